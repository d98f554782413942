/*
 * Declares no methods, so implementing it adds no behaviour.
 */
package com.evrefen.android.Presenter.interfaces;

public interface GuidePagesPresenterAble {
}
