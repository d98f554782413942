/*
 * Holds one facial-feature icon in one of two forms. The first is an int image resource with id
 * and type; the second is a URL form that also carries a second image URL and front and back hair
 * strings.
 */
package com.evrefen.android.Bean;

/**
 * 五官特征图标实体类
 */
public class FacialFeaturesBean {
	private int facialFeaturesId;
	//要是用url地址，改这里
	private String facialFeaturesImageUrl;
	private int facialFeaturesImage;
	private String facialFeaturesType;
	private String fecialMaFeaturesImg;
	private String beforeHairString;
	private String backHairString;
	
	/**
	 * Resource form: the URL, the second image URL and both hair strings stay null.
	 */
	public FacialFeaturesBean(int id,int facialFeaturesImage,String type){
		facialFeaturesId = id;
		this.facialFeaturesImage = facialFeaturesImage;
		facialFeaturesType = type;
	}
	
	/**
	 * URL form: facialFeaturesImage stays 0, so getFacialFeaturesImage returns 0 for items built
	 * this way.
	 */
	public FacialFeaturesBean(int id,String url,String type,String maUrl,String beforeHair,String backHair){
		facialFeaturesId = id;
		facialFeaturesImageUrl = url;
		facialFeaturesType = type;
		fecialMaFeaturesImg = maUrl;
		beforeHairString = beforeHair;
		backHairString = backHair;
	}

	public String getBeforeHairString() {
		return beforeHairString;
	}

	public String getBackHairString() {
		return backHairString;
	}

	public String getFecialMaFeaturesImg() {
		return fecialMaFeaturesImg;
	}

	public String getFacialFeaturesType() {
		return facialFeaturesType;
	}
	
	public int getFacialFeaturesId(){
		return facialFeaturesId;
	}
	
	public String getFacialFeaturesImageUrl(){
		return facialFeaturesImageUrl;
	}
	
	public int getFacialFeaturesImage(){
		return facialFeaturesImage;
	}
	
}
