// Stands in for the app's own server (its database): the in-memory state of the server stand-in, i.e. accounts,
// tokens, the SMS gateway's codes, the catalogue seeded from /server/seed.json, likes, favourites, comments, saved
// avatars and expressions, uploaded files, feedback, pay orders and messages. Tests read it through
// StubServer.state(); StubServer.reset() puts back the seeded state.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

/** Field names of the records are the JSON keys the app's beans read. */
public class State {

    public static class User {
        public int userId, isPush = 1, shareNum;
        /** false from the older screens' sign-up (user/regist) until an SMS code confirms the phone. */
        public boolean isActivation = true;
        public String cname = "", gender = "", headImag = "default_head.png", phoneNum = "", address = "", signature = "",
                wechatNum = "", qqNum = "", birthday = "", university = "";
        public long createTime;
        /** The older screens' login password as given (null: none set); when the messages were last listed. */
        public transient String password;
        public transient long messagesRead;
        /** The push service's registration id the older settings last sent with the push switch. */
        public transient String channelId;
    }

    public static class Activity {
        public int activityId, heatRange, shareNum, dianzanNum;
        public String activityType, title, content, urlLocation;
        public long createTime;
    }

    public static class Comment {
        public int commentId, activityId, userId, commentDianzanNum;
        public String commentContent;
        public long createTime;
    }

    /** A saved avatar: the full picture, the picture without back hair, and the back hair's material path. */
    public static class Head {
        public int id, userId;
        public String urlLocation, frontHair, backHair;
        public long createTime;
    }

    public static class Phiz {
        public int phizId, userId;
        public String url;
        public long createTime;
    }

    public static class Feedback {
        public int userId;
        public String problemClassify, feedbackContent, images, contactInformation;
        public long createTime;
    }

    public static class Order {
        public String outTradeNo, way, goodsId, goodsName;
        public int userId;
        public double price;
        public long createTime;
    }

    public static class Message {
        public int id;
        public String title, messages;
        public long createTime;
    }

    /** Seed data; createTime values <= 0 in it are offsets from the moment of reset. */
    static final JsonObject SEED = new JsonParser().parse(new InputStreamReader(
            State.class.getResourceAsStream("/server/seed.json"), StandardCharsets.UTF_8)).getAsJsonObject();
    /** Catalogue files by "folder/path": the images the seed names, the default head and the update APK. */
    static final Map<String, byte[]> CATALOGUE = new HashMap<>();

    static {
        for (Map.Entry<String, JsonElement> e : SEED.entrySet()) {
            List<String> names = new ArrayList<>();
            collectImages(e.getValue(), names);
            for (String n : names) {
                for (String folder : e.getKey().equals("users") ? new String[]{"userheads/"} : new String[]{"material/", "gifmaterial/"}) {
                    CATALOGUE.put(folder + n, image(n));
                }
            }
        }
        CATALOGUE.put("userheads/default_head.png", image("default_head.png"));
        CATALOGUE.put(SEED.getAsJsonObject("version").get("appUrl").getAsString(), apk());
    }

    public final Map<Integer, User> users = new LinkedHashMap<>();
    /** token -> userId; 0 marks a temporary (not logged in) token. */
    public final Map<String, Integer> tokens = new HashMap<>();
    /** The SMS gateway's last code per phone number and service type ("phone/type"). */
    public final Map<String, String> smsCodes = new HashMap<>();
    public final Map<Integer, Activity> activities = new LinkedHashMap<>();
    public final List<Comment> comments = new ArrayList<>();
    /** userId -> activity ids (favourites, likes) or comment ids (commentLikes), oldest first. */
    public final Map<Integer, Set<Integer>> favourites = new HashMap<>(), likes = new HashMap<>(), commentLikes = new HashMap<>();
    public final List<Head> heads = new ArrayList<>();
    public final List<Phiz> phizzes = new ArrayList<>();
    public final List<Feedback> feedback = new ArrayList<>();
    public final List<Order> orders = new ArrayList<>();
    public final List<Message> messages = new ArrayList<>();
    /** upload token -> folder of its bucket ("pinresult" or "userheads"). */
    public final Map<String, String> uploadTokens = new HashMap<>();
    /** Uploaded files by "folder/key". */
    public final Map<String, byte[]> files = new HashMap<>();
    int nextId;
    final Random random = new Random();

    synchronized void reset() {
        users.clear(); tokens.clear(); smsCodes.clear(); activities.clear(); comments.clear(); favourites.clear();
        likes.clear(); commentLikes.clear(); heads.clear(); phizzes.clear(); feedback.clear(); orders.clear();
        messages.clear(); uploadTokens.clear(); files.clear();
        nextId = 1000;
        long now = System.currentTimeMillis();
        for (User u : StubServer.GSON.fromJson(SEED.get("users"), User[].class)) {
            users.put(u.userId, u);
        }
        for (Activity a : StubServer.GSON.fromJson(SEED.get("activities"), Activity[].class)) {
            a.createTime += a.createTime <= 0 ? now : 0;
            activities.put(a.activityId, a);
        }
        for (Comment c : StubServer.GSON.fromJson(SEED.get("comments"), Comment[].class)) {
            c.createTime += c.createTime <= 0 ? now : 0;
            comments.add(c);
        }
        for (Message m : StubServer.GSON.fromJson(SEED.get("messages"), Message[].class)) {
            m.createTime += m.createTime <= 0 ? now : 0;
            messages.add(m);
        }
    }

    /** A seeded catalogue list (avatarClassify, avatarStyles, fiveOrgansTags, fiveOrgans, phizClassify, phiz, ...). */
    public JsonArray cat(String name) {
        return SEED.getAsJsonArray(name);
    }

    public String newToken(int userId) {
        String token = id();
        tokens.put(token, userId);
        return token;
    }

    static String id() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    public User newUser() {
        User u = new User();
        u.userId = nextId++;
        u.cname = "用户" + u.userId;
        u.createTime = System.currentTimeMillis();
        users.put(u.userId, u);
        return u;
    }

    public User userByPhone(String phone) {
        for (User u : users.values()) {
            if (u.phoneNum.equals(phone)) return u;
        }
        return null;
    }

    /** The SMS gateway: remembers a new code for the phone and service type and logs it instead of sending it. */
    public String sendSms(String phone, String type) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone + "/" + type, code);
        System.out.println("[SMS stand-in] " + phone + " (serviceType " + type + "): " + code);
        return code;
    }

    public String smsCode(String phone, String type) {
        return smsCodes.get(phone + "/" + type);
    }

    /** A message every account sees, e.g. for tests of the new-messages list. */
    public Message addMessage(String title, String text) {
        Message m = new Message();
        m.id = nextId++;
        m.title = title;
        m.messages = text;
        m.createTime = System.currentTimeMillis();
        messages.add(m);
        return m;
    }

    public Set<Integer> set(Map<Integer, Set<Integer>> map, int userId) {
        return map.computeIfAbsent(userId, k -> new LinkedHashSet<>());
    }

    byte[] file(String path) {
        byte[] b = files.get(path);
        return b != null ? b : CATALOGUE.get(path);
    }

    static void collectImages(JsonElement e, List<String> out) {
        if (e.isJsonArray()) {
            for (JsonElement c : e.getAsJsonArray()) collectImages(c, out);
        } else if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> c : e.getAsJsonObject().entrySet()) collectImages(c.getValue(), out);
        } else if (e.getAsJsonPrimitive().isString()) {
            for (String s : e.getAsString().split(",")) {
                if (s.matches(".+\\.(png|gif|jpg)|Android-.+")) out.add(s);
            }
        }
    }

    /** Where an avatar layer (organs/, by kind) paints on its clear 16 x 16 canvas: x, y, width, height. */
    static final String LAYERS = "face 2 2 12 14,hair_front 2 0 12 3,eyebrow 4 5 8 1,eye 4 6 8 2,nose 7 9 2 2,mouth 5 12 6 1,beard 5 14 6 2,blush 3 10 2 1";

    /** A small real image whose colour follows the name, in the format its extension names: a solid square, or for an
     *  avatar layer a solid rectangle in its place on a clear canvas, so that the stacked layers all show. */
    static byte[] image(String name) {
        int[] area = {0, 0, 16, 16};
        String kind = name.replaceAll("\\d|\\.png", "");
        for (String layer : LAYERS.split(",")) {
            String[] f = layer.split(" ");
            if (kind.equals("organs/" + f[0])) for (int i = 0; i < 4; i++) area[i] = Integer.parseInt(f[i + 1]);
        }
        BufferedImage img = new BufferedImage(16, 16, area[2] < 16 ? BufferedImage.TYPE_INT_ARGB : BufferedImage.TYPE_INT_RGB);
        for (int i = 0; i < area[2] * area[3]; i++) img.setRGB(area[0] + i % area[2], area[1] + i / area[2], new Color(name.hashCode() | 0x202020).getRGB());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, name.endsWith(".gif") ? "gif" : name.endsWith(".jpg") ? "jpg" : "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    /** An APK-like file (a zip holding a manifest entry) for the version check's download. */
    static byte[] apk() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("AndroidManifest.xml"));
            zip.write("<manifest package=\"com.evrefen.android\"/>".getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }
}
