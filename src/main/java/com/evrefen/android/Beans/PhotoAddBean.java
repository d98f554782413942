/*
 * Pairs an id with an image given either as a String or as an int. Which one is set depends on the
 * constructor used.
 */
package com.evrefen.android.Beans;

public class PhotoAddBean {
    private int id;
    private String imageResourceString;
    private int imageResourceIng;

    /**
     * Leaves imageResourceIng at 0.
     */
    public PhotoAddBean(int id, String imageResourceString) {
        this.id = id;
        this.imageResourceString = imageResourceString;
    }
    /**
     * Leaves imageResourceString null, so a null string marks an instance built this way.
     */
    public PhotoAddBean(int id, int imageResourceIng) {
        this.id = id;
        this.imageResourceIng = imageResourceIng;
    }

    public int getId() {
        return id;
    }

    public String getImageResourceString() {
        return imageResourceString;
    }

    public int getImageResourceIng() {
        return imageResourceIng;
    }



}
