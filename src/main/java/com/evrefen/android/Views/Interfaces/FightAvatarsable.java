/*
 * Contract that takes a FacialFeaturesListAdapter supplying the facial features list data.
 */
package com.evrefen.android.Views.Interfaces;

import com.evrefen.android.Adapters.FacialFeaturesListAdapter;

public interface FightAvatarsable  {
    void createFacialFeaturesDataList(FacialFeaturesListAdapter adapter);
}
