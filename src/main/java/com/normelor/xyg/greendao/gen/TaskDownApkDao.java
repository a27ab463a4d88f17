/*
 * Maps TaskDownApk objects to rows of the TASK_DOWN_APK table and back, with the same seven
 * columns as the derivative table. Each Properties ordinal is both the cursor column and, plus
 * one, the statement bind index, so the CREATE statement, bindValues and readEntity have to list
 * fields in one order. After an insert, updateKeyAfterInsert stores the new row id in the entity,
 * which is what hasKey and getKey report. AD_ID is unique, so at most one row exists per ad id.
 */
package com.normelor.xyg.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.normelor.xyg.db.TaskDownApk;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class TaskDownApkDao extends AbstractDao<TaskDownApk, Long> {

    public static final String TABLENAME = "TASK_DOWN_APK";

    /**
     * Column properties of entity TaskDownApk.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 6 match the column order in createTable; e.g. Progress is ordinal 4, read
         * from cursor column offset+4 and bound at index 5.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property AdId = new Property(1, int.class, "adId", false, "AD_ID");
        public final static Property ContentLength = new Property(2, long.class, "contentLength", false, "CONTENT_LENGTH");
        /**
         * Stored as an integer column: 1 for true, 0 for false, and any nonzero value reads back
         * as true.
         */
        public final static Property Status = new Property(3, boolean.class, "status", false, "STATUS");
        public final static Property Progress = new Property(4, long.class, "progress", false, "PROGRESS");
        public final static Property AdName = new Property(5, String.class, "adName", false, "AD_NAME");
        public final static Property CurTime = new Property(6, long.class, "curTime", false, "CUR_TIME");
    }


    public TaskDownApkDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }    

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement is skipped silently when the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT fills a NULL _id with a key never handed out before; AD_ID being UNIQUE
        // makes a plain insert of a duplicate adId fail.
        db.execSQL("CREATE TABLE " + constraint + "\"TASK_DOWN_APK\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: _id
                "\"AD_ID\" INTEGER NOT NULL UNIQUE ," + // 1: adId
                "\"CONTENT_LENGTH\" INTEGER NOT NULL ," + // 2: contentLength
                "\"STATUS\" INTEGER NOT NULL ," + // 3: status
                "\"PROGRESS\" INTEGER NOT NULL ," + // 4: progress
                "\"AD_NAME\" TEXT," + // 5: adName
                "\"CUR_TIME\" INTEGER NOT NULL );"); // 6: curTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TASK_DOWN_APK\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, TaskDownApk entity) {
        // The compiled statement is shared between calls, so old bindings are cleared first;
        // otherwise a null id or name would keep the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // Leaving slot 1 unbound keeps it NULL, so SQLite picks the key.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getAdId());
        stmt.bindLong(3, entity.getContentLength());
        // Maps the boolean to 1 or 0 for the integer column.
        stmt.bindLong(4, entity.getStatus() ? 1L: 0L);
        stmt.bindLong(5, entity.getProgress());
 
        String adName = entity.getAdName();
        // A null name is left as NULL, which the nullable AD_NAME column accepts.
        if (adName != null) {
            stmt.bindString(6, adName);
        }
        stmt.bindLong(7, entity.getCurTime());
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TaskDownApk entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getAdId());
        stmt.bindLong(3, entity.getContentLength());
        stmt.bindLong(4, entity.getStatus() ? 1L: 0L);
        stmt.bindLong(5, entity.getProgress());
 
        String adName = entity.getAdName();
        if (adName != null) {
            stmt.bindString(6, adName);
        }
        stmt.bindLong(7, entity.getCurTime());
    }

    @Override
    public Long getKey(TaskDownApk entity) {
        // Returns null for a null entity rather than failing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public TaskDownApk readEntity(Cursor cursor, int offset) {
        // Columns are read at offset plus ordinal, so the same code works when the entity's
        // columns follow others in a joined cursor.
        TaskDownApk entity = new TaskDownApk( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // adId
            cursor.getLong(offset + 2), // contentLength
            cursor.getShort(offset + 3) != 0, // status
            cursor.getLong(offset + 4), // progress
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // adName
            cursor.getLong(offset + 6) // curTime
        );
        return entity;
    }
    
    @Override
    public void readEntity(Cursor cursor, TaskDownApk entity, int offset) {
        // Overwrites every field of an existing instance, including id, from the current cursor
        // row.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAdId(cursor.getInt(offset + 1));
        entity.setContentLength(cursor.getLong(offset + 2));
        entity.setStatus(cursor.getShort(offset + 3) != 0);
        entity.setProgress(cursor.getLong(offset + 4));
        entity.setAdName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCurTime(cursor.getLong(offset + 6));
    }
    
    @Override
    protected final Long updateKeyAfterInsert(TaskDownApk entity, long rowId) {
        // The row id from SQLite becomes the entity's id, which later updates and deletes rely on.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Same NULL check on column 0 as readEntity uses for id.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    
    
    @Override
    public boolean hasKey(TaskDownApk entity) {
        // An entity without an id has not been inserted yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Lets loaded instances be refreshed in place through the three-argument readEntity.
        return true;
    }

}
