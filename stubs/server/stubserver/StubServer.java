// Stands for the app's server: the HTTP API that NetworkApiClient calls (HttpApi) and the WebSocket that WebClientImpl
// talks to (BandSocket), over one in-memory store (Store, Health). start() binds both on 127.0.0.1 at free ports and
// points the app at them through the system properties gongban.api and gongban.ws (and gongban.images and gongban.weibo:
// HttpApi serves the images and answers Weibo's profile lookup). Tests read what the app sent and push the server's
// WebSocket messages through the public methods; main() runs it on its own.
// Data the app never sends comes from server-data.json next to this file; images and the APK are generated small.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

import static java.nio.charset.StandardCharsets.UTF_8;
import static stubserver.Store.obj;

public final class StubServer {

    private static final ThreadFactory DAEMON = r -> {
        Thread t = new Thread(r, "stubserver");
        t.setDaemon(true);
        return t;
    };

    private final JsonObject data;
    private final Store store;
    private final Health health;
    private final HttpServer http;
    private BandSocket socket;
    private int wsPort;
    private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(DAEMON);

    /** Starts the HTTP API and the WebSocket on free ports of 127.0.0.1 and sets gongban.api and gongban.ws to them. */
    public static StubServer start() {
        try {
            return new StubServer();
        } catch (IOException | InterruptedException e) {
            throw new IllegalStateException("stub server did not start", e);
        }
    }

    private StubServer() throws IOException, InterruptedException {
        data = new JsonParser().parse(new InputStreamReader(StubServer.class.getResourceAsStream("server-data.json"), UTF_8)).getAsJsonObject();
        store = new Store(data);
        health = new Health(store, data);
        for (JsonElement image : data.getAsJsonArray("images")) store.files.put(image.getAsString(), png(image.getAsString()));
        String apk = data.getAsJsonObject("update").get("path").getAsString();
        store.files.put(apk.substring(apk.lastIndexOf('/') + 1), apk());
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", new HttpApi(this, store, health, data));
        http.setExecutor(Executors.newCachedThreadPool(DAEMON));
        http.start();
        startSocket(0);
        timer.scheduleAtFixedRate(() -> socket.push("ping", null), 20, 20, TimeUnit.SECONDS);
        System.setProperty("gongban.api", apiBase());
        System.setProperty("gongban.ws", wsBase());
        System.setProperty("gongban.images", apiBase());
        System.setProperty("gongban.weibo", apiBase());
        System.out.println("[stubserver] HTTP API at " + apiBase() + ", WebSocket at " + wsBase());
    }

    public void stop() {
        timer.shutdownNow();
        http.stop(0);
        try {
            socket.stop(1000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Takes the WebSocket down; the app keeps what it uploads meanwhile (AppUtils.saveNotUploadData). */
    public void stopSocket() throws InterruptedException {
        socket.stop(1000);
    }

    /** Brings the WebSocket back on its port: the app reconnects, binds and replays what it kept. */
    public void startSocket() throws IOException, InterruptedException {
        startSocket(wsPort());
    }

    private void startSocket(int port) throws IOException, InterruptedException {
        socket = new BandSocket(store, health, data, port);
        socket.start();
        if (!socket.started.await(10, TimeUnit.SECONDS)) throw new IOException("the WebSocket did not start");
        wsPort = socket.getPort();
    }

    public int httpPort() {
        return http.getAddress().getPort();
    }

    public int wsPort() {
        return wsPort;
    }

    public String apiBase() {
        return "http://127.0.0.1:" + httpPort();
    }

    public String wsBase() {
        return "ws://127.0.0.1:" + wsPort();
    }

    // ---- what the app sent ----

    /** The last verify code issued for the phone (also printed on the console), or null. */
    public String verifyCode(String phone) {
        synchronized (store) {
            return store.codes.get(phone);
        }
    }

    /** The WebSocket messages the app sent with this cmd ("bind", "upload", "upload_log", "send_message_to_device", ...), oldest first. */
    public List<JsonObject> received(String cmd) {
        synchronized (store) {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject m : store.received) if (cmd.equals(m.get("cmd").getAsString())) out.add(m.deepCopy());
            return out;
        }
    }

    /** The "content" of each upload of this type ("step", "heartrate", "blood", "oxygen", "sleep", "sport"). */
    public List<JsonObject> uploads(String type) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : received("upload")) if (type.equals(Health.str(m.getAsJsonObject("content"), "type"))) out.add(m.getAsJsonObject("content"));
        return out;
    }

    /** Waits until the app has sent at least count messages with this cmd; false on timeout. */
    public boolean await(String cmd, int count, long timeoutMillis) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMillis;
        synchronized (store) {
            while (received(cmd).size() < count) {
                long left = end - System.currentTimeMillis();
                if (left <= 0) return false;
                store.wait(left);
            }
            return true;
        }
    }

    /** What the server keeps of an account: profile, bound band, settings, alarms and feedback; null if unknown. */
    public JsonObject user(String mobile) {
        synchronized (store) {
            Store.User u = store.byMobile(mobile);
            if (u == null) return null;
            JsonObject o = store.userInfo(u);
            o.add("settings", u.settings.deepCopy());
            o.add("alarms", Store.arr(u.alarms).deepCopy());
            o.add("feedback", Store.arr(u.feedback).deepCopy());
            return o;
        }
    }

    // ---- server messages over the WebSocket; each goes to every open connection and returns how many got it ----

    /** send_message_to_device: the app writes the text to the band and replies; returns the message id. */
    public long sendMessageToDevice(String mac, String messageType, String text) {
        synchronized (store) {
            return socket.sendMessage(mac, messageType, text);
        }
    }

    /** cmd_heartrate_to_device: the app asks the band for a heart rate and answers with cmd_heartrate_from_device. */
    public int requestHeartRate(String mac) {
        return socket.push("cmd_heartrate_to_device", obj("mac", mac));
    }

    /** advertisement: the one in server-data.json. */
    public int pushAdvertisement() {
        JsonObject ad = data.getAsJsonObject("advertisement").deepCopy();
        ad.addProperty("jump_url", apiBase() + ad.get("jump_url").getAsString());
        return socket.push("advertisement", obj("data", ad));
    }

    /** ota_initia: starts a firmware update of the image described in server-data.json. */
    public void startOta() {
        synchronized (store) {
            socket.startOta(null);
        }
    }

    public static void main(String[] args) throws InterruptedException {
        start();
        Thread.currentThread().join();
    }

    /** A small PNG whose pattern and colour come from the seed. */
    static byte[] png(String seed) {
        int h = seed.hashCode();
        BufferedImage image = new BufferedImage(32, 32, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 32; y++) for (int x = 0; x < 32; x++) image.setRGB(x, y, (h >>> (x / 8 + y / 8 * 4) & 1) == 1 ? h : 0xFFFFFF);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    /** The update package: a small zip, as an APK is one. */
    private static byte[] apk() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("README.txt"));
            zip.write("Update package served by the server stand-in.".getBytes(UTF_8));
            zip.closeEntry();
        }
        return out.toByteArray();
    }
}
