/*
 * Contract for completing the supplementary profile: pick male or female, open the sex choice, and
 * confirm.
 */
package com.evrefen.android.Presenter.interfaces;

public interface SupplementUserInformationPresenterAble {
    //确定修改完善个人信息
    void supplementUserInformationComplete();
    //点击了男
    void choiceMen();
    //点击了女
    void choiceWomen();
    //选择性别
    void choiceSex();
}
