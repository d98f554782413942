/*
 * Declares reading the phone number and its EditText, toggling the next step, and two navigation
 * calls.
 */
package com.evrefen.android.View.interafaces;

import android.widget.EditText;

public interface TelePhoneInputActivityAble {

    String obtainPhoneNumber();

    EditText obtainPhoneInputEditTextWeight();

    void nextStepEnable();

    void nextStepUnEnable();

    void VerificationCodeActivityView();

    void homePage();
}
