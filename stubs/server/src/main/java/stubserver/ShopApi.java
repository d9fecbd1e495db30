package stubserver;

// Stands in for the app's backend: the mall catalogue (Index, ShopGoodsClass, AuctionGoodsClass,
// ShopGoods, ShopSearch, Shop), collections (UserCollect) and sharing rewards (UserReward).

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static stubserver.StubServer.*;

class ShopApi {

    static final String GOODS_KEYS = "listid title picurl url priceold pricemin price startprice sellnum isself commentgood"
            + " status startdate enddate isticket ischoujiang is_have_ticket is_get_ticket showsellnum";

    static void register() {
        route("Index", "homeIndex", r -> obj("home"));
        route("Index", "getBroadcast", r -> arr("broadcast"));
        route("Index", "index", r -> {
            JsonObject b = obj("boutique").deepCopy();
            List<JsonObject> goods = all("goods");
            goods.sort(Comparator.comparingDouble(g -> -d(g, "sellnum")));
            b.add("goodshot", goodsList(goods.subList(0, Math.min(4, goods.size()))));
            goods.sort(Comparator.comparing(g -> s((JsonObject) g, "createdate")).reversed());
            b.add("goodsnew", goodsList(goods.subList(0, Math.min(4, goods.size()))));
            return b;
        });
        route("Index", "getRecommentList", r -> page(views(all("goods")), r));

        route("ShopGoodsClass", "getlist", r -> classes("classes", r));
        route("AuctionGoodsClass", "getlist", r -> classes("auctionclasses", r));

        route("ShopGoods", "getGoodsList2", r -> {
            List<JsonObject> list = all("goods");
            String classid = r.get("classid");
            JsonObject cls = classid.isEmpty() ? null : need("classes", "listid", classid, "分类不存在");
            list.removeIf(g -> cls != null && !inClass(s(g, "classid"), classid));
            search(list, r);
            JsonObject out = new JsonObject();
            out.add("class", o("classname", s(cls, "name"), "classpid", s(cls, "pid")));
            out.add("list", page(views(list), r));
            return out;
        });
        route("ShopGoods", "getGoodsList", r -> {
            List<JsonObject> list = all("goods");
            String shop = r.get("shanghuid");
            list.removeIf(g -> !shop.isEmpty() && !shop.equals(s(g, "shanghuid")));
            if ("1".equals(r.get("ishome"))) {
                list.sort(Comparator.comparingDouble(g -> -d(g, "sellnum")));
            }
            search(list, r);
            return page(views(list), r);
        });
        route("ShopGoods", "getGoodsDetail", r -> {
            JsonObject g = goods(r.get("goodsid"));
            JsonObject info = pick(g, "listid title picurl webdes priceold price pricemin sellnum kucun showsellnum exprtype exprprice"
                    + " pricetype ticketid sharegoodspic isprize is_have_ticket is_get_ticket inviteratio bannerpic");
            info.addProperty("content", BASE + "h5/goods/" + s(g, "listid"));
            info.addProperty("commentnum", String.valueOf(comments(s(g, "listid")).size()));
            info.addProperty("iscollect", collected(r.guest(), "1", s(g, "listid")) ? "1" : "0");
            JsonObject out = new JsonObject();
            out.add("goodsinfo", info);
            out.add("shanghuinfo", shopInfo(find("shops", "listid", s(g, "shanghuid")), r.guest()));
            out.add("shareinfo", o("title", s(g, "title"), "desc", s(g, "webdes"), "picurl", s(g, "picurl"),
                    "link", BASE + "h5/goods/" + s(g, "listid"), "ewmurl", BASE + "img/qr_goods_" + s(g, "listid") + ".png", "msg", ""));
            return out;
        });
        route("ShopGoods", "getGoodsSpec", r -> {
            JsonObject g = goods(r.get("goodsid"));
            JsonObject out = new JsonObject();
            out.add("property", g.get("property").deepCopy());
            out.add("sku", g.get("sku").deepCopy());
            return out;
        });
        route("ShopGoods", "getGoodsComments", r -> page(comments(goods(r.get("goodsid")).get("listid").getAsString()), r));

        route("ShopSearch", "getlist", r -> {
            JsonArray mine = new JsonArray();
            JsonObject u = r.guest();
            List<JsonObject> searches = all("searches");
            for (int i = searches.size() - 1; i >= 0 && u != null; i--) {
                if (s(u, "userid").equals(s(searches.get(i), "userid"))) {
                    mine.add(o("keyword", s(searches.get(i), "keyword")));
                }
            }
            JsonObject out = new JsonObject();
            out.add("userlist", mine);
            out.add("hotlist", arr("hotkeywords"));
            return out;
        });

        route("Shop", "view", r -> {
            JsonObject shop = need("shops", "listid", r.get("shanghuid"), "店铺不存在");
            JsonObject out = new JsonObject();
            out.add("info", shopInfo(shop, r.guest()));
            out.add("shopauction", shop.get("shopauction").deepCopy());
            out.addProperty("auctionurl", BASE + "h5/shop/auction/" + s(shop, "listid"));
            out.add("shareinfo", o("title", s(shop, "sname"), "desc", s(shop, "sdesc"), "picurl", s(shop, "logourl"),
                    "link", BASE + "h5/shop/" + s(shop, "listid"), "ewmurl", BASE + "img/qr_shop_" + s(shop, "listid") + ".png", "msg", ""));
            return out;
        });
        route("Shop", "getShanghuList", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject shop : all("shops")) {
                if (s(shop, "sname").contains(r.get("keywords"))) {
                    list.add(shopInfo(shop, null));
                }
            }
            return page(list, r);
        });

        route("UserCollect", "collect", r -> {
            JsonObject u = r.user();
            String type = r.need("collecttype", "收藏类型不能为空");
            String id = r.need("collectid", "收藏对象不能为空");
            if ("1".equals(type)) {
                goods(id);
            } else if ("2".equals(type)) {
                need("shops", "listid", id, "店铺不存在");
            } else if ("7".equals(type)) {
                need("localshops", "listid", id, "店铺不存在");
            }
            JsonObject c = null;
            for (JsonObject x : all("collects")) {
                if (s(x, "userid").equals(s(u, "userid")) && s(x, "collecttype").equals(type) && s(x, "collectid").equals(id)) {
                    c = x;
                }
            }
            if ("1".equals(r.get("type"))) {
                if (c == null) {
                    arr("collects").add(o("userid", s(u, "userid"), "collecttype", type, "collectid", id));
                }
                return ok(r, "收藏成功");
            }
            if (c != null) {
                remove("collects", c);
            }
            return ok(r, "已取消收藏");
        });
        route("UserCollect", "getCollectList", r -> {
            JsonObject u = r.user();
            String type = r.get("collecttype");
            List<JsonObject> list = new ArrayList<>();
            List<JsonObject> cs = all("collects");
            for (int i = cs.size() - 1; i >= 0; i--) {
                JsonObject c = cs.get(i);
                if (s(c, "userid").equals(s(u, "userid")) && s(c, "collecttype").equals(type)) {
                    JsonObject row = collectRow(type, s(c, "collectid"));
                    if (row != null) {
                        list.add(row);
                    }
                }
            }
            return page(list, r);
        });

        route("UserReward", "shareReward", r -> {
            JsonObject u = r.user();
            JsonObject share = UserApi.invite(u);
            String today = now().substring(0, 10);
            if (!today.equals(s(u, "sharedate"))) {
                int jifen = db.get("sharejifen").getAsInt();
                u.addProperty("sharedate", today);
                u.addProperty("jifen", String.valueOf(toInt(s(u, "jifen"), 0) + jifen));
                share.addProperty("msg", "分享成功，获得" + jifen + "积分");
            }
            return share;
        });
        route("UserReward", "getShareTicket", r -> {
            JsonObject u = r.user();
            JsonObject g = goods(r.get("goodsid"));
            // the goods whose share ticket the user was given, kept when the ticket is spent
            if (!u.has("sharetickets")) {
                u.add("sharetickets", new JsonArray());
            }
            JsonArray given = u.getAsJsonArray("sharetickets");
            if (!"1".equals(s(g, "is_have_ticket")) || given.contains(g.get("listid"))) {
                return null;
            }
            given.add(s(g, "listid"));
            arr("tickets").add(o("listid", nextId(), "userid", s(u, "userid"), "shanghuid", s(g, "shanghuid"),
                    "goodsid", s(g, "listid"), "ticketprice", s(g, "ticketprice")));
            u.addProperty("jifen", String.valueOf(toInt(s(u, "jifen"), 0) + toInt(s(g, "ticketjifen"), 0)));
            return o("price", s(g, "ticketprice"), "jifen", s(g, "ticketjifen"));
        });
    }

    static JsonObject goods(String id) {
        return need("goods", "listid", id, "商品不存在");
    }

    static JsonObject goodsView(JsonObject g) {
        JsonObject v = pick(g, GOODS_KEYS);
        if (s(v, "url").isEmpty()) {
            v.addProperty("url", BASE + "h5/goods/" + s(g, "listid"));
        }
        return v;
    }

    static List<JsonObject> views(List<JsonObject> goods) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : goods) {
            out.add(goodsView(g));
        }
        return out;
    }

    static JsonArray goodsList(List<JsonObject> goods) {
        return json(views(goods));
    }

    /** Keyword filter, price/time order, and the keyword kept in the searcher's history. */
    static void search(List<JsonObject> list, Req r) {
        String kw = r.get("keywords");
        list.removeIf(g -> !kw.isEmpty() && !s(g, "title").contains(kw));
        String price = r.get("priceOrder");
        String time = r.get("timeOrder");
        if (!price.isEmpty()) {
            Comparator<JsonObject> c = Comparator.comparingDouble(g -> d(g, "price"));
            list.sort("2".equals(price) ? c.reversed() : c);
        } else if (!time.isEmpty()) {
            Comparator<JsonObject> c = Comparator.comparing(g -> s(g, "createdate"));
            list.sort("1".equals(time) ? c : c.reversed());
        }
        JsonObject u = r.guest();
        if (!kw.isEmpty() && u != null && r.page() == 1) {
            for (JsonObject k : all("searches")) {
                if (s(k, "userid").equals(s(u, "userid")) && s(k, "keyword").equals(kw)) {
                    remove("searches", k);
                }
            }
            arr("searches").add(o("userid", s(u, "userid"), "keyword", kw));
        }
    }

    static boolean inClass(String classid, String ancestor) {
        for (String id = classid; !id.isEmpty() && !"0".equals(id); ) {
            if (id.equals(ancestor)) {
                return true;
            }
            JsonObject c = find("classes", "listid", id);
            id = s(c, "pid");
        }
        return false;
    }

    static JsonArray classes(String table, Req r) {
        String pid = r.get("pid").isEmpty() ? "0" : r.get("pid");
        JsonArray out = new JsonArray();
        for (JsonObject c : all(table)) {
            if (pid.equals(s(c, "pid"))) {
                out.add(classView(table, c));
            }
        }
        return out;
    }

    static JsonObject classView(String table, JsonObject c) {
        JsonObject v = pick(c, "listid name picurl picurls linkurl");
        JsonArray sons = new JsonArray();
        for (JsonObject son : all(table)) {
            if (s(c, "listid").equals(s(son, "pid"))) {
                sons.add(classView(table, son));
            }
        }
        int n = 0;
        for (JsonObject g : all("goods")) {
            if (inClass(s(g, "classid"), s(c, "listid"))) {
                n++;
            }
        }
        v.addProperty("sonsnum", String.valueOf(sons.size()));
        v.addProperty("goodsnum", String.valueOf(n));
        v.add("sons", sons);
        return v;
    }

    static List<JsonObject> comments(String goodsid) {
        List<JsonObject> out = new ArrayList<>();
        List<JsonObject> cs = all("comments");
        for (int i = cs.size() - 1; i >= 0; i--) {
            if (goodsid.equals(s(cs.get(i), "goodsid"))) {
                out.add(cs.get(i));
            }
        }
        return out;
    }

    static boolean collected(JsonObject u, String type, String id) {
        for (JsonObject c : all("collects")) {
            if (u != null && s(c, "userid").equals(s(u, "userid")) && s(c, "collecttype").equals(type) && s(c, "collectid").equals(id)) {
                return true;
            }
        }
        return false;
    }

    static int collectCount(String type, String id) {
        int n = 0;
        for (JsonObject c : all("collects")) {
            if (s(c, "collecttype").equals(type) && s(c, "collectid").equals(id)) {
                n++;
            }
        }
        return n;
    }

    /** ShopInfoBean of a mall shop, with the viewer's collect flag. */
    static JsonObject shopInfo(JsonObject shop, JsonObject viewer) {
        JsonObject v = pick(shop, "listid sname logourl comlevel type levels tel pic");
        v.addProperty("iscollect", collected(viewer, "2", s(shop, "listid")) ? "1" : "0");
        v.addProperty("collectnum", String.valueOf(collectCount("2", s(shop, "listid"))));
        return v;
    }

    static JsonObject collectRow(String type, String id) {
        if ("1".equals(type) || "5".equals(type)) {
            JsonObject g = find("1".equals(type) ? "goods" : "auctiongoods", "listid", id);
            if (g == null) {
                return null;
            }
            JsonObject shop = find("shops", "listid", s(g, "shanghuid"));
            return o("collecttype", type, "listid", id, "goodsid", id, "title", s(g, "title"), "picurl", s(g, "picurl"),
                    "price", s(g, "1".equals(type) ? "price" : "startprice"), "priceold", s(g, "priceold"),
                    "shanghuid", s(shop, "listid"), "sname", s(shop, "sname"), "stype", s(shop, "type"), "logourl", s(shop, "logourl"),
                    "tel", s(shop, "tel"), "comlevel", s(shop, "comlevel"),
                    "url", "1".equals(type) ? BASE + "h5/goods/" + id : s(g, "link"));
        }
        JsonObject shop = find("shops", "listid", id);
        if (shop == null) {
            return null;
        }
        return o("collecttype", type, "listid", id, "shanghuid", id, "title", s(shop, "sname"), "sname", s(shop, "sname"),
                "logourl", s(shop, "logourl"), "picurl", s(shop, "logourl"), "tel", s(shop, "tel"), "stype", s(shop, "type"),
                "comlevel", s(shop, "comlevel"), "price", "", "priceold", "", "goodsid", "", "url", BASE + "h5/shop/" + id);
    }

    static String cartTotal(String userid) {
        int n = 0;
        for (JsonElement e : arr("cart")) {
            if (userid.equals(s(e.getAsJsonObject(), "userid"))) {
                n += toInt(s(e.getAsJsonObject(), "num"), 0);
            }
        }
        return String.valueOf(n);
    }
}
