/*
 * Declares a synchronous call that returns the pay money list as strings, with no callback.
 */
package com.evrefen.android.Model.interfaces;

import java.util.ArrayList;

public interface PayModelAble {

    ArrayList<String> requestPayMoneyList();
}
