/*
 * Checks a mobile number and a password against fixed patterns; null fails both.
 */
package com.evrefen.android.Utils;

import java.util.regex.Pattern;

/**
 * 手机号、密码的格式校验
 */
public class ValidatorUtils {

    /** 中国大陆手机号：1开头的11位数字 */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    /** 密码：8到20位字母或数字 */
    private static final Pattern PASSWORD = Pattern.compile("^[A-Za-z0-9]{8,20}$");

    /**
     * For example, "13912345678" passes and "12912345678" fails on its second digit.
     */
    public static boolean isMobile(String mobile) {
        return mobile != null && MOBILE.matcher(mobile).matches();
    }

    public static boolean isPassword(String password) {
        return password != null && PASSWORD.matcher(password).matches();
    }
}
