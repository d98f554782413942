/*
 * Base for activities that want network-change callbacks and share login state. Subclasses
 * implement onNetworkConnected and onNetworkDisConnected. Calling network() wraps them in an
 * observer registered with NetOberverBroadCastReceiver, and onDestroy unregisters that same
 * observer.
 */
package com.evrefen.android.Common;

import com.evrefen.android.Common.interfaces.NetWorkObserverAble;
import com.zhy.autolayout.AutoLayoutActivity;

/**
 * @project Evrefen_Android
 * Activity基类导出 类似Abstract
 */
public abstract class BaseActivity extends AutoLayoutActivity {

    /**
     * These static fields are shared by every activity in the process, so a value one screen
     * writes is seen by all and lasts until the process ends.
     */
    public static boolean wifyOnly = false;
    public static boolean saveToLocal = false;
    public static int userId = 0;
    public static int albumAmount = 0;
    public static int shareAmount = 0;
    public static String signature;
    public static String headImage;
    public static String nickName;
    public static String token;

    /**
     * 网络状态改变观察者
     */
    protected NetWorkObserverAble mNetChangeObserver = null;

    /**
     * A subclass must call this for its callbacks to fire. A second call registers another
     * observer and overwrites the field, so only the latest observer is unregistered in onDestroy.
     */
    public void network() {
        mNetChangeObserver = new NetWorkObserverAble() {
            @Override
            public void OnNetConnected() {
                onNetworkConnected();
            }
            @Override
            public void OnNetDisConnect() {
                onNetworkDisConnected();
            }
        };
        NetOberverBroadCastReceiver.registerObserver(mNetChangeObserver);
    }
    /* * * * * * * * * * * * 生命周期方法 * * * * * * * * * * * */

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        NetOberverBroadCastReceiver.unregisterObserver(mNetChangeObserver);
    }

    /* * * * * * * * * * * * 网络状态回调 * * * * * * * * * * * */

    /**
     * 网络连接成功
     */
    protected abstract void onNetworkConnected();

    /**
     * 网络连接断开
     */
    protected abstract void onNetworkDisConnected();



}
