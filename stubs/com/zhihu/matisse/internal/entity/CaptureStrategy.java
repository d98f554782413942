// Stand-in for Matisse's CaptureStrategy: where a photo taken from the picker would go. The device's picker
// takes no photos for the stand-in, so it holds nothing.
package com.zhihu.matisse.internal.entity;

public class CaptureStrategy {

    public CaptureStrategy(boolean isPublic, String authority) {
    }
}
