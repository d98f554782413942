/*
 * Describes one avatar choice by id and name. Depending on which constructor builds it, it carries
 * either remote image and hair-layer URLs or a single resource string.
 */
package com.evrefen.android.Bean;

public class AvatarBean extends BaseBean{
	private int headImageTypeId;
	private String headImageTypeUrl;
	private String headImageTypeName;
	private String imgResource;
	private String headBackHairUrl;
	private String headFrontHairUrl;
	
	/**
	 * URL form: imgResource stays null, so getImgResource returns null for items built this way.
	 */
	public AvatarBean(int id,String imgUrl,String imgName,String headBackHairUrl,String headFrontHairUrl){
		this.headImageTypeId = id;
		this.headImageTypeUrl = imgUrl;
		this.headImageTypeName = imgName;
		this.headBackHairUrl = headBackHairUrl;
		this.headFrontHairUrl =  headFrontHairUrl;
	}
	
	/**
	 * Resource form: the image URL and both hair URLs stay null, so their getters return null.
	 */
	public AvatarBean(int id,String imgResource,String imgName){
		this.headImageTypeId = id;
		this.imgResource = imgResource;
		this.headImageTypeName = imgName;
	}

	public String getHeadFrontHairUrl() {
		return headFrontHairUrl;
	}

	public String getHeadBackHairUrl() {
		return headBackHairUrl;
	}

	public int getId() {
		return headImageTypeId;
	}

	public String getImgUrl() {
		return headImageTypeUrl;
	}

	public String getImgName() {
		return headImageTypeName;
	}
	
	public String getImgResource() {
		return imgResource;
	}

}
