/*
 * Holds one selectable face: its image url, id, sort and share url, plus front hair, back hair and
 * whole-image url strings. A choiceStatus flag is the only value that can change after
 * construction.
 */
package com.evrefen.android.Beans;

import java.io.Serializable;

/**
 * Implements Serializable, and every field is a String, an int or a boolean, so the default Java
 * serialized form covers them all.
 */
public class ExpressionBeanYo implements Serializable {

    private String faceImgUrl;
    private int faceId;
    private boolean choiceStatus;
    private String sort;
    private String shareUrl;
    /**
     * Package-private, unlike the fields above, so same-package code can read or set them
     * directly.
     */
    String frontHair;
    String backHair;

    String allImageUrl;
    /**
     * @param imgId       表情图片
     * @param faceId      表情id
     */
    public ExpressionBeanYo(String imgId, int faceId, String sort, String shareUrl, String fFayImgId,String bFayImgId, String allImgId) {
        // The parameter named imgId is stored as the face image url.
        this.faceImgUrl = imgId;
        this.faceId = faceId;
        this.sort=sort;
        this.shareUrl=shareUrl;

        // fFayImgId goes to frontHair, bFayImgId to backHair and allImgId to allImageUrl.
        this.frontHair=fFayImgId;
        this.backHair=bFayImgId;
        this.allImageUrl=allImgId;

    }

    public String getAllImageUrl() {
        return allImageUrl;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getSort() {
        return sort;
    }

    public String getFrontHair() {
        return frontHair;
    }

    public String getBackHair() {
        return backHair;
    }
    /**
     * choiceStatus starts false, since the constructor never sets it.
     */
    public void setChoiceStatus(boolean choiceStatus) {
        this.choiceStatus = choiceStatus;
    }

    public boolean isChoiceStatus() {
        return choiceStatus;
    }

    public String getFaceImgUrl() {
        return faceImgUrl;
    }

    public int getFaceId() {
        return faceId;
    }
}
