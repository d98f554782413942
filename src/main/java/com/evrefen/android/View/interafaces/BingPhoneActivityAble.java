/*
 * Reads the phone number and password, and toggles the eye widget, password visibility, bind
 * button and loading.
 */
package com.evrefen.android.View.interafaces;

public interface BingPhoneActivityAble {

    String obtainPhoneNumber();

    String obtainPassword();

    void eyeWeightClose();

    void eyeWeightOpen();

    void showPasswordContent();

    void concealPasswordContent();

    void bindButtonEnable();

    void bindBUttonUnEnable();

    void displayLoading();

    void concealLoading();
}
