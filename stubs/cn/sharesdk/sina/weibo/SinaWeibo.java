// Stand-in for ShareSDK's SinaWeibo platform: only its name (ShareSDK.getPlatform(NAME) gives the stand-in Platform).
package cn.sharesdk.sina.weibo;

public class SinaWeibo {

    public static final String NAME = "SinaWeibo";
}
