/*
 * Declares one call that returns the pay money list directly, without a callback.
 */
package com.evrefen.android.Models.Interfaces;

import java.util.ArrayList;

public interface PayModelAble {
    ArrayList<String> requestPayMoneyList();
}
