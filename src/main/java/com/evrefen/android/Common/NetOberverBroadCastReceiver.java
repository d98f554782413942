/*
 * Tracks whether a connected network exists and passes on changes. One receiver, registered on the
 * application context for connectivity broadcasts, recomputes the state on each broadcast and
 * mirrors it into YoActivity.isNetConnected. It then calls every registered observer's connected
 * or disconnected callback. All state is static and shared by every screen, including a single
 * loading dialog that each show replaces.
 */
package com.evrefen.android.Common;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.evrefen.android.Common.interfaces.NetWorkObserverAble;
import com.evrefen.android.Commons.YoActivity;
import com.evrefen.android.CustomViews.LoadingDialog;
import com.evrefen.android.R;
import com.evrefen.android.Utils.Toa;

import java.util.ArrayList;

/**
 * @project Evrefen_Android
 * 网络状态监听：记录网络是否可用，通知观察者，持有全局的加载框
 */
public class NetOberverBroadCastReceiver extends BroadcastReceiver {

    private static boolean networkAvailable = true;
    private static NetOberverBroadCastReceiver receiver;
    /** The app and each screen register and unregister in pairs; one receiver serves them all. */
    private static int registrations = 0;
    private static ArrayList<NetWorkObserverAble> observers = new ArrayList<>();
    private static LoadingDialog loadingDialog;

    @Override
    public void onReceive(Context context, Intent intent) {
        networkAvailable = checkNetwork(context);
        YoActivity.isNetConnected = networkAvailable;
        // Iterating a copy lets an observer unregister itself inside its callback without a
        // ConcurrentModificationException.
        for (NetWorkObserverAble observer : new ArrayList<>(observers)) {
            if (networkAvailable) {
                observer.OnNetConnected();
            } else {
                observer.OnNetDisConnect();
            }
        }
    }

    private static boolean checkNetwork(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service or no active network counts as offline.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static void registerNetworkStateReceiver(Context context) {
        // Refreshed on every call, so the state is current even when the receiver already exists.
        networkAvailable = checkNetwork(context);
        YoActivity.isNetConnected = networkAvailable;
        // Two registers then two unregisters: the receiver is made on the first register and
        // removed on the second unregister.
        if (registrations++ == 0) {
            receiver = new NetOberverBroadCastReceiver();
            context.getApplicationContext().registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }

    public static void unRegisterNetworkStateReceiver(Context context) {
        // At zero an unregister does nothing, so the count never goes negative.
        if (registrations > 0 && --registrations == 0) {
            context.getApplicationContext().unregisterReceiver(receiver);
            receiver = null;
        }
    }

    public static void registerObserver(NetWorkObserverAble observer) {
        // Duplicates, judged by equals, are skipped, so an observer gets one callback per
        // broadcast.
        if (!observers.contains(observer)) {
            observers.add(observer);
        }
    }

    public static void unregisterObserver(NetWorkObserverAble observer) {
        observers.remove(observer);
    }

    public static boolean isNetworkAvailable() {
        return networkAvailable;
    }

    public static void displayNoNetMessage(Context context) {
        Toa.displayToastMessage(context, "网络不可用，请检查网络设置");
    }

    public static void displayLoadingDialog(Activity activity) {
        // Dismisses any earlier dialog first, so only one is ever held.
        concealLoadingDialog();
        loadingDialog = new LoadingDialog(activity, R.style.LoadingDialogStyle, R.drawable.loading, false, false);
        loadingDialog.show();
    }

    public static void concealLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }
}
