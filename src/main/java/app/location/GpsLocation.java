/*
 * Turns the platform GPS provider into AMapLocation results. startLocation registers a listener
 * and a GnssStatus callback, and each fix then runs through onLocationChanged2: mock screening,
 * coordinate offset, accuracy status, time correction and smoothing, then caching and posting to
 * the handler. Satellite counts from GnssStatus or the legacy GpsStatus feed mock detection and
 * the accuracy status. A static cache under cacheLock and the address-bearing lastGeoLocation
 * under lastLocationLock are shared across instances. clientOption starts null and most paths
 * dereference it, so setOption or updateOption must run before the other methods.
 */
package app.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.location.GnssStatus;
import android.location.GpsSatellite;
import android.location.GpsStatus;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.DPoint;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public final class GpsLocation {
    /**
     * Memoised result of hasGpsProvider; it is only meaningful once gpsProviderChecked is true,
     * and it is shared by every instance.
     */
    public static boolean gpsProviderPresent;
    public LocationManager locationManager;
    public Context context;
    public AMapLocationClientOption clientOption;
    public Handler handler;
    public long startTime = 0;
    /**
     * Last valid fix of any instance; cacheLocation writes it and retryCachedLocation reads it.
     * cachedLocationTime uses the LocationUtil.elapsedTime clock.
     */
    public static AMapLocation cachedLocation;
    public static long cachedLocationTime;
    /**
     * Elapsed time of the last valid fix, or a replayed cached one. It is zeroed when the provider
     * is disabled, out of service or stopped, which makes isGpsRecent false and pushes
     * applyLastGpsFallback past its 30 s cutoff.
     */
    public long lastFixTime = 0;
    public static Object cacheLock = new Object();
    /**
     * Counts valid fixes cached since the last stop. normalizeLocation reads it before
     * cacheLocation increments it, so smoothing begins with the fourth valid fix.
     */
    public int locationCount = 0;
    public LocationFilter smoother = null;
    public static boolean gpsProviderChecked;
    /**
     * Distances in metres. A new fix inherits the stored address only when it is closer than
     * maxGeoDistance, and message 5 is suppressed while the fix is within minGeoDistance of the
     * stored address fix.
     */
    public int maxGeoDistance = 240;
    public int minGeoDistance = 80;
    /**
     * Copy of the last valid GPS fix, guarded by lastGpsLock when replaced. gpsTimeDelta and
     * gpsDistance describe the step between the last two valid fixes and are used to estimate
     * speed in applyLastGpsFallback.
     */
    public AMapLocation lastGpsLocation = null;
    public long gpsTimeDelta = 0;
    public float gpsDistance = 0;
    public Object lastLocationLock = new Object();
    public Object lastGpsLock = new Object();
    public int satelliteUsedCount = 0;// 可用卫星数
    public GpsStatus gpsStatus = null;
    public GpsStatus.Listener gpsStatusListener = null;
    /**
     * Last location known to carry address data (non-empty adCode). It is static and volatile, and
     * writes and distance checks happen under lastLocationLock.
     */
    public static volatile AMapLocation lastGeoLocation;
    public AMapLocationClientOption.GeoLanguage geoLanguage = AMapLocationClientOption.GeoLanguage.DEFAULT;
    /**
     * Cleared when requesting updates throws SecurityException, which makes checkGpsAvailable
     * return 4.
     */
    public boolean started = true;
    /**
     * Elapsed time of the last interval-throttled dispatch. sendLocationMessage also reads it for
     * its own throttle.
     */
    public long lastReportTime = 0;
    /**
     * Consecutive mocked fixes seen while mocking is disallowed; it is reset by any non-mocked
     * fix.
     */
    public int mockCount = 0;
    public LocationListener locationListener = null;
    /**
     * State kept by applyLastGpsFallback across calls. pendingCheckTag is the tag recorded while a
     * good GPS fix was being reused, goodAccuracyCount counts good-accuracy inputs, and stableFix
     * marks two such inputs. A new valid GPS fix resets all three.
     */
    public String pendingCheckTag = null;
    public boolean stableFix = false;
    public int goodAccuracyCount = 0;

    public GpsLocation(Context context, Handler handler) {
        this.context = context;

        this.handler = handler;
        try {
            // If the lookup throws, locationManager stays null, and startLocation, stopLocation
            // and checkGpsAvailable then return early.
            locationManager = (LocationManager) context.getSystemService("location");
        } catch (Throwable throwable) {
            ErrorLogger3.logException(throwable, "GpsLocation", "<init>");
        }
        smoother = new LocationFilter();
    }

    /**
     * Returns a fix from the navigation component, reached by reflection, or null. It needs a
     * valid last GPS fix, an active navigation session, a navigation timestamp within 5500 ms of
     * wall time and a position within 300 m of the last GPS fix. Any exception also yields null.
     */
    public final AMapLocation getNaviLocation() {
        // 如果距离相差较大则要认为导航中所给出的坐标并不准确
        final float distance_threshold = 300;
        // 导航位置时间和系统时间相差不超过5500ms才使用
        final long time_threshold = 5500;
        double lat = 0;
        double lng = 0;
        float accuracy = 0f;
        double altitude = 0d;
        float speed = 0f;
        long time = 0;
        float bearing = 0f;
        AMapLocation loc = null;

        try {
            if (!LocationUtil.isValid(lastGpsLocation)) {
                return loc;
            }
            // Navigation fixes are only considered when this static check returns true.
            if (!com.amap.api.col._2sl.o00O0000_2.OooOoo0()) {
                return loc;
            }
            if (isNaviStarted()) {
                // The reflective call yields a JSON string. A null or malformed result throws, the
                // outer catch swallows it, and the method returns null.
                String nativeLoc = (String) ReflectInvoker.invokeStatic(CodecUtils.decode("KY29tLmFtYXAuYXBpLm5hdmkuQU1hcE5hdmk="),
                        CodecUtils.decode("UZ2V0TmF2aUxvY2F0aW9u"), null, null);
                JSONObject jo = new JSONObject(nativeLoc);
                time = jo.optLong("time");
                // Logs the usage event once until stopLocation clears the flag.
                if (!isLogsg) {
                    isLogsg = true;
                    LocationStats.logEvent("useNaviLoc", "use NaviLoc");
                }

                // Wall-clock age check. A navigation timestamp 6000 ms old fails it, so loc stays
                // null.
                if ((LocationUtil.currentTime() - time) <= time_threshold) {
                    lat = jo.optDouble("lat", 0);
                    lng = jo.optDouble("lng", 0);
                    accuracy = 0f;
                    try {
                        // Each numeric field is parsed on its own, so one malformed value falls
                        // back to 0 without discarding the fix.
                        accuracy = Float.parseFloat(jo.optString("accuracy", "0"));
                    } catch (NumberFormatException e) {
                    }
                    altitude = jo.optDouble("altitude", 0);
                    bearing = 0f;
                    try {
                        bearing = Float.parseFloat(jo.optString("bearing", "0"));
                    } catch (NumberFormatException e) {
                    }
                    speed = 0f;
                    try {
                        // Multiplying by 10/36 turns km/h into m/s, so 36 becomes 10.
                        speed = (Float.parseFloat(jo.optString("speed", "0")) * 10) / 36;
                    } catch (NumberFormatException e) {
                    }

                    loc = new AMapLocation("lbs");
                    loc.setLocationType(9);
                    loc.setLatitude(lat);
                    loc.setLongitude(lng);
                    loc.setAccuracy(accuracy);
                    loc.setAltitude(altitude);
                    loc.setBearing(bearing);
                    loc.setSpeed(speed);
                    loc.setTime(time);
                    loc.setCoordType("GCJ02");

                    if (LocationUtil.distance(loc, lastGpsLocation) > distance_threshold) {
                        loc = null;
                    } else {
                        // The accepted navigation values are written into the existing
                        // lastGpsLocation object, so later fallback clones continue from the
                        // navigation position.
                        synchronized (lastGpsLock) {
                            lastGpsLocation.setLongitude(lng);
                            lastGpsLocation.setLatitude(lat);
                            lastGpsLocation.setAccuracy(accuracy);
                            lastGpsLocation.setBearing(bearing);
                            lastGpsLocation.setSpeed(speed);
                            lastGpsLocation.setTime(time);
                            lastGpsLocation.setCoordType("GCJ02");
                        }
                    }
                }
            }
        } catch (Throwable e) {
        }

        return loc;
    }

    public boolean isLogsg = false;

    /**
     * Any reflection failure, including a missing class or a null result, reports false.
     */
    public static boolean isNaviStarted() {
        try {
            return ((Boolean) ReflectInvoker
                    .invokeStatic(CodecUtils.decode("KY29tLmFtYXAuYXBpLm5hdmkuQU1hcE5hdmk="),
                            CodecUtils.decode("UaXNOYXZpU3RhcnRlZA=="),
                            null, null)).booleanValue();
        } catch (Throwable e) {
        }

        return false;
    }

    /**
     * 恢复上次的逆地理位置信息
     *
     * @param savedInstanceState
     */
    public final void restoreLastGeoLocation(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            try {
                savedInstanceState.setClassLoader(AMapLocation.class.getClassLoader());
                // Bundle.getInt returns 0 for a missing key, which would turn off address merging
                // (maxGeoDistance 0) and the minimum-move filter.
                maxGeoDistance = savedInstanceState.getInt("I_MAX_GEO_DIS");
                minGeoDistance = savedInstanceState.getInt("I_MIN_GEO_DIS");
                AMapLocation location = savedInstanceState.getParcelable("loc");
                // Only a location with address data replaces lastGeoLocation. A missing parcel
                // throws here and is logged by the catch.
                if (!TextUtils.isEmpty(location.getAdCode())) {
                    // 地址信息有效
                    synchronized (lastLocationLock) {
                        lastGeoLocation = location;
                    }
                }
            } catch (Throwable e) {
                ErrorLogger3.logException(e, "GpsLocation", "setLastGeoLocation");
            }
        }
    }

    /**
     * Called with lastLocationLock held. When addresses are requested and the new fix lies closer
     * than maxGeoDistance to the address fix, the address is merged into the new fix. For example,
     * 150 m is below 240, so it merges.
     */
    public final void checkGeoDistance(AMapLocation pAmaplocation, AMapLocation last) {
        if (last != null) {
            // 需要地址信息
            if (clientOption.isNeedAddress()) {
                float dis = LocationUtil.distance(pAmaplocation, last);
                if (dis < maxGeoDistance) {
                    // 本次坐标点在可以接受的范围内
                    ErrorLogger3.mergeAddress(pAmaplocation, last);
                }
            }
        }
    }

    /**
     * 更新设置
     *
     * @param locationOption
     */
    public final void setOption(AMapLocationClientOption locationOption) {
        clientOption = locationOption;
        if (clientOption == null) {
            clientOption = new AMapLocationClientOption();
        }
        // Restores the persisted time of the last XTRA injection before startLocation checks the
        // three-day spacing.
        try {
            // 获取上次的时间
            lastXtraInjectTime = PrefsHelper.getLong(context, "pref", "lagt", lastXtraInjectTime);
        } catch (Throwable e) {
        }

        // 请求GPS更新
        startLocation();
    }

    /**
     * GPS 提供者被禁用时重置状态
     */
    public final void onProviderDisabled(String provider) {
        try {
            if (!LocationManager.GPS_PROVIDER.equalsIgnoreCase(provider)) {
                return;
            }

            // Zeroing these makes the next fallback call see a stale fix and marks the accuracy
            // status unknown.
            lastFixTime = 0;
            satelliteUsedCount = 0;
        } catch (Throwable t) {
        }
    }

    public GnssStatus.Callback gnssCallback;


    /**
     * Forwards platform callbacks to its owner. Once detach clears owner, callbacks that arrive
     * after stopLocation are ignored.
     */
    public static final class GpsLocationListener implements LocationListener {
        public GpsLocation owner;

        public GpsLocationListener(GpsLocation owner) {
            this.owner = owner;
        }

        public final void detach() {
            owner = null;
        }

        @Override
        public void onLocationChanged(Location location) {
            try {
                new StringBuilder("tid=").append(Thread.currentThread().getId());
                AppContext.init();
                if (owner != null) {
                    owner.onLocationChanged2(location);
                }
            } catch (Throwable throwable) {
            }
        }

        @Override
        public void onProviderDisabled(String provider) {
            try {
                if (owner != null) {
                    owner.onProviderDisabled(provider);
                }
            } catch (Throwable throwable) {
            }
        }

        @Override
        public void onProviderEnabled(String provider) {

        }

        @Override
        public void onStatusChanged(String s, int i, Bundle bundle) {
            try {
                if (owner != null) {
                    // A status of 0, out of service in the platform's provider constants, clears
                    // fix time and satellite count.
                    owner.onLocationStatusChanged(i);
                }
            } catch (Throwable throwable) {

            }

        }
    }

    /**
     * 处理新的GPS位置
     */
    public final void onLocationChanged2(Location location) {
        if (handler != null) {
            // Cancels the pending no-satellite timeout as soon as any callback arrives, even one
            // with a null location.
            handler.removeMessages(8);
        }

        if (location == null) {
            return;
        }

        try {

            AMapLocation amapLocation = new AMapLocation(location);
            if (!LocationUtil.isValid(amapLocation)) {
                return;
            }
            amapLocation.setProvider(LocationManager.GPS_PROVIDER);
            amapLocation.setLocationType(AMapLocation.LOCATION_TYPE_GPS);
            // Reports first-fix latency once per instance. The flag is not reset by stopLocation.
            if (!firstLocationReported && LocationUtil.isValid(amapLocation)) {
                LocationStats.reportFirstFix(context, LocationUtil.elapsedTime() - startTime,
                        ErrorLogger3.isInOffsetArea(amapLocation.getLatitude(), amapLocation.getLongitude()));
                firstLocationReported = true;
            }
            boolean isMock = LocationUtil.isMockLocation(amapLocation, satelliteUsedCount);
            if (isMock) {
                amapLocation.setMock(true);
                amapLocation.setTrustedLevel(4);
                if (!clientOption.isMockEnable()) {
                    // 不允许上报模拟位置数据,则将模拟位置错误暴露给用户
                    if (mockCount > 3) {
                        // 为防止偶发的模拟位置误报，这里连续4次模拟位置才向外提供
                        LocationStats.reportEvent(null, 2152);
                        amapLocation.setErrorCode(15);
                        amapLocation.setLocationDetail("GpsLocation has been mocked!#1501");
                        amapLocation.setLatitude(0.0);
                        amapLocation.setLongitude(0.0);
                        amapLocation.setAltitude(0.0);
                        amapLocation.setSpeed(0.0f);
                        amapLocation.setAccuracy(0.0f);
                        amapLocation.setBearing(0.0f);
                        amapLocation.setExtras(null);
                        dispatchLocation(amapLocation);
                        return;
                    } else {
                        mockCount++;
                        // 剔除这一次的数据
                        return;
                    }
                }
            } else {
                mockCount = 0;
            }

            // Order matters here. Offset conversion comes first, so smoothing and caching see
            // final coordinates. cacheLocation follows normalization, so the cache and lastFixTime
            // reflect the smoothed fix.
            amapLocation.setSatellites((int) satelliteUsedCount);
            applyCoordOffset(amapLocation);
            applyGpsAccuracy(amapLocation);
            correctLocationTime(amapLocation);
            amapLocation = normalizeLocation(amapLocation);

            cacheLocation(amapLocation);

            // Posted before dispatchLocation updates lastReportTime, so its interval check
            // measures against the previous report.
            sendLocationMessage(amapLocation);

            synchronized (lastLocationLock) {
                checkGeoDistance(amapLocation, lastGeoLocation);
            }

            try {
                // 取得GPS位置既认为GPS在工作
                if (LocationUtil.isValid(amapLocation)) {
                    if (lastGpsLocation != null) {
                        // Records the step between consecutive valid fixes for the speed estimate
                        // in applyLastGpsFallback.
                        gpsTimeDelta = location.getTime() - lastGpsLocation.getTime();
                        gpsDistance = LocationUtil.distance(lastGpsLocation, amapLocation);
                    }
                    // 记录上一次的GPS有效点
                    synchronized (lastGpsLock) {
                        // A clone is stored, so later changes to the dispatched object do not
                        // alter the fallback source.
                        lastGpsLocation = amapLocation.clone();
                    }
                    // 位置变了，重置
                    pendingCheckTag = null;
                    stableFix = false;
                    goodAccuracyCount = 0;
                }
            } catch (Throwable e) {
                ErrorLogger3.logException(e, "GpsLocation", "onLocationChangedLast");
            }

            dispatchLocation(amapLocation);
        } catch (Throwable throwable) {
            ErrorLogger3.logException(throwable, "GpsLocation", "onLocationChanged");
        }
    }

    public final void onLocationStatusChanged(int status) {
        // Status 0 clears the fix time and satellite count, just as disabling the provider does.
        if (status == 0) {
            try {
                lastFixTime = 0;
                satelliteUsedCount = 0;
            } catch (Throwable t) {
            }
        }
    }

    /**
     * Decides whether to return the caller's location or a clone of the last GPS fix. It returns
     * the input when there is no usable, allowed GPS fix, and a navigation fix (trust 2) when one
     * is available. Otherwise it picks a reuse window from the input's accuracy and the speed.
     * Beyond 30 s since the last fix it returns the input. Within the window it returns the GPS
     * clone (trust 2). After the window it returns the clone (trust 3) only for a stable fix on
     * the same route, and otherwise clears GPS state.
     */
    public final AMapLocation applyLastGpsFallback(AMapLocation amapLocation, String tag) {
        if (lastGpsLocation == null) {
            return amapLocation;
        }
        // 如果不允许模拟位置，且上一次是模拟位置，则返回本次位置
        if (!clientOption.isMockEnable() && lastGpsLocation.isMock()) {
            return amapLocation;
        }
        if (!LocationUtil.isValid(lastGpsLocation)) {
            // 位置信息错误
            return amapLocation;
        }

        AMapLocation navi = getNaviLocation();
        if (navi != null) {
            if (LocationUtil.isValid(navi)) {
                navi.setTrustedLevel(2);
                return navi;
            }
        }

        long time_threshold = 30000;
        // 速度阈值
        final int speed_threshold = 5;
        float speed = lastGpsLocation.getSpeed();
        // With no reported speed, it estimates speed from the last step when gpsTimeDelta is
        // between 1 and 7 and the distance is positive.
        if (speed == 0) {
            if (gpsTimeDelta > 0 && gpsTimeDelta < 8) {
                if (gpsDistance > 0) {
                    speed = gpsDistance / gpsTimeDelta;
                }
            }
        }
        // Window table: accuracy under 200 gives 15 s at speed ≤5, else 10 s. Poorer accuracy
        // gives 30 s or 20 s, and an invalid or null input gives 30 s. Example: accuracy 50 and
        // speed 3 give 15000, so a GPS fix 12 s old is reused.
        if (amapLocation != null) {
            if (LocationUtil.isValid(amapLocation)) {
                if (amapLocation.getAccuracy() < 200) {
                    goodAccuracyCount++;
                    if (pendingCheckTag == null) {
                        // Two good-accuracy inputs with no pending tag mark the fix as stable.
                        if (goodAccuracyCount >= 2) {
                            stableFix = true;
                        }
                    }
                    if (speed <= speed_threshold) {
                        time_threshold = 15000;
                    } else {
                        time_threshold = 10000;
                    }
                } else {
                    // Poor accuracy after a tag was recorded cancels stability.
                    if (!TextUtils.isEmpty(pendingCheckTag)) {
                        stableFix = false;
                        goodAccuracyCount = 0;
                    }
                    if (speed <= speed_threshold) {
                        time_threshold = 30000;
                    } else {
                        time_threshold = 20000;
                    }

                }
            } else {
                time_threshold = 30000;
            }
        } else {
            time_threshold = 30000;
        }
        long timeDiff = LocationUtil.elapsedTime() - lastFixTime;
        // 超过30秒没拿到GPS点后就没有必要接着使用了
        if (timeDiff > 30000) {
            return amapLocation;
        } else if (timeDiff < time_threshold) {
            // Records the first in-window tag after two good inputs, so later out-of-window calls
            // can compare routes.
            if (pendingCheckTag == null) {
                if (goodAccuracyCount >= 2) {
                    pendingCheckTag = tag;
                }
            }

            AMapLocation result = lastGpsLocation.clone();
            result.setTrustedLevel(2);
            return result;
        } else {
            if (stableFix) {
                if (isSameRoute(tag)) {
                    AMapLocation result = lastGpsLocation.clone();
                    result.setTrustedLevel(3);
                    return result;
                }
            }
            // Drops the GPS fix, so later calls return the input until a new valid GPS fix
            // arrives.
            pendingCheckTag = null;
            goodAccuracyCount = 0;
            synchronized (lastGpsLock) {
                lastGpsLocation = null;
            }
            gpsTimeDelta = 0;
            gpsDistance = 0;
        }
        return amapLocation;
    }

    /**
     * Both tag lists need at least 8 entries before matchTags is consulted. Shorter lists or any
     * exception give false.
     */
    public final boolean isSameRoute(String tag) {
        try {
            ArrayList<String> idsLast = LocationUtil.splitTag(tag);
            ArrayList<String> idsfrist = LocationUtil.splitTag(pendingCheckTag);
            if (idsLast.size() >= 8 && idsfrist.size() >= 8) {
                return LocationUtil.matchTags(pendingCheckTag, tag);
            }
        } catch (Throwable t) {
        }
        return false;
    }

    /**
     * Static forwarders used by the GnssStatus callback and GpsStatusListener to reach instance
     * state.
     */
    public static void notifyProviderDisabled(GpsLocation gpsLocation, String provider) {
        gpsLocation.onProviderDisabled(provider);
    }

    /**
     * Stores the status and returns it unchanged.
     */
    public static GpsStatus setGpsStatus(GpsLocation gpsLocation, GpsStatus pStatus) {
        gpsLocation.gpsStatus = pStatus;
        return pStatus;
    }

    public static GpsStatus getGpsStatus(GpsLocation gpsLocation) {
        return gpsLocation.gpsStatus;
    }

    public static void notifySatelliteCount(GpsLocation gpsLocation) {
        gpsLocation.updateSatelliteCount();
    }

    public static void notifyStatusChanged(GpsLocation gpsLocation, int status) {
        gpsLocation.onLocationStatusChanged(status);
    }

    public static void notifyLocationChanged(GpsLocation gpsLocation, Location param) {
        gpsLocation.onLocationChanged2(param);
    }

    public static void onGnssFirstFix() {
        logGnssEvent();
    }

    public static void onGnssStarted() {
        logGnssStartEvent();
    }

    public static void notifyGpsStopped(GpsLocation gpsLocation) {
        gpsLocation.onGpsStopped();
    }

    public static void notifySatelliteStatus(GpsLocation gpsLocation, GnssStatus param) {
        gpsLocation.onSatelliteStatus(param);
    }

    public static void logGnssStartEvent() {
        AppContext.init();
    }

    public static void logGnssEvent() {
        AppContext.init();
    }

    /**
     * Wall-clock time of the last XTRA injection, persisted under "lagt" in the "pref"
     * preferences.
     */
    public static long lastXtraInjectTime = 0;

    /**
     * 请求GPS位置更新
     */
    public final void startLocation() {
        // 获取GPS信息
        if (locationManager == null) {
            return;
        }
        try {
            // Replays a cached fix no older than 5 s before new updates are requested.
            retryCachedLocation();
            started = true;
            Looper _looper = Looper.myLooper();
            // Callbacks run on the caller's looper, or on the main looper when the calling thread
            // has none.
            if (_looper == null) {
                // 获取上下文的Looper
                _looper = context.getMainLooper();
            }
            // Baseline for the first-fix latency reported in onLocationChanged2.
            startTime = LocationUtil.elapsedTime();
            boolean hasProvider = hasGpsProvider(locationManager);
            if (hasProvider) {
                try {
                    // 3*24*60*60*1000 = 259,200,000 ms, so injection is requested at most once
                    // every three days, and the time is persisted across restarts.
                    if (LocationUtil.currentTime() - lastXtraInjectTime >= 3 * 24 * 60 * 60 * 1000) {
                        if (LocationUtil.hasPermission(context,
                                "WYW5kcm9pZC5wZXJtaXNzaW9uLkFDQ0VTU19MT0NBVElPTl9FWFRSQV9DT01NQU5EUw==")) {
                            locationManager.sendExtraCommand("gps", "force_xtra_injection", null);
                            lastXtraInjectTime = LocationUtil.currentTime();
                            SharedPreferences.Editor sP = PrefsHelper.edit(context, "pref");
                            PrefsHelper.putLong(sP, "lagt", lastXtraInjectTime);
                            PrefsHelper.save(sP);
                            AppContext.init();
                        } else {
                            ErrorLogger3.logException(new Exception("n_alec"), "OPENSDK_GL", "rlu_n_alec");
                        }
                    }
                } catch (Throwable e) {
                    new StringBuilder("GpsLocation | sendExtraCommand error: ").append(e.getMessage());
                    AppContext.init();
                }

                if (locationListener == null) {
                    locationListener = new GpsLocationListener(this);
                }
                // Distance-filter device mode uses the option's interval and distance. Otherwise
                // updates come every 900 ms with no distance filter, and dispatchLocation
                // throttles them to the interval.
                if (clientOption.getLocationMode().equals(AMapLocationClientOption.AMapLocationMode.Device_Sensors) &&
                        clientOption.getDeviceModeDistanceFilter() > 0) {
                    // 按照距离定位
                    locationManager.requestLocationUpdates(
                            LocationManager.GPS_PROVIDER, clientOption.getInterval(),
                            clientOption.getDeviceModeDistanceFilter(), locationListener, _looper);
                } else {
                    locationManager.requestLocationUpdates(
                            LocationManager.GPS_PROVIDER, 900, 0, locationListener, _looper);
                }

                gnssCallback = new GnssStatus.Callback() {
                    @Override
                    public void onStarted() {
                        GpsLocation.onGnssStarted();
                    }

                    @Override
                    public void onStopped() {
                        GpsLocation.notifyGpsStopped(GpsLocation.this);
                    }

                    @Override
                    public void onFirstFix(int ttffMillis) {
                        GpsLocation.onGnssFirstFix();
                    }

                    @Override
                    public void onSatelliteStatusChanged(GnssStatus status) {
                        GpsLocation.notifySatelliteStatus(GpsLocation.this, status);
                    }


                };
                locationManager.registerGnssStatusCallback(gnssCallback);
                // 如果超时仍没有定位结果，则提示卫星不足
                sendErrorMessage(MSG_GPS_TIMEOUT, 14, "no enough satellites#1401", clientOption.getHttpTimeOut());

            } else {
                // 设备上没有GPS定位设备，直接报告GPS失败
                AppContext.init();
                // With no GPS provider the error is posted with no delay.
                sendErrorMessage(MSG_GPS_TIMEOUT, 14, "no gps provider#1402", 0);
            }
        } catch (SecurityException e) {
            AppContext.init();
            // A missing permission marks the instance as not started and reports error 12 right
            // away as message 2.
            started = false;
            LocationStats.reportEvent(null, 2121);
            // 无定位权限
            sendErrorMessage(2, 12, e.getMessage() + "#1201", 0);
        } catch (Throwable e) {
            new StringBuilder("GpsLocation | requestLocationUpdates error: ").append(e.getMessage());
            AppContext.init();
            ErrorLogger3.logException(e, "GpsLocation", "requestLocationUpdates part2");
        }

    }


    /**
     * GPS 不可用
     */
    public final void onGpsStopped() {
        AppContext.init();
        // 重置GPS状态
        satelliteUsedCount = 0;//移除卫星信息
    }

    /**
     * 更新可用卫星数
     */
    public final void updateSatelliteCount() {
        // Counts satellites used in the fix from the legacy GpsStatus, capped at getMaxSatellites.
        // An exception midway keeps the partial count, and a null status gives 0.
        int count = 0;
        try {
            if (gpsStatus != null) {
                Iterable<GpsSatellite> satellites = gpsStatus.getSatellites();
                if (satellites != null) {
                    Iterator<GpsSatellite> iterator = satellites.iterator();
                    int maxSatellites = gpsStatus.getMaxSatellites();

                    while (iterator.hasNext() && count < maxSatellites) {
                        GpsSatellite satellite = iterator.next();
                        if (satellite.usedInFix()) {
                            count++;
                        }
                    }
                }
            }

        } catch (Throwable throwable) {
            ErrorLogger3.logException(throwable, "GpsLocation", "GPS_EVENT_SATELLITE_STATUS");

        }
        satelliteUsedCount = count;
    }

    // 卫星状态： AMapLocation.GPS_ACCURACY_BAD  AMapLocation.GPS_ACCURACY_GOOD
    public final void applyGpsAccuracy(AMapLocation location) {
        try {
            // Four or more used satellites mean good, none means unknown, and one to three mean
            // bad.
            if (satelliteUsedCount >= 4) {
                location.setGpsAccuracyStatus(AMapLocation.GPS_ACCURACY_GOOD);
            } else if (satelliteUsedCount == 0) {
                location.setGpsAccuracyStatus(AMapLocation.GPS_ACCURACY_UNKNOWN);
            } else {
                location.setGpsAccuracyStatus(AMapLocation.GPS_ACCURACY_BAD);
            }
        } catch (Throwable e) {
        }
    }

    public boolean firstLocationReported = false;

    /**
     * 获取卫星个数
     */
    public final int getSatelliteCount() {
        return satelliteUsedCount;
    }

    /**
     * 发送定位结果给handler
     *
     * @param amapLocation
     */
    public final void sendLocationToHandler(final AMapLocation amapLocation) {
        if (handler != null) {
            // Message 2 carries the location itself as obj.
            Message msg = Message.obtain();
            msg.obj = amapLocation;
            msg.what = 2;
            handler.sendMessage(msg);

        }
    }

    /**
     * 发送位置消息给handler
     *
     * @param amapLocation
     */
    public final void sendLocationMessage(final AMapLocation amapLocation) {
        // Posts message 5 with lat, lon, radius and time for valid fixes. With an interval up to
        // 8000 ms it posts every time; otherwise only when more than interval-8000 ms have passed
        // since the last report. For example, an interval of 30000 needs over 22000 ms.
        if (!LocationUtil.isValid(amapLocation)) {
            return;
        }
        long time = LocationUtil.elapsedTime();

        if (handler != null) {

            if (clientOption.getInterval() <= 8000 || time - lastReportTime > clientOption
                    .getInterval() - 8000) {
                Bundle bundle = new Bundle();
                bundle.putDouble("lat", amapLocation.getLatitude());
                bundle.putDouble("lon", amapLocation.getLongitude());
                bundle.putFloat("radius", amapLocation.getAccuracy());
                bundle.putLong("time", amapLocation.getTime());
                Message message;


                message = Message.obtain();
                message.setData(bundle);
                message.what = 5;
                // 没有地址信息，或者移动距离超过最小值时才发送
                synchronized (lastLocationLock) {
                    if (lastGeoLocation == null) {
                        handler.sendMessage(message);
                    } else {
                        if (LocationUtil.distance(amapLocation, lastGeoLocation) > minGeoDistance) {
                            handler.sendMessage(message);
                        }
                    }
                }

            }
        }

    }


    /**
     * 发送错误信息
     */
    public final void sendErrorMessage(int msgType, int errorCode, String errorMsg, long delay) {
        try {
            // Errors are posted only in Device_Sensors mode. A delay of 0 posts at once, and any
            // failure is swallowed.
            if (handler != null &&
                    clientOption.getLocationMode() == AMapLocationClientOption.AMapLocationMode.Device_Sensors) {
                Message msg = Message.obtain();
                AMapLocation location = new AMapLocation("");
                location.setProvider(LocationManager.GPS_PROVIDER);
                location.setErrorCode(errorCode);
                location.setLocationDetail(errorMsg);
                location.setLocationType(AMapLocation.LOCATION_TYPE_GPS);
                msg.obj = location;
                msg.what = msgType;
                handler.sendMessageDelayed(msg, delay);
            }
        } catch (Throwable e) {
        }
    }

    /**
     * GPS 匹配偏移
     *
     * @param amapLocation
     */
    public final void applyCoordOffset(AMapLocation amapLocation) {
        try {
            // Converts to GCJ02 only inside the offset area with offsetting enabled. Outside it,
            // or on any exception, the fix is labelled WGS84 with offset false.
            if (ErrorLogger3.isInOffsetArea(amapLocation.getLatitude(), amapLocation.getLongitude())
                    && clientOption.isOffset()) {
                DPoint loc = CoordinateOffset.offsetIfInChinaWithContext(context,
                        new DPoint(amapLocation.getLatitude(), amapLocation.getLongitude()));
                amapLocation.setLatitude(loc.getLatitude());
                amapLocation.setLongitude(loc.getLongitude());
                amapLocation.setOffset(clientOption.isOffset());
                amapLocation.setCoordType("GCJ02");
            } else {
                amapLocation.setOffset(false);
                amapLocation.setCoordType("WGS84");
            }
        } catch (Throwable e) {
            amapLocation.setOffset(false);
            amapLocation.setCoordType("WGS84");
        }
    }

    /**
     * 判断设备是否有GPS提供者，只检查一次
     */
    public static boolean hasGpsProvider(LocationManager locationManager) {
        // Memoised across all instances. An exception before gpsProviderChecked is set leaves it
        // unset, so a later call retries, and this call returns the previous value (false at
        // first).
        try {
            if (gpsProviderChecked) {
                return gpsProviderPresent;
            }
            List<String> providers = locationManager.getAllProviders();
            if (providers != null && providers.size() > 0) {
                gpsProviderPresent = providers.contains(LocationManager.GPS_PROVIDER);
            } else {
                gpsProviderPresent = false;
            }
            gpsProviderChecked = true;
            return gpsProviderPresent;
        } catch (Throwable throwable) {
            new StringBuilder("GpsLocation | hasProvider error: ").append(throwable.getMessage());
            AppContext.init();
        }
        return gpsProviderPresent;
    }

    /**
     * 获取当前的环境属性如是否可用
     */
    @SuppressLint("NewApi")
    public final int checkGpsAvailable() {
        // Result codes: 0 means usable, 1 no manager or GPS provider, 2 location off, 3
        // battery-saving (network-only) mode, and 4 updates not started.
        if (locationManager == null) {
            return 1;
        }
        boolean hasProvider = hasGpsProvider(locationManager);
        if (!hasProvider) {
            // 设备没有gps provider
            return 1;
        }
        int locationMode = Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE,
                Settings.Secure.LOCATION_MODE_OFF);
        if (locationMode == Settings.Secure.LOCATION_MODE_OFF) {
            return 2;
        }
        // 手机定位模式只允许网络时
        if (locationMode == Settings.Secure.LOCATION_MODE_BATTERY_SAVING) {
            return 3;
        }
        if (!started) {
            return 4;
        }
        return 0;
    }

    /**
     * 更新用于定位的卫星数
     */
    public final void onSatelliteStatus(GnssStatus status) {
        // Counts satellites flagged usedInFix. An exception on one index stops the loop and keeps
        // the count so far, while a null status or an outer exception gives 0.
        try {
            if (status != null) {
                int satellites = 0;
                int num = status.getSatelliteCount();
                for (int i = 0; i < num; i++) {
                    try {
                        if (status.usedInFix(i)) {
                            satellites++;
                        }
                    } catch (Throwable throwable) {
                        ErrorLogger3.logException(throwable, "GpsLocation_Gnss", "GPS_EVENT_SATELLITE_STATUS");
                        break;
                    }
                }
                this.satelliteUsedCount = satellites;
            } else {
                this.satelliteUsedCount = 0;
            }

        } catch (Throwable throwable) {
            this.satelliteUsedCount = 0;
            ErrorLogger3.logException(throwable, "GpsLocation_Gnss", "GPS_EVENT_SATELLITE_STATUS");
        }
    }

    /**
     * 校正定位时间
     */
    public static void correctLocationTime(AMapLocation pAmaplocation) {
        if (!LocationUtil.isValid(pAmaplocation)) {
            return;
        }
        // Correction runs only when this static check passes. The fix time is replaced and the
        // change reported only when correctStaleTime returns a different value.
        if (com.amap.api.col._2sl.o00O0000_2.Oooo0O0()) {
            long locationTime = pAmaplocation.getTime();
            long systemTime = System.currentTimeMillis();
            long correctedTime = TimeUtil.correctStaleTime(locationTime, systemTime, com.amap.api.col._2sl.o00O0000_2.Oooo0OO());
            if (correctedTime != locationTime) {
                pAmaplocation.setTime(correctedTime);
                LocationStats.reportTimeCorrection(locationTime, systemTime);
            }
        }
    }

    /**
     * 标准化输出GPS定位
     *
     * @param amapLocation
     * @return
     */
    public final AMapLocation normalizeLocation(AMapLocation amapLocation) {
        AMapLocation result = amapLocation;
        if (!LocationUtil.isValid(amapLocation)) {
            return result;
        }

        // Fixes one to three pass through raw. From the fourth, negative or Float.MAX_VALUE
        // accuracy and speed are clamped to 0 before the smoother filters the fix.
        if (locationCount >= 3) {
            if (result.getAccuracy() < 0.0f || result.getAccuracy() == Float.MAX_VALUE) {
                result.setAccuracy(0.0f);
            }
            if (result.getSpeed() < 0.0f || result.getSpeed() == Float.MAX_VALUE) {
                result.setSpeed(0.0f);
            }
            result = smoother.filter(result);
        }

        return result;
    }

    public final void dispatchLocation(AMapLocation pAmaplocation) {
        // Mock errors (code 15) reach the handler only in Device_Sensors mode.
        if (pAmaplocation.getErrorCode() == 15 &&
                !AMapLocationClientOption.AMapLocationMode.Device_Sensors.equals(clientOption.getLocationMode())) {
            // 如果定位模式不是设备模式，则不回调模拟错误码给用户
            return;
        }
        //处理按距离定位时的回调逻辑，不判断定位间隔
        if (clientOption.getLocationMode().equals(AMapLocationClientOption.AMapLocationMode.Device_Sensors) &&
                clientOption.getDeviceModeDistanceFilter() > 0) {
            sendLocationToHandler(pAmaplocation);
        } else {
            // Interval throttle with 200 ms slack. With an interval of 2000 and fixes every 900
            // ms, a fix is sent at t, skipped at t+900 and sent at t+1800, since 1800 ≥ 1800.
            if (LocationUtil.elapsedTime() - lastReportTime >= (clientOption.getInterval() - 200)) {
                lastReportTime = LocationUtil.elapsedTime();
                sendLocationToHandler(pAmaplocation);
            }
        }
    }

    /**
     * 缓存GPS结果
     * 已有定位的情况下
     *
     * @param amapLocation
     */
    public final void cacheLocation(AMapLocation amapLocation) {
        if (!LocationUtil.isValid(amapLocation)) {
            return;
        }
        // Refreshes lastFixTime, the shared static cache and the fix count, but only for valid
        // fixes.
        lastFixTime = LocationUtil.elapsedTime();
        synchronized (cacheLock) {
            cachedLocationTime = LocationUtil.elapsedTime();
            cachedLocation = amapLocation.clone();
        }
        locationCount++;
    }

    /**
     * 最近5秒内有缓存的GPS结果时，直接回调该结果
     */
    public final void retryCachedLocation() {
        // cachedLocationTime starts at 0, so nothing is replayed until a fix has been cached
        // within the last 5000 ms. The replay also refreshes lastFixTime, so the replayed fix
        // counts as recent.
        if (LocationUtil.elapsedTime() - cachedLocationTime <= 5000
                && LocationUtil.isValid(cachedLocation)) {
            if (!clientOption.isMockEnable() && cachedLocation.isMock()) {
                return;
            }
            lastFixTime = LocationUtil.elapsedTime();
            dispatchLocation(cachedLocation);
        }
    }

    /**
     * @return 连续定位时，超过5分钟没有GPS点
     */
    public final boolean isLocationStale() {
        // Only continuous mode can go stale, after more than 300,000 ms without a fix. Single-shot
        // mode and a null option return false.
        if (clientOption != null && !clientOption.isOnceLocation()) {
            return LocationUtil.elapsedTime() - lastFixTime > 5 * 60 * 1000;
        }
        return false;
    }

    /**
     * GPS强弱判断，最近2.8秒内有GPS点认为GPS是可用的
     */
    public final boolean isGpsRecent() {
        long maxTimeDelta = 2800;
        // A fix within the last 2800 ms counts as recent.
        return (LocationUtil.elapsedTime() - lastFixTime) <= maxTimeDelta;
    }

    /**
     * Mock 次数归零
     */
    public final void resetMockCount() {
        mockCount = 0;
    }

    /**
     * 移除所有更新信息
     */
    public final void stopLocation() {
        if (locationManager == null) {
            return;
        }
        // Each unregistration has its own try, so one failure does not skip the rest. Detaching
        // the listener drops callbacks that arrive late.
        try {
            if (locationListener != null) {
                locationManager.removeUpdates(locationListener);
                ((GpsLocationListener) locationListener).detach();
                locationListener = null;
            }
        } catch (Throwable e) {
        }
        try {
            if (gpsStatusListener != null) {
                locationManager.removeGpsStatusListener(gpsStatusListener);
            }
        } catch (Throwable e) {
        }
        try {
            if (gnssCallback != null) {
                locationManager.unregisterGnssStatusCallback(gnssCallback);
            }
        } catch (Throwable e) {
        }
        try {
            if (handler != null) {
                handler.removeMessages(MSG_GPS_TIMEOUT);
            }
        } catch (Throwable e) {
        }

        // Resets per-session state. The static cache, firstLocationReported and lastGeoLocation
        // are kept.
        satelliteUsedCount = 0;
        startTime = 0;
        lastReportTime = 0;
        lastFixTime = 0;
        locationCount = 0;
        mockCount = 0;

        smoother.reset();
        lastGpsLocation = null;
        gpsTimeDelta = 0;
        gpsDistance = 0;
        pendingCheckTag = null;
        isLogsg = false;
    }

    /**
     * 更新定位参数。
     *
     * @param locationOption
     */
    public final void updateOption(AMapLocationClientOption locationOption) {

        // Unlike setOption, this does not restart updates. It cancels a pending timeout when
        // leaving Device_Sensors mode and drops the stored address when the geocoding language
        // changes.
        if (locationOption == null) {
            locationOption = new AMapLocationClientOption();
        }
        clientOption = locationOption;
        if (clientOption.getLocationMode() != AMapLocationClientOption.AMapLocationMode.Device_Sensors) {
            // 更新模式时，移除GPS数据超时通知
            if (handler != null) {
                handler.removeMessages(MSG_GPS_TIMEOUT);
            }
        }
        if (geoLanguage != clientOption.getGeoLanguage()) {
            //语言不同，已有地址信息无效，需要清除
            synchronized (lastLocationLock) {
                lastGeoLocation = null;
            }
        }
        geoLanguage = clientOption.getGeoLanguage();
    }

    /**
     * Handler code for the no-satellite timeout. onLocationChanged2 cancels it with the literal 8.
     */
    private static final int MSG_GPS_TIMEOUT = 8;
}
