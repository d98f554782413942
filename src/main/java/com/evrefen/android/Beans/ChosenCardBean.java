/*
 * Immutable card data for a chosen item: image URL, title, heat, comment count, date text and id,
 * all set once by the constructor.
 */
package com.evrefen.android.Beans;

public class ChosenCardBean {
    private String chosenImgUrl;
    private String chosenTitle;
    private int chosenHeat;
    private int chosenCommentAmount;
    private String chosenDate;
    private int chosenId;

    /**
     * The id comes first in the parameter list even though it is declared last, so callers must
     * pass it before the image URL.
     */
    public ChosenCardBean(int chosenId, String chosenImgUrl, String chosenTitle, int chosenHeat, int chosenCommentAmount, String chosenDate) {
        this.chosenImgUrl = chosenImgUrl;
        this.chosenTitle = chosenTitle;
        this.chosenHeat = chosenHeat;
        this.chosenCommentAmount = chosenCommentAmount;
        this.chosenDate = chosenDate;
        this.chosenId = chosenId;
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
