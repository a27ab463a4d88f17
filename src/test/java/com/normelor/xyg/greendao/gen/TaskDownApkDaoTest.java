/*
 * Stores a download record in an in-memory SQLite database through greenDAO and reads it back by
 * ad id. The read uses a second session with no identity scope, so values come from the table, not
 * from a cached entity. After an insert and a save with progress 600, one row must hold 600. A
 * refresh then reloads 600 over a local 0.
 */
package com.normelor.xyg.greendao.gen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDatabase;

import com.normelor.xyg.db.TaskDownApk;

import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TaskDownApkDaoTest {

    @Test
    public void downloadProgressIsStoredAndReadBackByAdId() {
        // create(null) opens a database that lives only in memory.
        DaoMaster master = new DaoMaster(SQLiteDatabase.create(null));
        DaoMaster.createAllTables(master.getDatabase(), false);
        TaskDownApkDao dao = master.newSession().getTaskDownApkDao();
        TaskDownApk apk = new TaskDownApk(null, 42, 1000L, true, 0L, "Game", 5L);
        dao.insert(apk);
        apk.setProgress(600L);
        // insert has set the key, so save updates the same row instead of adding one.
        dao.save(apk);

        // IdentityScopeType.None gives an entity read fresh from the table.
        TaskDownApkDao fresh = master.newSession(IdentityScopeType.None).getTaskDownApkDao();
        TaskDownApk stored = fresh.queryBuilder().where(TaskDownApkDao.Properties.AdId.eq(42)).unique();
        assertEquals(600L, stored.getProgress());
        assertEquals(1000L, stored.getContentLength());
        assertEquals("Game", stored.getAdName());
        assertTrue(stored.getStatus());
        assertEquals(1, fresh.count());

        stored.setProgress(0L);
        // refresh overwrites the local change with the stored value.
        fresh.refresh(stored);
        assertEquals(600L, stored.getProgress());
    }
}
