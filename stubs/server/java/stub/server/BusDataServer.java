/*
 * BusDataServer: a stand-in for the app's own bus-data server (ConfigApi / CoreApi / ReportApi), for
 * tests and local runs. It serves the 11 endpoints and the activation report (and the 5 of the map/search and location stand-ins, the config
 * centre's 2 and the upgrade check) on 127.0.0.1 with the {"code","message","data"}
 * envelope the client's ResponseInterceptor expects, and computes every answer from the small
 * fictional data set in stubs/server/bus-data.json and the clock (bus positions move with time).
 * Uses only the JDK HttpServer and Gson.
 */
package stub.server;

import com.google.gson.*;
import com.sun.net.httpserver.*;
import stub.server.BusData.*;

import java.io.*;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.time.*;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.stream.Stream;

import static stub.server.BusData.json;

/**
 * Serves a JSON HTTP API on the loopback address, built from a BusData set and a clock. Every
 * request goes through serve: the path is looked up in the route table, the method checked, the
 * query or body turned into a JsonObject, and the endpoint's result wrapped in a code/message/data
 * envelope. Handlers run on pool threads and share the data set, the pending-order list (guarded
 * by locking on it), the concurrent uid set and the volatile clock. start builds, configures and
 * starts the server in that order; setClock may change the time afterwards, and stop ends both the
 * server and its threads.
 */
public final class BusDataServer {

    /**
     * Default zone of the clock; nowMinutes reads the local time in the clock's own zone, so the
     * schedule's minute of day follows it.
     */
    public static final ZoneId ZONE = ZoneId.of("Asia/Shanghai");
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    /** An answer with a non-200 envelope code (sent with HTTP 200). */
    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        /**
         * The envelope code (400, 401, 403, 404), not the HTTP status.
         */
        final int code;

        ApiError(int code, String message) { super(message); this.code = code; }
    }

    /**
     * Receives the query or body fields and the request headers; its return value becomes the
     * envelope's data.
     */
    private interface Endpoint { JsonElement handle(JsonObject body, Headers headers); }

    /**
     * Each path accepts exactly one HTTP method.
     */
    private record Route(String method, Endpoint endpoint) { }

    private final BusData data;
    /**
     * A copy, so finishReport removes orders without changing the loaded data set; guarded by
     * synchronizing on the list itself.
     */
    private final List<JsonObject> pendingOrders;
    private final MapSearch map;
    /**
     * Concurrent because activation reports arrive on several executor threads at once.
     */
    private final Set<String> activeUids = ConcurrentHashMap.newKeySet();
    private final HttpServer server;
    /**
     * Cached pool: concurrent exchanges each get a thread; stop shuts it down.
     */
    private final ExecutorService executor = Executors.newCachedThreadPool();
    /**
     * Volatile so a clock set from a test thread is seen by the handler threads.
     */
    private volatile Clock clock = Clock.system(ZONE);
    private volatile boolean verbose;

    private BusDataServer(BusData data, int port) throws IOException {
        this.data = data;
        this.pendingOrders = new ArrayList<>(data.pendingOrders);
        this.map = new MapSearch(data);
        // Keys are exact paths without the query string; Map.ofEntries throws at construction on a
        // duplicate path. The config-centre routes build a fresh ConfigCentre over
        // data.remoteConfig on each request.
        Map<String, Route> routes = Map.ofEntries(
                Map.entry("/app/config/index", new Route("GET", (b, h) -> homeConfig())),
                Map.entry("/app/feature/auth", new Route("POST", (b, h) -> featureAuth(h))),
                Map.entry("/app/config/bus", new Route("GET", (b, h) -> cities())),
                Map.entry("/app/config/active", new Route("GET", (b, h) -> active(b))),
                Map.entry("/upgrade/check", new Route("POST", (b, h) -> Upgrade.check(data.latestVersion, b))),
                Map.entry("/app/bus/location", new Route("POST", (b, h) -> location(b))),
                Map.entry("/app/bus/nearby", new Route("POST", (b, h) -> nearby(b))),
                Map.entry("/app/bus/search", new Route("POST", (b, h) -> search(b))),
                Map.entry("/app/bus/info", new Route("POST", (b, h) -> info(b))),
                Map.entry("/app/bus/place", new Route("POST", (b, h) -> places(b))),
                Map.entry("/app/bus/route", new Route("POST", (b, h) -> route(b))),
                Map.entry("/app/vip/needReport", new Route("GET", (b, h) -> needReport())),
                Map.entry("/app/vip/finishReport", new Route("POST", (b, h) -> finishReport(b))),
                Map.entry("/config/apollo", new Route("POST", (b, h) -> new ConfigCentre(data.remoteConfig).apollo(b))),
                Map.entry("/config/aliToken", new Route("POST", (b, h) -> new ConfigCentre(data.remoteConfig).aliToken(b))),
                // the map/search stand-in's endpoints (stubs/java/com/amap/api/services)
                Map.entry("/amap/poi", new Route("POST", (b, h) -> map.poi(b))),
                Map.entry("/amap/bus/station", new Route("POST", (b, h) -> map.busStation(b))),
                Map.entry("/amap/bus/line", new Route("POST", (b, h) -> map.busLine(b))),
                Map.entry("/amap/regeo", new Route("POST", (b, h) -> map.regeo(b))), // the location stand-in's (stubs/java/com/amap/api/location)
                Map.entry("/amap/district", new Route("POST", (b, h) -> map.district(b))));
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        // One context for "/" receives every path; serve does the routing itself.
        server.createContext("/", ex -> serve(ex, routes));
        server.setExecutor(executor);
    }

    /** Starts on 127.0.0.1:port (0 = any free port) with the data file from {@link #dataFile()}. */
    public static BusDataServer start(int port) {
        return start(port, dataFile(), Clock.system(ZONE));
    }

    public static BusDataServer start(int port, Path dataFile, Clock clock) {
        try {
            // The data file is loaded before the socket is bound; a bad file or a taken port
            // surfaces as UncheckedIOException.
            BusDataServer s = new BusDataServer(BusData.load(dataFile), port);
            // Set before the server starts, so even the first request uses the given clock.
            s.clock = clock;
            s.server.start();
            return s;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** System property busdata.file, else stubs/server/bus-data.json relative to the working directory. */
    public static Path dataFile() {
        // A relative path is resolved against the JVM's working directory.
        return Path.of(System.getProperty("busdata.file", "stubs/server/bus-data.json"));
    }

    public int port() { return server.getAddress().getPort(); }

    /** Fixes the time the schedule is computed for (tests); the zone should be Asia/Shanghai. */
    public void setClock(Clock clock) { this.clock = clock; }

    public void stop() {
        // Delay 0 closes the listener at once without waiting for exchanges in progress;
        // shutdownNow then interrupts the handler threads.
        server.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) {
        // Port comes from the first argument, else the busdata.port property, else 8089; text that
        // is not a number throws NumberFormatException.
        int port = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("busdata.port", "8089"));
        BusDataServer s = start(port);
        s.verbose = true;
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        System.out.println("BusDataServer listening on http://127.0.0.1:" + s.port() + " (data: " + dataFile().toAbsolutePath() + ")");
        // the HttpServer dispatcher thread keeps the JVM alive until it is killed
    }

    // ---------------------------------------------------------------- HTTP plumbing

    private void serve(HttpExchange ex, Map<String, Route> routes) throws IOException {
        // Closing the exchange in every outcome ends the response even when a handler fails.
        try (ex) {
            String path = ex.getRequestURI().getPath();
            Route r = routes.get(path);
            // Unknown paths and wrong methods get real HTTP 404/405 with a plain error object,
            // unlike endpoint errors, which travel inside an HTTP 200 envelope.
            if (r == null || !r.method().equals(ex.getRequestMethod())) {
                send(ex, r == null ? 404 : 405, "{\"error\":\"" + (r == null ? "no such path" : "method not allowed") + "\"}");
                return;
            }
            JsonObject env;
            try {
                String query = ex.getRequestURI().getRawQuery();
                // A GET's fields come from its query string (none gives an empty object); for POST
                // the query string is ignored and the body replaces it.
                JsonObject body = "GET".equals(r.method()) && query != null ? form(query) : new JsonObject();
                if ("POST".equals(r.method())) {
                    String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                    JsonElement el;
                    String type = ex.getRequestHeaders().getFirst("Content-Type");
                    // Only a form Content-Type selects form parsing; a missing header means JSON.
                    boolean isForm = type != null && type.startsWith("application/x-www-form-urlencoded");
                    // form itself always yields an object, so a form body can fail here only
                    // through a bad percent escape, which URLDecoder rejects with
                    // IllegalArgumentException.
                    try { el = isForm ? form(text) : JsonParser.parseString(text); } catch (RuntimeException e) { throw new ApiError(400, "request body is not JSON"); }
                    if (!el.isJsonObject()) throw new ApiError(400, "request body must be a JSON object");
                    body = el.getAsJsonObject();
                }
                env = json("code", 200, "message", "ok", "data", r.endpoint().handle(body, ex.getRequestHeaders()));
            } catch (ApiError e) {
                // Envelope code from the ApiError, data null; the HTTP status stays 200.
                env = json("code", e.code, "message", e.getMessage(), "data", JsonNull.INSTANCE);
            } catch (RuntimeException e) {
                // Any other runtime failure in parsing or an endpoint becomes code 500 with the
                // exception's text.
                env = json("code", 500, "message", "server error: " + e, "data", JsonNull.INSTANCE);
            }
            if (verbose) System.out.println(ex.getRequestMethod() + " " + path + " -> " + env.get("code"));
            send(ex, 200, GSON.toJson(env));
        }
    }

    /** A form body (the common library's HttpManager posts forms) as a JSON object of its fields, all strings. */
    private static JsonObject form(String text) {
        // Fields without '=' or with an empty name are skipped; a repeated name keeps the last
        // value. Example: "cityId=1&keyword=a+b" gives {"cityId":"1","keyword":"a b"}.
        JsonObject o = new JsonObject();
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) o.addProperty(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return o;
    }

    private static void send(HttpExchange ex, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        // The length is known up front, so the response is sent with a fixed Content-Length.
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(bytes); }
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        // Missing, null, object and array values all read as ""; numbers and booleans come back as
        // their text, trimmed. Callers treat "" as absent.
        return e == null || e.isJsonNull() || !e.isJsonPrimitive() ? "" : e.getAsString().trim();
    }

    private static JsonObject obj(JsonObject o, String key) {
        JsonElement e = o.get(key);
        // Null when the key is missing or not an object; o itself must not be null.
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    /**
     * Fractional minutes since midnight: 08:30:30 gives 30630 / 60 = 510.5.
     */
    private double nowMinutes() { return LocalTime.now(clock).toSecondOfDay() / 60.0; }

    private City requireCity(String cityId) {
        // Empty id gives 400, an id not in the data set 404.
        if (cityId.isEmpty()) throw new ApiError(400, "cityId missing");
        City c = data.city(cityId);
        if (c == null) throw new ApiError(404, "city not found: " + cityId);
        return c;
    }

    /** XBusLineData. */
    private static JsonObject lineJson(Line l, List<JsonObject> statusList) {
        return json("id", l.id, "num", l.num, "name", l.name, "showName", l.showName, "start", l.start, "end", l.end,
                "otherId", l.otherId, "startTime", l.startTime, "endTime", l.endTime, "money", l.money, "statusList", statusList);
    }

    // ---------------------------------------------------------------- endpoints

    private JsonElement homeConfig() {
        // Deep copy, so the filtering and defaults below never alter the shared config between
        // requests. Banners without an image and tabs without a tabType are dropped, absent arrays
        // become empty ones, and trialMode, trialTime and refreshGap get values only when the data
        // leaves them out.
        JsonObject o = data.homeConfig.deepCopy();
        JsonArray banners = new JsonArray(), tabs = new JsonArray();
        if (o.has("banners")) o.getAsJsonArray("banners").forEach(b -> { if (!str(b.getAsJsonObject(), "image").isEmpty()) banners.add(b); });
        if (o.has("tabs")) o.getAsJsonArray("tabs").forEach(t -> { if (!str(t.getAsJsonObject(), "tabType").isEmpty()) tabs.add(t); });
        o.add("banners", banners);
        o.add("tabs", tabs);
        if (!o.has("trialMode")) o.addProperty("trialMode", false);
        if (!o.has("trialTime")) o.addProperty("trialTime", 0);
        if (!o.has("refreshGap")) o.addProperty("refreshGap", 60);
        return o;
    }

    /** As a store that has no payment: 401 when signed out, and 403 (not a member) for any ticket. */
    private JsonElement featureAuth(Headers headers) {
        // Headers looks names up case-insensitively. Every path through this method throws, so it
        // never returns data.
        String ticket = headers.getFirst("Scan-Ticket");
        if (ticket == null || ticket.isBlank()) throw new ApiError(401, "login required");
        throw new ApiError(403, "vip required");
    }

    private JsonElement cities() {
        JsonArray hot = new JsonArray(), all = new JsonArray();
        data.cities.stream().filter(c -> c.hot).forEach(c -> hot.add(json("id", c.id, "name", c.name, "symbol", c.symbol)));
        // Hot cities keep file order; the full list is sorted by symbol, then name.
        data.cities.stream().sorted(Comparator.comparing((City c) -> c.symbol).thenComparing(c -> c.name))
                .forEach(c -> all.add(json("id", c.id, "name", c.name, "symbol", c.symbol)));
        return json("hotCities", hot, "allCities", all);
    }

    private JsonElement location(JsonObject body) {
        String text = str(body, "location");
        if (text.isEmpty()) throw new ApiError(400, "location missing");
        JsonObject loc;
        // The location field holds JSON as text inside the body, so it is parsed a second time.
        try { loc = JsonParser.parseString(text).getAsJsonObject(); } catch (RuntimeException e) { throw new ApiError(400, "location is not a JSON object"); }
        String name = str(loc, "city"), code = str(loc, "cityCode");
        // A name match wins over a code match: exact name, or equal once a trailing 市 is cut from
        // both sides, so "武汉" finds "武汉市". Only when no name matches is cityCode tried.
        City found = data.cities.stream().filter(c -> !name.isEmpty() && (c.name.equals(name)
                || c.name.replaceFirst("市$", "").equals(name.replaceFirst("市$", "")))).findFirst()
                .orElse(data.cities.stream().filter(c -> !code.isEmpty() && c.cityCode.equals(code)).findFirst().orElse(null));
        if (found == null) throw new ApiError(404, "city not supported: " + (name.isEmpty() ? code : name));
        return json("cityId", found.id, "cityName", found.name);
    }

    /**
     * Cuts a trailing 公交站, with or without half- or full-width brackets: "火车站(公交站)" becomes "火车站".
     */
    private static String stationName(String s) { return s.replaceAll("[(（]?公交站[)）]?$", "").trim(); }

    private JsonElement nearby(JsonObject body) {
        City city = requireCity(str(body, "cityId"));
        JsonObject req = obj(body, "station");
        if (req == null || str(req, "name").isEmpty()) throw new ApiError(400, "station.name missing");
        String id = str(req, "id"), name = str(req, "name");
        // First station of the city, in data order, whose id, name or stripped name matches.
        Station st = data.stations.stream().filter(s -> s.cityId.equals(city.id)).filter(s -> s.id.equals(id)
                || s.name.equals(name) || s.name.equals(stationName(name))).findFirst().orElse(null);
        if (st == null) throw new ApiError(404, "station not found: " + name);
        List<Line> served = data.linesOf(city.id).stream().filter(l -> l.indexOf(st.id) >= 0).toList();
        // One instant for every line, so the statuses in one answer agree.
        double t = nowMinutes();
        JsonArray lines = new JsonArray();
        JsonArray reqLines = req.has("lines") && req.get("lines").isJsonArray() ? req.getAsJsonArray("lines") : new JsonArray();
        // Without requested lines every line serving the stop is reported; with them, only the
        // requested ones in request order.
        if (reqLines.isEmpty()) {
            for (Line l : served) lines.add(lineJson(l, BusData.statusList(l, l.indexOf(st.id), t)));
        }
        for (JsonElement e : reqLines) {
            JsonObject rl = e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
            Line l = matchLine(served, rl, st);
            if (l != null) {
                lines.add(lineJson(l, BusData.statusList(l, l.indexOf(st.id), t)));
            } else { // a line the data set does not know: echo it back with "no info"
                // A null line gives the single code-5 "暂无车辆信息" entry; entries that are not objects
                // are echoed as empty objects carrying it.
                rl.add("statusList", GSON.toJsonTree(BusData.statusList(null, -1, t)));
                lines.add(rl);
            }
        }
        // the client merges the answer by the name it sent, so echo that name
        return json("station", json("id", st.id, "name", name, "lines", lines));
    }

    /** By id, else by name/showName/num (AMap names look like "1路(火车站--东湖码头)"); prefers the matching end. */
    private static Line matchLine(List<Line> served, JsonObject rl, Station st) {
        String id = str(rl, "id"), end = str(rl, "end");
        Optional<Line> byId = served.stream().filter(l -> !id.isEmpty() && l.id.equals(id)).findFirst();
        if (byId.isPresent()) return byId.get();
        // Everything from the first bracket is cut, so "1路(火车站--东湖码头)" becomes "1路", which matches
        // a line with num "1".
        List<String> names = Stream.of("name", "showName", "num").map(k -> str(rl, k).replaceAll("[(（].*$", "").trim())
                .filter(v -> !v.isEmpty()).toList();
        List<Line> c = served.stream().filter(l -> names.stream().anyMatch(n -> n.equals(l.name) || n.equals(l.showName)
                || n.equals(l.num) || n.equals(l.num + "路"))).toList();
        // Among name matches: the one whose end equals the requested end, else one on which this
        // stop is not the last, else the first, else null.
        return c.stream().filter(l -> !end.isEmpty() && l.end.equals(end)).findFirst()
                .orElse(c.stream().filter(l -> l.indexOf(st.id) < l.stops.size() - 1).findFirst()
                        .orElse(c.isEmpty() ? null : c.get(0)));
    }

    private JsonElement search(JsonObject body) {
        City city = requireCity(str(body, "cityId"));
        // An empty keyword returns no lines, not all of them; the city is still checked first.
        String kw = str(body, "keyword").toLowerCase();
        JsonArray lines = new JsonArray();
        if (!kw.isEmpty()) {
            for (Line l : data.linesOf(city.id)) {
                // Fields are joined with newlines so a keyword cannot match across the boundary of
                // two fields.
                if (!(l.num + "\n" + l.name + "\n" + l.showName).toLowerCase().contains(kw)) continue;
                lines.add(json("cityId", city.id, "id", l.id, "num", l.num, "name", l.name, "showName", l.showName,
                        "start", l.start, "end", l.end));
            }
        }
        return json("lines", lines);
    }

    private JsonElement info(JsonObject body) {
        City city = requireCity(str(body, "cityId"));
        String lineId = str(body, "lineId"), num = str(body, "lineNum"), lname = str(body, "lineName");
        String sid = str(body, "stationId"), sname = str(body, "stationName");
        List<Line> all = data.linesOf(city.id);
        // An exact line id wins; only without it are num and name/showName tried.
        List<Line> cands = all.stream().filter(l -> l.id.equals(lineId)).toList();
        if (cands.isEmpty()) cands = all.stream().filter(l -> (!num.isEmpty() && l.num.equals(num))
                || (!lname.isEmpty() && (l.name.equals(lname) || l.showName.equals(lname)))).toList();
        if (cands.isEmpty()) throw new ApiError(404, "line not found: " + (lineId.isEmpty() ? num + lname : lineId));
        // Prefers the candidate that contains the given stop, such as the right direction of a
        // numbered line.
        Line line = cands.stream().filter(l -> stopIndex(l, sid, sname) >= 0).findFirst().orElse(cands.get(0));
        int now = Math.max(0, stopIndex(line, sid, sname)); // the first stop when none (or an unknown one) is given
        JsonArray stations = new JsonArray();
        for (int i = 0; i < line.stops.size(); i++) {
            stations.add(json("id", line.stops.get(i).id, "name", line.stops.get(i).name, "no", i + 1, "now", i == now));
        }
        double t = nowMinutes();
        JsonArray buses = new JsonArray();
        // stationNo = the stop the bus is at or last left; distance = metres along the line to the "now" stop
        BusData.buses(line, t).stream().sorted(Comparator.comparingDouble(Bus::pos)).forEach(b -> buses.add(json(
                "stationNo", b.index() + 1, "distance", Math.round(Math.abs(line.cum[now] - line.metresAt(b.pos()))))));
        return json("line", lineJson(line, BusData.statusList(line, now, t)), "stations", stations, "buses", buses);
    }

    private static int stopIndex(Line l, String id, String name) {
        // A known id wins; otherwise the first stop whose name or stripped name matches, else -1.
        if (!id.isEmpty() && l.indexOf(id) >= 0) return l.indexOf(id);
        for (int i = 0; i < l.stops.size() && !name.isEmpty(); i++) {
            if (l.stops.get(i).name.equals(name) || l.stops.get(i).name.equals(stationName(name))) return i;
        }
        return -1;
    }

    private JsonElement places(JsonObject body) {
        City city = requireCity(str(body, "cityId"));
        String kw = str(body, "keyword").toLowerCase();
        JsonArray places = new JsonArray();
        // Case-insensitive substring of name or address; an empty keyword gives no places.
        if (!kw.isEmpty()) {
            data.places.stream().filter(p -> p.cityId.equals(city.id))
                    .filter(p -> p.name.toLowerCase().contains(kw) || p.address.toLowerCase().contains(kw))
                    .forEach(p -> places.add(json("id", p.id, "name", p.name, "address", p.address)));
        }
        return json("places", places);
    }

    private Place findPlace(JsonObject ref, String which) {
        if (ref == null) throw new ApiError(400, which + " missing");
        String id = str(ref, "id"), name = str(ref, "name"), cityId = str(ref, "cityId");
        // An empty cityId searches every city.
        List<Place> inCity = data.places.stream().filter(p -> cityId.isEmpty() || p.cityId.equals(cityId)).toList();
        // Tries exact id, then exact name, then a name containing the given one, each in data
        // order.
        return inCity.stream().filter(p -> !id.isEmpty() && p.id.equals(id)).findFirst()
                .or(() -> inCity.stream().filter(p -> !name.isEmpty() && p.name.equals(name)).findFirst())
                .or(() -> inCity.stream().filter(p -> !name.isEmpty() && p.name.contains(name)).findFirst())
                .orElseThrow(() -> new ApiError(404, which + " place not found: " + (id.isEmpty() ? name : id)));
    }

    private JsonElement route(JsonObject body) {
        Place a = findPlace(obj(body, "start"), "start"), b = findPlace(obj(body, "end"), "end");
        if (!a.cityId.equals(b.cityId)) throw new ApiError(400, "start and end are in different cities");
        // Both places are in one city by this point.
        return json("routes", Routes.plan(data, a, b));
    }

    /** The device's activation report (WlbUidLooper): records the uid of its common query parameters. */
    private JsonElement active(JsonObject query) {
        String uid = str(query, "uid");
        if (uid.isEmpty()) throw new ApiError(400, "missing uid");
        // A repeated uid is stored once.
        activeUids.add(uid);
        return new JsonObject();
    }

    /** The uids of the devices that have reported their activation. */
    public Set<String> activeUids() { return activeUids; }

    private JsonElement needReport() {
        JsonArray list = new JsonArray();
        // Copies are made under the lock, so serialization later cannot race a removal.
        synchronized (pendingOrders) { pendingOrders.forEach(p -> list.add(p.deepCopy())); }
        return json("orderList", list);
    }

    private JsonElement finishReport(JsonObject body) {
        String orderNo = str(body, "orderNo");
        if (orderNo.isEmpty()) throw new ApiError(400, "orderNo missing");
        synchronized (pendingOrders) {
            // Removes every pending order with this number; reporting the same order twice gives
            // 404 the second time.
            if (!pendingOrders.removeIf(p -> orderNo.equals(str(p, "orderNo")))) throw new ApiError(404, "order not pending: " + orderNo);
        }
        return new JsonObject();
    }
}
