// Config-centre stand-in's server side: the config SDK's /config/apollo and /config/aliToken, computed from bus-data.json's remoteConfig.
package stub.server;

import com.google.gson.*;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import static stub.server.BusData.json;

/**
 * Answers the signed bodies that the config SDK's buildBody (com/galdetix/confsdk/remote/ConfigRequest.kt) makes:
 * {data, timestamp, appCode, sign}. The encrypted data is not read; the appCode must be one of
 * remoteConfig.apps, and sign must be the lowercase hex MD5 of
 * "data=…&timestamp=…&appCode=…&sign=<that app's signKey>". Anything else gets code 401.
 */
final class ConfigCentre {

    private static final Gson GSON = new Gson();

    private final JsonObject rc;

    ConfigCentre(JsonObject remoteConfig) { this.rc = remoteConfig; }

    /** The Apollo namespace "application" as a JSON string, as ApolloConfigManager.parseData reads it. */
    JsonElement apollo(JsonObject body) {
        check(body);
        return json("application", GSON.toJson(part("application")));
    }

    /** The log token and its lifetime in seconds ({accessKeyId, accessKeySecret, token, expiresIn}), as AliTokenManager keeps it. */
    JsonElement aliToken(JsonObject body) {
        check(body);
        return part("aliToken").deepCopy();
    }

    private JsonObject part(String key) {
        JsonElement e = rc.get(key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    // untrimmed: the Base64 data ends with a line break, and the sign covers it
    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || !e.isJsonPrimitive() ? "" : e.getAsString();
    }

    private void check(JsonObject body) {
        String appCode = str(body, "appCode");
        String signKey = str(part("apps"), appCode);
        if (appCode.isEmpty() || signKey.isEmpty()) throw new BusDataServer.ApiError(401, "unknown appCode: " + appCode);
        String text = "data=" + str(body, "data") + "&timestamp=" + str(body, "timestamp")
                + "&appCode=" + appCode + "&sign=" + signKey;
        if (!md5(text).equals(str(body, "sign"))) throw new BusDataServer.ApiError(401, "sign mismatch");
    }

    private static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
