/*
 * Declares the setters that fill a chosen-document detail view: the image and view URLs, title,
 * date, content and four int counters. It also has calls to attach the comment list adapter,
 * switch the favorite icon between its two states, and show or hide loading and the share dialog.
 */
package com.evrefen.android.View.interafaces;

import com.evrefen.android.Adapters.ChosenCommentAdapter;

public interface ChosenDetailActivityAble {

    void setChosenDocImageUrl(String url);

    void setChosendTitle(String title);

    void setChosenDocDate(String date);

    void setChosenCommentAmount(int CommentAmount);

    void setChosenHeat(int heat);

    void setChosenLikeAmount(int likeAmount);

    void setChosenRecommendAmount(int recommendAmount);

    void setChosenDocContent(String content);

    void createCommentRecyclerView(ChosenCommentAdapter adapter);

    void setChosenDocViewUrl(String viewUrl);

    void changeFavoriteIconToFavorited();

    void changeFavoriteIconToUnFavorited();

    void displayLoading();

    void concealLoading();

    void displayShareDialog();

    void concealShareDialog();
}
