/*
 * Serves the local-life backend actions: each route pairs a module and an action with a handler
 * that reads request values from r and reads or changes the shared JSON collections named circles,
 * localshops, localgoods, localcomments and localorders. An order moves through statuses: buy
 * creates it at 0 and moves it to 1 with tickets when the balance covers the whole price; cancel
 * accepts only 0, puts the stock back and sets 3; a comment is accepted only at 98 and sets 99.
 * Rejected requests throw Fail with a message, and list results go through page.
 */
package stubserver;

// Stands in for the app's backend: local life (LocalCircle, LocalShop, LocalGoods, LocalGoodsBuy,
// LocalOrders, LocalShopComment): circles, shops, goods, zero-buy lists, orders, tickets, comments.

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static stubserver.StubServer.*;

class LifeApi {

    /**
     * Space-separated field lists handed to pick, which builds the smaller list rows.
     */
    static final String SHOP_ROW = "listid name logourl comlevel distance operating sdesc";
    static final String GOODS_ROW = "listid shopid title picurl webdes startprice price sellnum timelist";

    static void register() {
        route("LocalCircle", "circleList", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject c : all("circles")) {
                // Each of the three region filters is skipped when its request value is empty,
                // because matches treats an empty wanted value as matching every row.
                if (matches(c, "provinceid", r.get("provinceid")) && matches(c, "cityid", r.get("cityid"))
                        && matches(c, "areaid", r.get("areaid"))) {
                    list.add(pick(c, "listid name picurl distance tag"));
                }
            }
            return page(list, r);
        });
        route("LocalCircle", "inexadClassDetail", r ->
                pick(need("circles", "listid", r.get("circleid"), "商圈不存在"), "indexadbanner indexadcenter classlist"));

        route("LocalShop", "shopList", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject shop : all("localshops")) {
                // The keyword test uses contains, so empty keywords match every shop name.
                if (matches(shop, "circleid", r.get("circleid")) && matches(shop, "classid", r.get("classid"))
                        && s(shop, "name").contains(r.get("keywords"))) {
                    JsonObject row = pick(shop, SHOP_ROW);
                    JsonArray goods = new JsonArray();
                    for (JsonObject g : goodsOf(s(shop, "listid"))) {
                        goods.add(pick(g, "title picurl startprice"));
                    }
                    row.add("goods", goods);
                    list.add(row);
                }
            }
            String sort = r.get("sort");
            // An empty sort value or time keeps the stored order. renqi sorts by sellnum; any
            // other value names the shop field to sort by. The value is read from the stored shop,
            // because the row may lack it (SHOP_ROW has no sellnum). Distance sorts ascending and
            // every other key descending, so with sellnum 5 and 12 the shop with 12 comes first.
            if (!sort.isEmpty() && !"time".equals(sort)) {
                String key = "renqi".equals(sort) ? "sellnum" : sort;
                Comparator<JsonObject> c = Comparator.comparingDouble(x -> d(find("localshops", "listid", s(x, "listid")), key));
                list.sort("distance".equals(sort) ? c : c.reversed());
            }
            return page(list, r);
        });
        route("LocalShop", "shopDetail", r -> {
            JsonObject shop = need("localshops", "listid", r.get("id"), "店铺不存在");
            JsonObject info = pick(shop, "listid name comlevel area logourl operating opentime isfood tel zuobiaox zuobiaoy");
            info.addProperty("comment", String.valueOf(comments(s(shop, "listid"), "").size()));
            info.addProperty("iscollect", ShopApi.collected(r.guest(), "7", s(shop, "listid")) ? "1" : "0");
            JsonArray discounts = new JsonArray();
            JsonArray goods = new JsonArray();
            for (JsonObject g : goodsOf(s(shop, "listid"))) {
                ("1".equals(s(g, "kind")) ? discounts : goods).add(goodsRow(g));
            }
            JsonObject out = new JsonObject();
            out.add("shopinfo", info);
            out.add("shareinfo", share(s(shop, "name"), s(shop, "sdesc"), s(shop, "logourl"), "h5/local/shop/" + s(shop, "listid")));
            out.add("discountslist", discounts);
            out.add("goodslist", goods);
            out.add("commentlist", firstComments(s(shop, "listid"), ""));
            return out;
        });
        route("LocalShop", "commentList", r -> page(comments(r.get("shopid"), r.get("goodsid")), r));

        route("LocalGoods", "detail", r -> {
            JsonObject g = goods(r.get("id"));
            JsonObject shop = find("localshops", "listid", s(g, "shopid"));
            JsonObject info = goodsRow(g);
            for (String k : "warn content contentpiclist bannerpiclist".split(" ")) {
                // deepCopy keeps the stored goods untouched if the response object is changed
                // later.
                info.add(k, g.get(k).deepCopy());
            }
            // An empty shop id matches comments of any shop, so the count covers this goods item
            // wherever it was sold.
            info.addProperty("commentnum", String.valueOf(comments("", s(g, "listid")).size()));
            JsonObject out = new JsonObject();
            out.add("goodsinfo", info);
            out.add("shopinfo", pick(shop, "listid name comlevel area logourl tel zuobiaox zuobiaoy distance"));
            out.add("shareinfo", share(s(g, "title"), s(g, "webdes"), s(g, "picurl"), "h5/local/goods/" + s(g, "listid")));
            out.add("commentlist", firstComments("", s(g, "listid")));
            return out;
        });
        route("LocalGoods", "zeroIndex", r -> {
            JsonObject out = new JsonObject();
            out.add("otherlist", json(zero("2", "")));
            out.add("foodlist", json(zero("1", "")));
            out.add("shareinfo", share("0元拍", "本地生活0元起拍", BASE + "img/zero.png", "h5/local/zero"));
            return out;
        });
        route("LocalGoods", "zeroList", r -> page(zero(r.get("isfood"), r.get("keywords")), r));

        route("LocalGoodsBuy", "getRoomId", r -> {
            JsonObject u = r.user();
            // The room id is stored on the user as room plus the goods' shop id, so goods of shop
            // 12 give room12.
            u.addProperty("roomid", "room" + s(goods(r.get("goodsid")), "shopid"));
            return o("roomid", s(u, "roomid"));
        });
        route("LocalGoodsBuy", "buyHtml", r -> {
            JsonObject u = r.user();
            JsonObject g = goods(r.get("goodsid"));
            return o("picurl", s(g, "picurl"), "title", s(g, "title"), "price", s(g, "price"), "useracc", money(d(u, "acc")),
                    "shopname", s(find("localshops", "listid", s(g, "shopid")), "name"), "kucun", s(g, "kucun"));
        });
        route("LocalGoodsBuy", "buy", r -> {
            JsonObject u = r.user();
            JsonObject g = goods(r.get("goodsid"));
            // A missing or non-numeric count becomes 0 and is rejected; a count larger than the
            // stock is rejected too.
            int num = toInt(r.get("num"), 0);
            if (num < 1) {
                throw new Fail("请选择购买数量");
            }
            if (num > toInt(s(g, "kucun"), 0)) {
                throw new Fail("库存不足");
            }
            double total = d(g, "price") * num;
            double acc = 0;
            if ("1".equals(r.get("isuseacc"))) {
                checkPayPassword(u, r.get("paypassword"));
                // The balance spent is capped by the total. With price 9.90 and num 2, the total
                // is 19.80: a balance of 5 spends 5 and leaves 14.80 to pay with status 0, while a
                // balance of 30 spends 19.80 and the order is paid at once.
                acc = Math.min(d(u, "acc"), total);
                u.addProperty("acc", money(d(u, "acc") - acc));
            }
            JsonObject shop = find("localshops", "listid", s(g, "shopid"));
            String id = nextId();
            JsonObject ord = o("listid", id, "userid", s(u, "userid"), "orderno", "LL" + System.currentTimeMillis() + id,
                    "shopid", s(shop, "listid"), "goodsid", s(g, "listid"), "picurl", s(g, "picurl"), "goodsname", s(g, "title"),
                    "shopname", s(shop, "name"), "shop_name", s(shop, "name"), "shop_distance", s(shop, "distance"),
                    "shop_area", s(shop, "area"), "tel", s(shop, "tel"), "warn", s(g, "warn"), "type", s(g, "kind"),
                    "typename", "1".equals(s(g, "kind")) ? "优惠" : "团购", "auctionprice", s(g, "price"), "price", money(total),
                    "num", num, "canusenum", "0", "priceacc", money(acc), "pricebond", "0.00", "prices", money(total - acc),
                    "paytypename", "", "paydatemax", "", "paydate", "", "canceldate", "", "closedate", "", "createdate", now(),
                    "refunddate", "", "receivedate", "", "finishdate", "", "shopalipay", s(shop, "shopalipay"), "shopwxpay", s(shop, "shopwxpay"), "status", "0");
            ord.add("ticketlist", new JsonArray());
            ord.add("shareinfo", share(s(g, "title"), s(g, "webdes"), s(g, "picurl"), "h5/local/goods/" + s(g, "listid")));
            // The order is stored and the stock lowered even when it is still unpaid; cancel adds
            // the count back.
            arr("localorders").add(ord);
            g.addProperty("kucun", String.valueOf(toInt(s(g, "kucun"), 0) - num));
            // Anything under half a cent counts as fully paid, so a small floating-point remainder
            // from price times num does not leave the order unpaid.
            if (total - acc < 0.005) {
                ord.addProperty("status", "1");
                ord.addProperty("paydate", now());
                ord.addProperty("paytypename", "余额支付");
                ord.addProperty("canusenum", String.valueOf(num));
                for (int i = 0; i < num; i++) {
                    // Gives a 12-digit number from 100000000000 up to 100899999999. The regex adds
                    // a space after each group of four digits that has another digit after it, so
                    // 100012345678 is shown as 1000 1234 5678.
                    String no = String.valueOf(100000000000L + RANDOM.nextInt(900000000));
                    ord.getAsJsonArray("ticketlist").add(o("ticketno", no, "ticketno_show", no.replaceAll("(\\d{4})(?=\\d)", "$1 "),
                            "ticketstatus", "0", "usedate", ""));
                }
                // The success message is set only when the balance paid the whole order.
                r.msg = "支付成功";
            }
            return o("ordernoid", id, "prices", s(ord, "prices"), "payid", "");
        });

        route("LocalOrders", "index", r -> userOrders("localorders", r, LifeApi::orderView));
        route("LocalOrders", "detail", r -> orderView(order(r)));
        route("LocalOrders", "cancel", r -> {
            JsonObject ord = order(r);
            // Only an order at status 0 can be cancelled. The stock is raised again only if the
            // goods still exist, because find can return null.
            if (!"0".equals(s(ord, "status"))) {
                throw new Fail("该订单不能取消");
            }
            OrderApi.refund(r.user(), ord);
            JsonObject g = find("localgoods", "listid", s(ord, "goodsid"));
            if (g != null) {
                g.addProperty("kucun", String.valueOf(toInt(s(g, "kucun"), 0) + toInt(s(ord, "num"), 0)));
            }
            ord.addProperty("status", "3");
            ord.addProperty("canceldate", now());
            return ok(r, "订单已取消");
        });
        route("LocalOrders", "payDetail", r -> OrderApi.payDetail(r, "localorders"));

        route("LocalShopComment", "comment", r -> {
            JsonObject ord = order(r);
            // The comment form is given only for an order at status 98, the same check
            // submitComment makes.
            if (!"98".equals(s(ord, "status"))) {
                throw new Fail("该订单暂不能评价");
            }
            return o("ordernoid", s(ord, "listid"), "goodsid", s(ord, "goodsid"), "goodsname", s(ord, "goodsname"),
                    "picurl", s(ord, "picurl"), "startprice", s(ord, "auctionprice"), "auctionprice", s(ord, "auctionprice"), "num", s(ord, "num"));
        });
        route("LocalShopComment", "submitComment", r -> {
            JsonObject u = r.user();
            JsonObject ord = order(r);
            if (!"98".equals(s(ord, "status"))) {
                throw new Fail("该订单暂不能评价");
            }
            // The score must be 1 to 5; a missing or non-numeric value becomes 0 and is rejected.
            int levels = toInt(r.get("levels"), 0);
            if (levels < 1 || levels > 5) {
                throw new Fail("请选择评分");
            }
            JsonArray pics = new JsonArray();
            // Each uploaded bannerpic[] file is kept; the first one also becomes picurl and sets
            // ishavepic to 1.
            for (byte[] b : r.files.getOrDefault("bannerpic[]", new ArrayList<>())) {
                pics.add(keepUpload(b));
            }
            JsonObject c = o("listid", nextId(), "commtype", "1", "shopid", s(ord, "shopid"), "goodsid", s(ord, "goodsid"),
                    "userid", s(u, "userid"), "ordernoid", s(ord, "listid"), "levels", levels,
                    "content", r.get("content").isEmpty() ? "该用户未填写任何信息" : r.get("content"), "picurl", pics.size() > 0 ? pics.get(0).getAsString() : "",
                    "ishavepic", pics.size() > 0 ? "1" : "0", "createdate", now(), "replaycon", "", "replaydate", "",
                    "nickname", s(u, "nickname"), "facepicurl", s(u, "facepicurl"));
            c.add("piclist", pics);
            arr("localcomments").add(c);
            // Moving to 99 makes the 98 check above reject a second comment on the same order.
            ord.addProperty("status", "99");
            ord.addProperty("finishdate", now());
            return ok(r, "评价成功");
        });
    }

    static boolean matches(JsonObject o, String key, String want) {
        return want.isEmpty() || want.equals(s(o, key));
    }

    static JsonObject goods(String id) {
        return need("localgoods", "listid", id, "商品不存在");
    }

    static List<JsonObject> goodsOf(String shopid) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject g : all("localgoods")) {
            if (shopid.equals(s(g, "shopid"))) {
                list.add(g);
            }
        }
        return list;
    }

    /**
     * systime is stamped with the current time on every call, so two reads of the same goods
     * differ in that field.
     */
    static JsonObject goodsRow(JsonObject g) {
        JsonObject row = pick(g, GOODS_ROW);
        row.addProperty("systime", now());
        return row;
    }

    static List<JsonObject> zero(String isfood, String keywords) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject g : all("localgoods")) {
            // Only goods marked iszero 1 are listed. An empty isfood keeps every kind, and empty
            // keywords keep every title.
            if ("1".equals(s(g, "iszero")) && matches(g, "isfood", isfood) && s(g, "title").contains(keywords)) {
                list.add(pick(g, "listid title picurl startprice"));
            }
        }
        return list;
    }

    static JsonObject share(String title, String desc, String pic, String path) {
        // The QR image name is the path with slashes turned into underscores, so h5/local/shop/7
        // gives img/qr_h5_local_shop_7.png under BASE.
        return o("title", title, "desc", desc, "picurl", pic, "link", BASE + path, "ewmurl", BASE + "img/qr_" + path.replace('/', '_') + ".png", "msg", "");
    }

    static List<JsonObject> comments(String shopid, String goodsid) {
        List<JsonObject> list = new ArrayList<>();
        List<JsonObject> cs = all("localcomments");
        // Comments are appended at the end of the collection, so walking it backwards gives the
        // newest first. Either id, when empty, matches every comment.
        for (int i = cs.size() - 1; i >= 0; i--) {
            if (matches(cs.get(i), "shopid", shopid) && matches(cs.get(i), "goodsid", goodsid)) {
                list.add(cs.get(i));
            }
        }
        return list;
    }

    static JsonArray firstComments(String shopid, String goodsid) {
        List<JsonObject> list = comments(shopid, goodsid);
        // At most the three newest comments; a list with fewer gives all of them.
        return json(list.subList(0, Math.min(3, list.size())));
    }

    static JsonObject order(Req r) {
        return userOrder("localorders", r);
    }

    static JsonObject orderView(JsonObject ord) {
        // Works on a deep copy, so the button flags and the recounted canusenum are never written
        // into the stored order.
        JsonObject v = ord.deepCopy();
        String st = s(ord, "status");
        v.addProperty("isshowcancelbtn", "0".equals(st) ? "1" : "0");
        v.addProperty("isshowpaybtn", "0".equals(st) ? "1" : "0");
        v.addProperty("isshowcommentbtn", "98".equals(st) ? "1" : "0");
        int left = 0;
        // canusenum is recounted from the tickets still at status 0, so an order with 3 tickets
        // and one of them used shows 1.
        for (JsonElement t : ord.getAsJsonArray("ticketlist")) {
            left += "0".equals(s(t.getAsJsonObject(), "ticketstatus")) ? 1 : 0;
        }
        v.addProperty("canusenum", String.valueOf(left));
        return v;
    }
}
