/*
 * Empty model class with no fields or methods; nothing in it sends requests.
 */
package com.evrefen.android.Models;

public class GuidePageModel {
}
