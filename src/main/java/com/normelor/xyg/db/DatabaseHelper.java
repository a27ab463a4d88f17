package com.normelor.xyg.db;

import com.normelor.xyg.YdApplication;
import com.normelor.xyg.greendao.gen.DaoMaster;

import org.greenrobot.greendao.database.Database;

/**
 * Opens the app's download database. An older schema keeps its rows: the upgrade only adds the
 * tables it lacks.
 */
public class DatabaseHelper extends DaoMaster.OpenHelper {

    public DatabaseHelper(YdApplication app, String name) {
        super(app, name, null);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        DaoMaster.createAllTables(db, true);
    }
}
