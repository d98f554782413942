/*
 * Declares calls to attach the head list adapter, set the main GIF by URL, and toggle loading.
 */
package com.evrefen.android.View.interafaces;

import com.evrefen.android.Adapters.HeadAdapter;

public interface ExpressionEditActivityAble {

    void createHeadList(HeadAdapter adapter);

    void setMainGifImg(String url);

    void displayLoading();

    void concealLoading();
}
