/*
 * Declares calls to attach the MessageAdapter list and to show or hide loading.
 */
package com.evrefen.android.View.interafaces;

import com.evrefen.android.Adapters.MessageAdapter;

public interface MeeeageActivityAble {

    void creaetMessageView(MessageAdapter adapter);

    void displayLoading();

    void concealLoading();
}
