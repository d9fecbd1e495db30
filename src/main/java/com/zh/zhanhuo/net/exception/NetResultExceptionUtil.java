/*
 * Maps any request error to a ResultException that carries a message for the user.
 */
package com.zh.zhanhuo.net.exception;

import com.google.gson.JsonParseException;

import java.io.IOException;

public class NetResultExceptionUtil {

    /**
     * 把请求中的异常转成要提示给用户的信息
     */
    public static ResultException getResultException(Throwable e) {
        // Server failures keep their own msg; parse errors and IO errors get fixed texts, and
        // anything else falls to the generic text.
        if (e instanceof ResultException) {
            return (ResultException) e;
        }
        if (e instanceof JsonParseException) {
            return new ResultException("数据解析错误");
        }
        if (e instanceof IOException) {
            return new ResultException("网络连接失败,请检查网络");
        }
        return new ResultException("请求失败");
    }
}
