/*
 * Holder for one stored user: the user id and token, three boolean preferences, the display name,
 * the head image value and the last login type, plus a nullable row id. DataBaseUtils looks these
 * rows up by userId, deletes one user's rows or all rows, and counts them to tell whether any user
 * is stored.
 */
package com.evrefen.android.Entitys;

public class LocalUserInformationEntity {

    /**
     * Null until the row is inserted; it is the table key, separate from userId.
     */
    private Long id;
    /**
     * This is the lookup key DataBaseUtils uses; its single-row query returns null when nothing
     * matches and fails when two rows share one userId.
     */
    private int userId;
    private String userToken;
    private boolean acceptPushMessage;
    private boolean onlyLoadPicturesUnderWIFI;
    private boolean pictureIsAutomaticallySavedToTheLocal;
    private String username;
    private String userHead;
    private String lastTimeLoginType;

    /**
     * The nine arguments follow field order; callers must keep the three booleans in this order,
     * since they share one type and a swap compiles without error.
     */
    public LocalUserInformationEntity(Long id, int userId, String userToken, boolean acceptPushMessage, boolean onlyLoadPicturesUnderWIFI, boolean pictureIsAutomaticallySavedToTheLocal, String username, String userHead, String lastTimeLoginType) {
        this.id = id;
        this.userId = userId;
        this.userToken = userToken;
        this.acceptPushMessage = acceptPushMessage;
        this.onlyLoadPicturesUnderWIFI = onlyLoadPicturesUnderWIFI;
        this.pictureIsAutomaticallySavedToTheLocal = pictureIsAutomaticallySavedToTheLocal;
        this.username = username;
        this.userHead = userHead;
        this.lastTimeLoginType = lastTimeLoginType;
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

    public String getUserToken() {
        return userToken;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }

    public boolean getAcceptPushMessage() {
        return acceptPushMessage;
    }

    public void setAcceptPushMessage(boolean acceptPushMessage) {
        this.acceptPushMessage = acceptPushMessage;
    }

    public boolean getOnlyLoadPicturesUnderWIFI() {
        return onlyLoadPicturesUnderWIFI;
    }

    public void setOnlyLoadPicturesUnderWIFI(boolean onlyLoadPicturesUnderWIFI) {
        this.onlyLoadPicturesUnderWIFI = onlyLoadPicturesUnderWIFI;
    }

    public boolean getPictureIsAutomaticallySavedToTheLocal() {
        return pictureIsAutomaticallySavedToTheLocal;
    }

    public void setPictureIsAutomaticallySavedToTheLocal(boolean pictureIsAutomaticallySavedToTheLocal) {
        this.pictureIsAutomaticallySavedToTheLocal = pictureIsAutomaticallySavedToTheLocal;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getUserHead() {
        return userHead;
    }

    public void setUserHead(String userHead) {
        this.userHead = userHead;
    }

    public String getLastTimeLoginType() {
        return lastTimeLoginType;
    }

    public void setLastTimeLoginType(String lastTimeLoginType) {
        this.lastTimeLoginType = lastTimeLoginType;
    }

}
