// Stand-in for AMap's search SDK: the HTTP link to the bus-data stand-in's /amap/* endpoints (base URL: system property api.base.url).
package com.amap.api.services.core;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.function.Function;

/** Not part of AMap's API: how the stand-ins (search, location, upgrade) reach the bus-data stand-in that computes their answers. */
public final class SearchServer {

    private SearchServer() { }

    /** POSTs body as JSON to base URL + path and returns the envelope's data; failures as AMapException with the stand-in's codes. */
    public static JsonObject post(String path, JsonObject body) throws AMapException {
        String base = System.getProperty("api.base.url");
        if (base == null || base.isEmpty()) throw new AMapException("no search server (api.base.url unset)", AMapException.CODE_NETWORK);
        JsonObject env;
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(base.replaceAll("/+$", "") + path).openConnection();
            c.setConnectTimeout(10_000);
            c.setReadTimeout(10_000);
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream os = c.getOutputStream()) { os.write(body.toString().getBytes(StandardCharsets.UTF_8)); }
            if (c.getResponseCode() != 200) throw new AMapException("HTTP " + c.getResponseCode() + " for " + path, AMapException.CODE_SERVER);
            try (InputStream in = c.getInputStream()) {
                env = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            }
        } catch (IOException | RuntimeException e) {
            throw new AMapException("search server unreachable: " + e, AMapException.CODE_NETWORK);
        }
        int code = env.has("code") ? env.get("code").getAsInt() : 0;
        if (code != 200) {
            throw new AMapException(text(env, "message"), code == 400 ? AMapException.CODE_INVALID_PARAMS : AMapException.CODE_SERVER);
        }
        return env.getAsJsonObject("data");
    }

    public static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    public static double number(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
    }

    public static LatLonPoint point(JsonObject o) {
        return new LatLonPoint(number(o, "lat"), number(o, "lon"));
    }

    /** The objects of array key, each made into a T. */
    public static <T> ArrayList<T> list(JsonObject o, String key, Function<JsonObject, T> make) {
        ArrayList<T> out = new ArrayList<>();
        JsonElement e = o.get(key);
        if (e != null && e.isJsonArray()) {
            for (JsonElement item : (JsonArray) e) out.add(make.apply(item.getAsJsonObject()));
        }
        return out;
    }

    /** Adds the paging fields every search sends. */
    public static JsonObject page(JsonObject body, int pageSize, int pageNum) {
        body.addProperty("pageSize", pageSize);
        body.addProperty("pageNum", pageNum);
        return body;
    }
}
