/*
 * Cart grouped by shop: each ListBean is one shop holding its CartBean items. Both levels carry a
 * choosed flag that is local state set through setters. Quantity is the only other writable item
 * field. Counts and prices stay strings, so any total needs parsing.
 */
package com.zh.zhanhuo.bean;

import java.util.List;

/**
 * 购物车
 */
public class CartListBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * 一个商家的购物车商品
     */
    public static class ListBean {
        private String shanghuid;//商家id
        private String shopname;
        private String type;//店铺类型
        private List<CartBean> cart;
        /**
         * Independent of the items' flags; nothing in this class keeps the shop check in step with
         * its items, so callers update both.
         */
        private boolean choosed;//本地勾选状态

        public String getShanghuid() {
            return shanghuid;
        }

        public String getShopname() {
            return shopname;
        }

        public String getType() {
            return type;
        }

        public List<CartBean> getCart() {
            return cart;
        }

        public boolean isChoosed() {
            return choosed;
        }

        public void setChoosed(boolean choosed) {
            this.choosed = choosed;
        }

        public static class CartBean {
            private String cartid;
            private String goodsid;
            private String skuid;
            private String goodsname;
            private String imgurl;
            private String skuvalue;//规格
            /**
             * String price; parse it before multiplying by num, e.g. "2.50" times "3" gives 7.50.
             */
            private String price;
            /**
             * num and kucun are both strings; compare them as numbers, since string order puts
             * "10" before "9".
             */
            private String num;//数量
            private String kucun;//库存
            private boolean choosed;//本地勾选状态

            public String getCartid() {
                return cartid;
            }

            public String getGoodsid() {
                return goodsid;
            }

            public String getSkuid() {
                return skuid;
            }

            public String getGoodsname() {
                return goodsname;
            }

            public String getImgurl() {
                return imgurl;
            }

            public String getSkuvalue() {
                return skuvalue;
            }

            public String getPrice() {
                return price;
            }

            public String getNum() {
                return num;
            }

            /**
             * The only writable item field besides choosed, so quantity edits change the item in
             * place.
             */
            public void setNum(String num) {
                this.num = num;
            }

            public String getKucun() {
                return kucun;
            }

            public boolean isChoosed() {
                return choosed;
            }

            public void setChoosed(boolean choosed) {
                this.choosed = choosed;
            }
        }
    }
}
