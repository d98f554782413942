// Stand-in for ShareSDK's QZone platform: only its name; ShareSDK.getPlatform(NAME) gives the stand-in Platform.
package cn.sharesdk.tencent.qzone;

import cn.sharesdk.framework.Platform;

public class QZone extends Platform {

    public static final String NAME = "QZone";

    private QZone() {
        super(NAME);
    }
}
