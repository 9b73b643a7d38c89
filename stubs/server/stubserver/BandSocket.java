// Stands for the app server's WebSocket service (ws://web.service.example:5002 in the app) that WebClientImpl talks to.
// Says "connect" on open and "ping" every 20 s; answers "bind" (token -> user) and each "upload" (kept in Health);
// keeps upload_log, blue_on_off_line, message replies and heart-rate replies; pushes advertisement,
// send_message_to_device, cmd_heartrate_to_device; runs the firmware update (ota_send_data check, ota_initia,
// ota_upgrate packages, ota_verification) over a firmware image generated from server-data.json.
// Every reply has the shape the app parses: {"code": 0 | non-zero, "message": ..., "content": {"type": ..., ...}}.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import static stubserver.Store.obj;

final class BandSocket extends WebSocketServer {

    private final Store store;
    private final Health health;
    private final JsonObject data;
    private final byte[] firmware;
    private final Map<WebSocket, Store.User> bound = new HashMap<>();
    private final Map<WebSocket, Integer> ota = new HashMap<>(); // connection -> packages of the running update
    final CountDownLatch started = new CountDownLatch(1);
    private long messageId = 1;

    BandSocket(Store store, Health health, JsonObject data, int port) {
        super(new InetSocketAddress("127.0.0.1", port));
        this.store = store;
        this.health = health;
        this.data = data;
        firmware = new byte[data.getAsJsonObject("firmware").get("size").getAsInt()];
        for (int i = 0; i < firmware.length; i++) firmware[i] = (byte) (i * 31 + i / 256 * 13 + 7);
        setReuseAddr(true);
    }

    @Override
    public void onStart() {
        started.countDown();
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
        send(conn, 0, "connect", null);
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        synchronized (store) {
            bound.remove(conn);
            ota.remove(conn);
        }
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        System.out.println("[stubserver] websocket error: " + ex);
    }

    @Override
    public void onMessage(WebSocket conn, String message) {
        synchronized (store) {
            JsonObject msg = new JsonParser().parse(message).getAsJsonObject();
            store.received.add(msg);
            store.notifyAll();
            String cmd = msg.get("cmd").getAsString();
            JsonObject c = msg.has("content") ? msg.getAsJsonObject("content") : new JsonObject();
            Store.User user = bound.get(conn);
            switch (cmd) {
                case "bind":
                    Store.User u = null;
                    for (Store.User x : store.users) if (x.token != null && x.token.equals(Health.str(c, "token"))) u = x;
                    if (u == null) {
                        send(conn, 1, "bind", obj("message", "Unknown token"));
                    } else {
                        bound.put(conn, u);
                        send(conn, 0, "bind", obj("im", String.valueOf(u.id)));
                    }
                    break;
                case "upload":
                    health.upload(c, user == null ? 0 : user.id);
                    send(conn, 0, "upload", obj("uploadType", Health.str(c, "type")));
                    break;
                case "ota_send_data":
                    JsonObject fw = data.getAsJsonObject("firmware");
                    if (Health.str(c, "hardType").equals(fw.get("hardType").getAsString())
                            && newer(fw.get("version").getAsString(), Health.str(c, "version"))) {
                        send(conn, 0, "ota_send_data", null);
                        startOta(conn);
                    } else {
                        send(conn, 1, "ota_send_data", obj("message", "The band has the latest firmware"));
                    }
                    break;
                case "ota_initia":
                case "ota_upgrate":
                    Integer total = ota.get(conn);
                    int next = cmd.equals("ota_initia") ? 0 : (int) Health.dbl(c, "package_number") + 1;
                    if (total == null) send(conn, 1, cmd, obj("message", "No firmware update running"));
                    else if (next < total) sendPackage(conn, next);
                    else send(conn, 0, "ota_verification", null);
                    break;
                case "ota_verification":
                    ota.remove(conn);
                    break;
                default: // ping, upload_log, blue_on_off_line, send_message_to_device (reply), cmd_heartrate_from_device: kept only
            }
        }
    }

    /** Starts a firmware update on one connection, or on all of them when conn is null. */
    void startOta(WebSocket conn) {
        int size = data.getAsJsonObject("firmware").get("packageSize").getAsInt(), total = (firmware.length + size - 1) / size, sum = 0;
        for (byte b : firmware) sum += b & 0xFF;
        for (WebSocket w : conn == null ? new ArrayList<>(getConnections()) : Collections.singletonList(conn)) {
            ota.put(w, total);
            // crc follows the protocol's own checksum: the sum of the bytes, in 16 bits
            send(w, 0, "ota_initia", obj("data", obj("len", firmware.length, "total_package", total, "crc", sum & 0xFFFF)));
        }
    }

    private void sendPackage(WebSocket conn, int n) {
        int size = data.getAsJsonObject("firmware").get("packageSize").getAsInt();
        StringBuilder hex = new StringBuilder();
        for (int i = n * size; i < Math.min(firmware.length, (n + 1) * size); i++) hex.append(String.format("%02X", firmware[i]));
        send(conn, 0, "ota_upgrate", obj("data", obj("package_number", n, "bin", hex.toString())));
    }

    /** Sends to every open connection; returns how many got it. */
    int push(String type, JsonObject extra) {
        List<WebSocket> all = new ArrayList<>(getConnections());
        for (WebSocket w : all) send(w, 0, type, extra);
        return all.size();
    }

    long sendMessage(String mac, String messageType, String text) {
        long id = messageId++;
        Store.User owner = store.byMac(mac);
        push("send_message_to_device", obj("data", obj("id", id, "im", owner == null ? "" : String.valueOf(owner.id), "mac", mac,
                "messageType", messageType, "content", text)));
        return id;
    }

    /** Sends {"code", "message", "content": {"type", ...extra}}; a "message" in extra goes to the top level. */
    private void send(WebSocket conn, int code, String type, JsonObject extra) {
        JsonObject content = obj("type", type);
        String message = code == 0 ? "ok" : "failed";
        if (extra != null) for (Map.Entry<String, JsonElement> e : extra.entrySet()) {
            if (e.getKey().equals("message")) message = e.getValue().getAsString();
            else content.add(e.getKey(), e.getValue());
        }
        if (conn.isOpen()) conn.send(obj("code", code, "message", message, "content", content).toString());
    }

    private static boolean newer(String offered, String current) {
        String[] a = offered.split("\\."), b = current.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            String x = i < a.length ? a[i].replaceAll("\\D", "") : "", y = i < b.length ? b[i].replaceAll("\\D", "") : "";
            int d = Integer.compare(x.isEmpty() ? 0 : Integer.parseInt(x), y.isEmpty() ? 0 : Integer.parseInt(y));
            if (d != 0) return d > 0;
        }
        return false;
    }
}
