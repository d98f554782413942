/*
 * Contract that takes an AvatarStyleAdapter so the implementing view can build its style list.
 */
package com.evrefen.android.Views.Interfaces;

import com.evrefen.android.Adapters.AvatarStyleAdapter;

public interface AvatarStyleViewable {
    void createAvatarStyleList(AvatarStyleAdapter adapter);
}
