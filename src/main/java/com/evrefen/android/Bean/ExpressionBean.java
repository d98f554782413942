/*
 * Serializable expression item that passes its URL, id, sort and share URL to the ExpressionBeanYo
 * constructor and also keeps its own copies of them for its getters.
 */
package com.evrefen.android.Bean;

import java.io.Serializable;

public class ExpressionBean extends com.evrefen.android.Beans.ExpressionBeanYo implements Serializable{
	private int faceId;
	private String faceImgUrl;
	private String sort;
	private String shareUrl;
	//状态,默认没有选中
	private boolean choiceStatus;
	
	public ExpressionBean(String faceImgUrl,int id,String sort,String shareUrl){
		// The last three super arguments are empty strings, and this class offers no way to set
		// them.
		super(faceImgUrl, id, sort, shareUrl, "", "", "");
		this.faceImgUrl = faceImgUrl;
		this.faceId = id;
		this.sort = sort;
		this.shareUrl = shareUrl;
	}

	public String getShareUrl() {
		return shareUrl;
	}

	public String getSort() {
		return sort;
	}
	
	public void setChoiceStatus(boolean choiceStatus){
		this.choiceStatus = choiceStatus;
	}
	
	public boolean isChoiceStatus(){
		return choiceStatus;
	}
	
	public String getFaceImgUrl() {
		return faceImgUrl;
	}

	public int getFaceId(){
		return faceId;
	}
}
