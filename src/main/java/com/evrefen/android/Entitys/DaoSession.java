/*
 * Builds one greenDAO session over a database. For each of six entity types it takes that type's
 * config from the shared map and gives the config an identity scope of the requested type. It then
 * creates the DAO bound to that config and this session, and registers the DAO by entity class so
 * the session's entity-typed operations can find it. The config fields are kept next to the DAOs
 * because clear works on the configs, not the DAOs. All state is fixed in the constructor, and the
 * getters hand out the same DAO instances for the life of the session.
 */
package com.evrefen.android.Entitys;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    /**
     * Per-DAO configs owned by this session; each holds the identity scope that clear empties, so
     * clearing this session leaves the scopes of other sessions alone.
     */
    private final DaoConfig localBaseInformationEntityDaoConfig;
    private final DaoConfig localUserInformationEntityDaoConfig;
    private final DaoConfig userEntDaoConfig;
    private final DaoConfig localStatusEntDaoConfig;
    private final DaoConfig messageEntDaoConfig;
    private final DaoConfig searchMessageDateEntDaoConfig;

    /**
     * One DAO per entity type, each built over the matching config field above, so it caches
     * through that config's identity scope.
     */
    private final LocalBaseInformationEntityDao localBaseInformationEntityDao;
    private final LocalUserInformationEntityDao localUserInformationEntityDao;
    private final UserEntDao userEntDao;
    private final LocalStatusEntDao localStatusEntDao;
    private final MessageEntDao messageEntDao;
    private final SearchMessageDateEntDao searchMessageDateEntDao;

    /**
     * Every config must be set up before any DAO is built, because each DAO takes its config, and
     * with it the identity scope, when it is constructed. The type argument decides how that scope
     * caches loaded entities.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>,
            DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloned so this session's identity scope is not shared with other sessions built from the
        // same map. Every DAO class must be in the map, or get returns null and clone throws.
        localBaseInformationEntityDaoConfig = daoConfigMap.get(LocalBaseInformationEntityDao.class)
            .clone();
        localBaseInformationEntityDaoConfig.initIdentityScope(type);

        localUserInformationEntityDaoConfig = daoConfigMap.get(LocalUserInformationEntityDao.class)
            .clone();
        localUserInformationEntityDaoConfig.initIdentityScope(type);

        userEntDaoConfig = daoConfigMap.get(UserEntDao.class).clone();
        userEntDaoConfig.initIdentityScope(type);

        localStatusEntDaoConfig = daoConfigMap.get(LocalStatusEntDao.class).clone();
        localStatusEntDaoConfig.initIdentityScope(type);

        messageEntDaoConfig = daoConfigMap.get(MessageEntDao.class).clone();
        messageEntDaoConfig.initIdentityScope(type);

        searchMessageDateEntDaoConfig = daoConfigMap.get(SearchMessageDateEntDao.class).clone();
        searchMessageDateEntDaoConfig.initIdentityScope(type);

        localBaseInformationEntityDao = new LocalBaseInformationEntityDao
            (localBaseInformationEntityDaoConfig, this);
        localUserInformationEntityDao = new LocalUserInformationEntityDao
            (localUserInformationEntityDaoConfig, this);
        userEntDao = new UserEntDao(userEntDaoConfig, this);
        localStatusEntDao = new LocalStatusEntDao(localStatusEntDaoConfig, this);
        messageEntDao = new MessageEntDao(messageEntDaoConfig, this);
        searchMessageDateEntDao = new SearchMessageDateEntDao(searchMessageDateEntDaoConfig, this);

        // Registration maps each entity class to its DAO in the base session, which is how
        // entity-typed calls such as insert or load choose a DAO; an entity class missing here
        // would have no DAO for those calls.
        registerDao(LocalBaseInformationEntity.class, localBaseInformationEntityDao);
        registerDao(LocalUserInformationEntity.class, localUserInformationEntityDao);
        registerDao(UserEnt.class, userEntDao);
        registerDao(LocalStatusEnt.class, localStatusEntDao);
        registerDao(MessageEnt.class, messageEntDao);
        registerDao(SearchMessageDateEnt.class, searchMessageDateEntDao);
    }

    /**
     * Drops cached entities from all identity scopes; database rows are untouched.
     */
    public void clear() {
        localBaseInformationEntityDaoConfig.clearIdentityScope();
        localUserInformationEntityDaoConfig.clearIdentityScope();
        userEntDaoConfig.clearIdentityScope();
        localStatusEntDaoConfig.clearIdentityScope();
        messageEntDaoConfig.clearIdentityScope();
        searchMessageDateEntDaoConfig.clearIdentityScope();
    }

    /**
     * Each getter returns the single DAO created in the constructor, so all callers share its
     * identity scope and prepared statements.
     */
    public LocalBaseInformationEntityDao getLocalBaseInformationEntityDao() {
        return localBaseInformationEntityDao;
    }

    public LocalUserInformationEntityDao getLocalUserInformationEntityDao() {
        return localUserInformationEntityDao;
    }

    public UserEntDao getUserEntDao() {
        return userEntDao;
    }

    public LocalStatusEntDao getLocalStatusEntDao() {
        return localStatusEntDao;
    }

    public MessageEntDao getMessageEntDao() {
        return messageEntDao;
    }

    public SearchMessageDateEntDao getSearchMessageDateEntDao() {
        return searchMessageDateEntDao;
    }

}
