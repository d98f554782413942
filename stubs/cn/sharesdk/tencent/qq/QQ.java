// Stand-in for ShareSDK's QQ platform: only its name (ShareSDK.getPlatform(NAME) gives the stand-in Platform).
package cn.sharesdk.tencent.qq;

public class QQ {

    public static final String NAME = "QQ";
}
