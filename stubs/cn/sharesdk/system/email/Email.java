// Stand-in for ShareSDK's Email platform: only its name (ShareSDK.getPlatform(NAME) gives the stand-in Platform).
package cn.sharesdk.system.email;

public class Email {

    public static final String NAME = "Email";
}
