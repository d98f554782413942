/*
 * Plain holder for one row of the local status table: a user id, three boolean settings and two
 * long time values, plus the nullable row id that the DAO fills in on insert.
 */
package com.evrefen.android.Entitys;

public class LocalStatusEnt {

    /**
     * Null until the row is inserted; the DAO then writes the new rowid here.
     */
    private Long id;
    private int userId;
    private boolean isAcceptPush;
    private boolean isSavePhotoToImg;
    private boolean isOnlyWifi;
    /**
     * This and updateTime are stored unchanged in INTEGER NOT NULL columns, so they always have a
     * value.
     */
    private long insertTime;
    private long updateTime;

    /**
     * The arguments follow the table's column order, which is the order
     * LocalStatusEntDao.readEntity uses to call it.
     */
    public LocalStatusEnt(Long id, int userId, boolean isAcceptPush, boolean isSavePhotoToImg, boolean isOnlyWifi, long insertTime, long updateTime) {
        this.id = id;
        this.userId = userId;
        this.isAcceptPush = isAcceptPush;
        this.isSavePhotoToImg = isSavePhotoToImg;
        this.isOnlyWifi = isOnlyWifi;
        this.insertTime = insertTime;
        this.updateTime = updateTime;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    /**
     * The DAO calls getIsAcceptPush and the other getIs methods by name, so renaming them means
     * changing the DAO as well.
     */
    public boolean getIsAcceptPush() {
        return isAcceptPush;
    }

    public void setIsAcceptPush(boolean isAcceptPush) {
        this.isAcceptPush = isAcceptPush;
    }

    public boolean getIsSavePhotoToImg() {
        return isSavePhotoToImg;
    }

    public void setIsSavePhotoToImg(boolean isSavePhotoToImg) {
        this.isSavePhotoToImg = isSavePhotoToImg;
    }

    public boolean getIsOnlyWifi() {
        return isOnlyWifi;
    }

    public void setIsOnlyWifi(boolean isOnlyWifi) {
        this.isOnlyWifi = isOnlyWifi;
    }

    public long getInsertTime() {
        return insertTime;
    }

    public void setInsertTime(long insertTime) {
        this.insertTime = insertTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

}
