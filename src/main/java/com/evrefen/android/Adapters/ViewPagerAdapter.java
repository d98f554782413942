/*
 * Supplies the home screen's four tab fragments to MyFragmentPagerAdapter, creating them anew for
 * each adapter.
 */
package com.evrefen.android.Adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.evrefen.android.Views.Fragments.AvatarView;
import com.evrefen.android.Views.Fragments.ExpressionView;
import com.evrefen.android.Views.Fragments.HeadLineView;
import com.evrefen.android.Views.Fragments.PersonalCenterView;

import java.util.Arrays;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 首页的四个标签页：头条、头像、表情、个人中心
 */
public class ViewPagerAdapter extends MyFragmentPagerAdapter {

    public ViewPagerAdapter(FragmentManager fm) {
        // The fragments are handed over in this order, in a CopyOnWriteArrayList so the list can
        // change while it is being read.
        super(fm, new CopyOnWriteArrayList<Fragment>(Arrays.asList(
                new HeadLineView(), new AvatarView(), new ExpressionView(), new PersonalCenterView())));
    }
}
