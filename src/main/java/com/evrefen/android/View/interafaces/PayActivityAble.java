/*
 * Declares one call that builds the price list from a PayAdapter.
 */
package com.evrefen.android.View.interafaces;

import com.evrefen.android.Adapters.PayAdapter;

public interface PayActivityAble {


    void createPayPriceList(PayAdapter adapter);

}
