/*
 * Declares a single call that sets the GIF to show from a URL.
 */
package com.evrefen.android.View.interafaces;

public interface TranslationShowGifResultAble {

    void setGifShowResource(String url);
}
