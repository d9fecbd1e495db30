package com.zh.zhanhuo.widget.dialog;

import android.content.Context;

import com.zh.zhanhuo.bean.GoldenEggsBean;

/**
 * Balance (prizetype "2") or coupon (prizetype "3") prize of a golden egg; OnClick opens the
 * account or coupon page.
 */
public class GoldenEggsTicketDialog extends GoldenEggsPrizeDialog {

    public GoldenEggsTicketDialog() {
    }

    public GoldenEggsTicketDialog(Context context, GoldenEggsBean goldenEggsBean) {
        super("恭喜您", "2".equals(goldenEggsBean.getPrizetype()) ? "砸中了账户余额奖励" : "砸中了优惠券", "去查看");
    }
}
