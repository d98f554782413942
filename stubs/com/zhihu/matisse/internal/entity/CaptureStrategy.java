// Stand-in for Matisse's CaptureStrategy: where a photo taken from the picker would go. The device's picker
// takes no photos for the stand-in, so it is only held.
package com.zhihu.matisse.internal.entity;

public class CaptureStrategy {

    public final boolean isPublic;
    public final String authority;

    public CaptureStrategy(boolean isPublic, String authority) {
        this.isPublic = isPublic;
        this.authority = authority;
    }
}
