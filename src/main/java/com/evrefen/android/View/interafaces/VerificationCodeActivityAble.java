/*
 * Drives a countdown button: its request text, enabled state and seconds label, passed as a
 * String. It also toggles the next-step button, shows a sign-way dialog, toggles loading, and
 * moves on to supplementInformation.
 */
package com.evrefen.android.View.interafaces;

public interface VerificationCodeActivityAble {

    void changeCountDownButtonToRequestSmsVitifyCode();

    void changeCountDownButtonEnable();

    void changeCountDownButtonUnEnable();

    void changeCountDownButtonSeconds(String seconds);

    void displayChengeSignWayDialog();

    void changeNextStepButtonEnable();

    void changeNextStepButtonUnEnable();

    void supplementInformation();

    void displayLoadingDialog();

    void concealLoadingDialog();
}
