// Stand-in for ShareSDK's WechatMoments platform: its name, and as a Platform the share types (ShareSDK.getPlatform(NAME) gives the stand-in Platform).
package cn.sharesdk.wechat.moments;

import cn.sharesdk.framework.Platform;

public class WechatMoments extends Platform {

    public static final String NAME = "WechatMoments";

    private WechatMoments() {
        super(NAME);
    }
}
