/*
 * Has no fields or methods, so an instance carries nothing beyond its type.
 */
package com.evrefen.android.Bean;

public class RequestExpressionBean {
}
