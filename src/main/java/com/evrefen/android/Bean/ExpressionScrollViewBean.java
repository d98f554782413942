/*
 * Entry for a scrolling face row, holding a title, an id and either an image URL or an int
 * resource id.
 */
package com.evrefen.android.Bean;

public class ExpressionScrollViewBean {
	private String faceImgUrl;
	private int faceImgResource;
	private int id;
	private String faceImgTitle;
	
	/**
	 * URL form: faceImgResource stays 0.
	 */
	public ExpressionScrollViewBean(String faceImgUrl,String title,int id){
		this.faceImgUrl = faceImgUrl;
		this.faceImgTitle = title;
		this.id = id;
	}
	
	/**
	 * The arguments come in a different order from the URL form. A String first argument followed
	 * by an int selects this overload, and faceImgUrl stays null.
	 */
	public ExpressionScrollViewBean(String title,int facxeImgResource,int id){
		this.faceImgTitle = title;
		this.faceImgResource = facxeImgResource;
		this.id = id;
	}
	
	public String getFaceImgUrl() {
		return faceImgUrl;
	}
	
	public String getFaceImgTitle() {
		return faceImgTitle;
	}
	
	public int getId() {
		return id;
	}

	public int getFaceImgResource() {
		return faceImgResource;
	}
}
