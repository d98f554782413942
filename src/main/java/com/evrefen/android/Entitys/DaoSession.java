package com.evrefen.android.Entitys;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Session holding one DAO per entity table; each DAO gets its own cloned config and identity
 * scope.
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig localBaseInformationEntityDaoConfig;
    private final DaoConfig localUserInformationEntityDaoConfig;

    private final LocalBaseInformationEntityDao localBaseInformationEntityDao;
    private final LocalUserInformationEntityDao localUserInformationEntityDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>,
            DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloned so this session's identity scope is not shared with other sessions built from the
        // same map. Both DAO classes must be in the map, or get returns null and clone throws.
        localBaseInformationEntityDaoConfig = daoConfigMap.get(LocalBaseInformationEntityDao.class)
            .clone();
        localBaseInformationEntityDaoConfig.initIdentityScope(type);

        localUserInformationEntityDaoConfig = daoConfigMap.get(LocalUserInformationEntityDao.class)
            .clone();
        localUserInformationEntityDaoConfig.initIdentityScope(type);

        localBaseInformationEntityDao = new LocalBaseInformationEntityDao
            (localBaseInformationEntityDaoConfig, this);
        localUserInformationEntityDao = new LocalUserInformationEntityDao
            (localUserInformationEntityDaoConfig, this);

        // Registration lets generic session calls find the DAO by entity class.
        registerDao(LocalBaseInformationEntity.class, localBaseInformationEntityDao);
        registerDao(LocalUserInformationEntity.class, localUserInformationEntityDao);
    }

    /**
     * Drops cached entities from both identity scopes; database rows are untouched.
     */
    public void clear() {
        localBaseInformationEntityDaoConfig.clearIdentityScope();
        localUserInformationEntityDaoConfig.clearIdentityScope();
    }

    public LocalBaseInformationEntityDao getLocalBaseInformationEntityDao() {
        return localBaseInformationEntityDao;
    }

    public LocalUserInformationEntityDao getLocalUserInformationEntityDao() {
        return localUserInformationEntityDao;
    }

}
