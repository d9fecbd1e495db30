package com.zh.zhanhuo.widget.dialog;

import android.content.Context;

import com.zh.zhanhuo.bean.GoldenEggsBean;

/**
 * Points prize of a golden egg (prizetype "1"); OnClick opens the points page.
 */
public class GoldenEggsIntegralDialog extends GoldenEggsPrizeDialog {

    public GoldenEggsIntegralDialog() {
    }

    public GoldenEggsIntegralDialog(Context context, GoldenEggsBean goldenEggsBean) {
        super("恭喜您", "砸中了积分奖励", "查看积分");
    }
}
