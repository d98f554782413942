// Stands in for the app's own server: the endpoints that only the older screens (View / Presenter / Model) call as
// MyApplication.service + "path", on the same State as NewApi, and the helpers by which NewApi's shared endpoints
// also answer in the older beans' shapes (Bean.LoginBean, SignBean, PersonlCenterBean, RequestAccountInformationBean).
package server;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import server.StubServer.Api;
import server.StubServer.Fail;
import server.StubServer.Raw;
import server.StubServer.Req;

import static server.StubServer.GSON;
import static server.StubServer.envelope;
import static server.StubServer.obj;

class OldApi {

    static void register(Map<String, Api> m) {
        // password accounts: sign-up (confirmed by an SMS code of serviceType 0), login; the voice code is an SMS code
        m.put("user/regist", q -> {
            String phone = NewApi.phone(q, "account"), password = password(q);
            State.User u = q.s.userByPhone(phone);
            if (u != null && u.isActivation) {
                return new Raw(200, envelope(400, "该手机号已注册，请直接登录", obj("userId", u.userId, "isActivation", true)));
            }
            if (u == null) (u = q.s.newUser()).phoneNum = phone;
            u.isActivation = false;
            u.password = password;
            return obj("userId", u.userId, "isActivation", false);
        });
        // the older screens' sign-in: an id bound to no account is sent to bind a phone first
        m.put("user/thirdPartyLogin", q -> thirdPartyLogin(q, false));
        m.put("user/login", q -> {
            State.User u = q.s.userByPhone(q.str("account"));
            if (u == null) throw new Fail(400, "账号不存在");
            if (u.password == null) throw new Fail(400, "该账号未设置密码，请通过手机号设置");
            if (!u.password.equals(q.str("password"))) throw new Fail(400, "密码错误");
            return obj("Token", u.isActivation ? q.s.newToken(u.userId) : null, "user", user(q, u));
        });
        m.put("user/sendVoiceMessage", m.get("user/sendMessage"));

        // the code check of the older service types: 0 sign-up / activation, 3 new password, 4 / 5 WeChat / QQ id
        // bound to the phone's account; any other type is NewApi's SMS login
        Api smsLogin = m.get("user/captchaCheck");
        m.put("user/captchaCheck", q -> {
            String type = q.str("serviceType");
            if (!type.matches("[0345]")) return smsLogin.call(q);
            boolean bind = type.matches("[45]"), wechat = type.equals("4");
            String phone = NewApi.phone(q, "phoneNum"), password = type.equals("3") ? password(q) : null;
            State.User u = q.s.userByPhone(phone), owner = bind ? byOpenId(q, wechat) : null;
            if (u == null && type.equals("3")) throw new Fail(400, "该手机号未注册");
            if (u == null && owner != null && owner.phoneNum.isEmpty()) u = owner;
            if (owner != null && owner != u || bind && owner == null && u != null && !openId(u, wechat).isEmpty()) {
                throw new Fail(400, "该手机号或第三方账号已绑定其他账号");
            }
            NewApi.checkSms(q, phone, type, q.str("captcha"));
            if (u == null) u = q.s.newUser();
            u.phoneNum = phone;
            u.isActivation = true;
            if (bind) setOpenId(u, wechat, q.str("openId"));
            if (password != null) u.password = password;
            return password != null ? null : obj("Token", q.s.newToken(u.userId), "user", user(q, u));
        });

        // settings, account security, binding WeChat / QQ to the logged-in account, shares of my works, the agreement
        m.put("user/setMessagePushState", q -> {
            State.User u = q.me();
            if (!q.str("isPush").matches("[12]")) throw new Fail(400, "isPush 只能是 1 或 2");
            u.isPush = q.num("isPush", 1);
            u.channelId = q.str("channelId");
            return null;
        });
        m.put("user/queryAccountSecurityInfo", q -> {
            State.User u = q.user();
            boolean[] set = {u.password != null, !u.phoneNum.isEmpty(), !u.wechatNum.isEmpty(), !u.qqNum.isEmpty()};
            int level = 1;
            for (boolean b : set) level += b ? 1 : 0;
            return obj("password", set[0], "phoneNum", set[1], "wechatNum", set[2], "qqNum", set[3], "weiboNum", false, "level", level);
        });
        m.put("user/thirdPartyAccountPinless", q -> {
            String type = q.str("serviceType");
            if (!type.matches("[12]")) throw new Fail(400, "不支持的绑定方式");
            State.User u = q.user(), owner = byOpenId(q, type.equals("1"));
            if (owner != null && owner != u) throw new Fail(400, "该第三方账号已绑定其他账号");
            setOpenId(u, type.equals("1"), q.str("openId"));
            return obj("Token", q.str("Token"), "user", user(q, u));
        });
        m.put("user/addShare", q -> {
            q.user().shareNum++;
            return null;
        });
        State.CATALOGUE.put("user/userAgreement", State.SEED.get("userAgreement").getAsString().getBytes(StandardCharsets.UTF_8));
    }

    /** The user as the older beans read it (LoginBean's User, SignResultBean): photoTag counts my avatars and expressions. */
    static JsonObject user(Req q, State.User u) {
        JsonObject o = GSON.toJsonTree(u).getAsJsonObject();
        o.addProperty("photoTag", q.s.heads.stream().filter(h -> h.userId == u.userId).count()
                + q.s.phizzes.stream().filter(p -> p.userId == u.userId).count());
        return o;
    }

    /** user/queryUserInfo: the user's fields (newer Beans) plus "user" and newMessagesNum (Bean.PersonlCenterBean). */
    static JsonObject userInfo(Req q) throws Fail {
        State.User u = q.user();
        JsonObject o = user(q, u);
        o.add("user", o.deepCopy());
        o.addProperty("newMessagesNum", q.s.messages.stream().filter(v -> v.createTime > u.messagesRead).count());
        return o;
    }

    /** Sign-in with a WeChat (serviceType 1) or QQ (2) id; an id bound to no account gets a new one if create, else is refused. */
    static Object thirdPartyLogin(Req q, boolean create) throws Fail {
        String type = q.need("serviceType");
        if (!type.equals("1") && !type.equals("2")) throw new Fail(400, "不支持的登录方式");
        State.User u = byOpenId(q, type.equals("1"));
        boolean first = u == null;
        if (first && !create) throw new Fail(400, "该账号未绑定手机号");
        if (first) setOpenId(u = q.s.newUser(), type.equals("1"), q.str("openId"));
        return obj("firstLogin", first, "Token", q.s.newToken(u.userId), "user", user(q, u));
    }

    /** The user whose WeChat (wechat) or QQ id is the openId field, null if none. */
    static State.User byOpenId(Req q, boolean wechat) throws Fail {
        String id = q.need("openId");
        return q.s.users.values().stream().filter(u -> id.equals(openId(u, wechat))).findFirst().orElse(null);
    }

    static String openId(State.User u, boolean wechat) {
        return wechat ? u.wechatNum : u.qqNum;
    }

    static void setOpenId(State.User u, boolean wechat, String id) {
        if (wechat) u.wechatNum = id; else u.qqNum = id;
    }

    /** The password field, as the app's rule has it: 8 to 20 letters or digits. */
    static String password(Req q) throws Fail {
        if (!q.str("password").matches("[A-Za-z0-9]{8,20}")) throw new Fail(400, "密码应为8到20位字母或数字");
        return q.str("password");
    }

    /** A reward amount in yuan: positive, at most two decimals. */
    static double amount(String s) throws Fail {
        try {
            BigDecimal b = new BigDecimal(s);
            if (b.signum() > 0 && b.scale() <= 2) return b.doubleValue();
        } catch (NumberFormatException e) {
            // not a number: refused below
        }
        throw new Fail(400, "金额不正确");
    }
}
