/*
 * Contract a caller uses to give an AvatarClassifyAdapter to the view that displays it.
 */
package com.evrefen.android.Views.Fragments.FragmentsInterfaces;

import com.evrefen.android.Adapters.AvatarClassifyAdapter;

public interface AvatarViewable {
    void createAvatarClassifyView(AvatarClassifyAdapter avatarClassifyAdapter);
}
