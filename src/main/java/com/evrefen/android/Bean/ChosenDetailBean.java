/*
 * Empty class with no fields or methods, so its instances carry no data.
 */
package com.evrefen.android.Bean;

public class ChosenDetailBean {
}
