package com.evrefen.android.Common.interfaces;

/**
 * @project Evrefen_Android
 *      网络状态改变观察者接口
 */
public interface NetWorkObserverAble {

    /**
     * 网络连接成功
     */
    void OnNetConnected();

    /**
     * 网络连接断开
     */
    void OnNetDisConnect();

}
