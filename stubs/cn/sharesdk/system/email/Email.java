// Stand-in for ShareSDK's Email platform: only its name; ShareSDK.getPlatform(NAME) gives the stand-in Platform.
package cn.sharesdk.system.email;

import cn.sharesdk.framework.Platform;

public class Email extends Platform {

    public static final String NAME = "Email";

    private Email() {
        super(NAME);
    }
}
