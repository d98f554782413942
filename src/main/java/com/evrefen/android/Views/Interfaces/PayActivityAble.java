/*
 * Contract that takes a PayAdapter for building the pay price list.
 */
package com.evrefen.android.Views.Interfaces;

import com.evrefen.android.Adapters.PayAdapter;

public interface PayActivityAble {
    void createPayPriceList(PayAdapter adapter);
}
