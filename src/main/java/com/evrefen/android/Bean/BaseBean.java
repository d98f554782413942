/*
 * Empty common parent with no state; AvatarBean and FacialFeaturesTagBean extend it.
 */
package com.evrefen.android.Bean;

public class BaseBean {
}
