/*
 * Immutable event carrying one jump string, fixed at construction and read through its getter.
 */
package com.zh.zhanhuo.push;

/**
 * 推送消息：点开通知时发到 EventBus，MainActivity 按 jumpString 跳转
 */
public class PushMessge {
    private String jumpString;

    public PushMessge(String jumpString) {
        this.jumpString = jumpString;
    }

    public String getJumpString() {
        return jumpString;
    }
}
