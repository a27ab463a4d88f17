/*
 * Holds one DAO per entity table for a single unit of work. Each DAO gets a clone of the shared
 * config from DaoMaster, so its identity scope belongs to this session alone and entity caches are
 * not shared between sessions. Registering each DAO under its entity class lets the base session's
 * generic insert, update and load methods route an entity to the right table.
 */
package com.normelor.xyg.greendao.gen;

import com.normelor.xyg.db.DerivativeDownApk;
import com.normelor.xyg.db.TaskDownApk;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    private final DerivativeDownApkDao derivativeDownApkDao;
    private final TaskDownApkDao taskDownApkDao;
    private final DaoConfig derivativeIdentityScope;
    private final DaoConfig taskIdentityScope;
    
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);

        // Cloning before initIdentityScope keeps the scope off the master's map; without it every
        // session would write into one shared cache.
        derivativeIdentityScope = daoConfigMap.get(DerivativeDownApkDao.class).clone();
        derivativeIdentityScope.initIdentityScope(type);
        taskIdentityScope = daoConfigMap.get(TaskDownApkDao.class).clone();
        taskIdentityScope.initIdentityScope(type);
        derivativeDownApkDao = new DerivativeDownApkDao(derivativeIdentityScope, this);
        taskDownApkDao = new TaskDownApkDao(taskIdentityScope, this);
        registerDao(DerivativeDownApk.class, derivativeDownApkDao);
        // The derivative DAO has no getter in this class, so it is reached through this
        // class-keyed registration.
        registerDao(TaskDownApk.class, taskDownApkDao);
    }
        
    public TaskDownApkDao getTaskDownApkDao() {
        return taskDownApkDao;
    }

}
