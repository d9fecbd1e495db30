/*
 * Maps a shop-type code string to a display label and, in the second overload, also colors a
 * BorderTextView. Codes "1", "2" and "3" have their own labels, and any other code gets the same
 * label as "2".
 */
package com.zh.zhanhuo.util;

import com.zh.zhanhuo.R;
import com.zh.zhanhuo.widget.BorderTextView;

public class ShopTypeUtil {

    /**
     * 对商家类型进行设置
     * @param shopType 商家类型
     * @return 商家类型名称
     */
    public static String shopType(String shopType) {


        // A string switch throws NullPointerException on null, so callers must pass a non-null
        // code. Unknown codes such as "9" return the same label as "2".
        switch (shopType) {
            case "1":
                return "工厂店";
            case "2":
                return "自营店";
            case "3":
                return "实力商家";
            default:
                return "自营店";
        }
    }

    /**
     * 对商家类型进行设置
     * @param shopType 商家类型
     */
    public static void shopType(String shopType, BorderTextView itemTvShopCommonShopName) {

        // Each case sets the content color before the text. The default branch repeats case "2"
        // exactly, so unknown codes also get the orange style.
        switch (shopType) {
            case "1":
                itemTvShopCommonShopName.setContentColorResource(R.color.colorBlue_f2);
                itemTvShopCommonShopName.setText("工厂店");
                break;
            case "2":
                itemTvShopCommonShopName.setContentColorResource(R.color.colorOrange);
                itemTvShopCommonShopName.setText("自营店");
                break;
            case "3":
                itemTvShopCommonShopName.setContentColorResource(R.color.colorRed_31);
                itemTvShopCommonShopName.setText("实力商家");
                break;
            default:
                itemTvShopCommonShopName.setContentColorResource(R.color.colorOrange);
                itemTvShopCommonShopName.setText("自营店");
                break;
        }
    }
}
