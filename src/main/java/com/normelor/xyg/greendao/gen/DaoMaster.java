/*
 * Entry point to a greenDAO schema at version 2 with two download-record tables. Constructing a
 * DaoMaster registers both DAO classes, building the config map that each newSession call hands to
 * a fresh DaoSession. OpenHelper creates all tables on a new database, and createAllTables and
 * dropAllTables touch the two tables in the same fixed order.
 */
package com.normelor.xyg.greendao.gen;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed to both the open helper and the base class; raising it is what makes SQLite treat an
     * existing database file as needing an upgrade.
     */
    public static final int SCHEMA_VERSION = 2;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        DerivativeDownApkDao.createTable(db, ifNotExists);
        TaskDownApkDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        DerivativeDownApkDao.dropTable(db, ifExists);
        TaskDownApkDao.dropTable(db, ifExists);
    }
    
    public static abstract class OpenHelper extends DatabaseOpenHelper {

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // false is enough here because onCreate runs only on an empty database, where neither
            // table exists yet.
            createAllTables(db, false);
        }
    }

    public DaoMaster(SQLiteDatabase db) {
        // Wraps the platform database so the Database-based constructor below serves both entry
        // points.
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(DerivativeDownApkDao.class);
        registerDaoClass(TaskDownApkDao.class);
    }
    
    public DaoSession newSession() {
        // Session scope caches loaded entities by key, so two loads of one row within a session
        // return the same object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }
    
}
