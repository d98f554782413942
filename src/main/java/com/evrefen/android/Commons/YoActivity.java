/*
 * Base activity that keeps login and network state in public static fields shared by every
 * activity in the process. Two helpers switch the status bar to dark text through vendor-specific
 * window flags reached by reflection; each returns false when the window is null or the reflection
 * fails. initAllData restores the logged-out defaults.
 */
package com.evrefen.android.Commons;

import android.view.Window;
import android.view.WindowManager;

import com.zhy.autolayout.AutoLayoutActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * @project Evrefen_Android
 * 新版Activity基类：保存登录用户、网络状态等全局信息
 */
public class YoActivity extends AutoLayoutActivity {

    /**
     * Static, so every activity reads and writes the same value until the process ends;
     * initAllData leaves this field, isNetConnected and isNeedTempToken unchanged.
     */
    public static String userToken = "";
    public static String userId = "0";
    public static boolean isLogin = false;
    public static boolean isNetConnected = true;
    public static boolean isNeedTempToken = false;
    public static String username = "";
    public static String userHeadInformations = "";
    public static String userLoginModel = "";
    public static String lastTimeLoginType = "";
    public static String userSex = "";
    public static String phone = "";
    public static String userAddress = "";
    public static boolean isPush = true;

    public static String getUserToken() {
        return userToken;
    }

    /**
     * 退出登录后恢复为未登录的默认值
     */
    public static void initAllData() {
        userId = "0";
        isLogin = false;
        username = "";
        userHeadInformations = "";
        userLoginModel = "";
        lastTimeLoginType = "";
        userSex = "";
        phone = "";
        userAddress = "";
        isPush = true;
    }

    public YoApplication obtainApplication() {
        // Throws ClassCastException if the app's application class is not YoApplication or a
        // subclass of it.
        return (YoApplication) getApplication();
    }

    /**
     * MIUI的状态栏深色字体
     */
    public boolean MIUISetStatusBarLightMode(Window window, boolean dark) {
        if (window == null) {
            return false;
        }
        try {
            Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            int darkModeFlag = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE").getInt(layoutParams);
            Method extraFlagField = window.getClass().getMethod("setExtraFlags", int.class, int.class);
            // setExtraFlags(value, mask) with the flag as the mask changes only that bit: it is
            // set when dark is true and cleared otherwise.
            extraFlagField.invoke(window, dark ? darkModeFlag : 0, darkModeFlag);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 魅族Flyme的状态栏深色字体
     */
    public boolean FlymeSetStatusBarLightMode(Window window, boolean dark) {
        if (window == null) {
            return false;
        }
        try {
            WindowManager.LayoutParams lp = window.getAttributes();
            Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
            Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
            darkFlag.setAccessible(true);
            meizuFlags.setAccessible(true);
            int bit = darkFlag.getInt(null);
            int value = meizuFlags.getInt(lp);
            // Example: with bit 4 and flags 1, dark gives 5; with flags 5, not dark gives 1.
            meizuFlags.setInt(lp, dark ? value | bit : value & ~bit);
            // Writing the params back is what makes the window apply the changed flags.
            window.setAttributes(lp);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
