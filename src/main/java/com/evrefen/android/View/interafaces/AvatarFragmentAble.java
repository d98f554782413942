/*
 * Declares one call that supplies the MyAvatarPagerAdapter for the avatar RecyclerView.
 */
package com.evrefen.android.View.interafaces;

import com.evrefen.android.Adapters.MyAvatarPagerAdapter;

public interface AvatarFragmentAble {

    void createAvatarRecyclerView(MyAvatarPagerAdapter adapter);
}
