/*
 * Serializable egg prize record. Its type, pstatus and prizetype codes are strings, so checks use
 * equals against the codes noted on each field.
 */
package com.zh.zhanhuo.bean;

import java.io.Serializable;

/**
 * 金蛋
 */
public class GoldenEggsBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private String pid;
    private String type;//1 已中奖未领取 2 等待中
    private String pstatus;//0 未中奖
    /**
     * Compare codes by string, e.g. "4".equals(prizetype); a null prizetype matches no code.
     */
    private String prizetype;//1积分 2余额 3优惠券 4/5商品 9未中奖
    private String goodsid;

    public String getPid() {
        return pid;
    }

    public String getType() {
        return type;
    }

    public String getPstatus() {
        return pstatus;
    }

    public String getPrizetype() {
        return prizetype;
    }

    public String getGoodsid() {
        return goodsid;
    }
}
