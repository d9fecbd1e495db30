/*
 * Registers handlers for the account, login, SMS-code, profile, avatar and WeChat-bind actions,
 * each keyed by a controller and one or more space-separated action names. Each handler reads
 * request fields through need or get, throws Fail with a user-facing message on bad input, and
 * changes user records held in the shared StubServer store. For paired actions such as
 * register1/register2 or findPass1/findPass2, both steps run the same checks. The first step then
 * returns early, echoing the mobile and code, while the second goes on to write. Login and bind
 * actions put a fresh random usertoken on the record and answer through loginView. newUser copies
 * the newuser template, adds the record to users, and gives it a copy of every neweggs entry.
 */
package stubserver;

// Stands in for the app's backend: controllers App, BaseApp, UserLogin and User (accounts,
// SMS codes, profile, avatar, WeChat bind flag, share info).

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.UUID;

import static stubserver.StubServer.*;

class UserApi {

    static void register() {
        route("App", "getAppKey", r -> o("appkey", s(db, "appkey")));
        route("App", "getVersion", r -> obj("version"));
        route("BaseApp", "getLinks", r -> obj("links"));
        route("BaseApp", "getArea", r -> arr("area"));

        route("UserLogin", "registSms registSmsWeixin", r -> {
            String mobile = mobile(r, "mobile");
            if ("registSms".equals(r.action) && byMobile(mobile) != null) {
                throw new Fail("该手机号已注册");
            }
            sendSms(mobile);
            return ok(r, "验证码已发送");
        });
        route("UserLogin", "findPassSms", r -> {
            String mobile = mobile(r, "mobile");
            if (byMobile(mobile) == null) {
                throw new Fail("该手机号未注册");
            }
            sendSms(mobile);
            return ok(r, "验证码已发送");
        });
        route("UserLogin", "register1 register2", r -> {
            String mobile = mobile(r, "mobile");
            if (!"1".equals(r.get("isagree"))) {
                throw new Fail("请同意用户协议");
            }
            if (byMobile(mobile) != null) {
                throw new Fail("该手机号已注册");
            }
            checkSms(mobile, r.get("smscode"));
            if ("register1".equals(r.action)) {
                return o("mobile", mobile, "smscode", r.get("smscode"), "userid", "", "nickname", "", "facepicurl", "");
            }
            JsonObject u = newUser(mobile, newPassword(r, "password", "repassword"), r.get("nickname"));
            r.msg = "注册成功";
            return o("mobile", mobile, "smscode", r.get("smscode"), "userid", s(u, "userid"), "nickname", s(u, "nickname"), "facepicurl", s(u, "facepicurl"));
        });
        route("UserLogin", "login", r -> {
            JsonObject u = byMobile(r.need("username", "请输入手机号"));
            String pass = r.need("password", "请输入密码");
            if (u == null || !pass.equals(s(u, "password"))) {
                throw new Fail("账号或密码错误");
            }
            u.addProperty("usertoken", UUID.randomUUID().toString().replace("-", ""));
            r.msg = "登录成功";
            return loginView(u);
        });
        route("UserLogin", "findPass1 findPass2", r -> {
            String mobile = mobile(r, "mobile");
            JsonObject u = byMobile(mobile);
            if (u == null) {
                throw new Fail("该手机号未注册");
            }
            checkSms(mobile, r.get("smscode"));
            if ("findPass1".equals(r.action)) {
                return o("mobile", mobile, "smscode", r.get("smscode"));
            }
            u.addProperty("password", newPassword(r, "password", "repassword"));
            return ok(r, "密码修改成功");
        });
        route("UserLogin", "getInviteUser", r -> {
            JsonObject who;
            if ("1".equals(r.get("issearch"))) {
                who = byMobile(mobile(r, "mobile"));
                r.msg = who == null ? "未找到该用户" : "查询成功";
            } else {
                JsonObject u = r.user();
                who = find("users", "userid", s(u, "inviteuserid"));
                r.msg = who == null ? "暂无推荐人" : "查询成功";
            }
            return who == null ? null : pick(who, "userid nickname mobile facepicurl");
        });
        route("UserLogin", "loginWeixin", r -> {
            JsonObject u = find("users", "unionid", r.need("unionid", "微信授权失败"));
            if (u == null) {
                r.msg = "请绑定手机号";
                return o("status", "2");
            }
            u.addProperty("usertoken", UUID.randomUUID().toString().replace("-", ""));
            r.msg = "登录成功";
            return loginView(u);
        });
        route("UserLogin", "registerCheckMobile", r -> {
            String mobile = mobile(r, "mobile");
            checkSms(mobile, r.get("smscode"));
            JsonObject u = byMobile(mobile);
            if (u == null) {
                return o("status", "2", "basicstatus", "0", "nickname", "", "inviteuserid", "", "inviteusername", "", "inviteusermobile", "");
            }
            JsonObject inviter = find("users", "userid", s(u, "inviteuserid"));
            return o("status", "1", "basicstatus", s(u, "basicstatus"), "nickname", s(u, "nickname"),
                    "inviteuserid", s(inviter, "userid"), "inviteusername", s(inviter, "nickname"), "inviteusermobile", s(inviter, "mobile"));
        });
        route("UserLogin", "registerBindWeixin registerWeixin", r -> {
            String unionid = r.need("unionid", "微信授权失败");
            String mobile = mobile(r, "mobile");
            checkSms(mobile, r.get("smscode"));
            if (find("users", "unionid", unionid) != null) {
                throw new Fail("该微信已绑定其他账号");
            }
            JsonObject u = byMobile(mobile);
            if (u == null) {
                String pass = r.get("password").isEmpty() ? "" : newPassword(r, "password", "repassword");
                u = newUser(mobile, pass, r.get("nickname"));
            } else if ("registerWeixin".equals(r.action)) {
                throw new Fail("该手机号已注册");
            }
            u.addProperty("unionid", unionid);
            u.addProperty("bindweixin", "1");
            setInviter(u, r.get("inviteuserid"));
            if ("0".equals(s(u, "basicstatus")) && !r.get("nickname").isEmpty()) {
                u.addProperty("nickname", r.get("nickname"));
                u.addProperty("basicstatus", "1");
                if (!r.get("faceurl").isEmpty()) {
                    u.addProperty("facepicurl", r.get("faceurl"));
                }
            }
            u.addProperty("usertoken", UUID.randomUUID().toString().replace("-", ""));
            r.msg = "绑定成功";
            return loginView(u);
        });

        route("User", "userCenter", r -> center(r.user()));
        route("User", "baseInfo", r -> {
            JsonObject u = r.user();
            String nick = r.need("nickname", "请输入昵称");
            setInviter(u, r.get("inviteuserid"));
            u.addProperty("nickname", nick);
            u.addProperty("basicstatus", "1");
            return ok(r, "保存成功");
        });
        route("User", "editNickName", r -> {
            r.user().addProperty("nickname", r.need("nickname", "请输入昵称"));
            return ok(r, "修改成功");
        });
        route("User", "editMobileSms", r -> {
            JsonObject u = r.user();
            if ("2".equals(r.get("type"))) {
                String mobile = mobile(r, "mobile");
                if (byMobile(mobile) != null) {
                    throw new Fail("该手机号已注册");
                }
                sendSms(mobile);
            } else {
                sendSms(s(u, "mobile"));
            }
            return ok(r, "验证码已发送");
        });
        route("User", "editMobile1", r -> {
            JsonObject u = r.user();
            checkSms(s(u, "mobile"), r.get("smscode"));
            return o("mobile", s(u, "mobile"), "smscode", r.get("smscode"));
        });
        route("User", "editMobile2", r -> {
            JsonObject u = r.user();
            checkSms(s(u, "mobile"), r.get("oldcode"));
            String mobile = mobile(r, "newmobile");
            if (byMobile(mobile) != null) {
                throw new Fail("该手机号已注册");
            }
            checkSms(mobile, r.get("newcode"));
            u.addProperty("mobile", mobile);
            return ok(r, "手机号修改成功");
        });
        route("User", "editPass", r -> {
            JsonObject u = r.user();
            if (!r.need("oldpass", "请输入原密码").equals(s(u, "password"))) {
                throw new Fail("原密码错误");
            }
            u.addProperty("password", newPassword(r, "password", "repassword"));
            return ok(r, "密码修改成功，请重新登录");
        });
        route("User", "findPaySms", r -> {
            sendSms(s(r.user(), "mobile"));
            return ok(r, "验证码已发送");
        });
        route("User", "findPay1 findPay2", r -> {
            JsonObject u = r.user();
            checkSms(s(u, "mobile"), r.get("smscode"));
            if ("findPay1".equals(r.action)) {
                return o("mobile", s(u, "mobile"), "smscode", r.get("smscode"));
            }
            u.addProperty("paypass", newPassword(r, "paypassword", "repaypassword"));
            return ok(r, "支付密码设置成功");
        });
        route("User", "getSysFace", r -> {
            String face = s(r.user(), "facepicurl");
            JsonArray out = new JsonArray();
            for (JsonObject f : all("sysface")) {
                JsonObject c = f.deepCopy();
                c.addProperty("ischoice", face.equals(s(f, "picurl")) ? "1" : "0");
                out.add(c);
            }
            return out;
        });
        route("User", "editFaceSecond", r -> {
            JsonObject u = r.user();
            String url;
            if ("1".equals(r.get("type"))) {
                url = s(need("sysface", "listid", r.get("avatarid"), "请选择头像"), "picurl");
            } else if (r.files.containsKey("facepic")) {
                url = keepUpload(r.files.get("facepic").get(0));
            } else {
                throw new Fail("请选择头像图片");
            }
            u.addProperty("facepicurl", url);
            r.msg = "头像修改成功";
            return o("facepicurl", url);
        });
        route("User", "bindwx", r -> {
            JsonObject u = r.user();
            if ("1".equals(r.get("type"))) {
                String unionid = r.need("unionid", "微信授权失败");
                JsonObject other = find("users", "unionid", unionid);
                if (other != null && other != u) {
                    throw new Fail("该微信已绑定其他账号");
                }
                u.addProperty("unionid", unionid);
                u.addProperty("bindweixin", "1");
                return ok(r, "绑定成功");
            }
            u.addProperty("unionid", "");
            u.addProperty("bindweixin", "0");
            return ok(r, "解绑成功");
        });
        route("User", "share", r -> invite(r.user()));
        route("User", "delSearch", r -> {
            String id = s(r.user(), "userid");
            for (JsonObject k : all("searches")) {
                if (id.equals(s(k, "userid"))) {
                    remove("searches", k);
                }
            }
            return ok(r, "清除成功");
        });
        route("User", "nowRoomInfo", r -> {
            JsonObject u = r.user();
            String room = s(u, "roomid");
            return o("status", room.isEmpty() ? "0" : "1", "link", room.isEmpty() ? "" : s(obj("links"), "localroom") + "?roomid=" + room,
                    "facepicurl", s(u, "facepicurl"));
        });
        route("User", "getAuctionOrders", r -> {
            JsonObject orders = obj("auctionorders").deepCopy();
            orders.addProperty("status", s(r.user(), "auctionunpaid"));
            return orders;
        });
    }

    /** The share answer naming the user: the invite link, which the poster's QR code also holds. */
    static JsonObject invite(JsonObject u) {
        JsonObject share = obj("share").deepCopy();
        share.addProperty("link", s(share, "link") + "?inviteuserid=" + s(u, "userid"));
        share.addProperty("ewmurl", s(share, "link"));
        return share;
    }

    static JsonObject byMobile(String mobile) {
        return find("users", "mobile", mobile);
    }

    static String mobile(Req r, String key) {
        String m = r.need(key, "请输入手机号");
        if (!m.matches("1\\d{10}")) {
            throw new Fail("手机号格式不正确");
        }
        return m;
    }

    static String newPassword(Req r, String key, String repeat) {
        String p = r.need(key, "请输入密码");
        if (p.length() < 6) {
            throw new Fail("密码不能少于6位");
        }
        if (!p.equals(r.get(repeat))) {
            throw new Fail("两次输入的密码不一致");
        }
        return p;
    }

    static JsonObject newUser(String mobile, String password, String nickname) {
        JsonObject u = obj("newuser").deepCopy();
        u.addProperty("userid", nextId());
        u.addProperty("mobile", mobile);
        u.addProperty("password", password);
        u.addProperty("nickname", nickname.isEmpty() ? "用户" + mobile.substring(7) : nickname);
        arr("users").add(u);
        for (JsonObject egg : all("neweggs")) {
            JsonObject e = egg.deepCopy();
            e.addProperty("userid", s(u, "userid"));
            e.addProperty("pid", nextId());
            arr("eggs").add(e);
        }
        return u;
    }

    static void setInviter(JsonObject u, String inviteuserid) {
        if (!inviteuserid.isEmpty() && s(u, "inviteuserid").isEmpty()) {
            if (find("users", "userid", inviteuserid) == null || inviteuserid.equals(s(u, "userid"))) {
                throw new Fail("推荐人不存在");
            }
            u.addProperty("inviteuserid", inviteuserid);
        }
    }

    static JsonObject loginView(JsonObject u) {
        JsonObject v = pick(u, "userid usertoken nickname facepicurl level basicstatus mobile");
        v.addProperty("status", "1");
        v.addProperty("paypassword", s(u, "paypass").isEmpty() ? "0" : "1");
        return v;
    }

    static JsonObject center(JsonObject u) {
        JsonObject v = loginView(u);
        for (String k : "acc income jifen credit isleader levelicon level_name nowleveljifen nextleveljifen leveljifenic bankname bankcode bindweixin realname".split(" ")) {
            v.addProperty(k, s(u, k));
        }
        JsonObject inviter = find("users", "userid", s(u, "inviteuserid"));
        v.addProperty("inviteuser", inviter == null ? "" : s(inviter, "nickname"));
        int unread = MiscApi.unread(s(u, "userid"), null);
        v.addProperty("isread", unread > 0 ? "1" : "0");
        v.addProperty("noticenew", String.valueOf(unread));
        v.addProperty("cartnum", ShopApi.cartTotal(s(u, "userid")));
        JsonObject c = obj("usercenter");
        for (String k : c.keySet()) {
            v.add(k, c.get(k).deepCopy());
        }
        return v;
    }
}
