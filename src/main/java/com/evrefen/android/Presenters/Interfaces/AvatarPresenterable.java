/*
 * Declares the one presenter call that requests avatar category data.
 */
package com.evrefen.android.Presenters.Interfaces;

public interface AvatarPresenterable {

    //请求头像分类数据
    void requestAvatarClassifyData();
}
