// Stands for the app server's health and sport service: keeps what the band uploads over the WebSocket (steps,
// heart rate, blood pressure, SpO2, sleep, sports) and builds the index, detail, record-list and sport replies from it.
// Fatigue has no upload of its own: each heart-rate reading gives one, (heart rate - 50) * 2 clamped to 0..100.
// Ranges, level labels and tips come from server-data.json.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.ToLongFunction;

import static stubserver.Store.obj;

final class Health {

    static final class Rec {
        String id, kind, mac;
        int uid;
        long time; // seconds; for sleep the end of the night, for sport its start
        JsonObject v;
    }

    private static final int PAGE = 20;
    final List<Rec> recs = new ArrayList<>();
    private final Store store;
    private final JsonObject data;
    private int nextId = 1;

    Health(Store store, JsonObject data) {
        this.store = store;
        this.data = data;
    }

    /** Keeps one "upload" message. uid is the user bound on the socket; without one the band's owner is looked up. */
    void upload(JsonObject content, int uid) {
        String type = str(content, "type"), mac = str(content, "mac");
        Store.User owner = uid == 0 ? store.byMac(mac) : null;
        if (owner != null) uid = owner.id;
        for (JsonElement e : content.getAsJsonArray("data")) {
            JsonObject d = e.getAsJsonObject();
            long t = seconds(str(d, "created_date"));
            JsonObject v;
            switch (type) {
                case "step": v = obj("step", num(d, "step"), "calory", str(d, "calory"), "metre", str(d, "metre")); break;
                case "heartrate": v = obj("heartrate", num(d, "heartrate")); break;
                case "blood": v = obj("systolic", num(d, "systolic"), "diastolic", num(d, "density")); break;
                case "oxygen": v = obj("density", num(d, "heartrate", "oxygen", "density")); break;
                case "sleep": {
                    JsonArray slots = new JsonArray();
                    long start = t, end = t;
                    int total = 0;
                    JsonArray in = d.has("sleep_data") ? d.getAsJsonArray("sleep_data") : new JsonArray();
                    for (JsonElement s : in) {
                        JsonObject slot = s.getAsJsonObject();
                        if (slots.size() == 0) start = seconds(str(slot, "start_at"));
                        end = seconds(str(slot, "over_at"));
                        total += num(slot, "sleep_time");
                        slots.add(obj("sleep", num(slot, "sleep"), "sleepTime", num(slot, "sleep_time")));
                    }
                    v = obj("start", start, "end", end, "total", total, "slots", slots);
                    t = end;
                    break;
                }
                case "sport": {
                    v = d.deepCopy();
                    long start = seconds(str(d, "start_time")), end = str(d, "end_time").isEmpty() ? start : seconds(str(d, "end_time"));
                    v.addProperty("start", start);
                    v.addProperty("end", end);
                    t = start;
                    break;
                }
                default: continue;
            }
            Rec r = new Rec();
            r.id = String.valueOf(nextId++);
            r.kind = type;
            r.mac = mac;
            r.uid = uid;
            r.time = t;
            r.v = v;
            recs.add(r);
        }
    }

    // ---- index and details ----

    JsonObject index(Store.User u, String date) {
        LocalDate d = day(date);
        JsonObject c = obj("step", step(u, d));
        Rec h = latest(u, "heartrate", d), b = latest(u, "blood", d), o = latest(u, "oxygen", d), s = latest(u, "sleep", d);
        if (h != null) c.add("heartrate", heart(h));
        if (h != null) c.add("fatigue", fatigue(h));
        if (b != null) c.add("blood", blood(b));
        if (o != null) c.add("oxygen", oxygen(o));
        if (s != null) c.add("sleep", sleep(s));
        return c;
    }

    /** One kind's detail: the chosen record (by id, else the latest up to the date), a tip and seven days back from it. */
    JsonObject detail(Store.User u, String style, String id, String date) {
        if ("step".equals(style)) return stepDetail(u, day(date));
        String kind = kindOf(style);
        Rec r = null;
        for (Rec x : list(u, kind)) if (id != null && !id.isEmpty() ? x.id.equals(id) : !day(x.time).isAfter(day(date))) r = x;
        if (r == null) throw new Store.Fail(1, "No " + style + " data yet");
        LocalDate d = day(r.time);
        JsonObject c;
        JsonArray week = new JsonArray();
        switch (style) {
            case "heartrate": c = obj("heartrate", heart(r)); break;
            case "blood": c = obj("blood", blood(r)); break;
            case "oxygen": c = obj("oxygen", oxygen(r)); break;
            case "fatigue": c = obj("fatigue", fatigue(r)); break;
            default: return sleepDetail(u, r, d);
        }
        for (int i = 0; i < 7; i++) {
            Rec w = lastOfDay(u, kind, d.minusDays(i));
            int a = w == null ? 0 : val(style.equals("fatigue") ? fatigueOf(w) : w);
            int b = w == null || !style.equals("blood") ? 0 : w.v.get("diastolic").getAsInt();
            String label = mmdd(d.minusDays(i));
            week.add(style.equals("heartrate") ? obj("heartrate", a, "time", label)
                    : style.equals("blood") ? obj("systolic", a, "diastolic", b)
                    : style.equals("oxygen") ? obj("density", a, "percent", a + "%")
                    : obj("fatigue", String.valueOf(a)));
        }
        c.add("data", week);
        c.add("tip", data.getAsJsonObject("tips").get(style));
        return c;
    }

    private JsonObject stepDetail(Store.User u, LocalDate d) {
        JsonObject c = step(u, d);
        JsonArray week = new JsonArray(), goals = new JsonArray();
        for (int i = 0; i < 7; i++) {
            int count = steps(u, d.minusDays(i));
            week.add(obj("count", count, "day", mmdd(d.minusDays(i))));
            goals.add(obj("ok", count >= plan(u) ? 1 : 0, "time", mmdd(d.minusDays(i))));
        }
        c.add("data", week);
        c.add("sports", goals);
        return c;
    }

    private JsonObject sleepDetail(Store.User u, Rec r, LocalDate d) {
        JsonObject c = sleep(r);
        JsonArray trend = new JsonArray(), early = new JsonArray(), wake = new JsonArray(), length = new JsonArray();
        for (int i = 0; i < 7; i++) {
            Rec w = lastOfDay(u, "sleep", d.minusDays(i));
            trend.add(obj("data", w == null ? 0 : total(w), "time", mmdd(d.minusDays(i))));
            early.add(w == null ? 0 : time(w.v.get("start").getAsLong()).getHour());
            wake.add(w == null ? 0 : time(w.time).getHour());
            length.add(w == null ? 0 : total(w) / 60);
        }
        c.add("trend", trend);
        c.add("early", obj("data", early, "percen", percen(r, w -> (minuteOfDay(w.v.get("start").getAsLong()) + 720) % 1440, true)));
        c.add("wake", obj("data", wake, "percen", percen(r, w -> minuteOfDay(w.time), true)));
        c.add("long", obj("data", length, "percen", percen(r, w -> total(w), false)));
        c.add("tip", data.getAsJsonObject("tips").get("sleep"));
        return c;
    }

    /** Share of the other users with sleep on the same day whom this night beats, e.g. "50%". */
    private String percen(Rec mine, ToLongFunction<Rec> key, boolean lowerBetter) {
        int others = 0, beaten = 0;
        for (Store.User o : store.users) {
            Rec w = o.id == mine.uid ? null : lastOfDay(o, "sleep", day(mine.time));
            if (w == null) continue;
            others++;
            long a = key.applyAsLong(mine), b = key.applyAsLong(w);
            if (lowerBetter ? a < b : a > b) beaten++;
        }
        return (others == 0 ? 0 : beaten * 100 / others) + "%";
    }

    /** A month of records, newest first, PAGE to a page; for steps one entry per day marking days with steps. */
    JsonArray records(Store.User u, String style, String date, int page) {
        YearMonth m = YearMonth.from(day(date));
        JsonArray out = new JsonArray();
        if ("step".equals(style)) {
            for (int i = 1; page == 1 && i <= m.lengthOfMonth(); i++) out.add(obj("ok", steps(u, m.atDay(i)) > 0 ? 1 : 0, "time", mmdd(m.atDay(i))));
            return out;
        }
        List<Rec> all = list(u, kindOf(style));
        List<Rec> inMonth = new ArrayList<>();
        for (int i = all.size() - 1; i >= 0; i--) if (YearMonth.from(day(all.get(i).time)).equals(m)) inMonth.add(all.get(i));
        for (int i = (page - 1) * PAGE; i >= 0 && i < Math.min(inMonth.size(), page * PAGE); i++) {
            Rec r = inMonth.get(i);
            String value = style.equals("blood") ? r.v.get("systolic") + "/" + r.v.get("diastolic") : String.valueOf(val(style.equals("fatigue") ? fatigueOf(r) : r));
            out.add(obj("id", r.id, style.equals("oxygen") ? "density" : style, value, "created_at", at(r.time)));
        }
        return out;
    }

    // ---- sports ----

    JsonObject myData(Store.User u) {
        long secs = 0;
        double cal = 0;
        List<LocalDate> days = new ArrayList<>();
        Map<String, List<Rec>> byType = new LinkedHashMap<>();
        for (Rec r : list(u, "sport")) {
            secs += duration(r);
            cal += dbl(r.v, "calory");
            if (!days.contains(day(r.time))) days.add(day(r.time));
            byType.computeIfAbsent(str(r.v, "sport_type"), k -> new ArrayList<>()).add(r);
        }
        int streak = 0;
        for (LocalDate x = days.isEmpty() ? null : days.get(days.size() - 1); x != null && days.contains(x); x = x.minusDays(1)) streak++;
        JsonArray cards = new JsonArray();
        for (Map.Entry<String, List<Rec>> e : byType.entrySet()) {
            double metre = 0, kcal = 0, bpm = 0;
            for (Rec r : e.getValue()) {
                metre += dbl(r.v, "metre");
                kcal += dbl(r.v, "calory");
                bpm += dbl(r.v, "heartrate");
            }
            Rec last = e.getValue().get(e.getValue().size() - 1);
            cards.add(obj("sports_id", e.getKey(), "name", className(e.getKey()), "created_at", at(last.time),
                    "km", fmt(metre / 1000), "kcal", fmt(kcal / 1000), "bpm", Math.round(bpm / e.getValue().size())));
        }
        return obj("addUpLengthTime", hms(secs), "kcal", fmt(cal / 1000), "addUpDay", days.size(), "continueDay", streak, "sports_data", cards);
    }

    /** Sports of one type (all types when empty), on one day when a date is given, newest first. */
    JsonArray myDataList(Store.User u, String type, String date) {
        JsonArray out = new JsonArray();
        List<Rec> all = list(u, "sport");
        for (int i = all.size() - 1; i >= 0; i--) {
            Rec r = all.get(i);
            String t = str(r.v, "sport_type");
            if ((type == null || type.isEmpty() || type.equals(t)) && (date == null || date.isEmpty() || day(r.time).equals(day(date))))
                out.add(obj("id", r.id, "title", className(t), "time", at(r.time), "duration", hms(duration(r)),
                        "kcal", fmt(dbl(r.v, "calory") / 1000), "speed", str(r.v, "speed"), "type", t));
        }
        return out;
    }

    JsonObject myDataDetail(Store.User u, String id) {
        for (Rec r : list(u, "sport")) {
            if (!r.id.equals(id)) continue;
            double steps = dbl(r.v, "step"), metre = dbl(r.v, "metre"), minutes = duration(r) / 60.0;
            JsonArray gps = new JsonArray();
            if (r.v.has("gps")) for (JsonElement g : r.v.getAsJsonArray("gps")) gps.add(g);
            return obj("calory", dbl(r.v, "calory"), "metre", metre, "speed", dbl(r.v, "speed"), "spendTime", hms(duration(r)),
                    "stride", steps == 0 ? 0 : metre / steps, "frequency", minutes == 0 ? 0 : steps / minutes, "time", at(r.time), "gps", gps);
        }
        throw new Store.Fail(1, "No such sport record");
    }

    /** One entry per day of the month, marking the days with a sport. */
    JsonArray myDataByDate(Store.User u, String date) {
        YearMonth m = YearMonth.from(day(date));
        JsonArray out = new JsonArray();
        for (int i = 1; i <= m.lengthOfMonth(); i++) out.add(obj("ok", lastOfDay(u, "sport", m.atDay(i)) != null ? 1 : 0, "time", mmdd(m.atDay(i))));
        return out;
    }

    // ---- beans ----

    private JsonObject step(Store.User u, LocalDate d) {
        Rec best = null;
        long sport = 0;
        for (Rec r : list(u, "step")) if (day(r.time).equals(d) && (best == null || val(r) >= val(best))) best = r;
        for (Rec r : list(u, "sport")) if (day(r.time).equals(d)) sport += duration(r);
        // the band reports its running day total, so the day's count is the highest value; km and kcal are the band's own figures
        return obj("count", String.valueOf(best == null ? 0 : val(best)), "time", best == null ? d.toString() : at(best.time),
                "sports_plan", String.valueOf(plan(u)), "continue", String.valueOf(sport / 60),
                "km", best == null ? "0" : str(best.v, "metre"), "kcal", best == null ? "0" : str(best.v, "calory"));
    }

    private JsonObject heart(Rec r) {
        return obj("heartrate", val(r), "created_at", at(r.time));
    }

    private JsonObject blood(Rec r) {
        int s = val(r), d = r.v.get("diastolic").getAsInt();
        JsonArray sr = range("systolic"), dr = range("diastolic");
        return obj("blood", s + "/" + d, "created_at", at(r.time), "systolic", obj("systolic", s, "min", sr.get(0), "max", sr.get(1)),
                "diastolic", obj("diastolic", d, "min", dr.get(0), "max", dr.get(1)));
    }

    private JsonObject oxygen(Rec r) {
        return obj("density", val(r), "min", range("oxygen").get(0), "max", range("oxygen").get(1), "created_at", at(r.time));
    }

    private JsonObject fatigue(Rec heart) {
        int f = val(fatigueOf(heart));
        return obj("fatigue", f, "min", range("fatigue").get(0), "max", range("fatigue").get(1), "score", level("fatigueLevels", f),
                "created_at", at(heart.time));
    }

    private JsonObject sleep(Rec r) {
        int total = total(r), score = Math.min(100, total * 100 / 480);
        return obj("total", fmt(total / 60.0), "minute", String.valueOf(total), "score", score, "quality", level("sleepLevels", score),
                "min", range("sleep").get(0), "max", range("sleep").get(1), "start", hm(r.v.get("start").getAsLong()), "end", hm(r.time),
                "created_at", at(r.time), "data", r.v.get("slots"));
    }

    private Rec fatigueOf(Rec heart) {
        Rec f = new Rec();
        f.v = obj("fatigue", Math.max(0, Math.min(100, (val(heart) - 50) * 2)));
        return f;
    }

    // ---- helpers ----

    private List<Rec> list(Store.User u, String kind) {
        List<Rec> out = new ArrayList<>();
        for (Rec r : recs) if (r.kind.equals(kind) && (r.uid == u.id || (u.mac != null && u.mac.equalsIgnoreCase(r.mac)))) out.add(r);
        out.sort((a, b) -> Long.compare(a.time, b.time));
        return out;
    }

    private Rec latest(Store.User u, String kind, LocalDate d) {
        Rec last = null;
        for (Rec r : list(u, kind)) if (!day(r.time).isAfter(d)) last = r;
        return last;
    }

    private Rec lastOfDay(Store.User u, String kind, LocalDate d) {
        Rec last = null;
        for (Rec r : list(u, kind)) if (day(r.time).equals(d)) last = r;
        return last;
    }

    private int steps(Store.User u, LocalDate d) {
        return Integer.parseInt(step(u, d).get("count").getAsString());
    }

    private static String kindOf(String style) {
        return "fatigue".equals(style) ? "heartrate" : style;
    }

    /** The main value of a record: steps, heart rate, systolic, SpO2 or fatigue. */
    private static int val(Rec r) {
        return r.v.entrySet().iterator().next().getValue().getAsInt();
    }

    private static int total(Rec sleep) {
        return sleep.v.get("total").getAsInt();
    }

    private static long duration(Rec sport) {
        return Math.max(0, sport.v.get("end").getAsLong() - sport.v.get("start").getAsLong());
    }

    private int plan(Store.User u) {
        try {
            return Integer.parseInt(u.profile.get("sports_plan").getAsString());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private JsonArray range(String kind) {
        return data.getAsJsonObject("ranges").getAsJsonArray(kind);
    }

    private String level(String table, int value) {
        String label = "";
        for (JsonElement e : data.getAsJsonArray(table)) {
            label = e.getAsJsonArray().get(1).getAsString();
            if (value <= e.getAsJsonArray().get(0).getAsInt()) break;
        }
        return label;
    }

    private String className(String id) {
        for (JsonElement e : data.getAsJsonArray("sportClasses"))
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject().get("name").getAsString();
        return id;
    }

    static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    static double dbl(JsonObject o, String key) {
        try {
            return Double.parseDouble(str(o, key).replaceAll("[^0-9.\\-]", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static int num(JsonObject o, String... keys) {
        for (String k : keys) if (o.has(k)) return (int) dbl(o, k);
        return 0;
    }

    /** Seconds from an upload's time field (milliseconds are scaled down); now when it is missing. */
    private static long seconds(String s) {
        try {
            long t = Long.parseLong(s.trim());
            return t > 100000000000L ? t / 1000 : t;
        } catch (NumberFormatException e) {
            return System.currentTimeMillis() / 1000;
        }
    }

    /** Reads the app's dates: "" is today, "2024-3-5", "2024-03-05" or a month "2024-3" (its first day). */
    static LocalDate day(String s) {
        if (s == null || s.trim().isEmpty()) return LocalDate.now();
        try {
            String[] p = s.trim().split("[- ]");
            return LocalDate.of(Integer.parseInt(p[0]), Integer.parseInt(p[1]), p.length > 2 ? Integer.parseInt(p[2]) : 1);
        } catch (RuntimeException e) {
            throw new Store.Fail(1, "Bad date: " + s);
        }
    }

    private static LocalDateTime time(long sec) {
        return LocalDateTime.ofInstant(Instant.ofEpochSecond(sec), ZoneId.systemDefault());
    }

    private static LocalDate day(long sec) {
        return time(sec).toLocalDate();
    }

    private static long minuteOfDay(long sec) {
        return time(sec).getHour() * 60 + time(sec).getMinute();
    }

    static String at(long sec) {
        return time(sec).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    private static String hm(long sec) {
        return time(sec).format(DateTimeFormatter.ofPattern("HH:mm"));
    }

    private static String mmdd(LocalDate d) {
        return d.format(DateTimeFormatter.ofPattern("MM-dd"));
    }

    private static String hms(long secs) {
        return String.format("%02d:%02d:%02d", secs / 3600, secs / 60 % 60, secs % 60);
    }

    private static String fmt(double v) {
        return String.format(java.util.Locale.ROOT, "%.1f", v);
    }
}
