// Stands for the app server's HTTP API (https://api.tracker.example in the app): every /agApi/... endpoint and
// /admin/device/produce that NetworkApiClient calls, plus the files the app downloads (/uploads/image/<name>, the APK)
// and Weibo's profile lookup (/2/users/show.json, the gongban.weibo setting).
// Replies are {"code": 0, "message", "content"} on success and {"code": non-zero, "message"} on failure
// (1 = refused request, 2 = unknown token). Data the app never sends comes from server-data.json.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.util.Base64;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;
import static stubserver.Store.obj;

final class HttpApi implements HttpHandler {

    private final StubServer server;
    private final Store store;
    private final Health health;
    private final JsonObject data;
    private int nextAlarm = 1;

    HttpApi(StubServer server, Store store, Health health, JsonObject data) {
        this.server = server;
        this.store = store;
        this.health = health;
        this.data = data;
    }

    @Override
    public void handle(HttpExchange x) throws IOException {
        String path = x.getRequestURI().getPath();
        JsonObject reply;
        try {
            Map<String, String> p = new HashMap<>();
            Map<String, byte[]> files = new HashMap<>();
            form(x.getRequestURI().getRawQuery(), p);
            byte[] body = read(x.getRequestBody());
            String type = String.valueOf(x.getRequestHeaders().getFirst("Content-Type"));
            if (type.startsWith("multipart/form-data")) multipart(body, type.substring(type.indexOf("boundary=") + 9), p, files);
            else form(new String(body, UTF_8), p);
            String basic = x.getRequestHeaders().getFirst("Authorization");
            if (basic != null) p.put("Authorization", new String(Base64.getDecoder().decode(basic.substring(6)), ISO_8859_1));
            synchronized (store) {
                byte[] file = store.files.get(path.substring(path.lastIndexOf('/') + 1));
                if (file != null && x.getRequestMethod().equals("GET") && !path.startsWith("/agApi/")) {
                    send(x, 200, path.endsWith(".png") ? "image/png" : "application/octet-stream", file);
                    return;
                }
                reply = route(x.getRequestMethod().equals("POST"), path, p, files);
            }
        } catch (Store.Fail f) {
            reply = obj("code", f.code, "message", f.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = obj("code", 500, "message", "Server error: " + e);
        }
        send(x, reply == null ? 404 : 200, "application/json; charset=utf-8",
                (reply == null ? obj("code", 404, "message", "Not found: " + path) : reply).toString().getBytes(UTF_8));
    }

    private JsonObject route(boolean post, String path, Map<String, String> p, Map<String, byte[]> files) {
        // the user's own data needs the session token; server data (weather, update, about, h5) does not
        Store.User u = path.matches("/agApi/(user|feedback|theme|upload)/.*") && !path.matches(".*/(weather|update|aboutus|h5)")
                ? store.byToken(p.get("token")) : null;
        switch (path) {
            // ---- accounts ----
            case "/agApi/base/send": return sendCode(p);
            case "/agApi/base/verify":
                store.checkCode(p.get("mobile"), p.get("code"));
                return msg("The verification code is correct");
            case "/agApi/base/register": return register(p.get("mobile"), p, null);
            case "/agApi/base/oauthRegister": return register(p.get("account"), p, p.get("from") + ":" + p.get("oauthCode"));
            case "/agApi/base/login": {
                Store.User a = registered(p.get("mobile"));
                if (!a.password.equals(p.get("password"))) throw new Store.Fail(1, "Wrong password");
                return login(a);
            }
            case "/agApi/base/set": {
                Store.User a = registered(p.get("mobile"));
                store.checkCode(a.mobile, p.get("code"));
                a.password = newPassword(p);
                store.codes.remove(a.mobile);
                return msg("The password has been changed");
            }
            case "/agApi/base/visitor": {
                if (!p.containsKey("sign")) return login(known(store.find("visitor", p.get("code")), "Unknown visitor code"));
                need(p, "sign"); // made by HashUtils, which the app lacks: any non-empty sign is taken
                Store.User a = store.create(1, null, null);
                a.visitorCode = store.hex(8);
                return ok(obj("visitor_code", a.visitorCode));
            }
            case "/agApi/base/oauthLogin": {
                String key = p.get("from") + ":" + need(p, "oauthCode");
                Store.User a = store.find("oauth", key);
                if (a == null) {
                    a = store.create(2, null, null);
                    a.oauth = key;
                    if (p.get("username") != null && !p.get("username").isEmpty()) a.profile.addProperty("username", p.get("username"));
                    a.profile.addProperty("user_avatar", p.get("avatar"));
                }
                return login(a);
            }
            case "/agApi/user/bindAccount": {
                String mobile = need(p, "account");
                if (store.byMobile(mobile) != null) throw new Store.Fail(1, "This phone number is already registered");
                store.checkCode(mobile, p.get("code"));
                u.password = newPassword(p);
                u.mobile = mobile;
                u.type = 0;
                store.codes.remove(mobile);
                return msg("The account is bound to " + mobile);
            }
            case "/agApi/user/change": {
                if (u.password == null || !u.password.equals(p.get("o_password"))) throw new Store.Fail(1, "Wrong old password");
                u.password = newPassword(p);
                return msg("The password has been changed");
            }
            // ---- profile, settings, alarms, feedback ----
            case "/agApi/user/info": return ok(store.userInfo(u));
            case "/agApi/user/edit": return merge(u.profile, p, "Saved");
            case "/agApi/user/setting": {
                if (post) return merge(u.settings, p, "Saved");
                JsonObject s = u.settings.deepCopy();
                s.addProperty("member_id", String.valueOf(u.id));
                s.addProperty("created_at", u.createdAt);
                s.addProperty("updated_at", u.createdAt);
                return ok(s);
            }
            case "/agApi/user/alarmList": {
                JsonArray out = new JsonArray();
                Calendar now = Calendar.getInstance();
                for (JsonObject a : u.alarms) {
                    int t = a.get("time").getAsInt(), left = (t - now.get(Calendar.HOUR_OF_DAY) * 60 - now.get(Calendar.MINUTE) + 1440) % 1440;
                    out.add(obj("id", a.get("id"), "state", a.get("state"), "type", a.get("type"), "typeCode", a.get("type"),
                            "time", String.format("%02d:%02d", t / 60, t % 60), "tips", String.format("%dh%02dm", left / 60, left % 60)));
                }
                return ok(out);
            }
            case "/agApi/user/alarmAdd": {
                JsonObject a = obj("id", String.valueOf(nextAlarm++), "state", "1", "type", p.get("type"), "time", minutes(p.get("time")));
                u.alarms.add(a);
                return msg("The alarm has been added");
            }
            case "/agApi/user/alarmEdit": {
                JsonObject a = alarm(u, p.get("id"));
                if (p.containsKey("time")) a.addProperty("time", minutes(p.get("time")));
                if (p.containsKey("type")) a.addProperty("type", p.get("type"));
                if (p.containsKey("state")) a.addProperty("state", p.get("state"));
                return msg("The alarm has been saved");
            }
            case "/agApi/user/alarmDelete": {
                u.alarms.remove(alarm(u, p.get("id")));
                return msg("The alarm has been deleted");
            }
            case "/agApi/feedback/add": {
                u.feedback.add(0, obj("content", need(p, "content"), "type", p.get("type"), "contact", p.get("contact"), "created_at", Store.now()));
                return msg("Thank you for your feedback");
            }
            case "/agApi/feedback/list": return ok(Store.arr(u.feedback));
            case "/agApi/upload/image": {
                byte[] file = files.get("file");
                if (file == null) throw new Store.Fail(1, "No image was sent");
                String original = String.valueOf(p.get("file.filename"));
                String name = store.hex(8) + (original.contains(".") ? original.substring(original.lastIndexOf('.')) : ".png");
                store.files.put(name, file);
                return ok(obj("image", name, "url", server.apiBase() + "/uploads/image/" + name));
            }
            // ---- band ----
            case "/agApi/user/binding": {
                String mac = need(p, "mac");
                Store.User before = store.byMac(mac);
                if (before != null) before.mac = null; // a band belongs to one account: binding moves it
                u.mac = mac;
                u.hardType = p.get("hardType");
                return ok(store.model(u.hardType));
            }
            case "/agApi/user/unbinding":
                u.mac = null;
                return msg("The band has been unbound");
            case "/agApi/theme/list": {
                JsonArray themes = data.getAsJsonArray("themes").deepCopy();
                for (JsonElement group : themes) for (JsonElement t : group.getAsJsonObject().getAsJsonArray("theme")) {
                    JsonObject theme = t.getAsJsonObject();
                    if (!theme.get("id").getAsString().equals(u.settings.get("theme_id").getAsString())) continue;
                    theme.add("color", u.settings.get("theme_color"));
                    theme.addProperty("top", Integer.parseInt(u.settings.get("them_time_top").getAsString()));
                    theme.addProperty("bottom", Integer.parseInt(u.settings.get("them_time_bottom").getAsString()));
                    theme.addProperty("localtion", Integer.parseInt(u.settings.get("theme_time_localtion").getAsString()));
                    if (!u.settings.get("theme_picture_id").getAsString().isEmpty()) theme.add("picture", u.settings.get("theme_picture_id"));
                }
                return ok(themes);
            }
            case "/agApi/theme/set": {
                JsonObject s = u.settings;
                s.addProperty("theme_id", p.getOrDefault("id", "")); // the app sends an empty id for its own photo faces
                s.addProperty("theme_color", p.get("color"));
                s.addProperty("them_time_top", String.valueOf(minutes(p.get("top"))));
                s.addProperty("them_time_bottom", String.valueOf(minutes(p.get("bottom"))));
                s.addProperty("theme_time_localtion", String.valueOf(minutes(p.get("localtion"))));
                s.addProperty("theme_picture_id", p.containsKey("picture") ? p.get("picture") : "");
                s.addProperty("theme_picture_path", p.containsKey("picture") ? "/uploads/image/" + p.get("picture") : "");
                return msg("The watch face has been saved");
            }
            case "/agApi/user/wechat": {
                if (u.mac == null) throw new Store.Fail(1, "Bind a band first");
                if (!u.profile.has("wechat_ticket")) u.profile.addProperty("wechat_ticket", store.hex(12));
                String ticket = u.profile.get("wechat_ticket").getAsString(), qr = "qr_" + ticket + ".png";
                store.files.put(qr, StubServer.png(ticket));
                return ok(obj("wechat_device_id", u.mac, "wechat_device_ticket", ticket, "wechat_device_qrcode", qr));
            }
            // ---- health and sports, from the band's uploads ----
            case "/agApi/user/index": return ok(health.index(u, p.get("date")));
            case "/agApi/user/data": return ok(health.detail(u, p.get("dataStyle"), p.get("id"), p.get("date")));
            case "/agApi/user/dataDetail":
                return ok(health.records(u, p.get("dataStyle"), p.get("date"), minutes(p.get("page"))));
            case "/agApi/user/mydata": return ok(health.myData(u));
            case "/agApi/user/mydatalist": return ok(health.myDataList(u, p.get("type"), p.get("date")));
            case "/agApi/user/mydatadetail": return ok(health.myDataDetail(u, p.get("id")));
            case "/agApi/user/mydatadate": return ok(health.myDataByDate(u, p.get("date")));
            // ---- server data ----
            case "/agApi/user/weather": {
                JsonObject w = data.getAsJsonObject("weather").deepCopy();
                w.addProperty("lat", p.get("lat"));
                w.addProperty("lon", p.get("lon"));
                return ok(w);
            }
            case "/agApi/advertisement/poweron": return ok(absolute(data.getAsJsonObject("powerOn"), "image", "url"));
            case "/agApi/user/update": return ok(absolute(data.getAsJsonObject("update"), "path"));
            case "/agApi/user/aboutus": return ok(data.get("about"));
            case "/agApi/sports/classify": return ok(data.get("sportClasses"));
            case "/agApi/getConfig": return ok(obj("bleName", data.get("bleNames")));
            case "/agApi/user/h5": {
                JsonArray pages = new JsonArray();
                for (JsonElement e : data.getAsJsonArray("h5")) pages.add(absolute(e.getAsJsonObject(), "url"));
                return ok(pages);
            }
            // ---- Weibo's profile API (gongban.weibo): the account the Weibo sign-in stand-in signed in, by its uid ----
            case "/2/users/show.json": {
                // Any non-empty access_token is accepted here, and the reply holds only name and
                // profile_image_url; Weibo's own users/show checks the token, answers a bad one
                // with an error object that carries error_code, and returns a fuller user record.
                String uid = need(p, "uid");
                need(p, "access_token");
                String image = "weibo-" + uid + ".png";
                store.files.put(image, StubServer.png(image));
                return obj("name", "Weibo " + uid, "profile_image_url", server.apiBase() + "/uploads/image/" + image);
            }
            case "/admin/device/produce": {
                JsonObject f = data.getAsJsonObject("factory");
                // the read takes the account from the Authorization header, the record from the form
                String login = post ? p.get("username") + ":" + p.get("password") : p.get("Authorization");
                if (!(f.get("username").getAsString() + ":" + f.get("password").getAsString()).equals(login))
                    throw new Store.Fail(1, "Wrong factory account or password");
                if (!post) return ok(obj("agentList", f.get("agentList"), "deviceCat", f.get("deviceCat"), "batchList", f.get("batchList")));
                store.produced.add(obj("mac", need(p, "mac"), "agent_id", p.get("agent_id"), "devicecat", p.get("devicecat"),
                        "batch_id", p.get("batch_id"), "created_at", Store.now()));
                return msg("The device has been recorded");
            }
            default: return null;
        }
    }

    private JsonObject sendCode(Map<String, String> p) {
        String mobile = need(p, "mobile");
        need(p, "sign"); // made by HashUtils, which the app lacks: any non-empty sign is taken
        boolean known = store.byMobile(mobile) != null;
        // type 1 = register, 2 = forgotten password, 4 = a visitor binding a phone
        if (known && !"2".equals(p.get("type"))) throw new Store.Fail(1, "This phone number is already registered");
        if (!known && "2".equals(p.get("type"))) throw new Store.Fail(1, "This phone number is not registered");
        store.issueCode(mobile);
        return msg("The verification code has been sent");
    }

    private JsonObject register(String mobile, Map<String, String> p, String oauth) {
        if (mobile == null || mobile.isEmpty()) throw new Store.Fail(1, "Enter the phone number");
        if (store.byMobile(mobile) != null) throw new Store.Fail(1, "This phone number is already registered");
        store.checkCode(mobile, p.get("code"));
        String password = newPassword(p);
        Store.User u = oauth == null ? null : store.find("oauth", oauth);
        if (u == null) u = store.create(0, mobile, password);
        u.mobile = mobile;
        u.password = password;
        u.type = 0;
        if (oauth != null) u.oauth = oauth;
        store.codes.remove(mobile);
        return msg("Registered");
    }

    private Store.User registered(String mobile) {
        return known(store.byMobile(mobile), "This phone number is not registered");
    }

    private static Store.User known(Store.User u, String otherwise) {
        if (u == null) throw new Store.Fail(1, otherwise);
        return u;
    }

    private JsonObject login(Store.User u) {
        store.login(u);
        return ok(store.loginContent(u));
    }

    private static String newPassword(Map<String, String> p) {
        String password = need(p, "password");
        if (!password.equals(p.get("c_password"))) throw new Store.Fail(1, "The two passwords differ");
        return password;
    }

    private static String need(Map<String, String> p, String key) {
        String v = p.get(key);
        if (v == null || v.isEmpty()) throw new Store.Fail(1, "Missing " + key);
        return v;
    }

    private static int minutes(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            throw new Store.Fail(1, "Not a number: " + s);
        }
    }

    private static JsonObject alarm(Store.User u, String id) {
        for (JsonObject a : u.alarms) if (a.get("id").getAsString().equals(id)) return a;
        throw new Store.Fail(1, "No such alarm");
    }

    private static JsonObject merge(JsonObject into, Map<String, String> p, String message) {
        for (Map.Entry<String, String> e : p.entrySet()) if (!e.getKey().equals("token")) into.addProperty(e.getKey(), e.getValue());
        return msg(message);
    }

    /** A copy whose server paths ("/...") become URLs on this server. */
    private JsonObject absolute(JsonObject o, String... keys) {
        JsonObject c = o.deepCopy();
        for (String k : keys) if (c.get(k).getAsString().startsWith("/")) c.addProperty(k, server.apiBase() + c.get(k).getAsString());
        return c;
    }

    private static JsonObject ok(JsonElement content) {
        return obj("code", 0, "message", "ok", "content", content);
    }

    private static JsonObject msg(String message) {
        return obj("code", 0, "message", message, "content", "");
    }

    private static void form(String s, Map<String, String> p) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            try {
                p.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"), eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Parts become parameters; file parts go to files, with their file name under "<name>.filename". */
    private static void multipart(byte[] body, String boundary, Map<String, String> p, Map<String, byte[]> files) {
        Pattern name = Pattern.compile("\\bname=\"([^\"]*)\""), fileName = Pattern.compile("filename=\"([^\"]*)\"");
        for (String part : new String(body, ISO_8859_1).split("--" + Pattern.quote(boundary.replace("\"", "")))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) continue;
            String headers = part.substring(0, head), value = part.substring(head + 4);
            if (value.endsWith("\r\n")) value = value.substring(0, value.length() - 2);
            Matcher n = name.matcher(headers), f = fileName.matcher(headers);
            if (!n.find()) continue;
            if (f.find()) {
                files.put(n.group(1), value.getBytes(ISO_8859_1));
                p.put(n.group(1) + ".filename", f.group(1));
            } else {
                p.put(n.group(1), new String(value.getBytes(ISO_8859_1), UTF_8));
            }
        }
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void send(HttpExchange x, int status, String type, byte[] body) throws IOException {
        x.getResponseHeaders().set("Content-Type", type);
        x.sendResponseHeaders(status, body.length);
        try (OutputStream out = x.getResponseBody()) {
            out.write(body);
        }
    }
}
