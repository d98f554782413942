/*
 * Immutable value for one card: id, image URL, title, heat, comment count and a date that is
 * already a string.
 */
package com.evrefen.android.Bean;

/**
 * 精选数据实体类
 */
public class ChosenCardBean {
	private int chosenId;
	private String chosenImgUrl;
	private String chosenTitle;
	private int chosenHeat;
	private int chosenCommentAmount;
	private String chosenDate;
	
	/**
	 * The parameter order differs from the field order: id comes first here but is assigned last,
	 * and date is stored exactly as given, with no formatting.
	 */
	public ChosenCardBean(int id,String imgUrl,String title,int heat,int commentAmount,String date){
		this.chosenImgUrl = imgUrl;
		this.chosenTitle = title;
		this.chosenHeat = heat;
		this.chosenCommentAmount = commentAmount;
		this.chosenDate = date;
		this.chosenId = id;
	}

	public int getChosenId() {
		return chosenId;
	}

	public String getChosenImgUrl() {
		return chosenImgUrl;
	}

	public String getChosenTitle() {
		return chosenTitle;
	}

	public int getChosenHeat() {
		return chosenHeat;
	}

	public int getChosenCommentAmount() {
		return chosenCommentAmount;
	}

	public String getChosenDate() {
		return chosenDate;
	}
	
}
