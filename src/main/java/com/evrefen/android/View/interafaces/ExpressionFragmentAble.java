/*
 * Declares one call that builds the expression ViewPager from an ExpressionAdapter.
 */
package com.evrefen.android.View.interafaces;

import com.evrefen.android.Adapter.ExpressionAdapter;

public interface ExpressionFragmentAble {

    void createExpressionViewPager(ExpressionAdapter adapter);
}
