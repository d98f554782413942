/*
 * Supplies the main screen's fragments and sends its push-setting request. obtainMainFragments
 * builds a new list of four fragments on each call. setMessagePush packs its four string arguments
 * into a map and passes that map, the URL and the callback to NetworkUtils.post.
 */
package com.evrefen.android.Model;

import android.support.v4.app.Fragment;

import com.evrefen.android.Model.interfaces.MainModelAble;
import com.evrefen.android.Presenter.MainPresenter;
import com.evrefen.android.Utils.NetworkUtils;
import com.evrefen.android.View.fragments.AvatarFragment;
import com.evrefen.android.View.fragments.ChosenFragment;
import com.evrefen.android.View.fragments.ExpressionFragment;
import com.evrefen.android.View.fragments.PersonalCenterFragment;
import com.zhy.http.okhttp.callback.Callback;

import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * @className MainModel
 * @description MainActivity的model层，维护主页面的fragment
 */

public class MainModel implements MainModelAble {

    /**
     * Presenter handed in at construction and kept for the life of this model.
     */
    MainPresenter presenter;

    public MainModel(MainPresenter presenter) {

        this.presenter = presenter;
    }

    @Override
    public CopyOnWriteArrayList<Fragment> obtainMainFragments() {

        // A new list with new fragment instances is made on every call, so two calls never share
        // fragments. The order of the adds fixes each fragment's index, from ChosenFragment at 0
        // to PersonalCenterFragment at 3.
        CopyOnWriteArrayList<Fragment> fragments = new CopyOnWriteArrayList<>();

        fragments.add(new ChosenFragment());
        fragments.add(new AvatarFragment());
        fragments.add(new ExpressionFragment());
        fragments.add(new PersonalCenterFragment());

        return fragments;

    }

    /**
     * Each argument is put in the map exactly as given, and HashMap accepts a null value. The
     * server's reply reaches the caller only through callback.
     */
    public void setMessagePush(String url,String userId,String isPush,String channelId,String deviceType,Callback callback) {

        HashMap<String,String> paramsMap = new HashMap<>();
        paramsMap.put("userId",userId);
        paramsMap.put("isPush",isPush);
        paramsMap.put("channelId",channelId);
        paramsMap.put("deviceType",deviceType);
        NetworkUtils.post(url,paramsMap,callback);

    }


}
