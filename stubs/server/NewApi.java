// Stands in for the app's own server: the endpoints of the newer program (Views / Presenters / Models), one map
// entry per path of YoApplication and of formalEnvironmentServerAddress + "path", plus the Qiniu stand-in's
// upload. Each works on the in-memory State; field names and shapes are those the Beans parse (and, where the older
// screens post to the same path, also those of their Bean classes, through OldApi's helpers).
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.ToLongFunction;
import java.util.stream.Collectors;

import server.StubServer.Api;
import server.StubServer.Fail;
import server.StubServer.Raw;
import server.StubServer.Req;

import static server.StubServer.GSON;
import static server.StubServer.obj;

class NewApi {

    static void register(Map<String, Api> m) {
        // accounts: temporary tokens, SMS login, third-party login, profile, sign out, binding a phone
        m.put("user/getTemporaryToken", q -> obj("temporaryToken", q.s.newToken(0)));
        m.put("user/sendMessage", q -> {
            String phone = phone(q, "phoneNum");
            q.s.sendSms(phone, q.str("serviceType"));
            return obj("userIsExist", q.s.userByPhone(phone) != null);
        });
        m.put("user/captchaCheck", q -> {
            String phone = phone(q, "phoneNum");
            checkSms(q, phone, q.str("serviceType"), q.str("captcha"));
            State.User u = q.s.userByPhone(phone);
            boolean first = u == null;
            if (first) (u = q.s.newUser()).phoneNum = phone;
            u.isActivation = true;
            return obj("firstLogin", first, "Token", q.s.newToken(u.userId), "user", OldApi.user(q, u));
        });
        // the program's sign-in: an id seen for the first time gets a new account
        m.put("user/thirtyPartyLogin", q -> OldApi.thirdPartyLogin(q, true));
        m.put("user/queryUserInfo", OldApi::userInfo);
        m.put("user/addUserInfo", q -> {
            State.User u = q.me();
            if (!q.str("headImag").isEmpty()) u.headImag = q.str("headImag");
            if (q.fields.containsKey("cname")) u.cname = base64(q.need("cname"));
            if (q.fields.containsKey("signature")) u.signature = base64(q.str("signature"));
            if (q.fields.containsKey("gender")) u.gender = q.str("gender").replace("WOMEN", "女").replace("MEN", "男");
            if (q.fields.containsKey("address")) u.address = q.str("address");
            if (q.fields.containsKey("birthday")) u.birthday = q.str("birthday");
            if (q.fields.containsKey("university")) u.university = q.str("university");
            return OldApi.user(q, u);
        });
        m.put("user/loginOut", q -> {
            q.user();
            q.s.tokens.remove(q.str("Token"));
            return null;
        });
        m.put("user/mergeUser", q -> {
            State.User u = q.user(), other = q.s.userByPhone(phone(q, "mobile"));
            checkSms(q, q.str("mobile"), "0", q.str("code"));
            if (other != null && other != u) throw new Fail(400, "该手机号已绑定其他账号");
            u.phoneNum = q.str("mobile");
            return u;
        });

        // the chosen feed: list, detail, favourites, likes, comments, comment likes, shares
        m.put("home/greatestHitsList", q -> {
            int uid = q.token();
            List<JsonObject> page = q.page(newestFirst(q.s.activities.values(), a -> a.createTime)).stream().map(a -> activity(q, a, uid)).collect(Collectors.toList());
            return page.isEmpty() ? null : page; // past the end: no responseData, which the older feed takes as the end
        });
        m.put("home/greatestHitsDetails", q -> {
            int uid = q.token();
            JsonObject o = activity(q, activity(q), uid);
            o.add("activityCommentDianzanList", GSON.toJsonTree(comments(q, uid)));
            return o;
        });
        m.put("home/colecionismo", q -> {
            toggle(q, q.s.favourites, q.user().userId, activity(q).activityId);
            return null;
        });
        m.put("home/addActivityDianzan", q -> {
            State.Activity a = activity(q);
            a.dianzanNum += toggle(q, q.s.likes, q.user().userId, a.activityId);
            return null;
        });
        m.put("home/addComment", q -> {
            State.User u = q.user();
            State.Comment c = new State.Comment();
            c.activityId = activity(q).activityId;
            c.commentContent = base64(q.need("commentContent"));
            if (c.commentContent.trim().isEmpty()) throw new Fail(400, "评论内容不能为空");
            c.commentId = q.s.nextId++;
            c.userId = u.userId;
            c.createTime = System.currentTimeMillis();
            q.s.comments.add(c);
            return null;
        });
        m.put("home/commentRefresh", q -> {
            int uid = q.token();
            activity(q);
            return comments(q, uid);
        });
        m.put("home/addCommentDianzan", q -> {
            int uid = q.user().userId, id = q.num("commentId", 0);
            State.Comment c = q.s.comments.stream().filter(v -> v.commentId == id).findFirst()
                    .orElseThrow(() -> new Fail(400, "评论不存在"));
            c.commentDianzanNum += toggle(q, q.s.commentLikes, uid, id);
            return obj("commentTotal", q.s.comments.stream().filter(v -> v.activityId == c.activityId).count(),
                    "dianzanTotal", q.s.activities.get(c.activityId).dianzanNum, "commentInfo", comment(q, c, uid));
        });
        m.put("home/addShare", q -> {
            State.User u = q.s.users.get(q.token());
            activity(q).shareNum++;
            if (u != null) u.shareNum++;
            return null;
        });
        m.put("user/myColecionismoList", q -> {
            int uid = q.user().userId;
            List<Integer> ids = new ArrayList<>(q.s.favourites.getOrDefault(uid, Collections.emptySet()));
            Collections.reverse(ids);
            return q.page(ids).stream().map(id -> activity(q, q.s.activities.get(id), uid)).collect(Collectors.toList());
        });

        // avatars: categories, styles, facial-feature tags and parts, the user's saved avatars
        m.put("headImage/classify", q -> catalogue(q, "avatarClassify"));
        m.put("headImage/queyheadImage", q -> filter(catalogue(q, "avatarStyles"), "headImageClassifyId", q.str("headImageClassifyId")));
        m.put("headImage/queryfiveOrgansClassifyTag", q -> catalogue(q, "fiveOrgansTags"));
        m.put("headImage/queryFiveOrgans", q -> q.page(filter(catalogue(q, "fiveOrgans"), "fiveOrgansClassify", q.need("fiveOrgansName"))
                .stream().filter(e -> Arrays.asList("0", q.str("headImageId")).contains(e.getAsJsonObject().get("headImageId").getAsString()))
                .collect(Collectors.toList())));
        m.put("headImage/addUserSelfdomHeadImage", q -> {
            State.Head h = new State.Head();
            h.userId = q.user().userId;
            h.urlLocation = q.need("imageUrl");
            h.frontHair = q.str("frontHair");
            h.backHair = q.str("backHair");
            h.id = q.s.nextId++;
            h.createTime = System.currentTimeMillis();
            q.s.heads.add(h);
            return null;
        });
        m.put("headImage/queryUserSelfdomHeadImage", q -> {
            int uid = q.user().userId;
            return q.page(newestFirst(q.s.heads.stream().filter(h -> h.userId == uid).collect(Collectors.toList()), h -> h.createTime))
                    .stream().map(NewApi::head).collect(Collectors.toList());
        });
        m.put("headImage/deleteUserSelfdomHeadImage", q -> {
            int uid = q.user().userId;
            List<String> ids = Arrays.asList(q.need("headImageId").split(","));
            if (!q.s.heads.removeIf(h -> h.userId == uid && ids.contains(String.valueOf(h.id)))) throw new Fail(400, "头像不存在");
            return null;
        });

        // expressions: categories, expressions of a category, frames, the user's made expressions
        m.put("phiz/phizClassify", q -> catalogue(q, "phizClassify"));
        m.put("phiz/phiz", q -> q.page(filter(catalogue(q, "phiz"), "phizClassifyId", q.str("phizClassifyId"))));
        m.put("phiz/phizDetailsNum", q -> filter(catalogue(q, "phizFrames"), "phizId", q.str("phizId")));
        m.put("phiz/addUserSelfdomPhiz", q -> {
            State.Phiz p = new State.Phiz();
            p.userId = q.user().userId;
            p.url = q.need("url");
            p.phizId = q.s.nextId++;
            p.createTime = System.currentTimeMillis();
            q.s.phizzes.add(p);
            return obj("phizId", p.phizId);
        });
        m.put("user/queryUserSelfdomPhiz", q -> {
            int uid = q.user().userId;
            return q.page(newestFirst(q.s.phizzes.stream().filter(p -> p.userId == uid).collect(Collectors.toList()), p -> p.createTime));
        });
        m.put("user/deletePhiz", q -> {
            int uid = q.user().userId;
            List<String> ids = Arrays.asList(q.need("phizId").split(","));
            if (!q.s.phizzes.removeIf(p -> p.userId == uid && ids.contains(String.valueOf(p.phizId)))) throw new Fail(400, "表情不存在");
            return null;
        });

        // uploads (the Qiniu stand-in): a token names the bucket, the file is stored under its key
        m.put("upload/getToken", q -> {
            String folder = q.str("spaceName").equals("evrefen-pin-result") ? "pinresult"
                    : q.str("spaceName").equals("evrefen-user-heads") ? "userheads" : null;
            if (folder == null) throw new Fail(400, "空间不存在");
            String token = State.id();
            q.s.uploadTokens.put(token, folder);
            return obj("Token", token);
        });
        m.put("upload/file", q -> {
            String folder = q.s.uploadTokens.get(q.str("token"));
            byte[] file = q.files.get("file");
            if (folder == null) return new Raw(401, obj("error", "invalid upload token"));
            if (file == null) return new Raw(400, obj("error", "no file"));
            // The hash is the file's plain SHA-1 in URL-safe Base64. Qiniu's own hash puts a
            // prefix byte before the SHA-1, and for files over 4 MB it hashes the SHA-1s of the
            // blocks. So hashes and hash-derived keys here differ from Qiniu's.
            String hash = Base64.getUrlEncoder().encodeToString(MessageDigest.getInstance("SHA-1").digest(file));
            String key = q.str("key").isEmpty() ? hash : q.str("key");
            q.s.files.put(folder + "/" + key, file);
            return new Raw(200, obj("key", key, "hash", hash));
        });

        // version check, pay products and orders, feedback, messages
        m.put("home/checkVersion", q -> {
            JsonObject v = State.SEED.getAsJsonObject("version").deepCopy();
            if (!v.get("appType").getAsString().equals(q.str("type"))) throw new Fail(400, "没有该平台的版本");
            v.addProperty("appUrl", "http://" + q.host + "/" + v.get("appUrl").getAsString());
            return v;
        });
        m.put("iphonePay/productIdList", q -> q.s.cat("products"));
        m.put("alipay/getAliPay", q -> {
            State.Order o = order(q, "alipay");
            return "method=alipay.trade.app.pay&charset=utf-8&out_trade_no=" + o.outTradeNo + "&total_amount=" + o.price
                    + "&subject=" + URLEncoder.encode(o.goodsName, "UTF-8") + "&body=" + URLEncoder.encode(q.str("remark"), "UTF-8");
        });
        m.put("WinXinPay/unifiedOrder", q -> {
            State.Order o = order(q, "wechat");
            String nonce = Long.toHexString(q.s.random.nextLong()), time = String.valueOf(o.createTime / 1000);
            return obj("appid", "wx-stand-in", "partnerid", "1900000000", "prepayid", "wx" + o.outTradeNo,
                    "out_trade_no", o.outTradeNo, "noncestr", nonce, "timestamp", time,
                    "sign", Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1").digest((o.outTradeNo + nonce + time).getBytes(StandardCharsets.UTF_8))));
        });
        m.put("user/queryOwnProblemList", q -> q.s.cat("problems"));
        m.put("user/userExperienceFeedback", q -> feedback(q, q.need("problemClassify"), base64(q.str("feedbackContent")),
                q.str("images"), q.str("contactInformation")));
        m.put("user/addProblemFeedback", q -> feedback(q, q.need("problem"), q.str("problemDescription"), "", q.str("contactDetails")));
        m.put("user/queryAllMessagesList", q -> {
            q.user().messagesRead = System.currentTimeMillis();
            return q.page(newestFirst(q.s.messages, v -> v.createTime)).stream().map(v -> message(v, "messages")).collect(Collectors.toList());
        });
        m.put("user/queryNewMessagesList", q -> {
            q.user().messagesRead = System.currentTimeMillis();
            String time = q.fields.containsKey("time") ? q.str("time") : q.str("date");
            long since = time.isEmpty() ? 0 : Long.parseLong(time);
            return obj("time", System.currentTimeMillis(), "message", q.page(newestFirst(q.s.messages.stream()
                    .filter(v -> v.createTime > since).collect(Collectors.toList()), v -> v.createTime)).stream().map(v -> message(v, "message")).collect(Collectors.toList()));
        });
    }

    static String phone(Req q, String key) throws Fail {
        if (!q.str(key).matches("1\\d{10}")) throw new Fail(400, "手机号格式不正确");
        return q.str(key);
    }

    /** The SMS code must be the last one sent to the phone for the service type; it is used up by a match. */
    static void checkSms(Req q, String phone, String type, String code) throws Fail {
        if (code.isEmpty() || !code.equals(q.s.smsCode(phone, type))) throw new Fail(400, "验证码错误");
        q.s.smsCodes.remove(phone + "/" + type);
    }

    static String base64(String s) throws Fail {
        try {
            return new String(Base64.getMimeDecoder().decode(s), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            throw new Fail(400, "内容编码错误");
        }
    }

    /** Adds (type 0) or removes (type 1) the id in the user's set; returns the change in count (+1, -1 or 0). */
    static int toggle(Req q, Map<Integer, Set<Integer>> map, int userId, int id) throws Fail {
        Set<Integer> set = q.s.set(map, userId);
        switch (q.str("type")) {
            case "0": return set.add(id) ? 1 : 0;
            case "1": return set.remove(id) ? -1 : 0;
            default: throw new Fail(400, "type 只能是 0 或 1");
        }
    }

    static boolean has(Map<Integer, Set<Integer>> map, int userId, int id) {
        return map.getOrDefault(userId, Collections.emptySet()).contains(id);
    }

    static JsonElement catalogue(Req q, String name) throws Fail {
        q.token();
        return q.s.cat(name);
    }

    static List<JsonElement> filter(JsonElement list, String key, String value) {
        List<JsonElement> out = new ArrayList<>();
        for (JsonElement e : list.getAsJsonArray()) {
            if (e.getAsJsonObject().get(key).getAsString().equals(value)) out.add(e);
        }
        return out;
    }

    /** The records newest first (the later added first among equal times). */
    static <T> List<T> newestFirst(Collection<T> records, ToLongFunction<T> time) {
        List<T> list = new ArrayList<>(records);
        Collections.reverse(list);
        list.sort(Comparator.comparingLong(time).reversed());
        return list;
    }

    static State.Activity activity(Req q) throws Fail {
        State.Activity a = q.s.activities.get(q.num("activityId", 0));
        if (a == null) throw new Fail(400, "内容不存在");
        return a;
    }

    static JsonObject activity(Req q, State.Activity a, int uid) {
        JsonObject o = GSON.toJsonTree(a).getAsJsonObject();
        o.addProperty("commentTotal", q.s.comments.stream().filter(c -> c.activityId == a.activityId).count());
        o.addProperty("isColecionismo", has(q.s.favourites, uid, a.activityId));
        o.addProperty("isDianzan", has(q.s.likes, uid, a.activityId));
        return o;
    }

    /** A page of the activity's comments, newest first. */
    static List<JsonObject> comments(Req q, int uid) {
        int id = q.num("activityId", 0);
        return q.page(newestFirst(q.s.comments.stream().filter(c -> c.activityId == id).collect(Collectors.toList()), c -> c.createTime))
                .stream().map(c -> comment(q, c, uid)).collect(Collectors.toList());
    }

    static JsonObject comment(Req q, State.Comment c, int uid) {
        JsonObject o = GSON.toJsonTree(c).getAsJsonObject();
        State.User u = q.s.users.containsKey(c.userId) ? q.s.users.get(c.userId) : new State.User();
        o.addProperty("cname", u.cname);
        o.addProperty("headImag", u.headImag);
        o.addProperty("gender", u.gender);
        o.addProperty("heatRange", Math.min(5, c.commentDianzanNum));
        o.addProperty("isTimeout", 0);
        o.addProperty("isDianzan", has(q.s.commentLikes, uid, c.commentId));
        return o;
    }

    /** frontBackHair 0 is the picture without back hair (a pinresult key), 1 the back hair (a material path). */
    static Object head(State.Head h) {
        List<Object> hair = new ArrayList<>();
        if (!h.frontHair.isEmpty()) hair.add(obj("id", h.id * 2, "frontBackHair", 0, "urlLocation", h.frontHair, "createTime", h.createTime));
        if (!h.backHair.isEmpty()) hair.add(obj("id", h.id * 2 + 1, "frontBackHair", 1, "urlLocation", h.backHair, "createTime", h.createTime));
        return obj("id", h.id, "userId", h.userId, "urlLocation", h.urlLocation, "isHasFrontBackHair", !h.backHair.isEmpty(),
                "frontBackHairList", hair, "createTime", h.createTime);
    }

    /** An order for a product (goodsId, userId) or, without goodsId, the older screens' reward of the amount given. */
    static State.Order order(Req q, String way) throws Fail {
        State.Order o = new State.Order();
        if (q.fields.containsKey("goodsId")) {
            if (!q.s.users.containsKey(q.num("userId", 0))) throw new Fail(400, "用户不存在");
            List<JsonElement> product = filter(q.s.cat("products"), "product_id", q.str("goodsId"));
            if (product.isEmpty()) throw new Fail(400, "商品不存在");
            o.goodsName = product.get(0).getAsJsonObject().get("product_name").getAsString();
            o.price = product.get(0).getAsJsonObject().get("product_price").getAsDouble();
        } else {
            o.goodsName = q.str(way.equals("alipay") ? "goodsName" : "body");
            o.price = OldApi.amount(q.str(way.equals("alipay") ? "currentPrice" : "totalFee"));
        }
        o.createTime = System.currentTimeMillis();
        o.outTradeNo = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date(o.createTime)) + q.s.nextId++;
        o.way = way;
        o.userId = q.num("userId", 0);
        o.goodsId = q.str("goodsId");
        q.s.orders.add(o);
        return o;
    }

    static Object feedback(Req q, String problem, String content, String images, String contact) throws Fail {
        State.Feedback f = new State.Feedback();
        f.userId = q.s.tokens.getOrDefault(q.str("Token"), 0);
        f.problemClassify = problem;
        f.feedbackContent = content;
        f.images = images;
        f.contactInformation = contact;
        f.createTime = System.currentTimeMillis();
        q.s.feedback.add(f);
        return null;
    }

    /** A message as the lists carry it; the text's key is "messages" in the all-list, "message" in the new-list. */
    static Object message(State.Message v, String textKey) {
        return obj("id", v.id, "title", v.title, textKey, v.messages, "createTime", v.createTime,
                "time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(v.createTime)),
                "isTimeout", System.currentTimeMillis() - v.createTime > 7L * 24 * 3600 * 1000);
    }
}
