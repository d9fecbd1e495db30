/*
 * Groups the string keys for local storage: SP_USER_NAME and SP_CONFIGS_NAME name stores, and the
 * rest name single entries such as area, user info and egg data.
 */
package com.zh.zhanhuo.common;

public interface SpConmmon {
    /** 存储key */
    String SP_USER_NAME = "zhanhuo_user";
    String SP_CONFIGS_NAME = "zhanhuo_configs";

    /** 存储地区数据 */
    String SP_CONFIGS_AREA = "area";

    /** 用户信息 */
    String SP_CONFIGS_USER_INFO = "user_info_configs";

    /** 系统关键字 */
    String SP_CONFIGS_SYS_LABEL = "sys_label";

    String SP_CONFIGS_BROADCAST = "sys_broadcast";

    String SP_CONFIGS_SYS_LINK = "sys_link";

    String EGGS_DATA = "eggs_data";
    String EGGS_DATA_STATUS = "eggs_data_status";
}
