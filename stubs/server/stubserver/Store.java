// Stands for the app server's database: accounts (passwords, tokens, visitor and oauth links), verify codes,
// profiles, settings, alarms, feedback, stored files (uploaded and generated images, the APK), factory records and
// the WebSocket messages the app sent.
// Everything lives in memory; callers hold the Store's lock (synchronized (store)) while they read or change it.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class Store {

    /** A failed request: the code and message the app shows. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    static final class User {
        int id;
        String mobile, password, token, visitorCode, oauth, mac, hardType, createdAt;
        int type; // 0 = phone account, 1 = visitor, 2 = third-party login
        JsonObject profile, settings;
        final List<JsonObject> alarms = new ArrayList<>(), feedback = new ArrayList<>();
    }

    final List<User> users = new ArrayList<>();
    final Map<String, String> codes = new HashMap<>();      // phone -> last verify code
    final Map<String, byte[]> files = new HashMap<>();      // file name -> bytes
    final List<JsonObject> produced = new ArrayList<>();
    final List<JsonObject> received = new ArrayList<>();    // WebSocket messages from the app
    private final JsonObject data;
    private final SecureRandom random = new SecureRandom();
    private int nextId = 1;

    Store(JsonObject data) {
        this.data = data;
    }

    User create(int type, String mobile, String password) {
        User u = new User();
        u.id = nextId++;
        u.type = type;
        u.mobile = mobile;
        u.password = password;
        u.createdAt = now();
        u.profile = data.getAsJsonObject("newUser").deepCopy();
        u.profile.addProperty("username", mobile != null ? mobile : "Guest" + u.id);
        u.settings = data.getAsJsonObject("newSettings").deepCopy();
        users.add(u);
        return u;
    }

    /** Starts a session: every login hands out a fresh token. */
    String login(User u) {
        u.token = hex(16);
        return u.token;
    }

    User byToken(String token) {
        for (User u : users) if (token != null && token.equals(u.token)) return u;
        throw new Fail(2, "Please log in again");
    }

    User byMobile(String mobile) {
        for (User u : users) if (mobile != null && mobile.equals(u.mobile)) return u;
        return null;
    }

    User byMac(String mac) {
        for (User u : users) if (mac != null && mac.equalsIgnoreCase(u.mac)) return u;
        return null;
    }

    User find(String field, String value) {
        for (User u : users) {
            String v = field.equals("visitor") ? u.visitorCode : u.oauth;
            if (value != null && value.equals(v)) return u;
        }
        return null;
    }

    /** Issues a random six-digit code for the phone and prints it, which is how a user of the stand-in reads it. */
    String issueCode(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone, code);
        System.out.println("[stubserver] verify code for " + phone + ": " + code);
        return code;
    }

    void checkCode(String phone, String code) {
        if (code == null || !code.equals(codes.get(phone))) throw new Fail(1, "Wrong verification code");
    }

    String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }

    /** The login content the app reads into its LoginResponse. */
    JsonObject loginContent(User u) {
        return obj("token", u.token, "id", u.id, "username", u.profile.get("username"), "email", u.profile.get("email"),
                "avatar", u.profile.get("user_avatar"), "user_avatar", u.profile.get("user_avatar"), "mac", u.mac,
                "devicename", u.mac == null ? null : model(u.hardType).get("devicename"), "visitor_code", u.visitorCode);
    }

    JsonObject userInfo(User u) {
        JsonObject o = u.profile.deepCopy();
        JsonObject more = obj("id", u.id, "mobile", u.mobile, "token", u.token, "mac", u.mac, "bracelet_id", u.mac,
                "type", u.type, "register_type", u.type, "member_id", u.id, "state", 1,
                "created_at", u.createdAt, "updated_at", u.createdAt);
        for (Map.Entry<String, JsonElement> e : more.entrySet()) o.add(e.getKey(), e.getValue());
        return o;
    }

    JsonObject model(String hardType) {
        JsonObject models = data.getAsJsonObject("bandModels");
        return models.has(String.valueOf(hardType)) ? models.getAsJsonObject(hardType) : models.getAsJsonObject("default");
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** Builds a JSON object from key, value pairs; null values are left out. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            if (v == null || v instanceof JsonNull) continue;
            o.add((String) kv[i], v instanceof JsonElement ? (JsonElement) v
                    : v instanceof Number ? new JsonPrimitive((Number) v) : new JsonPrimitive(v.toString()));
        }
        return o;
    }

    static JsonArray arr(List<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        for (JsonElement e : items) a.add(e);
        return a;
    }
}
