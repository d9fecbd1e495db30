package com.zh.zhanhuo.widget.dialog;

import android.content.Context;

import com.zh.zhanhuo.bean.GoldenEggsBean;

/**
 * Goods prize of a golden egg (prizetype "4" or "5"); OnClick opens the goods page.
 */
public class GoldenEggsGoodsDialog extends GoldenEggsPrizeDialog {

    public GoldenEggsGoodsDialog() {
    }

    public GoldenEggsGoodsDialog(Context context, GoldenEggsBean goldenEggsBean) {
        super("恭喜您", "砸中了商品奖品", "去领取");
    }
}
