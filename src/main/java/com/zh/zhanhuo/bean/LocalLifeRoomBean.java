/*
 * Carries one roomid string, read-only after filling.
 */
package com.zh.zhanhuo.bean;

public class LocalLifeRoomBean {
    private String roomid;

    public String getRoomid() {
        return roomid;
    }
}
