package stubserver;

// Stands in for the app's backend: cart and checkout (ShopCart), addresses (Recaddr), mall orders
// (ShopOrders, ShopOrdersComment) and payment (ShopPay). Payment through Alipay/WeChat never
// completes here (billing stand-in: unpaid); only the account balance with the pay password pays.

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.StubServer.*;

class OrderApi {

    static void register() {
        route("ShopCart", "addCart buyCart", r -> {
            JsonObject u = r.user();
            JsonObject g = ShopApi.goods(r.get("goodsid"));
            JsonObject sku = sku(g, r.get("skuid"));
            int num = toInt(r.get("num"), 0);
            if (num < 1) {
                throw new Fail("请选择购买数量");
            }
            String uid = s(u, "userid");
            if ("buyCart".equals(r.action)) {
                checkStock(sku, num);
                JsonArray sel = new JsonArray();
                sel.add(o("cartid", "", "goodsid", s(g, "listid"), "skuid", s(sku, "listid"), "num", num));
                obj("checkout").add(uid, sel);
                return ok(r, "操作成功");
            }
            JsonObject line = null;
            for (JsonObject c : all("cart")) {
                if (uid.equals(s(c, "userid")) && s(c, "goodsid").equals(s(g, "listid")) && s(c, "skuid").equals(s(sku, "listid"))) {
                    line = c;
                }
            }
            int total = toInt(s(line, "num"), 0) + num;
            checkStock(sku, total);
            if (line == null) {
                line = o("cartid", nextId(), "userid", uid, "goodsid", s(g, "listid"), "skuid", s(sku, "listid"));
                arr("cart").add(line);
            }
            line.addProperty("num", String.valueOf(total));
            return ok(r, "加入成功");
        });
        route("ShopCart", "listCart", r -> {
            String uid = s(r.user(), "userid");
            Map<String, JsonObject> shops = new LinkedHashMap<>();
            for (JsonObject c : all("cart")) {
                if (uid.equals(s(c, "userid"))) {
                    JsonObject line = line(c);
                    line.addProperty("cartid", s(c, "cartid"));
                    line.addProperty("kucun", s(sku(ShopApi.goods(s(c, "goodsid")), s(c, "skuid")), "kucun"));
                    group(shops, line).getAsJsonArray("cart").add(line);
                }
            }
            JsonObject out = new JsonObject();
            out.add("list", json(new ArrayList<>(shops.values())));
            return out;
        });
        route("ShopCart", "getCartTotal", r -> o("total", ShopApi.cartTotal(s(r.user(), "userid"))));
        route("ShopCart", "submitCart", r -> {
            String uid = s(r.user(), "userid");
            JsonArray sel = new JsonArray();
            for (JsonElement e : parseArray(r.get("cartarr"))) {
                JsonObject item = e.getAsJsonObject();
                String cartid = s(item, "cartid").isEmpty() ? s(item, "listid") : s(item, "cartid");
                JsonObject c = find("cart", "cartid", cartid);
                if (c == null || !uid.equals(s(c, "userid"))) {
                    throw new Fail("购物车商品不存在");
                }
                int num = toInt(s(item, "num"), 0);
                if (num < 1) {
                    throw new Fail("请选择购买数量");
                }
                checkStock(sku(ShopApi.goods(s(c, "goodsid")), s(c, "skuid")), num);
                c.addProperty("num", String.valueOf(num));
                sel.add(pick(c, "cartid goodsid skuid num"));
            }
            if (sel.size() == 0) {
                throw new Fail("请选择要结算的商品");
            }
            obj("checkout").add(uid, sel);
            return ok(r, "操作成功");
        });
        route("ShopCart", "delCartGoods", r -> {
            String uid = s(r.user(), "userid");
            JsonObject ids;
            try {
                ids = new JsonParser().parse(r.need("cartid", "请选择要删除的商品")).getAsJsonObject();
            } catch (RuntimeException e) {
                throw new Fail("请选择要删除的商品");
            }
            for (String id : ids.keySet()) {
                JsonObject c = find("cart", "cartid", id);
                if (c != null && uid.equals(s(c, "userid"))) {
                    remove("cart", c);
                }
            }
            return ok(r, "删除成功");
        });
        route("ShopCart", "confirmOrderDetail", r -> {
            JsonObject u = r.user();
            Map<String, JsonObject> shops = checkout(u);
            double total = 0;
            int count = 0;
            for (JsonObject shop : shops.values()) {
                total += d(shop, "subtotal");
                count += toInt(s(shop, "subnum"), 0);
            }
            JsonObject out = new JsonObject();
            out.add("list", json(new ArrayList<>(shops.values())));
            out.addProperty("totalprice", money(total));
            out.addProperty("prices", money(Math.max(0, total - d(u, "acc"))));
            out.addProperty("useracc", money(d(u, "acc")));
            List<JsonObject> shopRows = new ArrayList<>();
            for (JsonObject shop : shops.values()) {
                shopRows.add(find("shops", "listid", s(shop, "shanghuid")));
            }
            out.addProperty("shopalipay", takenByAll(shopRows, "shopalipay"));
            out.addProperty("shopquickpay", takenByAll(shopRows, "shopquickpay"));
            out.addProperty("totalnum", String.valueOf(count));
            return out;
        });
        route("ShopCart", "submitCreateOrder", r -> {
            JsonObject u = r.user();
            String uid = s(u, "userid");
            JsonObject addr = need("addresses", "listid", r.get("addrid"), "请选择收货地址");
            if (!uid.equals(s(addr, "userid"))) {
                throw new Fail("请选择收货地址");
            }
            Map<String, JsonObject> shops = checkout(u);
            JsonObject coupons = firstObject(r.get("userticketid"));
            double total = 0;
            for (JsonObject shop : shops.values()) {
                for (JsonElement t : shop.getAsJsonArray("tickets")) {
                    if (s(t.getAsJsonObject(), "listid").equals(s(coupons, s(shop, "shanghuid")))) {
                        shop.addProperty("ticketprice", s(t.getAsJsonObject(), "ticketprice"));
                        shop.addProperty("subtotal", money(Math.max(0, d(shop, "subtotal") - d(shop, "ticketprice"))));
                    }
                }
                total += d(shop, "subtotal");
            }
            double acc = 0;
            if ("1".equals(r.get("isaccprice"))) {
                checkPayPassword(u, r.get("paypassword"));
                acc = Math.min(d(u, "acc"), total);
                u.addProperty("acc", money(d(u, "acc") - acc));
            }
            JsonObject msgs = firstObject(r.get("usermsg"));
            List<String> unpaid = new ArrayList<>();
            String first = "";
            for (JsonObject shop : shops.values()) {
                JsonObject shopRow = find("shops", "listid", s(shop, "shanghuid"));
                if (shop.has("ticketprice")) {
                    remove("tickets", find("tickets", "listid", s(coupons, s(shop, "shanghuid"))));
                }
                double sub = d(shop, "subtotal");
                double use = Math.min(acc, sub);
                acc -= use;
                boolean paid = sub - use < 0.005;
                String id = nextId();
                JsonObject order = o("listid", id, "userid", uid, "orderno", "ZH" + System.currentTimeMillis() + id,
                        "shanghuid", s(shop, "shanghuid"), "sname", s(shop, "shopname"), "type", s(shop, "type"), "stype", s(shop, "type"),
                        "logourl", s(shopRow, "logourl"), "goodsnum", s(shop, "subnum"), "exprprice", money(d(shop, "subexpr")),
                        "goodsprice", money(sub + d(shop, "ticketprice") - d(shop, "subexpr")), "price", money(sub), "priceacc", money(use), "prices", money(sub - use),
                        "ticketprice", money(d(shop, "ticketprice")), "tickettype", "0", "status", paid ? "1" : "0", "paystatus", paid ? "1" : "0",
                        "paytype", paid ? "90" : "0", "orderstype", "2", "expismore", "0", "exptype", "1", "exporderno", "", "expshortname", "",
                        "shopalipay", s(shopRow, "shopalipay"), "shopquickpay", s(shopRow, "shopquickpay"), "recname", s(addr, "recrname"), "recmobile", s(addr, "recmobile"),
                        "recaddr", s(addr, "areafull") + " " + s(addr, "addr"), "usermsg", s(msgs, s(shop, "shanghuid")),
                        "createdate", now(), "paydate", paid ? now() : "", "senddate", "", "receivedate", "", "canceldate", "",
                        "closedate", "", "finishdate", "");
                JsonArray goods = new JsonArray();
                for (JsonElement e : shop.getAsJsonArray("cart")) {
                    JsonObject l = e.getAsJsonObject();
                    String lid = nextId();
                    goods.add(o("listid", lid, "ordersgoodsid", lid, "goodsid", s(l, "goodsid"), "skuid", s(l, "skuid"),
                            "goodsname", s(l, "goodsname"), "picurl", s(l, "imgurl"), "skuvalue", s(l, "skuvalue"), "price", s(l, "price"),
                            "num", s(l, "num"), "sname", s(shop, "shopname"), "tel", s(shopRow, "tel"), "iscomment", "0", "isdefault", "1",
                            "goods_status", "1", "goods_status_msg", "", "expshortname", "", "expcomcode", "", "exporderno", ""));
                    JsonObject c = find("cart", "cartid", s(l, "listid"));
                    if (c != null && uid.equals(s(c, "userid"))) {
                        remove("cart", c);
                    }
                }
                order.add("goods", goods);
                arr("orders").add(order);
                first = first.isEmpty() ? id : first;
                if (!paid) {
                    unpaid.add(id);
                }
            }
            obj("checkout").remove(uid);
            if (unpaid.isEmpty()) {
                r.msg = "支付成功";
                return o("payid", "-100", "ordernoid", first, "prices", "0.00");
            }
            JsonObject pay = newPay(uid, "orders", unpaid);
            r.msg = "订单提交成功";
            return o("payid", s(pay, "listid"), "ordernoid", first, "prices", s(pay, "price"));
        });

        route("Recaddr", "index", r -> {
            String uid = s(r.user(), "userid");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject a : all("addresses")) {
                if (uid.equals(s(a, "userid"))) {
                    list.add(a);
                }
            }
            return json(list);
        });
        route("Recaddr", "save", r -> {
            String uid = s(r.user(), "userid");
            JsonObject a = r.get("id").isEmpty() ? null : address(r);
            String name = r.need("recrname", "请输入收货人姓名");
            String mobile = r.need("recmobile", "请输入收货人手机号");
            if (!mobile.matches("1\\d{10}")) {
                throw new Fail("手机号格式不正确");
            }
            String addr = r.need("addr", "请输入详细地址");
            String[] names = {areaName(r.get("provinceid")), areaName(r.get("cityid")), areaName(r.get("areaid"))};
            if (names[0].isEmpty() || names[1].isEmpty() || names[2].isEmpty()) {
                throw new Fail("请选择所在地区");
            }
            if (a == null) {
                a = o("listid", nextId(), "userid", uid);
                a.addProperty("isdefault", 0);
                arr("addresses").add(a);
            }
            String full = String.join(" ", names);
            for (String k : "provinceid cityid areaid".split(" ")) {
                a.addProperty(k, r.get(k));
            }
            a.addProperty("recrname", name);
            a.addProperty("recmobile", mobile);
            a.addProperty("addr", addr);
            a.addProperty("areafull", full);
            a.addProperty("modidate", now());
            if ("1".equals(r.get("isdefault")) || defaultAddress(uid) == null) {
                makeDefault(uid, a);
            }
            return ok(r, "保存成功");
        });
        route("Recaddr", "setDefault", r -> {
            makeDefault(s(r.user(), "userid"), address(r));
            return ok(r, "设置成功");
        });
        route("Recaddr", "del", r -> {
            String uid = s(r.user(), "userid");
            remove("addresses", address(r));
            if (defaultAddress(uid) == null) {
                for (JsonObject a : all("addresses")) {
                    if (uid.equals(s(a, "userid"))) {
                        makeDefault(uid, a);
                        break;
                    }
                }
            }
            return ok(r, "删除成功");
        });
        route("Recaddr", "detail", r -> {
            JsonObject a = defaultAddress(s(r.user(), "userid"));
            if (a == null) {
                throw new Fail("请添加收货地址");
            }
            JsonObject v = a.deepCopy();
            v.addProperty("isdefault", "1");
            return v;
        });

        route("ShopOrders", "orderCount", r -> {
            String uid = s(r.user(), "userid");
            int[] n = new int[4];
            for (JsonObject ord : all("orders")) {
                if (uid.equals(s(ord, "userid"))) {
                    String st = s(ord, "status");
                    n[0] += "0".equals(st) ? 1 : 0;
                    n[1] += "1".equals(st) ? 1 : 0;
                    n[2] += "2".equals(st) ? 1 : 0;
                    n[3] += "98".equals(st) ? 1 : 0;
                }
            }
            return o("waitpay", n[0], "waitdelivery", n[1], "waitreceive", n[2], "waitevaluate", n[3]);
        });
        route("ShopOrders", "index", r -> userOrders("orders", r, OrderApi::orderView));
        route("ShopOrders", "detail", r -> orderView(order(r)));
        route("ShopOrders", "cancel", r -> {
            JsonObject ord = order(r);
            if (!"0".equals(s(ord, "status"))) {
                throw new Fail("该订单不能取消");
            }
            refund(r.user(), ord);
            ord.addProperty("status", "3");
            ord.addProperty("canceldate", now());
            return ok(r, "订单已取消");
        });
        route("ShopOrders", "receive", r -> {
            JsonObject ord = order(r);
            if (!"2".equals(s(ord, "status"))) {
                throw new Fail("该订单不能确认收货");
            }
            ord.addProperty("status", "98");
            ord.addProperty("receivedate", now());
            return ok(r, "确认收货成功");
        });
        route("ShopOrders", "express", r -> {
            String uid = s(r.user(), "userid");
            String no = r.need("exporderno", "暂无物流信息");
            for (JsonObject ord : all("orders")) {
                // the waybill of the whole order, or of one of its goods when they ship apart
                JsonArray sent = ord.getAsJsonArray("goods").deepCopy();
                sent.add(ord);
                for (JsonElement e : sent) {
                    if (uid.equals(s(ord, "userid")) && no.equals(s(e.getAsJsonObject(), "exporderno"))) {
                        return express(ord, s(e.getAsJsonObject(), "expshortname"), no);
                    }
                }
            }
            throw new Fail("暂无物流信息");
        });

        route("ShopOrdersComment", "comment", r -> {
            JsonObject ord = order(r);
            if (!"98".equals(s(ord, "status")) && !"99".equals(s(ord, "status"))) {
                throw new Fail("该订单暂不能评价");
            }
            JsonObject out = new JsonObject();
            out.add("shop", ShopApi.shopInfo(need("shops", "listid", s(ord, "shanghuid"), "店铺不存在"), null));
            out.add("list", ord.get("goods").deepCopy());
            return out;
        });
        route("ShopOrdersComment", "commentAdd", r -> {
            JsonObject u = r.user();
            JsonObject ord = order(r);
            if (!"98".equals(s(ord, "status"))) {
                throw new Fail("该订单暂不能评价");
            }
            JsonObject line = null;
            boolean allDone = true;
            for (JsonElement e : ord.getAsJsonArray("goods")) {
                JsonObject l = e.getAsJsonObject();
                if (s(l, "listid").equals(r.get("goodsid"))) {
                    line = l;
                } else if (!"1".equals(s(l, "iscomment"))) {
                    allDone = false;
                }
            }
            if (line == null) {
                throw new Fail("评价的商品不存在");
            }
            if ("1".equals(s(line, "iscomment"))) {
                throw new Fail("该商品已评价");
            }
            int levels = toInt(r.get("levels"), 0);
            if (levels < 1 || levels > 5) {
                throw new Fail("请选择评分");
            }
            JsonArray pics = new JsonArray();
            for (byte[] b : r.files.getOrDefault("bannerpic[]", new ArrayList<>())) {
                pics.add(keepUpload(b));
            }
            JsonObject c = o("listid", nextId(), "goodsid", s(line, "goodsid"), "facepicurl", s(u, "facepicurl"), "nicheng", s(u, "nickname"),
                    "content", r.get("content").isEmpty() ? "该用户未填写任何信息" : r.get("content"), "createdate", now(),
                    "replaycon", "", "replaydate", "", "levels", levels);
            c.add("shaidanpics", pics);
            arr("comments").add(c);
            line.addProperty("iscomment", "1");
            if (allDone) {
                ord.addProperty("status", "99");
                ord.addProperty("finishdate", now());
            }
            return ok(r, "评价成功");
        });

        route("ShopPay", "payDetail", r -> payDetail(r, "orders"));
        route("ShopPay", "aliPay", r -> {
            JsonObject pay = pay(r);
            r.msg = "请在支付宝中完成支付";
            // The order string carries a fixed app_id "stub" and sign "unpaid", unlike Alipay's
            // app payment, which needs a merchant app id and a signature computed over the
            // parameters, so in this stub the Alipay SDK cannot complete a payment from it.
            return o("payid", s(pay, "listid"), "sdk", "app_id=stub&biz_content={\"out_trade_no\":\"" + s(pay, "listid")
                    + "\",\"total_amount\":\"" + s(pay, "price") + "\"}&method=alipay.trade.app.pay&sign=unpaid");
        });
        route("ShopPay", "getWxPay", r -> {
            JsonObject pay = pay(r);
            r.msg = "请在微信中完成支付";
            // The appid, partnerid and sign are fixed strings here, unlike WeChat Pay, whose app
            // request needs a real app id, merchant id and a sign computed over these fields, so
            // in this stub the WeChat SDK cannot complete a payment from it.
            JsonObject req = o("appid", "stub", "partnerid", "stub", "prepayid", "unpaid" + s(pay, "listid"), "package", "Sign=WXPay",
                    "noncestr", Long.toHexString(RANDOM.nextLong()), "timestamp", System.currentTimeMillis() / 1000, "sign", "unpaid");
            JsonObject outer = new JsonObject();
            outer.add("req", req);
            JsonObject out = new JsonObject();
            out.add("req", outer);
            return out;
        });
    }

    static JsonObject sku(JsonObject g, String skuid) {
        JsonArray skus = g.getAsJsonArray("sku");
        for (JsonElement e : skus) {
            if (skuid.equals(s(e.getAsJsonObject(), "listid"))) {
                return e.getAsJsonObject();
            }
        }
        if (skuid.isEmpty() && skus.size() == 1) {
            return skus.get(0).getAsJsonObject();
        }
        throw new Fail("请选择商品规格");
    }

    static void checkStock(JsonObject sku, int num) {
        if (num > toInt(s(sku, "kucun"), 0)) {
            throw new Fail("库存不足");
        }
    }

    /** A priced line (ConfirmOrder/CartBean shape) for a goods+sku+num selection. */
    static JsonObject line(JsonObject sel) {
        JsonObject g = ShopApi.goods(s(sel, "goodsid"));
        JsonObject sku = sku(g, s(sel, "skuid"));
        return o("listid", s(sel, "cartid"), "goodsid", s(g, "listid"), "skuid", s(sku, "listid"), "num", s(sel, "num"),
                "goodsname", s(g, "title"), "imgurl", s(g, "picurl"), "skuvalue", s(sku, "skuvalue"), "price", s(sku, "price"),
                "shanghuid", s(g, "shanghuid"), "exprprice", s(g, "exprprice"));
    }

    static JsonObject group(Map<String, JsonObject> shops, JsonObject line) {
        String id = s(line, "shanghuid");
        return shops.computeIfAbsent(id, k -> {
            JsonObject shop = find("shops", "listid", k);
            JsonObject gr = o("shanghuid", k, "shopname", s(shop, "sname"), "type", s(shop, "type"));
            gr.add("cart", new JsonArray());
            return gr;
        });
    }

    /** The stored checkout selection, priced and grouped by shop (OrderCommitBean list). */
    static Map<String, JsonObject> checkout(JsonObject u) {
        JsonArray sel = obj("checkout").getAsJsonArray(s(u, "userid"));
        if (sel == null || sel.size() == 0) {
            throw new Fail("请先选择要购买的商品");
        }
        Map<String, JsonObject> shops = new LinkedHashMap<>();
        for (JsonElement e : sel) {
            JsonObject l = line(e.getAsJsonObject());
            group(shops, l).getAsJsonArray("cart").add(l);
        }
        for (JsonObject shop : shops.values()) {
            double goods = 0;
            double expr = 0;
            int n = 0;
            for (JsonElement e : shop.getAsJsonArray("cart")) {
                JsonObject l = e.getAsJsonObject();
                goods += d(l, "price") * toInt(s(l, "num"), 0);
                expr = Math.max(expr, d(l, "exprprice"));
                n += toInt(s(l, "num"), 0);
            }
            shop.addProperty("subnum", String.valueOf(n));
            shop.addProperty("subexpr", expr == 0 ? "0" : money(expr));
            shop.addProperty("subtotal", money(goods + expr));
            // the user's coupons of this shop, the first one preselected
            JsonArray tickets = new JsonArray();
            for (JsonObject t : all("tickets")) {
                if (s(t, "userid").equals(s(u, "userid")) && s(t, "shanghuid").equals(s(shop, "shanghuid"))) {
                    tickets.add(pick(t, "listid ticketprice"));
                }
            }
            shop.add("is_ticket", tickets.size() > 0 ? tickets.get(0) : null);
            shop.add("tickets", tickets);
        }
        return shops;
    }

    static JsonArray parseArray(String s) {
        try {
            return new JsonParser().parse(s).getAsJsonArray();
        } catch (RuntimeException e) {
            return new JsonArray();
        }
    }

    static JsonObject firstObject(String s) {
        JsonArray a = parseArray(s);
        return a.size() > 0 && a.get(0).isJsonObject() ? a.get(0).getAsJsonObject() : new JsonObject();
    }

    static JsonObject address(Req r) {
        JsonObject a = need("addresses", "listid", r.get("id"), "地址不存在");
        if (!s(a, "userid").equals(s(r.user(), "userid"))) {
            throw new Fail("地址不存在");
        }
        return a;
    }

    static JsonObject defaultAddress(String uid) {
        for (JsonObject a : all("addresses")) {
            if (uid.equals(s(a, "userid")) && "1".equals(s(a, "isdefault"))) {
                return a;
            }
        }
        return null;
    }

    static void makeDefault(String uid, JsonObject target) {
        for (JsonObject a : all("addresses")) {
            if (uid.equals(s(a, "userid"))) {
                a.addProperty("isdefault", a == target ? 1 : 0);
            }
        }
    }

    static String areaName(String id) {
        return id.isEmpty() ? "" : areaName(arr("area"), id);
    }

    private static String areaName(JsonArray list, String id) {
        for (JsonElement e : list) {
            JsonObject a = e.getAsJsonObject();
            if (id.equals(s(a, "listid"))) {
                return s(a, "name");
            }
            if (a.has("son")) {
                String n = areaName(a.getAsJsonArray("son"), id);
                if (!n.isEmpty()) {
                    return n;
                }
            }
        }
        return "";
    }

    static JsonObject order(Req r) {
        return userOrder("orders", r);
    }

    /** ExpressBean of an order's waybill: picked up and sent to the order's address, then signed for once received. */
    static JsonObject express(JsonObject ord, String company, String no) {
        JsonArray steps = new JsonArray();
        if (!s(ord, "receivedate").isEmpty()) {
            steps.add(o("context", "快件已签收，签收人：" + s(ord, "recname"), "time", s(ord, "receivedate")));
        }
        steps.add(o("context", "快件已发往【" + s(ord, "recaddr") + "】", "time", s(ord, "senddate")));
        steps.add(o("context", company + " 已收取快件", "time", s(ord, "senddate")));
        JsonObject out = o("comname", company, "comorderno", no);
        out.add("list", steps);
        return out;
    }

    static JsonObject orderView(JsonObject ord) {
        JsonObject v = ord.deepCopy();
        String st = s(ord, "status");
        v.addProperty("isshowcancelbtn", "0".equals(st) ? "1" : "0");
        v.addProperty("isshowpaybtn", "0".equals(st) ? "1" : "0");
        v.addProperty("isshowcommentbtn", "98".equals(st) ? "1" : "0");
        v.addProperty("isshowreceivebtn", "2".equals(st) ? "1" : "0");
        return v;
    }

    /** Gives back the balance an unpaid order already took. */
    static void refund(JsonObject u, JsonObject ord) {
        u.addProperty("acc", money(d(u, "acc") + d(ord, "priceacc")));
        ord.addProperty("priceacc", "0.00");
        ord.addProperty("prices", s(ord, "price"));
    }

    static JsonObject newPay(String uid, String table, List<String> orderIds) {
        double price = 0;
        JsonArray ids = new JsonArray();
        for (String id : orderIds) {
            price += d(find(table, "listid", id), "prices");
            ids.add(id);
        }
        JsonObject pay = o("listid", nextId(), "userid", uid, "table", table, "price", money(price));
        pay.add("orders", ids);
        arr("pays").add(pay);
        return pay;
    }

    /** The pay record named by payid, refused when it is not the user's or nothing is left unpaid. */
    static JsonObject pay(Req r) {
        JsonObject pay = need("pays", "listid", r.get("payid"), "支付单不存在");
        if (!s(pay, "userid").equals(s(r.user(), "userid"))) {
            throw new Fail("支付单不存在");
        }
        for (JsonElement id : pay.getAsJsonArray("orders")) {
            if (!"0".equals(s(find(s(pay, "table"), "listid", id.getAsString()), "status"))) {
                throw new Fail("订单状态已改变，请重新下单");
            }
        }
        return pay;
    }

    /** PayDetailBean for a payid, or for one unpaid order (a pay record is made for it). */
    static JsonObject payDetail(Req r, String table) {
        JsonObject u = r.user();
        JsonObject pay;
        if (!r.get("payid").isEmpty()) {
            pay = pay(r);
        } else {
            JsonObject ord = need(table, "listid", r.get("ordernoid"), "订单不存在");
            if (!s(ord, "userid").equals(s(u, "userid")) || !"0".equals(s(ord, "status"))) {
                throw new Fail("该订单不需要支付");
            }
            List<String> ids = new ArrayList<>();
            ids.add(s(ord, "listid"));
            pay = newPay(s(u, "userid"), table, ids);
        }
        StringBuilder nos = new StringBuilder();
        List<JsonObject> orders = new ArrayList<>();
        for (JsonElement id : pay.getAsJsonArray("orders")) {
            JsonObject ord = find(table, "listid", id.getAsString());
            nos.append(nos.length() == 0 ? "" : ",").append(s(ord, "orderno"));
            orders.add(ord);
        }
        return o("listid", s(pay, "listid"), "orderno", nos, "price", s(pay, "price"), "alipay", takenByAll(orders, "shopalipay"),
                "weixinpay", takenByAll(orders, "orders".equals(table) ? "shopquickpay" : "shopwxpay"));
    }

    /** "1" when every row takes the pay method flagged by key, "0" when one of them has it off. */
    static String takenByAll(List<JsonObject> rows, String key) {
        for (JsonObject row : rows) {
            if ("0".equals(s(row, key))) {
                return "0";
            }
        }
        return "1";
    }
}
