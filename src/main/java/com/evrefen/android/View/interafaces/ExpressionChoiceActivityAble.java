/*
 * Declares calls to build the centre expression view from a pager adapter and a chosen position,
 * and to move the bottom indication to first, second or third. It also toggles the choice button.
 */
package com.evrefen.android.View.interafaces;

import com.evrefen.android.Adapters.MyFragmentPagerAdapter;

public interface ExpressionChoiceActivityAble {

    void createCenterExpressionView(MyFragmentPagerAdapter adapter,int emotionChosenPosition);

    void setBottonIndicationToSeconds();

    void setBottomIndicationToThird();

    void setBottomIndicationToFirst();

    void setChoiceButtonUnEnable();

    void setChoicedButtonEnable();

}
