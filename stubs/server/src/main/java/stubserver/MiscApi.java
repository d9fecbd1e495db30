package stubserver;

// Stands in for the app's backend: messages (UserExpr, Notice, UserMessage), customer-service chat
// sessions (Chat), the popup (Train), golden eggs (Jindan) and the auction hall (Auction).

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static stubserver.StubServer.*;

class MiscApi {

    static void register() {
        for (String box : new String[]{"UserExpr", "Notice", "UserMessage"}) {
            route(box, "index", r -> {
                List<JsonObject> list = messages(s(r.user(), "userid"), box);
                list.sort(Comparator.comparing((JsonObject m) -> s(m, "istop")).thenComparing(m -> s(m, "createdate")).reversed());
                return page(list, r);
            });
            route(box, "top", r -> {
                message(r, box).addProperty("istop", "1".equals(r.get("type")) ? "1" : "0");
                return ok(r, "1".equals(r.get("type")) ? "置顶成功" : "已取消置顶");
            });
            route(box, "delete", r -> {
                remove("messages", message(r, box));
                return ok(r, "删除成功");
            });
            route(box, "view", r -> {
                message(r, box).addProperty("status", "1");
                return ok(r, "操作成功");
            });
        }
        route("Notice", "unreadMsgStatistics", r -> {
            String uid = s(r.user(), "userid");
            return o("total", unread(uid, null), "expr", unread(uid, "UserExpr"), "notice", unread(uid, "Notice"), "push", unread(uid, "UserMessage"));
        });

        route("Chat", "chatServiceList historChatServiceList searchChatServiceList", r -> {
            String uid = s(r.user(), "userid");
            String kw = r.get("keywords");
            if ("searchChatServiceList".equals(r.action) && kw.isEmpty()) {
                throw new Fail("请输入搜索内容");
            }
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject c : all("chats")) {
                boolean live = !"1".equals(s(c, "isdelete"));
                boolean match = (s(c, "service_name") + s(c, "nick_name") + s(c, "content")).contains(kw);
                if (uid.equals(s(c, "userid")) && ("chatServiceList".equals(r.action) ? live : match)) {
                    list.add(c);
                }
            }
            list.sort(Comparator.comparing((JsonObject c) -> s(c, "topsort")).thenComparing(c -> s(c, "createdate")).reversed());
            return "chatServiceList".equals(r.action) ? json(list) : page(list, r);
        });
        route("Chat", "setChatTop", r -> {
            chat(r).addProperty("topsort", "1".equals(r.get("istop")) ? "1" : "0");
            return ok(r, "1".equals(r.get("istop")) ? "置顶成功" : "已取消置顶");
        });
        route("Chat", "setChatDelete", r -> {
            chat(r).addProperty("isdelete", "1");
            return ok(r, "删除成功");
        });

        route("Train", "disTrainPopup", r -> {
            JsonObject train = obj("train").deepCopy();
            train.addProperty("dis_train_popup", s(r.user(), "trainpopup"));
            return train;
        });

        route("Jindan", "jindanList", r -> {
            String uid = s(r.user(), "userid");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject e : all("eggs")) {
                if (uid.equals(s(e, "userid"))) {
                    list.add(e);
                }
            }
            return json(list);
        });
        route("Jindan", "jindanGet", r -> {
            JsonObject u = r.user();
            JsonObject egg = need("eggs", "pid", r.get("pid"), "金蛋不存在");
            if (!s(egg, "userid").equals(s(u, "userid"))) {
                throw new Fail("金蛋不存在");
            }
            if (!"2".equals(s(egg, "type"))) {
                throw new Fail("该金蛋暂不能砸开");
            }
            List<JsonObject> prizes = all("prizes");
            JsonObject prize = prizes.get(RANDOM.nextInt(prizes.size())).deepCopy();
            if ("1".equals(s(prize, "prizetype"))) {
                u.addProperty("jifen", String.valueOf(toInt(s(u, "jifen"), 0) + toInt(s(prize, "jifen"), 0)));
            } else if ("2".equals(s(prize, "prizetype"))) {
                u.addProperty("acc", money(d(u, "acc") + d(prize, "price")));
            }
            egg.addProperty("type", "3");
            egg.addProperty("pdate", r.get("pdate"));
            boolean next = false;
            for (JsonObject e : all("eggs")) {
                if (next && s(e, "userid").equals(s(u, "userid")) && "0".equals(s(e, "type"))) {
                    e.addProperty("type", "2");
                    break;
                }
                next |= e == egg;
            }
            prize.addProperty("pid", s(egg, "pid"));
            r.msg = "1".equals(s(prize, "pstatus")) ? "恭喜中奖" : "很遗憾，没有中奖";
            return prize;
        });

        route("Auction", "index", r -> {
            JsonObject a = obj("auction").deepCopy();
            a.add("wait", json(all("auctiongoods")));
            return a;
        });
        route("Auction", "getlist", r -> page(all("auctiongoods"), r));
    }

    static List<JsonObject> messages(String uid, String box) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject m : all("messages")) {
            if (uid.equals(s(m, "userid")) && (box == null || box.equals(s(m, "box")))) {
                list.add(m);
            }
        }
        return list;
    }

    static int unread(String uid, String box) {
        int n = 0;
        for (JsonObject m : messages(uid, box)) {
            n += "0".equals(s(m, "status")) ? 1 : 0;
        }
        return n;
    }

    static JsonObject message(Req r, String box) {
        JsonObject m = need("messages", "listid", r.get("id"), "消息不存在");
        if (!s(m, "userid").equals(s(r.user(), "userid")) || !box.equals(s(m, "box"))) {
            throw new Fail("消息不存在");
        }
        return m;
    }

    static JsonObject chat(Req r) {
        String uid = s(r.user(), "userid");
        for (JsonObject c : all("chats")) {
            if (uid.equals(s(c, "userid")) && s(c, "service_id").equals(r.get("service_id"))) {
                return c;
            }
        }
        throw new Fail("会话不存在");
    }
}
