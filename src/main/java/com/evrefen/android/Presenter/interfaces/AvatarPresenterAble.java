/*
 * Contract for requesting the current user's avatar list on page entry.
 */
package com.evrefen.android.Presenter.interfaces;

public interface AvatarPresenterAble {
    //进入页面后，请求当前用户的头像列表
    void requestAvatarList();
}
