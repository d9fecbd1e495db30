package com.zh.zhanhuo.util;

public class StringUtil {
    /**
     * 将 "#@@#" 替换为 ","，出错时返回空字符串
     */
    public static String substring(String response) {
        // A null response throws inside the try and yields "" instead of propagating.
        try {
            String substring_response;
            substring_response = response.replace("#@@#",",");
            return substring_response;
        } catch (Exception e) {
            return "";
        }
    }
}
