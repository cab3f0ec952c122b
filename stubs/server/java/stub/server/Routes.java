// Bus-data server stand-in's route planner (/app/bus/route): direct or one-change bus routes between two places, from bus-data.json.
package stub.server;

import com.google.gson.*;
import stub.server.BusData.*;

import java.util.*;

import static stub.server.BusData.json;

/** Bus routes between two places via their nearest stations: direct lines, else one change. */
final class Routes {

    static final double WALK_METRES_PER_MINUTE = 80;
    static final int MAX_ROUTES = 5;

    /** One ride: board line at stop index from, alight at stop index to (from < to). */
    record Leg(Line line, int from, int to) {
        double metres() { return line.cum[to] - line.cum[from]; }
    }

    static List<JsonObject> plan(BusData d, Place a, Place b) {
        Station s = d.station(a.stationId), e = d.station(b.stationId);
        List<JsonObject> out = new ArrayList<>();
        if (s == null || e == null) return out;
        if (s.id.equals(e.id)) { // same nearest station: just walk
            long m = Math.round(BusData.metres(a.lat, a.lon, b.lat, b.lon));
            JsonArray steps = new JsonArray();
            steps.add(step(2, "步行" + m + "米到达" + b.name, null, null));
            out.add(json("distance", m, "lines", new JsonArray(), "price", 0.0, "steps", steps, "time",
                    (long) Math.ceil(m / WALK_METRES_PER_MINUTE), "walk", m));
            return out;
        }
        List<Line> lines = d.linesOf(a.cityId);
        List<List<Leg>> found = new ArrayList<>();
        for (Line l : lines) {
            int i = l.indexOf(s.id), j = l.indexOf(e.id);
            if (i >= 0 && j > i) found.add(List.of(new Leg(l, i, j)));
        }
        if (found.isEmpty()) {
            Map<String, List<Leg>> best = new LinkedHashMap<>();
            for (Line x : lines) {
                int i = x.indexOf(s.id);
                if (i < 0) continue;
                for (int k = i + 1; k < x.stops.size(); k++) {
                    String change = x.stops.get(k).id;
                    for (Line y : lines) {
                        if (y.num.equals(x.num)) continue;
                        int m = y.indexOf(change), n = y.indexOf(e.id);
                        if (m < 0 || n <= m) continue;
                        List<Leg> legs = List.of(new Leg(x, i, k), new Leg(y, m, n));
                        best.merge(x.id + ">" + y.id, legs, (o, c) -> minutes(a, b, c) < minutes(a, b, o) ? c : o);
                    }
                }
            }
            found.addAll(best.values());
        }
        found.sort(Comparator.comparingDouble(legs -> minutes(a, b, legs)));
        for (List<Leg> legs : found.subList(0, Math.min(MAX_ROUTES, found.size()))) out.add(toJson(a, b, legs));
        return out;
    }

    private static double walkMetres(Place a, Place b, List<Leg> legs) {
        Station first = legs.get(0).line().stops.get(legs.get(0).from());
        Leg last = legs.get(legs.size() - 1);
        Station end = last.line().stops.get(last.to());
        return BusData.metres(a.lat, a.lon, first.lat, first.lon) + BusData.metres(end.lat, end.lon, b.lat, b.lon);
    }

    /** Walking time + riding time + half a headway of waiting per boarding. */
    private static double minutes(Place a, Place b, List<Leg> legs) {
        double t = walkMetres(a, b, legs) / WALK_METRES_PER_MINUTE;
        for (Leg g : legs) t += (g.to() - g.from()) * g.line().minutesPerStation + g.line().headwayMinutes / 2.0;
        return t;
    }

    private static JsonObject toJson(Place a, Place b, List<Leg> legs) {
        JsonArray steps = new JsonArray(), lineEls = new JsonArray();
        Station first = legs.get(0).line().stops.get(legs.get(0).from());
        long w1 = Math.round(BusData.metres(a.lat, a.lon, first.lat, first.lon));
        steps.add(step(2, "步行" + w1 + "米到" + stop(first.name), null, null));
        double ride = 0, price = 0;
        for (int n = 0; n < legs.size(); n++) {
            Leg g = legs.get(n);
            Line l = g.line();
            JsonObject line = json("color", l.color, "name", l.showName, "type", l.type); // LineElement / StepLine
            lineEls.add(line);
            if (n > 0) steps.add(step(2, "在" + stop(l.stops.get(g.from()).name) + "换乘" + l.showName, null, null));
            steps.add(step(1, "乘坐" + l.showName + "（开往" + l.end + "）", l.stops.get(g.from()).name, line));
            for (int i = g.from() + 1; i < g.to(); i++) steps.add(step(3, "途经", l.stops.get(i).name, null));
            steps.add(step(4, "在" + stop(l.stops.get(g.to()).name) + "下车", l.stops.get(g.to()).name, null));
            ride += g.metres();
            price += l.price();
        }
        Leg last = legs.get(legs.size() - 1);
        Station end = last.line().stops.get(last.to());
        long w2 = Math.round(BusData.metres(end.lat, end.lon, b.lat, b.lon));
        steps.add(step(2, "步行" + w2 + "米到达" + b.name, null, null));
        return json("distance", Math.round(w1 + ride + w2), "lines", lineEls, "price", price, "steps", steps,
                "time", (long) Math.ceil(minutes(a, b, legs)), "walk", w1 + w2);
    }

    private static JsonObject step(int type, String msg, String station, JsonObject line) {
        return json("type", type, "msg", msg, "station", station, "line", line);
    }

    /** "火车站" stays as is, "图书馆" becomes "图书馆站". */
    private static String stop(String name) { return name.endsWith("站") ? name : name + "站"; }
}
