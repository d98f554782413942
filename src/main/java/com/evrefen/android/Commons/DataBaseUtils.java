package com.evrefen.android.Commons;

import com.evrefen.android.Entitys.DaoSession;
import com.evrefen.android.Entitys.LocalBaseInformationEntity;
import com.evrefen.android.Entitys.LocalUserInformationEntity;
import com.evrefen.android.Entitys.LocalUserInformationEntityDao;

/**
 * The local database as the newer screens use it: the first-run row and the stored users.
 */
public class DataBaseUtils {

    private final DaoSession daoSession;

    public DataBaseUtils(DaoSession daoSession) {
        this.daoSession = daoSession;
    }

    public LocalUserInformationEntityDao getLocalUserInformationEntityDao() {
        return daoSession.getLocalUserInformationEntityDao();
    }

    /**
     * The stored row of this user, or null when there is none.
     */
    public LocalUserInformationEntity queryLocalUserInformationList(int userId) {
        return getLocalUserInformationEntityDao().queryBuilder()
                .where(LocalUserInformationEntityDao.Properties.UserId.eq(userId)).unique();
    }

    /**
     * Records that the guide pages have been shown.
     */
    public void insertLocalBaseInformation() {
        daoSession.getLocalBaseInformationEntityDao().insert(new LocalBaseInformationEntity(null, true));
    }

    /**
     * Whether the first-run row exists, i.e. the guide pages were shown before.
     */
    public boolean queryLocalBaseInformation() {
        return daoSession.getLocalBaseInformationEntityDao().count() > 0;
    }

    public boolean queryLocalUserInforamtionExists() {
        return getLocalUserInformationEntityDao().count() > 0;
    }

    public void deleteLocalAllUserInformations() {
        getLocalUserInformationEntityDao().deleteAll();
    }

    public void deleteLocalUserInformation(int userId) {
        getLocalUserInformationEntityDao().deleteInTx(getLocalUserInformationEntityDao().queryBuilder()
                .where(LocalUserInformationEntityDao.Properties.UserId.eq(userId)).list());
    }
}
