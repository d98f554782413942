// Stand-in for ShareSDK's QQ platform: only its name; ShareSDK.getPlatform(NAME) gives the stand-in Platform.
package cn.sharesdk.tencent.qq;

import cn.sharesdk.framework.Platform;

public class QQ extends Platform {

    public static final String NAME = "QQ";

    private QQ() {
        super(NAME);
    }
}
