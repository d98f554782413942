// Stand-in for ShareSDK's entry point (a third-party share and sign-in service): hands out the stand-in platforms.
package cn.sharesdk.framework;

public class ShareSDK {

    public static Platform getPlatform(String name) {
        return new Platform(name);
    }
}
