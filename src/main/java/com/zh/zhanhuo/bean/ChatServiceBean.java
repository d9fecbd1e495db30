/*
 * Read-only chat service entry: service, business and shop ids, names, avatar, last content and
 * time, unread count and pin state, all as strings.
 */
package com.zh.zhanhuo.bean;

public class ChatServiceBean {
    private String service_id;
    private String service_name;
    private String business_id;
    private String shanghuid;
    private String nick_name;
    private String avatar;
    private String content;
    private String createdate;
    /**
     * A string count; parse it before testing for zero, since an empty or absent value is not a
     * number.
     */
    private String unreadnum;//未读数
    /**
     * Test with "0".equals(topsort), which also gives false, not an exception, when the field is
     * null.
     */
    private String topsort;//0 未置顶

    public String getService_id() {
        return service_id;
    }

    public String getService_name() {
        return service_name;
    }

    public String getBusiness_id() {
        return business_id;
    }

    public String getShanghuid() {
        return shanghuid;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getContent() {
        return content;
    }

    public String getCreatedate() {
        return createdate;
    }

    public String getUnreadnum() {
        return unreadnum;
    }

    public String getTopsort() {
        return topsort;
    }
}
