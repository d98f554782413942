/*
 * Contract through which a caller supplies a OneLevelExpressionAdapter that the implementing view
 * uses to build its expression list.
 */
package com.evrefen.android.Views.Fragments.FragmentsInterfaces;

import com.evrefen.android.Adapters.OneLevelExpressionAdapter;

public interface ExpressionViewable {
    void createOneLevelExpressionListData(OneLevelExpressionAdapter oneLevelExpressionAdapter);
}
