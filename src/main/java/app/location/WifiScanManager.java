/*
 * Gathers nearby Wi-Fi scan results from WifiManager, turns them into CacheEntry2 entries, hands
 * them to CacheAdapter, and keeps a ranked list plus the connected network's info. In refreshWifi
 * a scan is requested, optionally waiting for it. A pending state check is handled, and fresh
 * results are pulled when lastScanResultTime differs from lastHandledResultTime. Results older
 * than 20 s are dropped and refetched, and filterScanResults then ranks what remains. The
 * throttling timestamps are static, so every instance shares one rate limit. buildSignature
 * renders the ranked list as "#bssid,type" pairs that mark the connected access point.
 */
package app.location;

import android.content.ContentResolver;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.TreeMap;

public final class WifiScanManager {
    /**
     * These timestamps come from LocationUtil.nowMillis, except lastRefreshTime, which uses
     * System.currentTimeMillis.
     */
    public static long lastUpdateTime;
    public static long lastScanStartTime;
    public static long lastScanResultTime;
    public static long lastScanRequestTime;
    public static long lastHandledResultTime;
    /**
     * Maps each BSSID to its ScanResult timestamp from the latest fetch; a changed map also moves
     * bssidChangeTime.
     */
    public static HashMap<String, Long> bssidTimestamps = new HashMap<>(36);
    public static long bssidChangeTime = 0L;
    /**
     * Counts scan starts and stops at 2; once it reaches 2, startScan also applies the
     * scanInterval gate.
     */
    public static int scanCount = 0;
    public static long lastRefreshTime = 0L;
    public LocationCollector listener;
    /**
     * After filterScanResults it holds only the kept entries, strongest signal first.
     */
    public ArrayList<CacheEntry2> scanList = new ArrayList<>();
    /**
     * Rebuilt only when filterEnabled is set and a fresh fetch has just happened.
     */
    public ArrayList<CacheEntry2> filteredList = new ArrayList<>();
    public boolean emptyScan = false;
    public StringBuilder signatureBuilder = null;
    public boolean scanEnabled = true;
    public boolean skipSsidCheck = true;
    public boolean alwaysScanEnabled = true;
    /**
     * Created lazily by getWifiScanInfo and reset by clearScanResults and clearWifiScanInfo.
     */
    public volatile WifiScanInfo wifiScanInfo = null;
    public String scanError = null;
    /**
     * A scratch map in reverse key order, reused by every filter pass and emptied after it.
     */
    public TreeMap<Integer, CacheEntry2> sortedEntries = null;
    public boolean locationUsable = true;
    public boolean wifiEnabled = true;
    public boolean filterEnabled = false;
    public String connectedBssid = "";
    public long connectedScanTime = 0L;
    public ConnectivityManager connectivityManager = null;
    /**
     * On API 28 and above, the minimum gap between scans once two have started; configure keeps it
     * at 10000 ms or more.
     */
    public long scanInterval = 30000L;
    /**
     * Set by wifiScan and consumed once by the next refreshWifi, which then runs checkWifiState.
     */
    public volatile boolean wifiStateCheckPending = false;
    public WifiManager wifiManager;
    public Context context;
    public CacheAdapter cacheAdapter;

    public WifiScanManager(Context context, WifiManager wifiManager, Handler handler) {
        this.wifiManager = wifiManager;
        this.context = context;
        this.cacheAdapter = new CacheAdapter(context, "wifiAgee", handler);
        this.cacheAdapter.load();
    }

    /**
     * Maps rssi to one of 20 levels and reports whether the level is above 0. If
     * calculateSignalLevel throws, level stays at 20, so the entry counts as having a signal.
     */
    public static boolean hasSignal(int rssi) {
        int level = 20;
        try {
            level = WifiManager.calculateSignalLevel(rssi, 20);
        } catch (ArithmeticException e) {
            ErrorLogger3.report(e, "Aps", "wifiSigFine");
        }
        return level > 0;
    }

    public static boolean isInfoValid(WifiScanInfo wifiScanInfo) {
        return wifiScanInfo == null ? false : wifiScanInfo.isValid();
    }

    public static long getSecondsSinceBssidUpdate() {
        // The added 1 keeps the result at least 1 just after a change; for example, 2500 ms later
        // gives 2 + 1 = 3.
        return ((LocationUtil.nowMillis() - bssidChangeTime) / 1000L) + 1L;
    }

    public static String getScanResultAge() {
        return String.valueOf(LocationUtil.nowMillis() - lastScanResultTime);
    }

    public final boolean isWifiAccessible(ConnectivityManager connectivityManager) {
        boolean accessible = false;
        try {
            // Needs LocationUtil.getNetworkType to return 1 and the connection info to be valid;
            // any exception yields false.
            if (LocationUtil.getNetworkType(connectivityManager.getActiveNetworkInfo()) == 1 && isInfoValid(getWifiScanInfo())) {
                accessible = true;
            }
        } catch (Throwable th) {
            ErrorLogger3.report(th, "WifiManagerWrapper", "wifiAccess");
        }
        return accessible;
    }

    public final void checkWifiState() {
        try {
            if (this.wifiManager == null) {
                return;
            }
            int state;
            try {
                state = getWifiState();
            } catch (Throwable th) {
                ErrorLogger3.report(th, "OPENSDK_WMW", "cwsc");
                // A failing state read is handled like state 4, so the results below get cleared.
                state = 4;
            }
            // Recreates the list when null, so later clear calls cannot fail.
            if (this.scanList == null) {
                this.scanList = new ArrayList<>();
            }
            // disabling, disabled or unknown
            if (state == 0 || state == 1 || state == 4) {
                clearScanResults();
            }
        } catch (Throwable th) {
        }
    }

    public final void updateWifiEnabled() {
        try {
            // When this permission check fails, wifiEnabled keeps its last value.
            if (LocationUtil.hasPermission(this.context, "EYW5kcm9pZC5wZXJtaXNzaW9uLkFDQ0VTU19XSUZJX1NUQVRF")) {
                this.wifiEnabled = this.wifiManager.isWifiEnabled();
            }
        } catch (Throwable th) {
            AppContext.release();
        }
    }

    /**
     * Refreshes locationUsable and wifiEnabled as side effects. After the first request it refuses
     * within 4900 ms of the last request or 1500 ms of the last result. For example, with a
     * request at 0 and a result at 4000, a call at 5000 is refused because the result is only 1000
     * ms old, while a call at 5500 passes.
     */
    public final boolean canScan() {
        this.locationUsable = canUseLocation();
        updateWifiEnabled();
        if (this.locationUsable && this.scanEnabled) {
            if (lastScanRequestTime != 0L) {
                if (LocationUtil.nowMillis() - lastScanRequestTime < 4900L || LocationUtil.nowMillis() - lastScanResultTime < 1500L) {
                    return false;
                }
                LocationUtil.nowMillis();
            }
            return true;
        }
        return false;
    }

    /**
     * Without filterEnabled it returns the list as it stands, with no scan. With filterEnabled it
     * first runs a waiting refresh.
     */
    public final ArrayList<CacheEntry2> getConnectedWifiList() {
        if (!this.filterEnabled) {
            return this.filteredList;
        }
        refreshWifi(true);
        return this.filteredList;
    }

    /**
     * Runs only on API levels above 17, when the OooOooo check passes, alwaysScanEnabled is set
     * and z is true. It reads the wifi_scan_always_enabled global setting through reflection and
     * writes 1 only when it reads 0.
     */
    public final void enableAlwaysScan(boolean z) {
        Context context = this.context;
        if (com.amap.api.col._2sl.o00O0000_2.OooOooo() && this.alwaysScanEnabled && this.wifiManager != null && context != null && z) {
            if (LocationUtil.sdkVersion() <= 17) {
                return;
            }
            ContentResolver contentResolver = context.getContentResolver();
            try {
                if (((Integer) ReflectInvoker.invoke("android.provider.Settings$Global", "getInt", new Object[]{contentResolver, "wifi_scan_always_enabled"}, new Class[]{ContentResolver.class, String.class})).intValue() == 0) {
                    ReflectInvoker.invoke("android.provider.Settings$Global", "putInt", new Object[]{contentResolver, "wifi_scan_always_enabled", Integer.valueOf(1)}, new Class[]{ContentResolver.class, String.class, Integer.TYPE});
                }
            } catch (Throwable th) {
                ErrorLogger3.report(th, "WifiManagerWrapper", "enableWifiAlwaysScan");
            }
        }
    }

    public final void setListener(LocationCollector locationCollector) {
        this.listener = locationCollector;
    }

    /**
     * Clamps the interval to at least 10000 ms: 5000 becomes 10000, while 45000 stays.
     */
    public final void configure(boolean scanEnabled, boolean skipSsidCheck, boolean alwaysScanEnabled, long interval) {
        this.scanEnabled = scanEnabled;
        this.skipSsidCheck = skipSsidCheck;
        this.alwaysScanEnabled = alwaysScanEnabled;
        if (interval < 10000L) {
            this.scanInterval = 10000L;
        } else {
            this.scanInterval = interval;
        }
    }

    /**
     * With z set, scanAndWait may block while it waits for results; otherwise only a scan request
     * is made.
     */
    public final void refreshWifi(boolean z) {
        if (z) {
            scanAndWait();
        } else {
            startScanIfAllowed();
        }
        boolean fetched = false;
        if (this.wifiStateCheckPending) {
            this.wifiStateCheckPending = false;
            checkWifiState();
        }
        // Runs after the state check, so a disabled radio's stale entries are cleared before any
        // fresh ones are added.
        updateScanResult();
        if (LocationUtil.nowMillis() - lastScanResultTime > 20000L) {
            this.scanList.clear();
        }
        lastUpdateTime = LocationUtil.nowMillis();
        // An empty list triggers a direct fetch and marks lastScanResultTime as now. Only this
        // path passes true, so a list filled by updateScanResult leaves filteredList untouched.
        if (this.scanList.isEmpty()) {
            lastScanResultTime = LocationUtil.nowMillis();
            List<CacheEntry2> list = fetchScanResults();
            if (list != null) {
                this.scanList.addAll(list);
                fetched = true;
            }
        }
        filterScanResults(fetched);
    }

    /**
     * Clears the cached connection info and the list, then passes z on to cacheAdapter.clear.
     */
    public final void reset(boolean z) {
        clearScanResults();
        this.scanList.clear();
        this.cacheAdapter.clear(z);
    }

    /**
     * Returns null when there is no manager, when the permission is missing (this is logged) or
     * when the call throws.
     */
    public final WifiInfo getConnectionInfo() {
        try {
            if (this.wifiManager != null) {
                if (LocationUtil.hasPermission(this.context, "EYW5kcm9pZC5wZXJtaXNzaW9uLkFDQ0VTU19XSUZJX1NUQVRF")) {
                    return this.wifiManager.getConnectionInfo();
                }
                ErrorLogger3.report(new Exception("gci_n_aws"), "OPENSDK_WMW", "gci_n_aws");
            }
        } catch (Throwable th) {
            ErrorLogger3.report(th, "WifiManagerWrapper", "getConnectionInfo");
        }
        return null;
    }

    public final String getScanError() {
        return this.scanError;
    }

    /**
     * Keeps entries whose decoded BSSID is valid and, when there are more than 20 entries, whose
     * signal level is above 0. Each kept ssid becomes its index, an empty one becomes "unkwn", and
     * "<unknown ssid>" stays as it is.
     */
    public final void filterScanResults(boolean z) {
        ArrayList<CacheEntry2> list = this.scanList;
        if (list != null && !list.isEmpty()) {
            // After an hour with no result this clears the list, so the loop below keeps nothing
            // and the list ends empty.
            if (LocationUtil.nowMillis() - lastScanResultTime > 3600000L) {
                clearScanResults();
            }
            if (this.sortedEntries == null) {
                this.sortedEntries = new TreeMap<>(Collections.reverseOrder());
            }
            this.sortedEntries.clear();
            if (this.filterEnabled && z) {
                try {
                    this.filteredList.clear();
                } catch (Throwable th) {
                }
            }
            int size = this.scanList.size();
            // Takes the scanTime of the last connected entry, even when that entry is then
            // filtered out.
            this.connectedScanTime = 0L;
            for (int i = 0; i < size; i++) {
                CacheEntry2 entry = this.scanList.get(i);
                if (entry.connected) {
                    this.connectedScanTime = entry.scanTime;
                }
                if (LocationUtil.isValidBssid(CacheEntry2.decodeBssid(entry.bssid)) && (size <= 20 || hasSignal(entry.rssi))) {
                    if (this.filterEnabled && z) {
                        this.filteredList.add(entry);
                    }
                    // known SSIDs are replaced by their index
                    if (!TextUtils.isEmpty(entry.ssid)) {
                        if (!"<unknown ssid>".equals(entry.ssid)) {
                            entry.ssid = String.valueOf(i);
                        }
                    } else {
                        entry.ssid = "unkwn";
                    }
                    // sorted by signal strength, strongest first
                    this.sortedEntries.put(entry.rssi * size + i, entry);
                }
            }
            // Entries that failed the check are dropped from scanList here.
            this.scanList.clear();
            for (CacheEntry2 entry : this.sortedEntries.values()) {
                this.scanList.add(entry);
            }
            this.sortedEntries.clear();
        }
    }

    /**
     * Turns filtering on for good and replaces the list only when the fetch succeeds; any
     * exception is swallowed.
     */
    public final void enableFilteredScan() {
        try {
            this.filterEnabled = true;
            List<CacheEntry2> list = fetchScanResults();
            if (list != null) {
                this.scanList.clear();
                this.scanList.addAll(list);
            }
            filterScanResults(true);
        } catch (Throwable th) {
        }
    }

    /**
     * Returns a new list holding the same entry objects, so changes to an entry show in both; it
     * returns null only when scanList is null.
     */
    public final ArrayList<CacheEntry2> getScanList() {
        if (this.scanList == null) {
            return null;
        }
        ArrayList<CacheEntry2> list = new ArrayList<>();
        if (!this.scanList.isEmpty()) {
            list.addAll(this.scanList);
        }
        return list;
    }

    public final void clearScanResults() {
        this.wifiScanInfo = null;
        this.scanList.clear();
    }

    public final boolean isLocationUsable() {
        return this.locationUsable;
    }

    /**
     * Records the wall-clock time even when no listener is set.
     */
    public final void notifyListener() {
        lastRefreshTime = System.currentTimeMillis();
        LocationCollector locationCollector = this.listener;
        if (locationCollector != null) {
            locationCollector.refreshWifi();
        }
    }

    public final void clearWifiScanInfo() {
        this.wifiScanInfo = null;
    }

    /**
     * Advances the result time only after more than 4900 ms, so results arriving in quick
     * succession count once; updateScanResult and scanAndWait look for this change.
     */
    public final void markScanResult() {
        if (this.wifiManager == null) {
            return;
        }
        if (LocationUtil.nowMillis() - lastScanResultTime > 4900L) {
            lastScanResultTime = LocationUtil.nowMillis();
        }
    }

    /**
     * Only raises the flag; the state check itself waits for the next refreshWifi.
     */
    public final void wifiScan() {
        if (this.wifiManager == null) {
            return;
        }
        this.wifiStateCheckPending = true;
    }

    /**
     * Returns null when Wi-Fi is off. Otherwise it keeps a WifiScanInfo built from
     * getConnectionInfo, which may be null, until it is cleared.
     */
    public final WifiScanInfo getWifiScanInfo() {
        updateWifiEnabled();
        if (!isWifiEnabled()) {
            return null;
        }
        if (this.wifiScanInfo == null) {
            this.wifiScanInfo = new WifiScanInfo(getConnectionInfo());
        }
        return this.wifiScanInfo;
    }

    public final boolean isWifiEnabled() {
        return this.wifiEnabled;
    }

    public final boolean isEmptyScan() {
        return this.emptyScan;
    }

    /**
     * For BSSIDs a and b with b connected, the result is "#a,nb#b,access". A connected BSSID
     * missing from the list is appended at the end as an access entry. emptyScan becomes true only
     * when skipSsidCheck is off, the list is not empty and every ssid equals "<unknown ssid>".
     */
    public final String buildSignature() {
        StringBuilder builder = this.signatureBuilder;
        if (builder == null) {
            this.signatureBuilder = new StringBuilder(700);
        } else {
            builder.delete(0, builder.length());
        }
        this.emptyScan = false;
        int size = this.scanList.size();
        boolean hasKnownSsid = false;
        boolean connectedFound = false;
        for (int i = 0; i < size; i++) {
            String type;
            String bssid = CacheEntry2.decodeBssid(this.scanList.get(i).bssid);
            if (!this.skipSsidCheck && !"<unknown ssid>".equals(this.scanList.get(i).ssid)) {
                hasKnownSsid = true;
            }
            if (!TextUtils.isEmpty(this.connectedBssid) && this.connectedBssid.equals(bssid)) {
                type = "access";
                connectedFound = true;
            } else {
                type = "nb";
            }
            this.signatureBuilder.append(String.format(Locale.US, "#%s,%s", bssid, type));
        }
        if (this.scanList.size() == 0) {
            hasKnownSsid = true;
        }
        if (!this.skipSsidCheck && !hasKnownSsid) {
            this.emptyScan = true;
        }
        if (!connectedFound && !TextUtils.isEmpty(this.connectedBssid)) {
            this.signatureBuilder.append("#").append(this.connectedBssid);
            this.signatureBuilder.append(",access");
        }
        return this.signatureBuilder.toString();
    }

    public final long getLastConnectedTime() {
        return this.connectedScanTime;
    }

    /**
     * Returns null when there is no manager, on a SecurityException (its message goes to
     * scanError) or on any other failure. Without the permission it logs the fact and returns an
     * empty list. Each call also refreshes connectedBssid and wifiScanInfo, and passes the built
     * list to cacheAdapter.
     */
    public final List<CacheEntry2> fetchScanResults() {
        if (this.wifiManager != null) {
            try {
                List<ScanResult> scanResults;
                if (LocationUtil.hasPermission(this.context, "EYW5kcm9pZC5wZXJtaXNzaW9uLkFDQ0VTU19XSUZJX1NUQVRF")) {
                    scanResults = this.wifiManager.getScanResults();
                } else {
                    ErrorLogger3.report(new Exception("gst_n_aws"), "OPENSDK_WMW", "gsr_n_aws");
                    scanResults = null;
                }
                HashMap<String, Long> hashMap = new HashMap<>(36);
                if (scanResults != null) {
                    for (ScanResult scanResult : scanResults) {
                        hashMap.put(scanResult.BSSID, scanResult.timestamp);
                    }
                }
                // An empty previous map always counts as a change, so with no results every call
                // moves bssidChangeTime.
                if (bssidTimestamps.isEmpty() || !bssidTimestamps.equals(hashMap)) {
                    bssidTimestamps = hashMap;
                    bssidChangeTime = LocationUtil.nowMillis();
                }
                this.scanError = null;
                List<CacheEntry2> list = new ArrayList<>();
                this.connectedBssid = "";
                this.wifiScanInfo = getWifiScanInfo();
                if (isInfoValid(this.wifiScanInfo)) {
                    this.connectedBssid = this.wifiScanInfo.getBssid();
                }
                if (scanResults != null && scanResults.size() > 0) {
                    int size = scanResults.size();
                    for (int i = 0; i < size; i++) {
                        ScanResult scanResult = scanResults.get(i);
                        String bssid = scanResult.BSSID;
                        boolean connected = !TextUtils.isEmpty(this.connectedBssid) && this.connectedBssid.equals(bssid);
                        CacheEntry2 entry = new CacheEntry2(connected);
                        entry.ssid = scanResult.SSID;
                        entry.frequency = scanResult.frequency;
                        entry.timestamp = scanResult.timestamp;
                        entry.bssid = CacheEntry2.encodeBssid(scanResult.BSSID);
                        entry.rssi = (short) scanResult.level;
                        // timestamp is in microseconds since boot
                        long timestampMillis = scanResult.timestamp / 1000L;
                        // Age is time since boot minus the result's timestamp, in seconds. For
                        // example, 100000 ms against 95000000 µs gives 5 s; negative ages become
                        // 0.
                        entry.ageSeconds = (short) ((int) ((SystemClock.elapsedRealtime() - timestampMillis) / 1000L));
                        if (entry.ageSeconds < 0) {
                            entry.ageSeconds = 0;
                        }
                        entry.scanTime = LocationUtil.nowMillis();
                        list.add(entry);
                    }
                }
                this.cacheAdapter.putAll(list);
                return list;
            } catch (SecurityException e) {
                this.scanError = e.getMessage();
                return null;
            } catch (Throwable th) {
                this.scanError = null;
                ErrorLogger3.report(th, "WifiManagerWrapper", "getScanResults");
                return null;
            }
        }
        return null;
    }

    public final boolean canUseLocation() {
        if (this.wifiManager == null) {
            return false;
        }
        return LocationUtil.isLocationAllowed(this.context);
    }

    public final int getWifiState() {
        WifiManager manager = this.wifiManager;
        if (manager != null) {
            return manager.getWifiState();
        }
        // Returns 4 without a manager, which checkWifiState handles like a disabled radio.
        return 4;
    }

    /**
     * Refuses within 4900 ms of the last start, and within 9900 ms while Wi-Fi is connected; for
     * example, a connected device 7000 ms after a start is refused. Once two scans have started,
     * API 28 and above also waits scanInterval; the default 30000 is swapped for Oooo000() unless
     * that returns -1.
     */
    public final boolean startScan() {
        long elapsed = LocationUtil.nowMillis() - lastScanStartTime;
        if (elapsed < 4900L) {
            return false;
        }
        if (isWifiConnected() && elapsed < 9900L) {
            return false;
        }
        if (scanCount > 1) {
            long interval = this.scanInterval;
            if (interval == 30000L) {
                if (com.amap.api.col._2sl.o00O0000_2.Oooo000() != -1L) {
                    interval = com.amap.api.col._2sl.o00O0000_2.Oooo000();
                } else {
                    interval = 30000L;
                }
            }
            if (Build.VERSION.SDK_INT >= 28 && elapsed < interval) {
                return false;
            }
        }
        if (this.wifiManager != null) {
            // The start time and count change before the permission check, so a denied attempt
            // still counts toward throttling.
            lastScanStartTime = LocationUtil.nowMillis();
            int count = scanCount;
            if (count < 2) {
                scanCount = count + 1;
            }
            if (LocationUtil.hasPermission(this.context, "WYW5kcm9pZC5wZXJtaXNzaW9uLkNIQU5HRV9XSUZJX1NUQVRF")) {
                return this.wifiManager.startScan();
            }
            ErrorLogger3.report(new Exception("n_cws"), "OPENSDK_WMW", "wfs_n_cws");
        }
        return false;
    }

    public final boolean isWifiConnected() {
        if (this.connectivityManager == null) {
            // Fetched lazily once, then reused.
            this.connectivityManager = (ConnectivityManager) LocationUtil.getSystemService(this.context, "connectivity");
        }
        return isWifiAccessible(this.connectivityManager);
    }

    /**
     * When at least 10 s have passed since the last refresh, it drops the old list and syncs
     * lastHandledResultTime, so a new result shows up as a change. nowMillis is read once, so both
     * checks agree.
     */
    public final void scanAndWait() {
        if (canScan()) {
            long nowMillis = LocationUtil.nowMillis();
            if (nowMillis - lastUpdateTime >= 10000L) {
                this.scanList.clear();
                lastHandledResultTime = lastScanResultTime;
            }
            startScanIfAllowed();
            if (nowMillis - lastUpdateTime >= 10000L) {
                // wait up to 3 seconds for new scan results
                for (int i = 20; i > 0 && lastScanResultTime == lastHandledResultTime; i--) {
                    try {
                        Thread.sleep(150L);
                    } catch (Throwable th) {
                    }
                }
            }
        }
    }

    public final void startScanIfAllowed() {
        if (canScan()) {
            try {
                if (startScan()) {
                    // Recorded only when startScan accepts the request, so canScan's 4900 ms gate
                    // counts accepted requests only.
                    lastScanRequestTime = LocationUtil.nowMillis();
                }
            } catch (Throwable th) {
                ErrorLogger3.report(th, "WifiManager", "wifiScan");
            }
        }
    }

    public final void updateScanResult() {
        // Runs only when a result time has not been handled yet. It marks that time handled even
        // if the fetch fails, and then empties the list rather than keeping stale entries.
        if (lastHandledResultTime != lastScanResultTime) {
            List<CacheEntry2> list;
            try {
                list = fetchScanResults();
            } catch (Throwable th) {
                ErrorLogger3.report(th, "WifiManager", "updateScanResult");
                list = null;
            }
            lastHandledResultTime = lastScanResultTime;
            if (list != null) {
                this.scanList.clear();
                this.scanList.addAll(list);
                return;
            }
            this.scanList.clear();
        }
    }
}
