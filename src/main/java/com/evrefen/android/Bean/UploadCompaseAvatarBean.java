/*
 * Declares a reply code and its message but no getters, so nothing outside the class can read them
 * except by reflection.
 */
package com.evrefen.android.Bean;

public class UploadCompaseAvatarBean extends BaseBean{
    private int responseCode;
    private String responseCodeMessage;
}
