/*
 * Contract that takes a MessageAdapter for the message view and shows or hides a loading
 * indicator.
 */
package com.evrefen.android.Views.Interfaces;

import com.evrefen.android.Adapters.MessageAdapter;

public interface MeeeageActivityAble {
    void creaetMessageView(MessageAdapter messageAdapter);
    void displayLoading();
    void concealLoading();
}
