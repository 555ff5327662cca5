/*
 * Formats strings for display: phone masking, number patterns, like counts in units of 万,
 * thousands separators, two-decimal doubles, substring removal and an integer check. Empty input
 * turns into "" or "0", and parse failures are swallowed.
 */
package com.jalvonor.common_lib.base.utils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.regex.Pattern;

/**
 * 字符串拼接工具类
 *
 */

public class StringUtils {

    //转换手机号为****
    public static String transformPhone(String phone) {
        if (TextUtils.isEmpty(phone)) {
            phone = "";
        } else {
            try {
                // "13812345678" becomes "138****5678"; input shorter than 7 characters throws
                // inside the try and is returned unchanged.
                phone = phone.substring(0, 3) + "****" + phone.substring(7, phone.length());
            } catch (Exception e) {
                e.getStackTrace();
            }
        }
        return phone;
    }


    //按格式格式化数字
    public static String parseNumber(String name, String pattern) {
        String s = "";
        if (TextUtils.isEmpty(name)) {
            s = "";
        } else {
            try {
                // Text that is not a number leaves s as "", so the result is an empty string.
                double ss = Double.parseDouble(name);
                BigDecimal bd = new BigDecimal(ss);
                DecimalFormat df = new DecimalFormat(pattern);
                s = df.format(bd);
            } catch (Exception e) {
                e.getStackTrace();
            }
        }
        return s;
    }

    //获取点赞数（万为单位）
    public static String getLikeNum(String num) {
        if (TextUtils.isEmpty(num)) {
            num = "";
        } else {
            try {
                int n = Integer.parseInt(num);
                // Exactly 10000 is handled on its own because "#.0" would print "1.0万"; 12345
                // becomes "1.2万", and values below 10000 or non-numeric text come back unchanged.
                if (n == 10000) {
                    num = "1万";
                } else if (n >= 10000) {
                    float nn = (float) n / 10000;
                    BigDecimal bd = new BigDecimal(nn);
                    DecimalFormat df = new DecimalFormat("#.0");
                    String s = df.format(bd);
                    num = s + "万";
                }
            } catch (Exception e) {
                e.getStackTrace();
            }
        }
        return num;
    }


    //获取逗号间隔数
    public static String getDecimalNum(String num) {
        if (TextUtils.isEmpty(num)) {
            num = "0";
        } else {
            try {
                int n = Integer.parseInt(num);
                // 1234 becomes "1,234"; values up to 999 and non-numeric text are returned as
                // given.
                if (n > 999) {
                    DecimalFormat df = new DecimalFormat("#,###");
                    String s = df.format(n);
                    num = s;
                }
            } catch (Exception e) {
                e.getStackTrace();
            }
        }
        return num;
    }

    /**
     * Removes only the first occurrence of target: ("a-b-c", "-") gives "ab-c"; if target is
     * absent, indexOf returns -1 and substring throws.
     */
    public static String getString(String ss, String target) {
        String res = "";
        int start = ss.indexOf(target);
        int length = target.length();
        int length_ = ss.length();
        res = ss.substring(0, start) + ss.substring(start + length, length_);
        return res;
    }

    /**
     * 3.14159 gives "3.14" and 0.5 gives "0.50".
     */
    public static String getDoubleForTwoDim(double f){
        DecimalFormat decimalFormat=new DecimalFormat("#0.00");
       return decimalFormat.format(f);//format 返回的是字符串

    }

    /**
     * Digits are optional, so "", "-" and "+" also match, and there is no length limit.
     */
    public static boolean isInteger(String str){
        Pattern pattern = Pattern.compile("^[-\\+]?[\\d]*$");
        return pattern.matcher(str).matches();
    }
}
