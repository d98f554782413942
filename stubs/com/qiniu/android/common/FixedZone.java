// Stand-in for Qiniu's FixedZone (cloud storage regions): the region is not used, uploads go to the server stand-in.
package com.qiniu.android.common;

public class FixedZone {

    public static final FixedZone zone2 = new FixedZone();
}
