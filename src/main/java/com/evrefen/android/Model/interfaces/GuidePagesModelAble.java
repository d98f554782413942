/*
 * Declares no methods, so implementing it adds no obligations at all.
 */
package com.evrefen.android.Model.interfaces;

public interface GuidePagesModelAble {
}
