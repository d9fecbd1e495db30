package com.zh.zhanhuo.widget.dialog;

import android.content.Context;

/**
 * Shown when a golden egg holds no prize (prizetype "9").
 */
public class GoldenNotWinningDialog extends GoldenEggsPrizeDialog {

    public GoldenNotWinningDialog() {
    }

    public GoldenNotWinningDialog(Context context) {
        super("很遗憾", "这次没有砸中奖品，下次再来吧", "知道了");
    }
}
