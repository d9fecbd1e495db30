package com.zh.zhanhuo.net.exception;

/**
 * A server answer whose status is not success, or a failed request, with the message to show.
 */
public class ResultException extends RuntimeException {

    private final String errMsg;

    public ResultException(String errMsg) {
        super(errMsg);
        this.errMsg = errMsg;
    }

    public String getErrMsg() {
        return errMsg;
    }
}
