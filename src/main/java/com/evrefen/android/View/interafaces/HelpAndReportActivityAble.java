/*
 * Declares calls to attach the help-and-report adapter, update the input-count hint from an int,
 * and toggle the commit button.
 */
package com.evrefen.android.View.interafaces;

import com.evrefen.android.Adapters.HelpAndReportAdapter;

public interface HelpAndReportActivityAble {
    void createHelpAndReportAdapter(HelpAndReportAdapter adapter);

    void changeInputAmountHint(int inputAmount);

    void commitButtonEnable();

    void commitButtonUnEnable();
}
