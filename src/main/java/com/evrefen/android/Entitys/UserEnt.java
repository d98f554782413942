/*
 * Holds one USER_ENT row: a nullable database id, the user id, a token string, album and share
 * counts, three profile strings and a push flag. UserEntDao builds it through the nine-argument
 * constructor and fills or reads it through the setters and getters. The constructor's argument
 * order is the column order that UserEntDao.readEntity passes.
 */
package com.evrefen.android.Entitys;

public class UserEnt {

    /**
     * A null id means the object has not yet been inserted, and UserEntDao then lets SQLite assign
     * one.
     */
    private Long id;
    private int userId;
    private String token;
    private int albumAmount;
    private int shareAmount;
    private String headImage;
    private String nickName;
    private String signature;
    /**
     * Stored as the integers 1 or 0 in the IS_PUSH column. The getter is named getIsPush, and
     * UserEntDao calls it by that name.
     */
    private boolean isPush;

    /**
     * The arguments follow the column order of USER_ENT, from _id to IS_PUSH.
     */
    public UserEnt(Long id, int userId, String token, int albumAmount, int shareAmount, String headImage, String nickName, String signature, boolean isPush) {
        this.id = id;
        this.userId = userId;
        this.token = token;
        this.albumAmount = albumAmount;
        this.shareAmount = shareAmount;
        this.headImage = headImage;
        this.nickName = nickName;
        this.signature = signature;
        this.isPush = isPush;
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

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getAlbumAmount() {
        return albumAmount;
    }

    public void setAlbumAmount(int albumAmount) {
        this.albumAmount = albumAmount;
    }

    public int getShareAmount() {
        return shareAmount;
    }

    public void setShareAmount(int shareAmount) {
        this.shareAmount = shareAmount;
    }

    public String getHeadImage() {
        return headImage;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public boolean getIsPush() {
        return isPush;
    }

    public void setIsPush(boolean isPush) {
        this.isPush = isPush;
    }

}
