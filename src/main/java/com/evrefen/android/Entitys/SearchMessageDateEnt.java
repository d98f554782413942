/*
 * Holds one SEARCH_MESSAGE_DATE_ENT row: a nullable database id, a user id and a long date.
 * SearchMessageDateEntDao reads and writes it through the constructor and the setters.
 */
package com.evrefen.android.Entitys;

public class SearchMessageDateEnt {

    private Long id;
    private int userId;
    private long date;

    public SearchMessageDateEnt(Long id, int userId, long date) {
        this.id = id;
        this.userId = userId;
        this.date = date;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

}
