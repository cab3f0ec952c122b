/*
 * Wraps WifiManager to start scans under rate limits and to keep a filtered, strongest-first list
 * in scanResults. performScan drives each cycle: it starts a scan through waitForScan or
 * triggerScan, both gated by shouldScan and tryStartScan. It then clears the cache if
 * onWifiStateChanged asked for that, pulls fresh results when lastResultTime has moved past
 * prevResultTime, drops stale results, fetches directly if nothing is left, and finally filters
 * and sorts. Scan and result timestamps, the started-scan counter and the BSSID timestamp map are
 * static, so every instance shares one rate-limit state. markScanTime advances lastResultTime,
 * which lets refreshResults and the wait loop see new results.
 */
package app.location;

import android.content.ContentResolver;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.text.TextUtils;

import com.amap.api.col.tile.o00oOoo_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

public final class WifiScanner {
    /**
     * 用于临时存放Wifi扫描结果的集合
     */
    public ArrayList<ScanResult> scanResults = new ArrayList<>();
    /**
     * 上一次收到Wifi扫描结果的时间
     */
    public static long lastResultTime = 0;
    /**
     * 前一次收到wifi扫描结果的时间
     */
    public static long prevResultTime = 0;
    public WifiManager wifiManager;
    /**
     * 上一次进行Wifi扫描的时间
     */
    public static long lastScanTime = 0;
    /**
     * 上次尝试扫描的时间【如果真正执行了扫描方法】
     */
    public static long lastStartScanTime = 0;
    /**
     * Set at the end of every performScan; waitForScan only clears results and waits once at least
     * 10000 has passed since then.
     */
    public static long lastCheckTime = 0;
    public boolean running = false;
    public Context context;
    public StringBuilder logBuilder = null;
    /**
     * 是否允许扫描
     */
    public boolean enabled = true;
    public boolean resultsValid = true;
    /**
     * 是否允许开启始终扫描
     */
    public boolean alwaysScanAllowed = true;
    /**
     * Wifi连接信息
     */
    public volatile WifiInfo connectionInfo = null;
    /**
     * Stamped by fetchScanResults whenever the set of BSSIDs, or any of their scan timestamps,
     * differs from the stored map.
     */
    public static long bssidChangeTime = 0;
    /**
     * 获取扫描结果时的安全异常信息
     */
    public String scanError = null;
    /**
     * Counts started scans but stops at 2; once it exceeds 1, tryStartScan applies the SDK 28+
     * minimum interval.
     */
    public static int scanStartCount = 0;
    /**
     * Scratch map in descending key order, created on first use and emptied after each sort.
     */
    public TreeMap<Integer, ScanResult> sortedResults = null;
    /**
     * BSSID-to-timestamp map from the last fetch whose contents changed, shared by all instances.
     */
    public static HashMap<String, Long> bssidTimestamps = new HashMap<>(36);
    /**
     * Wifi是否可用
     */
    public boolean wifiEnabled = true;
    /**
     * Created lazily by isWifiConnectedNow from the system connectivity service.
     */
    public ConnectivityManager connectivityManager = null;
    /**
     * 连续扫描的时间间隔
     */
    public long scanIntervalMs = 30000L;
    /**
     * 是否需要清空缓存
     */
    public volatile boolean needsReset = false;

    public WifiScanner(Context context, WifiManager wifiManager) {
        this.wifiManager = wifiManager;
        this.context = context;
    }

    /**
     * wifi信号强度是否合适
     *
     * @return 信号强度不会太弱
     */
    public static boolean isSignalUsable(int level) {
        // calculateSignalLevel with 20 levels buckets the RSSI into 0 to 19, so only the weakest
        // bucket fails. An ArithmeticException from that call is logged and the signal is treated
        // as usable.
        int val;
        try {
            val = WifiManager.calculateSignalLevel(level, 20);
        } catch (ArithmeticException e) {
            ErrorLogger.log(e, "Aps", "wifiSigFine");
            val = 20;
        }
        return val > 0;
    }

    public static boolean isValidConnection(WifiInfo conInfo) {
        // Requires non-null info, a non-empty SSID and a BSSID accepted by
        // SystemUtil.isValidBssid.
        return conInfo != null && !TextUtils.isEmpty(conInfo.getSSID()) && SystemUtil.isValidBssid(conInfo.getBSSID());
    }

    public static String getResultAgeString() {
        // While lastResultTime is still 0, this returns the raw current time.
        return String.valueOf(SystemUtil.currentTime() - lastResultTime);
    }

    /**
     * 配置相关
     */
    public final void resetConfig(boolean open) {
        // Restores every setting except enabled to its default, including the 30000 interval,
        // which is the only value that lets tryStartScan take an override from o00oOoo_2.
        this.enabled = open;
        this.resultsValid = true;
        this.alwaysScanAllowed = true;
        this.scanIntervalMs = 30000;
    }

    /**
     * 清空连接信息和扫描结果缓存
     */
    public final void clearCache() {
        this.connectionInfo = null;
        this.scanResults.clear();
    }

    /**
     * 设置是否允许扫描
     *
     * @param open 是否允许
     */
    public final void setEnabled(boolean open) {
        this.resetConfig(open);
    }

    /**
     * 获取扫描结果的副本【缓存】
     *
     * @return ArrayList<ScanResult>
     */
    public final ArrayList<ScanResult> getScanResultsCopy() {
        if (null == this.scanResults) {
            return null;
        }
        // A new list holding the same ScanResult references, so callers can change the list
        // without affecting the cache, but not the objects themselves.
        final ArrayList<ScanResult> scanResults = new ArrayList<>();
        if (!this.scanResults.isEmpty()) {
            scanResults.addAll(this.scanResults);
        }
        return scanResults;
    }

    /**
     * 是否开启WIFI始终扫描
     *
     * @param enable 是否需要开启
     */
    @SuppressWarnings("ConstantConditions")
    public final void enableWifiAlwaysScan(boolean enable) {
        final Context appContext = this.context;
        // Acts only when o00oOoo_2.OooO00o() is true, always-scan is allowed, a manager and
        // context exist and enable is set; the setting is reached through reflection on
        // Settings.Global.
        if (o00oOoo_2.OooO00o() && this.alwaysScanAllowed && this.wifiManager != null && appContext != null && enable) {
            if (SystemUtil.getSdkVersion() > 17) {
                final ContentResolver cr = appContext.getContentResolver();
                // android.provider.Settings.Global.WIFI_SCAN_ALWAYS_AVAILABLE
                final String WIFI_SCAN_AVAILABLE = "wifi_scan_always_enabled";
                try {
                    final Object[] parms = {cr, WIFI_SCAN_AVAILABLE};
                    final Class<?>[] parTypes = {ContentResolver.class, String.class};
                    int wifi_scan_available = (Integer) ReflectUtil.invokeStaticByName("android.provider.Settings$Global",
                            "getInt", parms, parTypes);
                    // Writes 1 only when the current value reads 0; any Throwable from either
                    // reflective call is logged and ignored.
                    if (wifi_scan_available == 0) {
                        final Object[] params = {cr, WIFI_SCAN_AVAILABLE, 1};
                        final Class<?>[] paramTypes = {ContentResolver.class, String.class, int.class};

                        ReflectUtil.invokeStaticByName("android.provider.Settings$Global",
                                "putInt", params, paramTypes);
                    }
                } catch (final Throwable e) {
                    ErrorLogger.log(e, "WifiManagerWrapper", "enableWifiAlwaysScan");
                }
            }
        }
    }

    /**
     * 检查Wifi是否连接上的方法
     *
     * @param connectivityManager 连接管理的类
     * @return 是否连接上
     */
    public final boolean isWifiConnected(final ConnectivityManager connectivityManager) {
        boolean result = false;
        if (this.wifiManager == null) {
            return result;
        }
        try {
            // A null connectivityManager throws inside the try and ends as false, like any other
            // failure.
            switch (SystemUtil.getNetworkType(connectivityManager.getActiveNetworkInfo())) {
                case 1:
                    // TYPE_WIFI
                    return isValidConnection(wifiManager.getConnectionInfo());
                default:
                    break;
            }
        } catch (final Throwable e) {
            ErrorLogger.log(e, "WifiManagerWrapper", "wifiAccess");
        }
        return result;
    }

    /**
     * 检查wifi开启的方法
     *
     * @return 返回开启的状态
     */
    public final boolean checkWifiEnabled() {
        // A missing wifiManager reports disabled, which makes shouldScan refuse to scan.
        if (this.wifiManager == null) {
            return false;
        }
        // 直观的判断wifi开启的状态
        return SystemUtil.isWifiEnabled(context);
    }

    /**
     * 获取Wifi连接信息
     *
     * @return 连接信息，获取失败时为null
     */
    public final WifiInfo fetchConnectionInfo() {
        // Returns null when there is no manager or the call throws, so callers must handle null.
        WifiInfo connectionInfo = null;
        try {
            if (this.wifiManager != null) {
                connectionInfo = this.wifiManager.getConnectionInfo();
            }
        } catch (final Throwable e) {
            ErrorLogger.log(e, "WifiManagerWrapper", "getConnectionInfo");
        }
        return connectionInfo;
    }

    /**
     * 获取扫描结果的方法
     *
     * @return wifi的环境信息
     */
    public final List<ScanResult> fetchScanResults() {
        if (this.wifiManager != null) {
            try {
                final List<ScanResult> fetchScanResults = this.wifiManager.getScanResults();
                final HashMap<String, Long> bssidMapTimestamps = new HashMap<>(36);
                // Keyed by BSSID, so duplicate BSSIDs keep the last timestamp; a null list from
                // the manager throws here and ends in the null return.
                for (final ScanResult scanResult : fetchScanResults) {
                    bssidMapTimestamps.put(scanResult.BSSID, scanResult.timestamp);
                }

                // The stored map is replaced and bssidChangeTime restamped on the first fetch or
                // on any change in BSSIDs or their timestamps.
                if (WifiScanner.bssidTimestamps.isEmpty() || !WifiScanner.bssidTimestamps.equals(bssidMapTimestamps)) {
                    WifiScanner.bssidTimestamps = bssidMapTimestamps;
                    WifiScanner.bssidChangeTime = SystemUtil.currentTime();
                }
                this.scanError = null;
                return fetchScanResults;
            } catch (SecurityException e) {
                // A SecurityException leaves its message in scanError, while other failures clear
                // scanError and are logged; both paths return null.
                scanError = e.getMessage();
            } catch (final Throwable e) {
                scanError = null;
                ErrorLogger.log(e, "WifiManagerWrapper", "getScanResults");
            }
        }
        return null;
    }

    /**
     * 更新Wifi管理类需要缓存的连接信息
     *
     * @return 更新后的连接信息
     */
    public final WifiInfo updateConnectionInfo() {
        // Overwrites the cached info even with null when fetching fails.
        this.connectionInfo = this.fetchConnectionInfo();
        return this.connectionInfo;
    }

    /**
     * 获取Wifi的状态信息
     *
     * @return 返回Wifi的状态
     */
    public final int getWifiState() {
        if (this.wifiManager != null) {
            return this.wifiManager.getWifiState();
        }
        // 4 equals WifiManager.WIFI_STATE_UNKNOWN, which onWifiStateChanged treats as a reason to
        // reset.
        return 4;
    }

    /**
     * 发起扫描，并在距上次检查超过10s时阻塞等待新的扫描结果
     */
    public final void waitForScan() {
        if (this.shouldScan()) {
            // Example: a lastCheckTime of 0 makes any current time qualify, so the first call
            // clears results and waits.
            final long curTime = SystemUtil.currentTime();
            // 当前时间和上次检查时间>=10s。
            if (curTime - lastCheckTime >= 10000L) {
                // 清空原有的wifi扫描结果的集合
                this.scanResults.clear();
                // 上一次扫描结果的赋值
                prevResultTime = lastResultTime;
            }
            this.triggerScan();
            if (curTime - lastCheckTime >= 10000L) {
                // Polls at most 20 times at 150 ms, about 3 seconds in total, until lastResultTime
                // moves away from the value just copied into prevResultTime. The wait runs even if
                // triggerScan was refused, and sleep interruptions are ignored.
                for (int n = 20; n > 0 && WifiScanner.lastResultTime == WifiScanner.prevResultTime; n--) {
                    try {
                        Thread.sleep(150L);
                    } catch (Throwable t) {
                    }
                }
            }
        }
    }

    /**
     * 再次确认当前Wifi是否连接上
     *
     * @return 返回Wifi是否连接的状态
     */
    public final boolean isWifiConnectedNow() {
        if (this.connectivityManager == null) {
            // Fetched once and then reused from the field.
            this.connectivityManager = (ConnectivityManager) SystemUtil.getSystemService(this.context, "connectivity");
        }
        return this.isWifiConnected(this.connectivityManager);
    }

    /**
     * 满足时间间隔时发起一次Wifi扫描
     */
    public final boolean tryStartScan() {
        // Example: a last start 7000 ago while connected passes the 4900 floor but fails the 9900
        // connected floor, so no scan starts.
        final long timeSpan = SystemUtil.currentTime() - lastStartScanTime;
        // 为了避免扫描频次过大，需要降低时间间隔
        if (timeSpan < 4900L) {
            return false;
        }
        // 如果处于连接成功状态，降低扫描频率
        if (this.isWifiConnectedNow() && timeSpan < 9900L) {
            return false;
        }
        // After two started scans on SDK 28 or later, the gap must also reach scanIntervalMs. Only
        // at its default of 30000 may o00oOoo_2.OooO0O0() replace it, and a result of -1 from that
        // call keeps 30000.
        if (WifiScanner.scanStartCount > 1) {
            long minScanInterval = this.scanIntervalMs;
            if (minScanInterval == 30000L) {
                if (o00oOoo_2.OooO0O0() != -1L) {
                    minScanInterval = o00oOoo_2.OooO0O0();
                } else {
                    minScanInterval = 30000L;
                }
            }
            if (Build.VERSION.SDK_INT >= 28 && timeSpan < minScanInterval) {
                return false;
            }
        }
        if (this.wifiManager != null) {
            // The start time and counter advance before startScan, so a request the manager
            // refuses still counts toward the throttles.
            lastStartScanTime = SystemUtil.currentTime();
            if (WifiScanner.scanStartCount < 2) {
                ++WifiScanner.scanStartCount;
            }
            return this.wifiManager.startScan();
        }
        return false;
    }

    /**
     * 主要是判断上次的扫描时间距离当前时间的时间差
     */
    public final boolean shouldScan() {
        // Refreshes the cached flag on every call; isWifiEnabled reports the value from the last
        // check.
        this.wifiEnabled = this.checkWifiEnabled();
        if (!this.wifiEnabled || !this.enabled) {
            return false;
        }
        // A lastScanTime of 0 means no accepted scan yet, so the time checks are skipped;
        // otherwise a scan within 4900 or a result within 1500 blocks another.
        if (WifiScanner.lastScanTime != 0L) {
            if (SystemUtil.currentTime() - WifiScanner.lastScanTime < 4900L
                    || SystemUtil.currentTime() - WifiScanner.lastResultTime < 1500L) {
                return false;
            }
            SystemUtil.currentTime();
        }
        return true;
    }

    /**
     * Wifi是否可用
     *
     * @return 上次检查时Wifi是否可用
     */
    public final boolean isWifiEnabled() {
        return this.wifiEnabled;
    }

    /**
     * 返回running标志
     *
     * @return running标志
     */
    public final boolean isRunning() {
        return this.running;
    }

    /**
     * wifi扫描的调起，是否需要进入等待状态
     */
    public final void performScan(final boolean wait) {
        // With wait set, the call can block for about 3 seconds inside waitForScan.
        if (wait) {
            this.waitForScan();
        } else {
            this.triggerScan();
        }
        // A pending reset from onWifiStateChanged is consumed here once, before new results are
        // pulled.
        if (this.needsReset) {
            this.needsReset = false;
            this.clearCache();
        }
        this.refreshResults();
        final long nowTime = SystemUtil.currentTime();
        // Results are dropped when no result time has been recorded within the last 20000.
        if (nowTime - WifiScanner.lastResultTime > 20000L) {
            this.scanResults.clear();
        }
        WifiScanner.lastCheckTime = SystemUtil.currentTime();
        if (this.scanResults.isEmpty()) {
            // Stamping lastResultTime here makes it differ from the prevResultTime that
            // refreshResults just synced, so the next cycle's refreshResults fetches again.
            WifiScanner.lastResultTime = SystemUtil.currentTime();
            final List<ScanResult> fetchScanResults = this.fetchScanResults();
            if (fetchScanResults != null) {
                this.scanResults.addAll(fetchScanResults);
            }
        }
        this.filterAndSortResults();
    }

    /**
     * 距上次收到结果超过4900ms时，将结果时间更新为当前时间
     */
    public final void markScanTime() {
        if (this.wifiManager == null) {
            return;
        }
        // Calls within 4900 of the last result time leave it unchanged, so quick repeats do not
        // keep pushing it forward.
        if (SystemUtil.currentTime() - WifiScanner.lastResultTime > 4900L) {
            WifiScanner.lastResultTime = SystemUtil.currentTime();
        }
    }

    /**
     * 清空当前Wifi管理类的所有缓存。
     */
    public final void reset() {
        this.clearCache();
        this.scanResults.clear();
    }

    /**
     * 根据Wifi状态，在关闭或状态未知时标记需要清空缓存
     */
    public final void onWifiStateChanged() {
        if (this.wifiManager == null) {
            return;
        }
        int wifiState = 4;
        try {
            wifiState = this.getWifiState();
        } catch (Throwable t) {
            ErrorLogger.log(t, "Aps", "onReceive part");
            wifiState = 4;
        }
        // Recreates the list if it was nulled, so later cycles can still add to it.
        if (this.scanResults == null) {
            this.scanResults = new ArrayList<>();
        }
        // Disabling, disabled and unknown states, including the 4 used on failure, only set
        // needsReset; the clearing happens in performScan.
        switch (wifiState) {
            case WifiManager.WIFI_STATE_DISABLING:
            case WifiManager.WIFI_STATE_DISABLED:
            case WifiManager.WIFI_STATE_UNKNOWN:
                // 当前周期需要执行清除操作
                this.needsReset = true;
                break;
            default:
                break;
        }
    }

    /**
     * 检查Wifi的结果有效性，并对Wifi做一次排序【根据rssi】
     */
    public final void filterAndSortResults() {
        if (null == this.scanResults || this.scanResults.isEmpty()) {
            return;
        }
        // Once the result time is over 3600000 old, clearCache empties scanResults, so the loop
        // below keeps nothing.
        if (SystemUtil.currentTime() - WifiScanner.lastResultTime > 3600000L) {
            this.clearCache();
        }
        if (null == this.sortedResults) {
            this.sortedResults = new TreeMap<>(Collections.reverseOrder());
        }
        this.sortedResults.clear();
        final int length = this.scanResults.size();
        for (int i = 0; i < length; ++i) {
            final ScanResult currentScanResult = this.scanResults.get(i);
            final boolean validBssid = SystemUtil.isValidBssid(currentScanResult != null ? currentScanResult.BSSID : "");
            if (validBssid) {
                // The weak-signal filter applies only when there are more than 20 results.
                if (length > 20) {
                    if (!isSignalUsable(currentScanResult.level)) {
                        continue;
                    }
                }
                if (!TextUtils.isEmpty(currentScanResult.SSID)) {
                    // Mutates the ScanResult in place: the SSID becomes the entry's position in
                    // the unsorted list, so the third result becomes "2", while "<unknown ssid>"
                    // is kept as it is.
                    if (!"<unknown ssid>".equals(currentScanResult.SSID)) {
                        // 用序号替换ssid
                        currentScanResult.SSID = String.valueOf(i);
                    }
                } else {
                    // 空的ssid标记为unkwn
                    currentScanResult.SSID = "unkwn";
                }
                // Sort key is length * level + index, descending, strongest first; the index term
                // keeps equal levels from colliding.
                this.sortedResults.put(length * currentScanResult.level + i, currentScanResult);
            }
        }
        // 清空此轮搜索到的结果
        this.scanResults.clear();
        // 添加新的有效搜索结果
        final Iterator<ScanResult> iterator = this.sortedResults.values().iterator();
        // Example: with 3 results, level -50 at index 0 and -70 at index 1 give keys -150 and
        // -209, so index 0 comes out first.
        while (iterator.hasNext()) {
            this.scanResults.add(iterator.next());
        }
        // 清空排序用的临时集合
        this.sortedResults.clear();
    }

    /**
     * 结果时间有更新时，重新获取扫描结果并存储
     */
    public final void refreshResults() {
        // Nothing to do unless lastResultTime has moved since the last pull.
        if (prevResultTime == lastResultTime) {
            return;
        }
        List<ScanResult> list = null;
        try {
            list = this.fetchScanResults();
        } catch (Throwable t) {
            ErrorLogger.log(t, "WifiManager", "updateScanResult");
        }
        // Synced even when the fetch fails, so a failed pull is not retried until the result time
        // moves again.
        prevResultTime = lastResultTime;
        if (list != null) {
            this.scanResults.clear();
            this.scanResults.addAll(list);
        } else {
            this.scanResults.clear();
        }
    }

    /**
     * 执行一次Wifi扫描的操作【方法】
     */
    public final void triggerScan() {
        if (this.shouldScan()) {
            try {
                // lastScanTime advances only when startScan reports success, so a refused request
                // does not delay shouldScan's 4900 gate.
                if (this.tryStartScan()) {
                    WifiScanner.lastScanTime = SystemUtil.currentTime();
                }
            } catch (Throwable t) {
                ErrorLogger.log(t, "WifiManager", "wifiScan");
            }
        }
    }
}
