// Stand-in for ShareSDK's SinaWeibo platform: only its name; ShareSDK.getPlatform(NAME) gives the stand-in Platform.
package cn.sharesdk.sina.weibo;

import cn.sharesdk.framework.Platform;

public class SinaWeibo extends Platform {

    public static final String NAME = "SinaWeibo";

    private SinaWeibo() {
        super(NAME);
    }
}
