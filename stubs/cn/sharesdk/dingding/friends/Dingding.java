// Stand-in for ShareSDK's Dingding platform: only its name (ShareSDK.getPlatform(NAME) gives the stand-in Platform).
package cn.sharesdk.dingding.friends;

public class Dingding {

    public static final String NAME = "Dingding";
}
