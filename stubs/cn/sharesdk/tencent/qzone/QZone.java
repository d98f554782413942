// Stand-in for ShareSDK's QZone platform: only its name (ShareSDK.getPlatform(NAME) gives the stand-in Platform).
package cn.sharesdk.tencent.qzone;

public class QZone {

    public static final String NAME = "QZone";
}
