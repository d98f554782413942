/*
 * Declares sex selection, reads location, nickname and sex, the userRuler call, and toggling the
 * complete button.
 */
package com.evrefen.android.View.interafaces;

public interface SupplementUserInformationActivityAble {

    void choiceMen();

    void choiceWomen();

    String obtainLocation();

    void completeButtonEnable();

    void completeButtonUnEnable();

    void userRuler();

    String obtainUserNickName();

    String obtainSex();
}
