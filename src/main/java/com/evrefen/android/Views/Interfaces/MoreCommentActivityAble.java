/*
 * Contract for a comment list view that reuses ChosenCommentAdapter and has displayRefreshWeight
 * and concealRefreshWeight to show or hide its refresh widget.
 */
package com.evrefen.android.Views.Interfaces;

import com.evrefen.android.Adapters.ChosenCommentAdapter;

public interface MoreCommentActivityAble {
    //comment recycler list
    void createCommentList(ChosenCommentAdapter adapter);
    void displayRefreshWeight();
    void concealRefreshWeight();
}
