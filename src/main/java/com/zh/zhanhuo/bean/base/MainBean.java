package com.zh.zhanhuo.bean.base;

import java.io.Serializable;

/**
 * The envelope of every server answer: status "1" is success, anything else a failure whose
 * reason is msg (GsonDConverterFactory turns a failure into an error before a caller sees it).
 */
public class MainBean<T> implements Serializable {

    private String status;
    private String msg;
    private T data;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
