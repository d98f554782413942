/*
 * Has the same fields, constructor and time conversion as ChosenCommentBean, but as a separate
 * type: the timestamp is formatted once by CommentUtils.dateToString and only the like flag can
 * change.
 */
package com.evrefen.android.Beans;

import com.evrefen.android.Utils.CommentUtils;

public class ChosenCommentBeanA {
    private String headUrl;
    private String headName;
    private int commentHeat;
    private String commentContent;
    private boolean likeStatus;
    private int likeAmount;
    private String commentTime;
    private int commentId;
    /**
     * Kept as a string exactly as passed in; nothing here checks its value.
     */
    private String gender;

    public ChosenCommentBeanA(String headUrl, String headName, int commentHeat, String commentContent, boolean likeStatus, int likeAmount, long commentTime, int commentId, String gender) {
        this.headUrl = headUrl;
        this.headName = headName;
        this.commentHeat = commentHeat;
        this.commentContent = commentContent;
        this.likeStatus = likeStatus;
        this.likeAmount = likeAmount;
        // Formatting happens once here, and the resulting string stays fixed for the life of the
        // bean.
        this.commentTime = CommentUtils.dateToString(commentTime);
        this.commentId = commentId;
        this.gender = gender;
    }

    public String getGender() {

        return gender;
    }

    public int getCommentId() {
        return commentId;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public String getHeadName() {
        return headName;
    }

    public int getCommentHeat() {
        return commentHeat;
    }

    public String getCommentContent() {
        return commentContent;
    }

    public boolean isLikeStatus() {
        return likeStatus;
    }

    /**
     * Updates only the flag; likeAmount never changes after construction, since no method assigns
     * it.
     */
    public void setLikeStatus(boolean likeStatus) {
        this.likeStatus = likeStatus;
    }

    public int getLikeAmount() {
        return likeAmount;
    }

    public String getCommentTime() {
        return commentTime;
    }
}
