/*
 * Prepares one comment for display and turns its long time stamp into a string at construction, so
 * later reads need no formatting.
 */
package com.evrefen.android.Bean;

import com.evrefen.android.Utils.CommentUtils;

public class ChosenCommentBean {
	private String headUrl;
	private String headName;
	private int commentHeat;
	private String commentContent;
	private boolean likeStatus;
	private int likeAmount;
	private String commentTime;
	private int commentId;
	private String gender;
	
	/**
	 * commentTime arrives as a long and is passed through CommentUtils.dateToString.
	 * getCommentTime then returns that string, and the raw long is not kept anywhere.
	 */
	public ChosenCommentBean(String headUrl,String headName,int commentHeat,String commentContent,
			boolean likeStatus,int likeAmount,long commentTime,int commentId,String gender){
		this.headUrl = headUrl;
		this.headName = headName;
		this.commentHeat = commentHeat;
		this.commentContent = commentContent;
		this.likeStatus = likeStatus;
		this.likeAmount = likeAmount;
		this.commentTime = CommentUtils.dateToString(commentTime);
		this.commentId = commentId;
		this.gender = gender;
	}
	
	public String getGender(){
		return gender;
	}

	public int getCommentId(){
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
	 * Only the like flag can change after construction. likeAmount has no setter, so a caller that
	 * toggles a like must track any change in the count elsewhere.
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
