/*
 * Passive contract for a detail view: a caller pushes heat, counts, title, date, content, and the
 * image and document URLs into it, shows or hides the share and loading dialogs, and supplies the
 * adapter for the comment list.
 */
package com.evrefen.android.Views.Interfaces;

import com.evrefen.android.Adapters.ChosenCommentAdapter;

public interface ChosenDetailActivityAble {
    //对视图处理
    void setChosenHeat(int heat);
    void setChosenDocViewUrl(String docViewUrl);
    /**
     * The favorite icon is switched by two separate calls, and the contract has no way to read its
     * state, so the caller must track whether the item is favorited.
     */
    void changeFavoriteIconToFavorited();
    void changeFavoriteIconToUnFavorited();
    void setChosenDocImageUrl(String url);
    void setChosendTitle(String title);
    void setChosenDocDate(String date);
    void setChosenDocContent(String content);
    void setChosenCommentAmount(int amount);
    void setChosenLikeAmount(int amount);
    void setChosenRecommendAmount(int amount);
    //分享的弹窗对话框
    void displayShareDialog();
    void concealShareDialog();
    //creates the comment recycler view
    void createCommentRecyclerView(ChosenCommentAdapter chosenCommentAdapter);
    void displayLoading();
    void concealLoading();
}
