// Stand-in for ShareSDK's PlatformDb: the account signed in on a platform. The service is a stand-in, so each
// platform has one fixed account (index 1) whose id is derived from the platform name: the same person signs in
// with the same id every time.
package cn.sharesdk.framework;

public class PlatformDb {

    private final String platform;

    PlatformDb(String platform) {
        this.platform = platform;
    }

    public String getUserId() {
        return platform + "-user-1";
    }

    public String getUserName() {
        return platform + " user 1";
    }

    /** The stand-in account has no picture. */
    public String getUserIcon() {
        return "";
    }

    /** In the form the callers compare with ("男" or "女"). */
    public String getUserGender() {
        return "男";
    }
}
