/*
 * Serves pager pages straight from a CopyOnWriteArrayList of fragments supplied by the caller, so
 * getItem and getCount read that shared list. add and remove change the list and then call
 * notifyDataSetChanged so the pager rebuilds its pages.
 */
package com.evrefen.android.Adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public class MyFragmentPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Kept by reference, so changes the caller makes to this list also change what the pager
     * shows.
     */
    private CopyOnWriteArrayList<Fragment> fragments;

    public MyFragmentPagerAdapter(FragmentManager fm, CopyOnWriteArrayList<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }


    @Override
    public Fragment getItem(int position) {
        //重写父类方法，索引出相应的fragment视图
        return fragments.get(position);
    }


    public void remove(Fragment fragment) {
        //删除当前fragment
        Iterator<Fragment> ita = fragments.iterator();
        while (ita.hasNext()) {   //遍历fragments集合
            // The copy-on-write iterator walks a snapshot, so removing inside the loop is allowed;
            // a fragment listed twice is matched twice and both entries go.
            if (fragment == ita.next()) {
                fragments.remove(fragment);
            }
        }
        notifyDataSetChanged();
    }


    public void add(final Fragment fragment) {
        //增加fragment
        // Runs on the calling thread, so the fragment is in the list when add returns.
        fragments.add(fragment);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        //返回fragments中fragment的个数
        return fragments.size();
    }
}
