// Upgrade-server stand-in: the check of the upgrade SDK stand-in (stubs/java/com/jaltetor/upgradecore), computed from bus-data.json's latestVersion and the version code sent.
package stub.server;

import com.google.gson.*;
import stub.server.BusDataServer.ApiError;

import static stub.server.BusData.json;

final class Upgrade {

    private Upgrade() { }

    /** POST /upgrade/check {appKey, versionCode}: {newer:false}, or {newer:true, versionCode, versionName, notes, link}. */
    static JsonElement check(JsonObject latest, JsonObject body) {
        String key = str(body, "appKey");
        if (key.isEmpty() || latest == null || !key.equals(str(latest, "appKey"))) throw new ApiError(403, "unknown app key: " + key);
        long sent;
        try { sent = Long.parseLong(str(body, "versionCode")); } catch (NumberFormatException e) { throw new ApiError(400, "versionCode missing"); }
        if (latest.get("versionCode").getAsLong() <= sent) return json("newer", false);
        return json("newer", true, "versionCode", latest.get("versionCode").getAsLong(), "versionName", str(latest, "versionName"),
                "notes", str(latest, "notes"), "link", str(latest, "link"));
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() || !e.isJsonPrimitive() ? "" : e.getAsString().trim();
    }
}
