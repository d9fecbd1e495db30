/*
 * Lights a row of star images from a score, with one pair of icons for shop ratings and another
 * for local-life ratings.
 */
package com.zh.zhanhuo.util;

import android.widget.ImageView;

import com.zh.zhanhuo.R;

/**
 * 评分星星：按分数（四舍五入）点亮前几颗星。
 */
public class EvaluateStarsUtil {

    /**
     * 商城商品/店铺评分
     */
    public static void initScoreView(ImageView[] stars, float score) {
        initStars(stars, score, R.mipmap.shop_con_pinglun_star1, R.mipmap.shop_con_pinglun_star2);
    }

    /**
     * 本地生活评分
     */
    public static void initLocalLifeScoreView(ImageView[] stars, float score) {
        initStars(stars, score, R.mipmap.pro_pingjia_2, R.mipmap.pro_pingjia_1);
    }

    private static void initStars(ImageView[] stars, float score, int fullRes, int emptyRes) {
        // Math.round rounds halves up, so 3.5 lights four stars and 3.4 lights three. A score
        // above the array length lights every star, and zero or a negative score lights none.
        int full = Math.round(score);
        for (int i = 0; i < stars.length; i++) {
            stars[i].setImageResource(i < full ? fullRes : emptyRes);
        }
    }
}
