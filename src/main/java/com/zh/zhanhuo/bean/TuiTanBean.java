/*
 * Holds a user's status, basic status and nickname plus the inviter's id, name and mobile, all as
 * strings. It is Serializable with a fixed serialVersionUID so it can be passed whole between
 * components.
 */
package com.zh.zhanhuo.bean;

import java.io.Serializable;

public class TuiTanBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private String status;
    private String basicstatus;
    private String nickname;
    private String inviteuserid;
    private String inviteusername;
    private String inviteusermobile;

    public String getStatus() {
        return status;
    }

    public String getBasicstatus() {
        return basicstatus;
    }

    public String getNickname() {
        return nickname;
    }

    public String getInviteuserid() {
        return inviteuserid;
    }

    public String getInviteusername() {
        return inviteusername;
    }

    public String getInviteusermobile() {
        return inviteusermobile;
    }
}
