/*
 * Turns "#@@#"-separated text into comma-separated text, so "a#@@#b" becomes "a,b".
 */
package com.zh.zhanhuo.util;

public class StringUtil {
    /**
     * 将 "#@@#" 替换为 ","，出错时返回空字符串
     */
    public static String substring(String response) {
        try {
            return response.replace("#@@#",",");
        } catch (Exception e) {
            return "";
        }
    }
}
