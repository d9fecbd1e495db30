/*
 * Holds an order-confirmation result as a three-level tree: the order with its totals and payment
 * fields, a list of per-shop groups, and each group's goods lines. Every amount, count and flag is
 * a String, so callers parse numbers themselves and must expect null for any field that was never
 * set. With private fields and only getters, the fields can be set only by reflection, as a JSON
 * reader such as Gson does.
 */
package com.zh.zhanhuo.bean;

import java.util.List;

/**
 * 确认订单
 */
public class OrderCommitBean {
    /**
     * One entry per shop group; null when never set, so callers check it before iterating.
     */
    private List<ListBean> list;
    private String totalprice;
    private String prices;
    private String useracc;
    private String shopalipay;
    private String shopquickpay;
    private String totalnum;

    public List<ListBean> getList() {
        return list;
    }

    public String getTotalprice() {
        return totalprice;
    }

    public String getPrices() {
        return prices;
    }

    public String getUseracc() {
        return useracc;
    }

    public String getShopalipay() {
        return shopalipay;
    }

    public String getShopquickpay() {
        return shopquickpay;
    }

    public String getTotalnum() {
        return totalnum;
    }

    /**
     * Per-shop group: that shop's ids, counts and totals, its coupons, and the goods lines bought
     * from it.
     */
    public static class ListBean {
        private String shanghuid;
        private String shopname;
        private String type;
        private String subnum;
        private String subexpr;
        private String subtotal;
        /**
         * A single CouponBean held on its own, apart from the tickets list that follows.
         */
        private CouponBean is_ticket;
        private List<CouponBean> tickets;
        private List<CartBean> cart;

        public String getShanghuid() {
            return shanghuid;
        }

        public String getShopname() {
            return shopname;
        }

        public String getType() {
            return type;
        }

        public String getSubnum() {
            return subnum;
        }

        public String getSubexpr() {
            return subexpr;
        }

        public String getSubtotal() {
            return subtotal;
        }

        public CouponBean getIs_ticket() {
            return is_ticket;
        }

        public List<CouponBean> getTickets() {
            return tickets;
        }

        public List<CartBean> getCart() {
            return cart;
        }

        /**
         * One goods line: list, goods and SKU ids, quantity, display name and image, chosen SKU
         * value and price, all kept as strings.
         */
        public static class CartBean {
            private String listid;
            private String goodsid;
            private String skuid;
            private String num;
            private String goodsname;
            private String imgurl;
            private String skuvalue;
            private String price;

            public String getListid() {
                return listid;
            }

            public String getGoodsid() {
                return goodsid;
            }

            public String getSkuid() {
                return skuid;
            }

            public String getNum() {
                return num;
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
        }
    }
}
