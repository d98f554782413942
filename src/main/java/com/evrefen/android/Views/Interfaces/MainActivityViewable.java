/*
 * Contract for the main view: it receives a ViewPagerAdapter for its pages and shows or hides a
 * loading dialog.
 */
package com.evrefen.android.Views.Interfaces;

import com.evrefen.android.Adapters.ViewPagerAdapter;

public interface MainActivityViewable {
    void createViewPagerContent(ViewPagerAdapter viewPagerAdapter);
    //显示加载等待键
    void displayLoadingDialog();
    void concealLoadingDialog();
}
