/*
 * Keeps recent network location fixes in memory, keyed by cell/Wi-Fi feature strings plus the
 * client's offset, address and language options, and persists them encrypted in the SQLite table
 * "hist" plus tableSuffix in database "hmdb". addToCache filters and stores fixes and can write
 * them through saveHistory, while fetchHistory reloads stored rows back through addToCache.
 * Lookups go through getCachedLocation, then getFromCache, which matches cgi keys exactly and
 * Wi-Fi keys by set similarity in findBestMatch. resolveLocation sits on top and may first reuse
 * the previous fix when the scan looks unchanged. cacheTime, lastMatchTime, lastKey, source and
 * the pending fields are shared state that ties successive calls together.
 */
package app.location;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.amap.api.col.tile.lb;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClientOption;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Set;

import org.json.JSONObject;

public final class LocationCache {

    /**
     * Maps a full key (feature key plus "&"-joined option values) to its entries in insertion
     * order; isCacheExpired counts keys here, not entries.
     */
    public Hashtable<String, ArrayList<CacheEntry>> locationCache;
    /**
     * Stamped from LocationUtil.elapsedMillis() on each add and reset to 0 by clearMemory; 0 means
     * nothing was added since the last clear, so isCacheExpired stays false.
     */
    public long cacheTime;
    public boolean dbLoaded = false;
    public String tableSuffix = "2.0.201501131131".replace(".", "");
    /**
     * Loaded lazily from LocationUtil.getCryptoKey; buildEncryptedKey reloads it on every call.
     */
    public String cryptoKey = null;
    public boolean cacheEnable = true;
    /**
     * Set when a resolve finds no Wi-Fi match, so that a later resolveLocation within 3000 of it
     * (same clock) can reuse the previous fix; 0 disables that window.
     */
    public long lastMatchTime;
    /**
     * Wi-Fi string of the last delivered fix, compared with the current scan by
     * LocationUtil.isWifiMatch in resolveLocation.
     */
    public String lastKey;
    /**
     * Cell state seen on an earlier resolve; resolveLocation treats any difference from the
     * current first cell as a cell change.
     */
    public CellState source;

    /**
     * pendingKey and pendingTime hold a key for 3000 of LocationUtil.currentMillis() so that a
     * quickly changing key is not used for lookup at once.
     */
    public String pendingKey;
    public long pendingTime;
    public boolean offset;
    public boolean needAddress;
    public String geoLanguage;

    /**
     * Refills tables with the "#"-separated tokens of str, skipping empty tokens and those holding
     * "|"; for "#m1,access#m2,x" the keys become "m1,access" and "m2,x". An empty str returns
     * before clear, leaving tables as it was.
     */
    public static void splitKeys(String str, Hashtable<String, String> tables) {
        if (TextUtils.isEmpty(str)) {
            return;
        }
        tables.clear();
        String[] splits = str.split("#");
        for (String split : splits) {
            if (TextUtils.isEmpty(split) || split.contains("|")) {
                continue;
            }
            tables.put(split, "");
        }
    }

    /**
     * True only for a valid location and a non-empty key that does not start with "#" and contains
     * "network"; addToCache stores nothing else.
     */
    public static boolean isNetworkKey(String key, lb location) {
        if (TextUtils.isEmpty(key)) {
            return false;
        }
        if (!LocationUtil.isValidLocation(location)) {
            return false;
        }
        if (key.startsWith("#")) {
            return false;
        }
        return key.contains("network");
    }

    /**
     * Takes the part of key before the first ",access" and keeps what follows its last "#", then
     * checks that the scan holds that value followed by ",access". For key "#c#m1,access#m2,x" the
     * value is "m1", so wifis must contain "m1,access".
     */
    public static boolean matchesMac(String key, StringBuilder wifis) {
        if (TextUtils.isEmpty(key)
                || TextUtils.isEmpty(wifis)
                || !key.contains(",access")
                || wifis.indexOf(",access") == -1) {
            return false;
        }
        String primaryMac;
        String cellKey = key.split(",access")[0];
        if (cellKey.contains("#")) {
            String suffix = cellKey.substring(cellKey.lastIndexOf("#") + 1);
            primaryMac = suffix;
        } else {
            primaryMac = cellKey;
        }
        if (TextUtils.isEmpty(primaryMac)) {
            return false;
        }
        return wifis.toString().contains(primaryMac + ",access");
    }

    /**
     * These four values are appended to lookup keys in getCachedLocation, so changing an option
     * makes earlier entries unreachable until they expire.
     */
    public void applyOption(AMapLocationClientOption option) {
        this.needAddress = option.isNeedAddress();
        this.offset = option.isOffset();
        this.cacheEnable = option.isLocationCacheEnable();
        this.geoLanguage = String.valueOf(option.getGeoLanguage());
    }

    /**
     * Returns null for empty keys, gps keys, a null scan, or when OooOOo() is false; an expired
     * cache is cleared first. With usable set and the database not loaded, only the rows whose
     * feature equals this key's encrypted form are reloaded.
     */
    public lb getCachedLocation(
            Context context,
            String key,
            StringBuilder wifis,
            boolean usable,
            boolean allowExpired) {
        String cacheKey;
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        if (!com.amap.api.col._2sl.o00O0000_2.OooOOo()) {
            return null;
        }
        // Lookup hits only when these values render the same as the location values that
        // addToCache appends to its keys.
        cacheKey = key + "&" + offset + "&" + needAddress + "&" + geoLanguage;
        if (cacheKey.contains("gps")
                || !com.amap.api.col._2sl.o00O0000_2.OooOOo()
                || (wifis == null)) {
            return null;
        }
        if (isCacheExpired()) {
            clearMemory();
            return null;
        }
        if (usable && !dbLoaded) {
            try {
                String featureKey = buildEncryptedKey(cacheKey, wifis, context);
                // Clearing before the fetch drops every other key, so memory holds only the rows
                // matching featureKey.
                clearMemory();
                fetchHistory(context, featureKey, allowExpired);
            } catch (Throwable ignored) {
            }
        }
        if (locationCache.isEmpty()) {
            return null;
        }
        return getFromCache(cacheKey, wifis, allowExpired);
    }

    /**
     * Wi-Fi keys ("wifi" also matches "cgiwifi") use fuzzy matching; plain cgi keys take the
     * oldest entry under the exact key.
     */
    public lb getFromCache(String key, StringBuilder wifis, boolean allowExpired) {
        CacheEntry matchedEntry = null;
        try {
            if (key.contains("cgiwifi") || key.contains("wifi")) {
                matchedEntry = findBestMatch(wifis, key);
            } else if (key.contains("cgi")
                    && locationCache.containsKey(key)
                    && locationCache.get(key).size() > 0) {
                matchedEntry = locationCache.get(key).get(0);
            }

            if (matchedEntry == null) {
                return null;
            }
            if (!LocationUtil.isValidLocation(matchedEntry.getLocation())) {
                return null;
            }

            // addToCache rejects locations whose OooOOO() is "mem", among others; both calls here
            // run on the stored object, not a copy.
            matchedEntry.getLocation().OooOOOO("mem");
            matchedEntry.getLocation().OooOo0(matchedEntry.getWifiInfo());
            // Unless expired entries are allowed, an entry failing OooO0o on its time is removed
            // from this key's list, and the caller gets null.
            if (!allowExpired && !com.amap.api.col._2sl.o00O0000_2.OooO0o(matchedEntry.getLocation().getTime())) {
                if (locationCache != null && locationCache.containsKey(key)) {
                    locationCache.get(key).remove(matchedEntry);
                }
                return null;
            }
            if (LocationUtil.isValidLocation(matchedEntry.getLocation())) {
                lastMatchTime = 0l;
            }
            // Type 4 marks a fix served from this cache; resolveLocation uses type 2 for the
            // reused previous fix.
            matchedEntry.getLocation().setLocationType(4);
            return matchedEntry.getLocation();
        } catch (Throwable ex) {
            ErrorLogger3.log(ex, "Cache", "get1");
        }
        return null;
    }

    /**
     * Returns a cached fix or null, where null means the caller must locate afresh; any exception
     * also yields null.
     */
    public lb resolveLocation(
            CgiManager2 cgiManager,
            boolean forceRefresh,
            lb sinceLastLocation,
            WifiScanManager wifiScanManager,
            StringBuilder wifis,
            String key,
            Context context,
            boolean useCacheOnError) {
        if (canUseLocation(sinceLastLocation, useCacheOnError)) {
            boolean cellChanged;
            boolean wifiChanged;
            boolean matchesRecent;
            boolean backoffActive;
            try {
                CellState cellState = cgiManager.getFirstLocationCell();
                // True when exactly one of source and the current cell is null, or both exist and
                // differ by equals; both null counts as unchanged.
                cellChanged = (cellState != null || source != null)
                        && (source == null || !source.equals(cellState));

                wifiChanged = false;
                if (sinceLastLocation != null) {
                    int wifiSize = wifiScanManager.getResultsCopy().size();
                    // A poor previous fix (accuracy above 299) with more than five scan results
                    // skips reuse and the cache lookup below.
                    wifiChanged = sinceLastLocation.getAccuracy() > 299f && wifiSize > 5;
                }

                matchesRecent = false;
                if (sinceLastLocation != null
                        && lastKey != null
                        && !wifiChanged
                        && !cellChanged) {
                    matchesRecent = LocationUtil.isWifiMatch(lastKey, wifis.toString());
                    boolean withinWindow = lastMatchTime != 0
                            && (LocationUtil.elapsedMillis() - lastMatchTime) < 3000;
                    if ((matchesRecent || withinWindow) && LocationUtil.isValidLocation(sinceLastLocation)) {
                        sinceLastLocation.OooOOOO("mem");
                        sinceLastLocation.setLocationType(2);
                        return sinceLastLocation;
                    }
                }
                // A miss restarts the reuse window; a match clears it, so only the first call
                // after a miss opens it.
                if (!matchesRecent) {
                    lastMatchTime = LocationUtil.elapsedMillis();
                } else {
                    lastMatchTime = 0l;
                }

                // Example: key A arrives at time 0, then B at 1000; B is looked up as A. B
                // arriving again at 4000 replaces the pending key with B and restarts the clock.
                backoffActive = pendingKey != null && !key.equals(pendingKey);
                if (backoffActive) {
                    if (LocationUtil.currentMillis() - pendingTime < 3000) {
                        key = pendingKey;
                    } else {
                        pendingTime = LocationUtil.currentMillis();
                        pendingKey = key;
                    }
                } else if (pendingKey == null) {
                    pendingTime = LocationUtil.currentMillis();
                    pendingKey = key;
                } else {
                    pendingTime = LocationUtil.currentMillis();
                }

                lb cached = null;
                if (!wifiChanged && !forceRefresh) {
                    // usable is false here, so this path never loads rows from the database and
                    // serves only what is already in memory.
                    cached = getCachedLocation(
                            context,
                            key,
                            wifis,
                            false,
                            false);
                }
                // forceRefresh always returns null here, even when Wi-Fi has not changed;
                // otherwise a valid cached fix is returned and the reuse window closed.
                if ((forceRefresh || LocationUtil.isValidLocation(cached)) && !wifiChanged) {
                    if (forceRefresh) {
                        return null;
                    }
                    lastMatchTime = 0l;
                    cached.setLocationType(4);
                    return cached;
                }
            } catch (Throwable ignored) {
            }
        }
        return null;
    }

    /**
     * Turns a key into the encrypted feature string stored in the hist table, holding a JSON
     * object with "cgi" and, for Wi-Fi keys, "mmac". Returns null only for a null context or on an
     * exception.
     */
    public String buildEncryptedKey(String key, StringBuilder wifis, Context context) {
        String networkKey = null;
        if (context == null) {
            return null;
        }
        JSONObject json = new JSONObject();
        try {
            cryptoKey = LocationUtil.getCryptoKey(context);
            // Only the part before the first "&" is used, so keys with or without the option
            // suffix map to the same feature.
            String feature = key.contains("&") ? key.substring(0, key.indexOf("&")) : key;
            String type = feature.substring(feature.lastIndexOf("#") + 1);
            if (type.equals("cgi")) {
                // Strips the 12-character tail "#network#cgi": "X#network#cgi" stores cgi "X".
                json.put("cgi", feature.substring(0, feature.length() - 12));
            } else if (TextUtils.isEmpty(wifis) || wifis.indexOf(",access") == -1) {
                // Without an ",access" entry the JSON stays empty and is still encrypted and
                // returned below.
                networkKey = null;
            } else {
                // Strips "#network#" (9 characters) plus the type: for "X#network#wifi" 4 + 9 = 13
                // characters go, leaving "X".
                json.put("cgi", feature.substring(0, feature.length() - (type.length() + 9)));
                String[] parts = wifis.toString().split(",access");
                // mmac is the first scan entry before ",access", after its last "#":
                // "#m1,access#m2,x" gives "m1".
                if (parts[0].contains("#")) {
                    networkKey = parts[0].substring(parts[0].lastIndexOf("#") + 1);
                } else {
                    networkKey = parts[0];
                }
                json.put("mmac", networkKey);
            }
            byte[] encrypted = CipherUtil.encrypt(json.toString().getBytes("UTF-8"), cryptoKey);
            networkKey = Codec.encode(encrypted);
            return networkKey;
        } catch (UnsupportedEncodingException encodingError) {
            return null;
        } catch (Throwable ignored) {
            return null;
        }
    }

    /**
     * Clears the Wi-Fi reuse state only; the cache contents and pending key stay.
     */
    public void reset() {
        lastMatchTime = 0l;
        lastKey = null;
    }

    /**
     * Scans this key's entries newest first and returns the first close enough to the scan, or
     * null. An entry qualifies when its primary access entry is present and isWifiMatch agrees, or
     * by the similarity of the token sets from splitKeys.
     */
    public CacheEntry findBestMatch(StringBuilder wifis, String key) {
        if (locationCache.isEmpty() || TextUtils.isEmpty(wifis)) {
            return null;
        }

        CacheEntry matchedEntry = null;
        boolean accessMatch;
        double[] vector;
        double[] vector2;
        double[] result;
        Set<String> allKeys;
        // The three tables are reused for every entry and emptied before returning.
        Hashtable<String, String> wifiTables = new Hashtable<>();
        Hashtable<String, String> cachedTables = new Hashtable<>();
        Hashtable<String, String> mergedKeys = new Hashtable<>();

        if (!locationCache.containsKey(key)) {
            return null;
        }
        ArrayList<CacheEntry> cacheList = locationCache.get(key);
        for (int i = cacheList.size() - 1; i >= 0; i--) {
            matchedEntry = cacheList.get(i);
            if (!TextUtils.isEmpty(matchedEntry.getWifiInfo())) {
                accessMatch = matchesMac(matchedEntry.getWifiInfo(), wifis);
                if (accessMatch) {
                    if (LocationUtil.isWifiMatch(matchedEntry.getWifiInfo(), wifis.toString())) {
                        break;
                    }
                }
                splitKeys(matchedEntry.getWifiInfo(), cachedTables);
                splitKeys(wifis.toString(), wifiTables);
                mergedKeys.clear();
                for (String k : cachedTables.keySet()) {
                    mergedKeys.put(k, "");
                }
                for (String k : wifiTables.keySet()) {
                    mergedKeys.put(k, "");
                }
                // Each token becomes one position in two 0/1 vectors marking presence in the
                // cached and current sets; the order is only required to agree between the two
                // vectors.
                allKeys = mergedKeys.keySet();
                vector = new double[allKeys.size()];
                vector2 = new double[allKeys.size()];
                int index = 0;
                for (String k : allKeys) {
                    vector[index] = cachedTables.containsKey(k) ? 1 : 0;
                    vector2[index] = wifiTables.containsKey(k) ? 1 : 0;
                    index++;
                }
                // allKeys is a view of mergedKeys, so this also empties mergedKeys.
                allKeys.clear();
                result = computeSimilarity(vector, vector2);
                // Cosine 0.8 or more always matches; otherwise the share of current tokens also
                // cached, or the cosine when the primary access entry matched, must reach the
                // lower of OooOo0() and 0.618.
                if (result[0] >= 0.8f) {
                    break;
                }
                if (result[1] >= Math.min(com.amap.api.col._2sl.o00O0000_2.OooOo0(), 0.618) || (accessMatch && result[0] >= Math.min(com.amap.api.col._2sl.o00O0000_2.OooOo0(), 0.618))) {
                    break;
                }
            }
            // no match at this index; stays null when the loop runs out
            matchedEntry = null;
        }
        cachedTables.clear();
        wifiTables.clear();
        mergedKeys.clear();
        return matchedEntry;
    }

    // Cosine similarity, share of current keys also cached, and count of shared keys.
    public static double[] computeSimilarity(double[] cached, double[] current) {
        double[] result = new double[3];
        int currentCount = 0;
        int sharedCount = 0;
        double currentSquares = 0.0d;
        double cachedSquares = 0.0d;
        double dot = 0.0d;
        // Example: cached {1,1,0} and current {1,0,1} give dot 1, both square sums 2, cosine 0.5;
        // two current tokens, one shared, so share 0.5 and count 1.
        for (int i = 0; i < cached.length; i++) {
            cachedSquares += cached[i] * cached[i];
            currentSquares += current[i] * current[i];
            dot += cached[i] * current[i];
            if (current[i] == 1.0d) {
                currentCount++;
                if (cached[i] == 1.0d) {
                    sharedCount++;
                }
            }
        }
        result[0] = dot / (Math.sqrt(cachedSquares) * Math.sqrt(currentSquares));
        // With no current tokens this is 0/0, which is NaN in Java, and every >= test in
        // findBestMatch on it is false.
        result[1] = (sharedCount * 1.0d) / currentCount;
        result[2] = sharedCount;
        // Only the two ratios are capped at 1, guarding against rounding above 1; the count is
        // left as is.
        for (int j = 0; j < 2; j++) {
            if (result[j] > 1.0d) {
                result[j] = 1.0d;
            }
        }
        return result;
    }

    /**
     * Loads all stored rows in the default age window once; dbLoaded is set even if the load
     * fails, so it is not retried until clearMemory or destroy resets it.
     */
    public void loadFromDatabase(Context context) {
        if (dbLoaded) {
            return;
        }
        try {
            clearMemory();
            fetchHistory(context, null, false);
        } catch (Throwable ex) {
            ErrorLogger3.log(ex, "Cache", "loadDB");
        }
        dbLoaded = true;
    }

    /**
     * Reads stored rows into memory through addToCache with writeToDb false, so reloading never
     * writes back. Does nothing when OooOOo() is false, the context is null or no hist table is
     * found.
     */
    public void fetchHistory(Context context, String featureKey, boolean includeExpired) throws Exception {
        Cursor cursor = null;
        SQLiteDatabase database = null;
        if (!com.amap.api.col._2sl.o00O0000_2.OooOOo()) {
            return;
        }
        if (context == null) {
            return;
        }
        try {
            database = context.openOrCreateDatabase("hmdb", 0, null);
            if (!LocationUtil.tableExists(database, "hist")) {
                if (database != null && database.isOpen()) {
                    database.close();
                }
                return;
            }
            StringBuilder stringBuilder = new StringBuilder();
            if (includeExpired) {
                // includeExpired widens the window to a fixed 172800000 before now; otherwise
                // OooOOOO() sets it.
                long minDate = LocationUtil.currentMillis() - 172800000L;
                stringBuilder.append("time >");
                stringBuilder.append(minDate);
                if (featureKey != null) {
                    stringBuilder.append(" and feature = '");
                    stringBuilder.append(featureKey + "'");
                }
            } else {
                long minDate = LocationUtil.currentMillis() - com.amap.api.col._2sl.o00O0000_2.OooOOOO();
                stringBuilder.append("time >");
                stringBuilder.append(minDate);
                if (featureKey != null) {
                    stringBuilder.append(" and feature = '");
                    stringBuilder.append(featureKey + "'");
                }
            }

            // Rows are read oldest first, so addToCache appends newest last, matching
            // findBestMatch's newest-first scan from the list end.
            cursor = database.query(("hist" + tableSuffix), new String[]{"feature", " nb", "loc"}, stringBuilder.toString(), null, null, null, "time ASC", null);
            StringBuilder wifiBuilder = new StringBuilder();
            if (cryptoKey == null) {
                cryptoKey = LocationUtil.getCryptoKey(context);
            }
            if (cursor != null && cursor.moveToFirst()) {
                while (true) {
                    JSONObject featureJson;
                    JSONObject locationJson;
                    // A feature starting with "{" is plain JSON stored unencrypted; any other row
                    // has all three columns encoded and encrypted with cryptoKey.
                    if (cursor.getString(0).startsWith("{")) {
                        featureJson = new JSONObject(cursor.getString(0));
                        wifiBuilder.delete(0, wifiBuilder.length());
                        // Rows with no stored Wi-Fi string get one rebuilt from mmac as
                        // "#mmac,access", enough for matchesMac to work.
                        if (TextUtils.isEmpty(cursor.getString(1))) {
                            if (LocationUtil.hasKey(featureJson, "mmac")) {
                                wifiBuilder.append("#");
                                wifiBuilder.append(featureJson.getString("mmac"));
                                wifiBuilder.append(",access");
                            }
                        } else {
                            wifiBuilder.append(cursor.getString(1));
                        }
                        locationJson = new JSONObject(cursor.getString(2));
                        if (LocationUtil.hasKey(locationJson, "type")) {
                            locationJson.put("type", "new");
                        }
                    } else {
                        byte[] featureBytes = Codec.decode(cursor.getString(0));
                        featureJson = new JSONObject(new String(CipherUtil.decrypt(featureBytes, cryptoKey), "UTF-8"));
                        wifiBuilder.delete(0, wifiBuilder.length());
                        if (!TextUtils.isEmpty(cursor.getString(1))) {
                            byte[] wifiBytes = Codec.decode(cursor.getString(1));
                            wifiBuilder.append(new String(CipherUtil.decrypt(wifiBytes, cryptoKey), "UTF-8"));
                        } else if (LocationUtil.hasKey(featureJson, "mmac")) {
                            wifiBuilder.append("#");
                            wifiBuilder.append(featureJson.getString("mmac"));
                            wifiBuilder.append(",access");
                        }
                        byte[] locationBytes = Codec.decode(cursor.getString(2));
                        locationJson = new JSONObject(new String(CipherUtil.decrypt(locationBytes, cryptoKey), "UTF-8"));
                        if (LocationUtil.hasKey(locationJson, "type")) {
                            locationJson.put("type", "new");
                        }
                    }
                    lb cachedLocation = new lb("");
                    cachedLocation.OooO(locationJson);
                    // Rows with mmac become "network#cgiwifi" keys when cgi holds "#", else
                    // "network#wifi"; rows without mmac load only when cgi holds "#", as
                    // "network#cgi".
                    if (!LocationUtil.hasKey(featureJson, "mmac")) {
                        if (LocationUtil.hasKey(featureJson, "cgi")) {
                            String prefixKey = featureJson.getString("cgi") + "#";
                            if (featureJson.getString("cgi").contains("#")) {
                                addToCache(prefixKey + "network#cgi", wifiBuilder, cachedLocation, context, false);
                            }
                        }
                    } else if (LocationUtil.hasKey(featureJson, "cgi")) {
                        String prefixKey = featureJson.getString("cgi") + "#";
                        addToCache((featureJson.getString("cgi").contains("#") ? prefixKey + "network#cgiwifi" : prefixKey + "network#wifi"), wifiBuilder, cachedLocation, context, false);
                    }
                    if (!cursor.moveToNext()) {
                        wifiBuilder.delete(0, wifiBuilder.length());
                        stringBuilder.delete(0, stringBuilder.length());
                        break;
                    }
                }
            }
            if (cursor != null) {
                cursor.close();
            }
            if (database.isOpen()) {
                database.close();
            }
        } catch (Throwable ex) {
            try {
                ErrorLogger3.log(ex, "DB", "fetchHist p2");
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
                if (database != null && database.isOpen()) {
                    database.close();
                }
            }
        }
    }

    public void setLastKey(String key) {
        lastKey = key;
    }

    /**
     * Writes one row per encrypted feature; REPLACE INTO on the primary key overwrites an earlier
     * row for the same feature.
     */
    public void saveHistory(String key,
                            AMapLocation aMapLocation,
                            StringBuilder wifi,
                            Context context) throws Exception {
        SQLiteDatabase database = null;
        if (context == null) {
            return;
        }
        if (cryptoKey == null) {
            cryptoKey = LocationUtil.getCryptoKey(context);
        }
        // key may carry the "&" option suffix; buildEncryptedKey drops it, so option variants
        // share one row.
        String realKey = buildEncryptedKey(key, wifi, context);
        StringBuilder stringBuilder = new StringBuilder();
        try {
            database = context.openOrCreateDatabase("hmdb", 0, null);
            stringBuilder.append("CREATE TABLE IF NOT EXISTS hist" + tableSuffix + " (feature VARCHAR PRIMARY KEY, nb VARCHAR, loc VARCHAR, time VARCHAR);");
            database.execSQL(stringBuilder.toString());
            stringBuilder.delete(0, stringBuilder.length());
            stringBuilder.append("REPLACE INTO " + ("hist" + tableSuffix) + " VALUES (?, ?, ?, ?)");
            Object[] values = new Object[4];
            values[0] = realKey;
            values[1] = CipherUtil.encrypt(wifi.toString().getBytes("UTF-8"), cryptoKey);
            values[2] = CipherUtil.encrypt(aMapLocation.toStr().getBytes("UTF-8"), cryptoKey);
            values[3] = aMapLocation.getTime();
            // Only the Wi-Fi and location bytes (indexes 1 and 2) are encoded to strings; the
            // feature is already encoded and the time stays numeric.
            for (int i = 1; i < values.length - 1; i++) {
                values[i] = Codec.encode((byte[]) values[i]);
            }
            database.execSQL(stringBuilder.toString(), values);
            stringBuilder.delete(0, stringBuilder.length());
        } catch (Throwable ex) {
            try {
                ErrorLogger3.log(ex, "DB", "updateHist");
            } finally {
                stringBuilder.delete(0, stringBuilder.length());
                if (database != null && database.isOpen()) {
                    database.close();
                }
            }
            return;
        }
        stringBuilder.delete(0, stringBuilder.length());
        if (database.isOpen()) {
            database.close();
        }
    }

    /**
     * Stores a valid fix under its full key after rejecting non-network keys, locations marked
     * "mem", "file" or "wifioff", code "-3", and fixes judged unfit below. writeToDb also persists
     * it through saveHistory.
     */
    public void addToCache(String key,
                           StringBuilder wifis,
                           lb location,
                           Context context,
                           boolean writeToDb) {
        try {
            if (LocationUtil.isValidLocation(location)) {
                String fullKey = key + "&" + location.isOffset() + "&" + location.OooOo0o() + "&" + location.OooOo();
                if (!isNetworkKey(fullKey, location)) {
                    return;
                }
                if (location.OooOOO().equals("mem")
                        || location.OooOOO().equals("file")
                        || location.OooOOO().equals("wifioff")) {
                    return;
                }
                if ("-3".equals(location.OooOO0o())) {
                    return;
                }
                // An expired cache is emptied before adding, so this entry starts a fresh cache
                // and a new cacheTime.
                if (isCacheExpired()) {
                    clearMemory();
                }
                JSONObject json = location.OooOOOo();
                if (LocationUtil.hasKey(json, "offpct")) {
                    json.remove("offpct");
                    location.OooO0o0(json);
                }
                if (fullKey.contains("wifi")) {
                    if (TextUtils.isEmpty(wifis)) {
                        return;
                    }
                    // A coarse fix (300 or worse) is refused when the scan has eight or more
                    // comma-bearing entries; a fix at 3 or better is refused outright.
                    if (location.getAccuracy() >= 300f) {
                        int commaCount = 0;
                        for (String s : wifis.toString().split("#")) {
                            if (s.contains(",")) {
                                commaCount++;
                            }
                        }
                        if (commaCount >= 8) {
                            return;
                        }
                    } else if (location.getAccuracy() <= 3f) {
                        return;
                    }
                    // A cgiwifi fix with non-empty OooOOo() also stores OooOo00() under the
                    // matching cgi key, with an empty scan and written through to the database.
                    if (fullKey.contains("cgiwifi")
                            && !TextUtils.isEmpty(location.OooOOo())) {
                        String cgiKey = fullKey.replace("cgiwifi", "cgi");
                        lb cgiLocation = location.OooOo00();
                        if (LocationUtil.isValidLocation(cgiLocation)) {
                            addToCache(cgiKey, new StringBuilder(), cgiLocation, context, true);
                        }
                    }
                } else if (fullKey.contains("cgi")) {
                    // A cgi-only fix is refused when a scan with entries is present, or when
                    // OooOO0o() is "4".
                    if (wifis != null && wifis.indexOf(",") != -1) {
                        return;
                    }
                    if ("4".equals(location.OooOO0o())) {
                        return;
                    }
                }
                // Skips the add when the current best match for this scan already renders the same
                // as this location's toStr(3).
                lb existing = getFromCache(fullKey, wifis, false);
                if (LocationUtil.isValidLocation(existing)
                        && existing.toStr().equals(location.toStr(3))) {
                    return;
                }
                cacheTime = LocationUtil.elapsedMillis();
                CacheEntry entry = new CacheEntry();
                entry.setLocation(location);
                entry.setWifiInfo(TextUtils.isEmpty(wifis) ? null : wifis.toString());
                if (!locationCache.containsKey(fullKey)) {
                    ArrayList<CacheEntry> entries = new ArrayList<>();
                    entries.add(entry);
                    locationCache.put(fullKey, entries);
                } else {
                    locationCache.get(fullKey).add(entry);
                }
                if (writeToDb) {
                    try {
                        saveHistory(fullKey, location, wifis, context);
                    } catch (Throwable ex) {
                        ErrorLogger3.log(ex, "Cache", "add");
                    }
                }
            }
        } catch (Throwable ex) {
            ErrorLogger3.log(ex, "Cache", "add");
        }
    }

    public void setSource(CellState cellState) {
        source = cellState;
    }

    /**
     * True when caching is allowed and there is no previous fix, the previous fix passes OooO0o on
     * its time, or bypassRate is set.
     */
    public boolean canUseLocation(lb sinceLastLocation, boolean bypassRate) {
        if (!isCacheAllowed(bypassRate)) {
            return false;
        }
        return (sinceLastLocation == null)
                || com.amap.api.col._2sl.o00O0000_2.OooO0o(sinceLastLocation.getTime())
                || bypassRate;
    }

    /**
     * ex bypasses both the OooOOo() gate and the enable flags.
     */
    public boolean isCacheAllowed(boolean ex) {
        if (!com.amap.api.col._2sl.o00O0000_2.OooOOo() && !ex) {
            return false;
        }
        return cacheEnable
                || com.amap.api.col._2sl.o00O0000_2.OooOo00()
                || ex;
    }

    public boolean isCacheExpired() {
        long nowTime = LocationUtil.elapsedMillis();
        long lastTime = cacheTime;
        // Never expired before the first add; afterwards expired when more than 360 keys exist or
        // more than 172800000 has passed since the last add.
        return lastTime != 0
                && ((locationCache.size() > 360)
                || nowTime - lastTime > 172800000L);
    }

    /**
     * Empties memory, deletes old database rows and resets load and reuse state; exceptions are
     * logged, not thrown.
     */
    public void destroy(Context context) {
        try {
            clearMemory();
            clearHistory(context);
            dbLoaded = false;
            lastKey = null;
            pendingTime = 0l;
        } catch (Throwable ex) {
            ErrorLogger3.log(ex, "Cache", "destroy part");
        }
    }

    public void clearMemory() {
        cacheTime = 0l;
        if (!locationCache.isEmpty()) {
            locationCache.clear();
        }
        // Resetting dbLoaded lets loadFromDatabase and getCachedLocation reload from the database.
        dbLoaded = false;
    }

    /**
     * Deletes rows with time older than 172800000 before now; the table is left in place.
     */
    public void clearHistory(Context context) throws Exception {
        SQLiteDatabase sqLiteDatabase = null;
        if (context == null) {
            return;
        }
        try {
            sqLiteDatabase = context.openOrCreateDatabase("hmdb", 0, null);
            if (!LocationUtil.tableExists(sqLiteDatabase, "hist")) {
                if (sqLiteDatabase != null && sqLiteDatabase.isOpen()) {
                    sqLiteDatabase.close();
                }
                return;
            }
            long minDate = LocationUtil.currentMillis() - 172800000L;
            String[] args = new String[]{String.valueOf(minDate)};
            try {
                sqLiteDatabase.delete(("hist" + tableSuffix), "time<?", args);
            } catch (Throwable deleteError) {
                ErrorLogger3.log(deleteError, "DB", "clearHist");
                String message = deleteError.getMessage();
                if (!TextUtils.isEmpty(message) && message.contains("no such table")) {
                }
            }
        } catch (Throwable ex) {
            try {
                ErrorLogger3.log(ex, "DB", "clearHist p2");
            } finally {
                if (sqLiteDatabase != null && sqLiteDatabase.isOpen()) {
                    sqLiteDatabase.close();
                }
            }
            return;
        }
        if (sqLiteDatabase != null && sqLiteDatabase.isOpen()) {
            sqLiteDatabase.close();
        }
    }

    /**
     * Pairs a cached fix with the scan string it was seen with, or null for cgi-only entries.
     */
    public static final class CacheEntry {
        public lb location = null;
        public String wifiInfo = null;

        public final lb getLocation() {
            return location;
        }

        public final void setLocation(lb location) {
            this.location = location;
        }

        public final void setWifiInfo(String wifiInfo) {
            if (TextUtils.isEmpty(wifiInfo))
                this.wifiInfo = null;
            else {
                // Collapsing "##" keeps stored scans consistent with splitKeys and matchesMac,
                // which both split on single "#".
                this.wifiInfo = wifiInfo.replace("##", "#");
            }
        }

        public final String getWifiInfo() {
            return this.wifiInfo;
        }
    }

    public LocationCache() {
        this.locationCache = new Hashtable<>();
        this.cacheTime = 0l;

        this.dbLoaded = false;

        this.tableSuffix = "2.0.201501131131".replace(".", "");
        this.cryptoKey = null;
        this.cacheEnable = true;
        this.lastMatchTime = 0l;

        this.lastKey = null;
        this.source = null;

        this.pendingKey = null;
        this.pendingTime = 0l;
        // offset and needAddress start true and geoLanguage as the default language, so lookups
        // before applyOption use these values in their keys.
        this.offset = true;
        this.needAddress = true;
        this.geoLanguage = String.valueOf(AMapLocationClientOption.GeoLanguage.DEFAULT);
    }
}
