// Map/search and location stand-ins' server side: POI, bus-station, bus-line and district search, and reverse geocoding, computed from bus-data.json.
package stub.server;

import com.google.gson.*;
import stub.server.BusData.*;

import java.util.*;
import java.util.stream.Stream;

import static stub.server.BusData.json;

/**
 * Answers for the stand-in AMap search SDK (stubs/java/com/amap/api/services). A "city" in a request
 * is a city's cityCode or its name (with or without 市); paging is 1-based, a page number below 1
 * is the first page.
 */
final class MapSearch {

    static final String STATION_SUFFIX = "(公交站)";
    static final String STATION_TYPE = "交通设施服务;公交车站";

    private final BusData d;

    MapSearch(BusData d) { this.d = d; }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() || !e.isJsonPrimitive() ? "" : e.getAsString().trim();
    }

    private static double num(JsonObject o, String key, double def) {
        try { return str(o, key).isEmpty() ? def : Double.parseDouble(str(o, key)); } catch (NumberFormatException e) { return def; }
    }

    private static String bare(String city) { return city.replaceFirst("市$", ""); }

    /** The city named by cityCode or name; null when blank or unknown. */
    City city(String s) {
        if (s.isEmpty()) return null;
        return d.cities.stream().filter(c -> c.cityCode.equals(s) || c.name.equals(s) || bare(c.name).equals(bare(s)))
                .findFirst().orElse(null);
    }

    private static <T> List<T> page(List<T> all, JsonObject body) {
        int size = (int) num(body, "pageSize", 20), no = (int) Math.max(1, num(body, "pageNum", 1));
        if (size <= 0) size = 20;
        int from = Math.min(all.size(), (no - 1) * size);
        return all.subList(from, Math.min(all.size(), from + size));
    }

    private static JsonObject result(String key, List<JsonObject> all, JsonObject body) {
        JsonArray items = new JsonArray();
        page(all, body).forEach(items::add);
        return json("count", all.size(), key, items);
    }

    private List<Line> linesAt(Station s) {
        return d.linesOf(s.cityId).stream().filter(l -> l.indexOf(s.id) >= 0).toList();
    }

    // ------------------------------------------------------------------ POI

    /**
     * {keywords, types, city, lat, lon, radius, sortByDistance, pageSize, pageNum}. Stations are POIs
     * titled "name(公交站)" with their lines as snippet; places have their address as snippet. A keyword
     * (alternatives split by |) matches a substring of title, snippet or type. With a radius > 0
     * around lat/lon only POIs within it count (any city) and each carries its distance; without one,
     * the city is required.
     */
    JsonElement poi(JsonObject body) {
        List<String> words = Stream.of(str(body, "keywords").split("\\|")).map(String::trim).filter(w -> !w.isEmpty()).toList();
        String types = str(body, "types");
        double radius = num(body, "radius", 0), lat = num(body, "lat", Double.NaN), lon = num(body, "lon", Double.NaN);
        boolean bound = radius > 0 && !Double.isNaN(lat) && !Double.isNaN(lon);
        City inCity = city(str(body, "city"));
        if (words.isEmpty() && types.isEmpty()) throw new BusDataServer.ApiError(400, "keywords missing");
        if (!bound && inCity == null) return result("pois", List.of(), body);
        List<JsonObject> all = new ArrayList<>();
        for (Station s : d.stations) {
            String lines = String.join(";", linesAt(s).stream().map(l -> l.name).distinct().toList());
            all.add(poiJson(s.id, s.name + STATION_SUFFIX, lines, STATION_TYPE, s.cityId, s.lat, s.lon));
        }
        for (Place p : d.places) all.add(poiJson(p.id, p.name, p.address, "", p.cityId, p.lat, p.lon));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject o : all) {
            String text = str(o, "title") + "\n" + str(o, "snippet") + "\n" + str(o, "typeDes");
            if (!words.isEmpty() && words.stream().noneMatch(text::contains)) continue;
            if (!types.isEmpty() && !str(o, "typeDes").contains(types)) continue;
            if (bound) {
                double m = BusData.metres(lat, lon, o.get("lat").getAsDouble(), o.get("lon").getAsDouble());
                if (m > radius) continue;
                o.addProperty("distance", Math.round(m));
            } else if (!str(o, "cityCode").equals(inCity.cityCode)) {
                continue;
            }
            found.add(o);
        }
        if (bound && !"false".equals(str(body, "sortByDistance"))) found.sort(Comparator.comparingLong(o -> o.get("distance").getAsLong()));
        return result("pois", found, body);
    }

    private JsonObject poiJson(String id, String title, String snippet, String type, String cityId, double lat, double lon) {
        City c = d.city(cityId);
        return json("poiId", id, "title", title, "snippet", snippet, "typeDes", type, "lat", lat, "lon", lon,
                "cityCode", c == null ? "" : c.cityCode, "cityName", c == null ? "" : c.name);
    }

    // ------------------------------------------------------------------ bus stations and lines

    /** AMap-style line name: "1路(火车站--东湖码头)". */
    static String lineName(Line l) { return l.name + "(" + l.start + "--" + l.end + ")"; }

    private JsonObject lineJson(Line l, boolean withStations) {
        City c = d.city(l.cityId);
        // Every line is given the fixed type "普通公交" here, while the real AMap bus line search
        // reports each line's own type, so metro and other kinds of lines are also labelled as
        // they are.
        JsonObject o = json("id", l.id, "name", lineName(l), "type", "普通公交", "cityCode", c == null ? "" : c.cityCode,
                "start", l.start, "end", l.end, "firstTime", l.startTime, "lastTime", l.endTime,
                "basicPrice", l.price(), "totalPrice", l.price(), "distance", l.cum[l.cum.length - 1] / 1000.0);
        if (withStations) {
            JsonArray stations = new JsonArray();
            for (int i = 0; i < l.stops.size(); i++) {
                Station s = l.stops.get(i);
                stations.add(json("id", s.id, "name", s.name, "lat", s.lat, "lon", s.lon, "cityCode", str(o, "cityCode"), "seq", i + 1));
            }
            o.add("stations", stations);
        }
        return o;
    }

    /** {keywords, city, pageSize, pageNum}: the city's stations whose name holds the keyword (a "(公交站)" suffix is ignored), exact names first. */
    JsonElement busStation(JsonObject body) {
        String kw = str(body, "keywords").replace(STATION_SUFFIX, "").replace("（公交站）", "").trim();
        if (kw.isEmpty()) throw new BusDataServer.ApiError(400, "keywords missing");
        City c = city(str(body, "city"));
        List<JsonObject> found = new ArrayList<>();
        if (c != null) {
            d.stations.stream().filter(s -> s.cityId.equals(c.id) && s.name.contains(kw))
                    .sorted(Comparator.comparing((Station s) -> !s.name.equals(kw)))
                    .forEach(s -> {
                        JsonArray lines = new JsonArray();
                        linesAt(s).forEach(l -> lines.add(lineJson(l, false)));
                        found.add(json("id", s.id, "name", s.name, "lat", s.lat, "lon", s.lon, "cityCode", c.cityCode, "lines", lines));
                    });
        }
        return result("stations", found, body);
    }

    /** {keywords, city, searchType (name|id), pageSize, pageNum}: lines by id, or whose num/name holds the keyword; each with its stops. */
    JsonElement busLine(JsonObject body) {
        String kw = str(body, "keywords");
        if (kw.isEmpty()) throw new BusDataServer.ApiError(400, "keywords missing");
        boolean byId = "id".equals(str(body, "searchType"));
        String name = kw.replaceAll("[(（].*$", "").trim();
        City c = city(str(body, "city"));
        List<JsonObject> found = new ArrayList<>();
        if (c != null) {
            for (Line l : d.linesOf(c.id)) {
                boolean hit = byId ? l.id.equals(kw) : (l.num + "\n" + l.name + "\n" + l.showName).contains(name);
                if (hit) found.add(lineJson(l, true));
            }
        }
        return result("lines", found, body);
    }

    // ------------------------------------------------------------------ reverse geocoding

    /**
     * {lat, lon}, for the location stand-in (stubs/java/com/amap/api/location): the city whose centre is nearest,
     * and in it the nearest place or station. A place gives its address, and as street that address less the city
     * and the house number ("青岚市站前路1号" -> "站前路"); a station gives its name as street and city + name as address.
     */
    JsonElement regeo(JsonObject body) {
        double lat = num(body, "lat", Double.NaN), lon = num(body, "lon", Double.NaN);
        if (Double.isNaN(lat) || Double.isNaN(lon)) throw new BusDataServer.ApiError(400, "lat/lon missing");
        City c = d.cities.stream().min(Comparator.comparingDouble(x -> BusData.metres(lat, lon, x.lat, x.lon)))
                .orElseThrow(() -> new BusDataServer.ApiError(404, "no city"));
        Place p = d.places.stream().filter(x -> x.cityId.equals(c.id))
                .min(Comparator.comparingDouble(x -> BusData.metres(lat, lon, x.lat, x.lon))).orElse(null);
        Station s = d.stations.stream().filter(x -> x.cityId.equals(c.id))
                .min(Comparator.comparingDouble(x -> BusData.metres(lat, lon, x.lat, x.lon))).orElse(null);
        String street = "", address = "", poiName = "";
        if (p != null && (s == null || BusData.metres(lat, lon, p.lat, p.lon) <= BusData.metres(lat, lon, s.lat, s.lon))) {
            street = p.address.replaceFirst("^" + c.name, "").replaceFirst("\\d+号$", "");
            address = p.address;
            poiName = p.name;
        } else if (s != null) {
            street = s.name;
            address = c.name + s.name;
            poiName = s.name + STATION_SUFFIX;
        }
        return json("city", c.name, "cityCode", c.cityCode, "street", street, "address", address, "poiName", poiName);
    }

    // ------------------------------------------------------------------ districts

    /** {keywords}: the cities named by the keyword (cityCode, or name with or without 市), else those whose name holds it. */
    JsonElement district(JsonObject body) {
        String kw = str(body, "keywords");
        if (kw.isEmpty()) throw new BusDataServer.ApiError(400, "keywords missing");
        City exact = city(kw);
        List<JsonObject> found = new ArrayList<>();
        for (City c : d.cities) {
            if (exact != null ? c == exact : c.name.contains(kw)) {
                // Every city comes back with an empty adcode, its level fixed at "city" and no
                // sub-districts, whereas the real AMap district search reports each area's own
                // adcode and can nest the districts below it.
                found.add(json("name", c.name, "citycode", c.cityCode, "adcode", "", "level", "city",
                        "lat", c.lat, "lon", c.lon, "districts", new JsonArray()));
            }
        }
        return result("districts", found, body);
    }
}
