// Stand-in for ShareSDK's Dingding platform: only its name; ShareSDK.getPlatform(NAME) gives the stand-in Platform.
package cn.sharesdk.dingding.friends;

import cn.sharesdk.framework.Platform;

public class Dingding extends Platform {

    public static final String NAME = "Dingding";

    private Dingding() {
        super(NAME);
    }
}
