package com.evrefen.android.Presenters.Interfaces;

/**
 * Presenter 基类约束
 */
public interface BasePresenter {
    //与请求数据的code无关仅供请求了网络数据并且请求UI是IBaseView类型要实现的吐司操作
    void dispalyErrorMessageToast(String code,String msg);
    //显示重新登陆dialog的回调
    void displayReloginDialog();
}
