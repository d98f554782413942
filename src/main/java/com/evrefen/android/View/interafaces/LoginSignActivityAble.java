/*
 * Declares one form that switches between login and sign modes. It reads account and password text
 * and lengths, toggles the action button, swaps the problem text, top-right text and button label,
 * and shows problem and loading dialogs.
 */
package com.evrefen.android.View.interafaces;

import android.widget.EditText;

public interface LoginSignActivityAble {

    String obtainAccountMessage();

    String obtainPasswordMessage();

    int obtainAccountMsgLength();

    int obtainPasswordMsgLength();

    /**
     * Hands out the EditText itself, so callers can work on the widget and not just its text or
     * length.
     */
    EditText obtainAccountEditTextWeight();

    EditText obtainPasswordEditTextWeight();

    void loginSignButtonEnable();

    void loginSignButtonUnEnable();

    void displayProblemDialog();

    void changeProblemTextViewToShowProblem();

    void changeProblemTextViewToShowSignProblem();

    void changeRightUpTextToSign();

    void changeRightUpTextToLogin();

    void changeLoginSignBtnTextToLogin();

    void changeLoginSignBtnTextToSign();

    void displayLoadingDialog();

    void concealLoadingDialog();
}
