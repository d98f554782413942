/*
 * Contract for a help-and-report view: it receives its adapter, enables or disables the commit
 * button, and shows a hint built from an int amount.
 */
package com.evrefen.android.Views.Interfaces;

import com.evrefen.android.Adapters.HelpAndReportAdapter;

public interface HelpAndReportActivityAble {
    void createHelpAndReportAdapter(HelpAndReportAdapter adapter);
    //提交键不可用
    void commitButtonUnEnable();
    //提交键可用
    void commitButtonEnable();
    void changeInputAmountHint(int amount);
}
