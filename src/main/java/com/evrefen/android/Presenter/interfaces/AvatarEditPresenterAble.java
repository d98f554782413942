/*
 * Contract for requesting facial features, stepping back, and committing an avatar suffix.
 */
package com.evrefen.android.Presenter.interfaces;

public interface AvatarEditPresenterAble {
    //请求可供选取的五官和表情
    void requestFacialfeatures();
    //回退到上个步骤
    void returnUpStep();
    //提交后缀名
    void commitAvatarSuffix();
}
