// Bus-data server stand-in's data set: loads bus-data.json and computes the buses' positions from each line's schedule and the clock.
package stub.server;

import com.google.gson.*;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;

/**
 * The stand-in's data set (stubs/server/bus-data.json) plus the clock-driven bus schedule.
 * Times are minutes of the day; a bus leaves the first stop every headwayMinutes from startTime
 * to endTime (inclusive) and needs minutesPerStation from one stop to the next.
 */
final class BusData {

    static final class City { String id, name, symbol, cityCode; double lat, lon; boolean hot; }

    static final class Station { String id, cityId, name; double lat, lon; }

    static final class Place { String id, cityId, name, address, stationId; double lat, lon; }

    static final class Line {
        String id, cityId, num, name, showName, start, end, otherId, startTime, endTime, money, color;
        int type = 1, headwayMinutes, minutesPerStation;
        List<String> stations;
        transient List<Station> stops;
        transient double[] cum; // metres along the line to each stop

        int indexOf(String stationId) {
            for (int i = 0; i < stops.size(); i++) if (stops.get(i).id.equals(stationId)) return i;
            return -1;
        }

        int first() { return minutes(startTime); }
        int last() { return minutes(endTime); }

        double price() {
            try { return Double.parseDouble(money.replaceAll("[^0-9.]", "")); } catch (RuntimeException e) { return 0; }
        }

        /** Metres along the line at (fractional) stop position p. */
        double metresAt(double p) {
            int i = (int) Math.min(Math.floor(p), stops.size() - 1);
            return i >= stops.size() - 1 ? cum[i] : cum[i] + (p - i) * (cum[i + 1] - cum[i]);
        }
    }

    /** A bus on the road: pos is the fractional stop index (0 = first stop). */
    record Bus(double pos) {
        /** Share of a segment's time a bus spends standing at the stop it has reached. */
        static final double DWELL = 0.25;

        int index() { return (int) Math.floor(pos + 1e-9); }
        boolean atStop() { return pos - index() < DWELL; }
    }

    List<City> cities = new ArrayList<>();
    List<Station> stations = new ArrayList<>();
    List<Line> lines = new ArrayList<>();
    List<Place> places = new ArrayList<>();
    JsonObject homeConfig = new JsonObject();
    JsonObject latestVersion; // the upgrade server's newest release (Upgrade.java)
    List<JsonObject> pendingOrders = new ArrayList<>();
    JsonObject remoteConfig = new JsonObject(); // the config centre's apps, Apollo settings and log token (ConfigCentre)

    static BusData load(Path file) throws IOException {
        BusData d;
        try (Reader r = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            d = GSON.fromJson(r, BusData.class);
        }
        Map<String, Station> byId = new HashMap<>();
        for (Station s : d.stations) byId.put(s.id, s);
        for (Line l : d.lines) {
            l.stops = new ArrayList<>();
            for (String id : l.stations) l.stops.add(Objects.requireNonNull(byId.get(id), "unknown station " + id));
            if (l.stops.size() < 2) throw new IOException("line " + l.id + " needs two stops");
            l.cum = new double[l.stops.size()];
            for (int i = 1; i < l.stops.size(); i++) l.cum[i] = l.cum[i - 1] + metres(l.stops.get(i - 1).lat, l.stops.get(i - 1).lon, l.stops.get(i).lat, l.stops.get(i).lon);
            l.start = Objects.requireNonNullElse(l.start, l.stops.get(0).name);
            l.end = Objects.requireNonNullElse(l.end, l.stops.get(l.stops.size() - 1).name);
            l.showName = Objects.requireNonNullElse(l.showName, l.name);
            l.otherId = Objects.requireNonNullElse(l.otherId, "");
            l.money = Objects.requireNonNullElse(l.money, "");
            l.color = Objects.requireNonNullElse(l.color, "#00BD9D");
        }
        return d;
    }

    City city(String id) {
        return cities.stream().filter(c -> c.id.equals(id)).findFirst().orElse(null);
    }

    Station station(String id) {
        return stations.stream().filter(s -> s.id.equals(id)).findFirst().orElse(null);
    }

    List<Line> linesOf(String cityId) {
        return lines.stream().filter(l -> l.cityId.equals(cityId)).toList();
    }

    static double metres(double lat1, double lon1, double lat2, double lon2) {
        double r = 6_371_000, dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 2 * r * Math.asin(Math.sqrt(a));
    }

    static int minutes(String hhmm) {
        String[] p = hhmm.split(":");
        return Integer.parseInt(p[0].trim()) * 60 + Integer.parseInt(p[1].trim());
    }

    static String hhmm(int minutes) { return String.format("%02d:%02d", minutes / 60, minutes % 60); }

    /** Buses on the road at minute-of-day t, from the first stop to the last, any order. */
    static List<Bus> buses(Line l, double t) {
        List<Bus> out = new ArrayList<>();
        if (l.headwayMinutes <= 0 || l.minutesPerStation <= 0) return out;
        double trip = (l.stops.size() - 1) * (double) l.minutesPerStation;
        for (int dep = l.first(); dep <= l.last() && dep <= t; dep += l.headwayMinutes) {
            if (t - dep <= trip) out.add(new Bus((t - dep) / l.minutesPerStation));
        }
        return out;
    }

    /**
     * Status of line l seen from stop index target at minute t (BusLineStatus codes): up to the two
     * nearest buses that have not passed the stop (4 at the stop, 3 one stop away, 2 further), then
     * 1 for the next departure from the first stop, or 6 when no bus will come any more; 5 when
     * the line is unknown or has no schedule.
     */
    static List<JsonObject> statusList(Line l, int target, double t) {
        List<JsonObject> out = new ArrayList<>();
        if (l == null || l.headwayMinutes <= 0 || l.minutesPerStation <= 0 || target < 0) {
            out.add(status("暂无车辆信息", "", 5));
            return out;
        }
        List<Bus> coming = buses(l, t).stream().filter(b -> b.index() < target || (b.index() == target && b.atStop()))
                .sorted((a, b) -> Double.compare(b.pos(), a.pos())).limit(2).toList(); // nearest first
        for (Bus b : coming) {
            int gap = target - b.index();
            long mins = Math.max(1, (long) Math.ceil((target - b.pos()) * l.minutesPerStation - 1e-9));
            if (gap == 0) out.add(status("已到站", "", 4));
            else if (gap == 1) out.add(status("即将到站", "约" + mins + "分钟", 3));
            else out.add(status(gap + "站", "约" + mins + "分钟", 2));
        }
        if (out.size() < 2) {
            int next = l.first();
            while (next <= t && next <= l.last()) next += l.headwayMinutes;
            if (next <= l.last()) {
                out.add(status("等待发车", (next == l.first() ? "首班" : "") + hhmm(next) + "发车", 1));
            } else if (out.isEmpty()) {
                out.add(status("末班车已过", "末班" + l.endTime, 6));
            }
        }
        return out;
    }

    private static JsonObject status(String main, String sub, int code) {
        return json("main", main, "sub", sub, "status", code);
    }

    private static final Gson GSON = new Gson();

    /** A JSON object from key/value pairs; null values are left out. */
    static JsonObject json(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) if (kv[i + 1] != null) o.add((String) kv[i], GSON.toJsonTree(kv[i + 1]));
        return o;
    }
}
