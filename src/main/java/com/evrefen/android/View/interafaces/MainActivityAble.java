/*
 * Declares one call that fills the ViewPager from a MyFragmentPagerAdapter, and four calls that
 * each move the bottom indicator to a different tab.
 */
package com.evrefen.android.View.interafaces;

import com.evrefen.android.Adapters.MyFragmentPagerAdapter;

public interface MainActivityAble {


    void createViewPagerContent(MyFragmentPagerAdapter adapter);

    //精选底部导航指示灯变色
    void changeBottomIndicatiorToChosen();

    //表情底部导航指示灯变色
    void changeBottomIndicatorToFace();

    //个人底部导航指示灯变色
    void changeBottomIndicatorToSelf();

    //头像底部导航指示灯变色
    void changeBottomIndicatorToUserHead();
}
