/*
 * Turns the platform's "network" location provider into a stream of AMapLocation results posted to
 * a Handler. startUpdates registers a NetworkListener, whose callbacks go through the static
 * dispatch helpers into handleLocationChanged, resetOnProvider and clearNetworkTime. Each valid
 * fix has its coordinates converted, is smoothed by LocationFilter once three fixes have been
 * cached, and is cached both per instance and in static fields shared by every instance. Fixes are
 * posted as message 15, reverse-geocode requests as message 14, and delayed timeout errors as
 * message 17, which the next fix cancels. setOption must run before the other methods, because
 * they read clientOption without a null check.
 */
package app.location;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.DPoint;

import java.util.ArrayList;
import java.util.List;

public final class NetworkLocator {

    /**
     * Guards writes to lastCachedLocation, which filterLocation may clear and
     * handleLocationChanged replaces.
     */
    public Object cacheLock;
    /**
     * Fingerprint that filterLocation records once two accurate fixes have been counted;
     * isSimilarSource later compares new fingerprints against it.
     */
    public String lastFingerprint;
    /**
     * Number of accurate (under 200) incoming fixes filterLocation has seen since the last real
     * network fix; a new network fix resets it to zero.
     */
    public int stableCount;
    public boolean stable;
    public long startTime;
    /**
     * Time of the last valid cached fix. Zero means no fix is known, which makes filterLocation
     * skip the cache and shouldRelocate return true.
     */
    public long lastNetworkTime;
    public boolean reported;
    /**
     * Count of valid fixes cached since the last stop; applyFilter bypasses the filter until it
     * reaches 3.
     */
    public int locationCount;
    public LocationFilter locationFilter;
    /**
     * Thresholds for geocoding: a new fix requests a geocode only when it is farther than
     * minGeoDistance from lastGeoLocation, and takes that location's address only when it is
     * nearer than maxGeoDistance.
     */
    public int minGeoDistance;
    public int maxGeoDistance;
    public AMapLocation lastCachedLocation;
    /**
     * Time and distance between the last two cached fixes; filterLocation divides them to estimate
     * speed when the cached speed is zero.
     */
    public long locationDelta;
    public float speedDelta;
    public Object geoLock2;

    public Context context;
    public Handler handler;
    public LocationManager locationManager;
    public AMapLocationClientOption clientOption;
    public boolean requesting;
    /**
     * Time of the last delivered fix; deliverLocation sets it and uses it to throttle, and
     * sendGeoMessage reads it.
     */
    public long lastRequestTime;
    public int updateCount;
    public AMapLocationClientOption.GeoLanguage geoLanguage;
    public LocationListener listener;
    /**
     * Process-wide memo of the provider lookup, filled by hasNetworkProvider.
     */
    public static boolean hasProviderChecked;
    public static boolean networkProviderAvailable;
    /**
     * Wall-clock time of the last forced data injection, persisted under "lagt" in the "pref"
     * store.
     */
    public static long lastXtraInjectTime;
    /**
     * Last valid fix and when it was cached, shared by all instances under geoLock;
     * useCachedLocation replays it.
     */
    public static long lastLocationTime;
    public static AMapLocation lastLocation;
    /**
     * Last location that carried an address, written under the instance's geoLock2.
     */
    public static volatile AMapLocation lastGeoLocation;
    public static Object geoLock;


    /**
     * Only stores context and handler and builds the filter; no updates are requested until
     * setOption.
     */
    public NetworkLocator(Context context, Handler handler) {
        this.cacheLock = new Object();
        this.lastFingerprint = null;
        this.stableCount = 0;
        this.stable = false;
        this.startTime = 0L;
        this.lastNetworkTime = 0L;
        this.reported = false;
        this.locationCount = 0;
        this.locationFilter = null;
        this.maxGeoDistance = 240;
        this.minGeoDistance = 80;
        this.lastCachedLocation = null;
        this.locationDelta = 0L;
        this.speedDelta = 0.0F;
        this.geoLock2 = new Object();
        this.geoLanguage = AMapLocationClientOption.GeoLanguage.DEFAULT;
        this.requesting = true;
        this.lastRequestTime = 0L;
        this.updateCount = 0;
        this.listener = null;
        this.context = context;
        this.handler = handler;

        try {
            // If this fails, locationManager stays null, and stop and startUpdates then do
            // nothing.
            this.locationManager = (LocationManager) context.getSystemService("location");
        } catch (Throwable e) {
            ErrorLogger3.reportError(e, "NetworkLocation", "<init>");
        }

        this.locationFilter = new LocationFilter();
    }

    public final void setOption(AMapLocationClientOption option) {
        this.clientOption = option;
        // A null option is replaced by a default one, so later methods can read clientOption
        // directly.
        if (option == null) {
            this.clientOption = new AMapLocationClientOption();
        }

        try {
            // Restores the persisted injection time so the three-day spacing holds across
            // restarts; on failure the current static value is kept.
            lastXtraInjectTime = PrefsHelper.getLong(this.context, "pref", "lagt", lastXtraInjectTime);
        } catch (Throwable ignored) {
        }

        // Calling setOption again requests updates again with the new option and reuses the
        // existing listener.
        this.startUpdates();
    }

    // Falls back to the cached location while it is still fresh enough for the current fix.
    public final AMapLocation filterLocation(AMapLocation location, String fingerprint) {
        // The input is returned unchanged when nothing is cached, when the cache holds a mock fix
        // and mocks are disallowed, or when the cached fix is invalid.
        if (this.lastCachedLocation == null) {
            return location;
        } else if (!this.clientOption.isMockEnable() && this.lastCachedLocation.isMock()) {
            return location;
        } else if (!LocationUtil.isValidLocation(this.lastCachedLocation)) {
            return location;
        } else {
            float cachedSpeed = this.lastCachedLocation.getSpeed();
            float speed = cachedSpeed;
            // The speed is estimated only when the cached speed is zero and the two last fixes are
            // 1 to 7 time units apart. For example, a speedDelta of 20 over a locationDelta of 4
            // gives 5, which is not above 5, so the slower windows below apply.
            if (cachedSpeed == 0.0F) {
                speed = cachedSpeed;
                if (this.locationDelta > 0L) {
                    speed = cachedSpeed;
                    if (this.locationDelta < 8L) {
                        speed = cachedSpeed;
                        if (this.speedDelta > 0.0F) {
                            speed = this.speedDelta / (float) this.locationDelta;
                        }
                    }
                }
            }

            long maxAge;
            if (location != null && LocationUtil.isValidLocation(location)) {
                // How long the cache may be reused depends on the fix: an accurate fix allows 10 s
                // if moving faster than 5, otherwise 15 s; an inaccurate fix allows 20 s or 30 s;
                // a missing or invalid fix allows 30 s.
                if (location.getAccuracy() < 200.0F) {
                    ++this.stableCount;
                    // Stability is set only while no fingerprint is recorded and after at least
                    // two accurate fixes.
                    if (this.lastFingerprint == null && this.stableCount >= 2) {
                        this.stable = true;
                    }

                    if (speed > 5.0F) {
                        maxAge = 10000L;
                    } else {
                        maxAge = 15000L;
                    }
                } else {
                    // An inaccurate fix after a fingerprint was recorded drops the stable state,
                    // so reuse past maxAge stops.
                    if (!TextUtils.isEmpty(this.lastFingerprint)) {
                        this.stable = false;
                        this.stableCount = 0;
                    }

                    if (speed > 5.0F) {
                        maxAge = 20000L;
                    } else {
                        maxAge = 30000L;
                    }
                }
            } else {
                maxAge = 30000L;
            }

            long elapsed = LocationUtil.currentTimeMillis() - this.lastNetworkTime;
            // After 30 s without a network fix, the cache is never used. This also applies when
            // lastNetworkTime is 0.
            if (elapsed > 30000L) {
                return location;
            } else if (elapsed >= maxAge) {
                if (this.stable && this.isSimilarSource(fingerprint)) {
                    location = this.lastCachedLocation.clone();
                    location.setTrustedLevel(3);
                    return location;
                } else {
                    this.lastFingerprint = null;
                    this.stableCount = 0;
                    synchronized (this.cacheLock) {
                        this.lastCachedLocation = null;
                    }

                    this.locationDelta = 0L;
                    this.speedDelta = 0.0F;
                    return location;
                }
            } else {
                // Within maxAge, the current fingerprint is recorded once stability has been
                // counted, and a copy of the cache is returned with trust level 2.
                if (this.lastFingerprint == null && this.stableCount >= 2) {
                    this.lastFingerprint = fingerprint;
                }

                location = this.lastCachedLocation.clone();
                location.setTrustedLevel(2);
                return location;
            }
        }
    }

    public final void stop() {
        // Only a stopped listener is detached, so late platform callbacks reach no locator.
        if (this.locationManager != null) {
            try {
                if (this.listener != null) {
                    this.locationManager.removeUpdates(this.listener);
                    ((NetworkListener) this.listener).detach();
                    this.listener = null;
                }
            } catch (Throwable ignored) {
            }

            try {
                if (this.handler != null) {
                    // Drops any pending timeout error (message 17).
                    this.handler.removeMessages(17);
                }
            } catch (Throwable ignored) {
            }

            // Resets counters and the cache so the next startUpdates behaves like a first start.
            // The static caches, reported and stable keep their values.
            this.startTime = 0L;
            this.lastRequestTime = 0L;
            this.lastNetworkTime = 0L;
            this.locationCount = 0;
            this.updateCount = 0;
            this.locationFilter.release();
            this.lastCachedLocation = null;
            this.locationDelta = 0L;
            this.speedDelta = 0.0F;
            this.lastFingerprint = null;
        }
    }

    public final void clearNetworkTime(int status) {
        // Only status 0 clears the network time, which makes the cache unusable and isRecent
        // false.
        if (status == 0) {
            try {
                this.lastNetworkTime = 0L;
            } catch (Throwable ignored) {
            }
        }
    }

    public final void sendDelayedError(int what, int errorCode, String detail, long delay) {
        try {
            // Errors are posted only in Battery_Saving mode. The location type 12 matches real
            // network fixes; message 17 is cancelled by the next fix or by stop.
            if (this.handler != null && this.clientOption.getLocationMode() == AMapLocationClientOption.AMapLocationMode.Battery_Saving) {
                Message message = Message.obtain();
                AMapLocation location = new AMapLocation("");
                location.setProvider("network");
                location.setErrorCode(errorCode);
                location.setLocationDetail(detail);
                location.setLocationType(12);
                message.obj = location;
                message.what = what;
                this.handler.sendMessageDelayed(message, delay);
            }
        } catch (Throwable ignored) {
        }

    }

    public final void restoreLastGeoLocation(Bundle bundle) {
        if (bundle != null) {
            try {
                // Sets the class loader so the parcelled AMapLocation can be unmarshalled. Absent
                // integer keys read as 0.
                bundle.setClassLoader(AMapLocation.class.getClassLoader());
                this.maxGeoDistance = bundle.getInt("I_MAX_GEO_DIS");
                this.minGeoDistance = bundle.getInt("I_MIN_GEO_DIS");
                AMapLocation geoLocation = (AMapLocation) bundle.getParcelable("loc");
                // Only a location with a non-empty ad code becomes the geocode reference.
                if (!TextUtils.isEmpty(geoLocation.getAdCode())) {
                    synchronized (this.geoLock2) {
                        lastGeoLocation = geoLocation;
                    }
                }
            } catch (Throwable e) {
                ErrorLogger3.reportError(e, "NetworkLocation", "setLastGeoLocation");
            }
        }

    }

    public final void handleLocationChanged(Location location) {
        if (this.handler != null) {
            // The pending timeout is cancelled on every callback, even a null or invalid one.
            this.handler.removeMessages(17);
        }

        if (location != null) {
            try {
                AMapLocation amapLocation = new AMapLocation(location);
                if (!LocationUtil.isValidLocation(amapLocation)) {
                    return;
                }

                amapLocation.setProvider("network");
                amapLocation.setLocationType(12);
                // Time-to-first-fix is recorded once per instance; stop does not reset reported.
                if (!this.reported && LocationUtil.isValidLocation(amapLocation)) {
                    LocationStats.record(this.context, LocationUtil.currentTimeMillis() - this.startTime, ErrorLogger3.isInChina(amapLocation.getLatitude(), amapLocation.getLongitude()));
                    this.reported = true;
                }

                // Order matters: the offset is applied before filtering, so the filter, caches,
                // geocode request and address merge all see the final coordinates.
                this.applyOffset(amapLocation);
                AMapLocation filtered = this.applyFilter(amapLocation);
                this.cacheLocation(filtered);
                this.sendGeoMessage(filtered);
                synchronized (this.geoLock2) {
                    this.updateGeoCache(filtered, lastGeoLocation);
                }

                try {
                    AMapLocation copy;
                    if (LocationUtil.isValidLocation(filtered)) {
                        // The deltas are taken against the previous cache before it is
                        // overwritten. locationDelta uses the raw platform time of the fix.
                        if (this.lastCachedLocation != null) {
                            this.locationDelta = location.getTime() - this.lastCachedLocation.getTime();
                            this.speedDelta = LocationUtil.distance(this.lastCachedLocation, filtered);
                        }

                        synchronized (this.cacheLock) {
                            copy = filtered.clone();
                            this.lastCachedLocation = copy;
                        }

                        // A fresh network fix restarts the stability tracking used by
                        // filterLocation.
                        this.lastFingerprint = null;
                        this.stable = false;
                        this.stableCount = 0;
                    }
                } catch (Throwable e) {
                    ErrorLogger3.reportError(e, "NetworkLocation", "onLocationChangedLast");
                }

                // Delivery is throttled inside deliverLocation, so a fix may be cached without
                // being posted.
                this.deliverLocation(filtered);
            } catch (Throwable e) {
                ErrorLogger3.reportError(e, "NetworkLocation", "onLocationChanged");
                return;
            }
        }
    }

    public final void cacheLocation(AMapLocation location) {
        // locationCount grows only here, which is what lets applyFilter start filtering from the
        // fourth valid fix.
        if (LocationUtil.isValidLocation(location)) {
            this.lastNetworkTime = LocationUtil.currentTimeMillis();
            synchronized (geoLock) {
                lastLocationTime = LocationUtil.currentTimeMillis();
                lastLocation = location.clone();
            }

            ++this.locationCount;
        }
    }

    public final void updateGeoCache(AMapLocation location, AMapLocation geoLocation) {
        // The address is copied only when the option asks for one. For example, a distance of 150
        // is below the default 240, so it merges.
        if (geoLocation != null && this.clientOption.isNeedAddress() && LocationUtil.distance(location, geoLocation) < this.maxGeoDistance) {
            ErrorLogger3.mergeAddress(location, geoLocation);
        }

    }

    public final void resetOnProvider(String provider) {
        try {
            // A disabled network provider clears the network time, with the same effect as
            // clearNetworkTime.
            if ("network".equalsIgnoreCase(provider)) {
                this.lastNetworkTime = 0L;
            }
        } catch (Throwable ignored) {
        }

    }

    // Asks for a reverse geocode when no address is cached or the cached one is far away.
    public final void sendGeoMessage(AMapLocation location) {
        if (LocationUtil.isValidLocation(location)) {
            Message message;
            if (this.handler != null) {
                long now = LocationUtil.currentTimeMillis();
                // With an interval of 8 s or less, every valid fix qualifies. Otherwise more than
                // interval − 8 s must have passed since the last delivery; for example, a 30000 ms
                // interval needs over 22000 ms.
                if (this.clientOption.getInterval() <= 8000L || now - this.lastRequestTime > this.clientOption.getInterval() - 8000L) {
                    Bundle bundle = new Bundle();
                    bundle.putDouble("lat", location.getLatitude());
                    bundle.putDouble("lon", location.getLongitude());
                    bundle.putFloat("radius", location.getAccuracy());
                    bundle.putLong("time", location.getTime());
                    message = Message.obtain();
                    message.setData(bundle);
                    message.what = 14;
                    synchronized (this.geoLock2) {
                        // Once a geocoded location exists, a request goes out only after moving
                        // farther than minGeoDistance (80 by default).
                        if (lastGeoLocation == null) {
                            this.handler.sendMessage(message);
                        } else if (LocationUtil.distance(location, lastGeoLocation) > this.minGeoDistance) {
                            this.handler.sendMessage(message);
                        }
                    }
                }
            }

        }
    }

    public final boolean shouldRelocate() {
        // True for continuous location when no network fix has arrived for over five minutes,
        // including when lastNetworkTime is 0.
        return this.clientOption != null && !this.clientOption.isOnceLocation() && LocationUtil.currentTimeMillis() - this.lastNetworkTime > 300000L;
    }

    public final void deliverLocation(AMapLocation location) {
        // Error code 15 is passed on only in Battery_Saving mode.
        if (location.getErrorCode() == 15) {
            if (!AMapLocationClientOption.AMapLocationMode.Battery_Saving.equals(this.clientOption.getLocationMode())) {
                return;
            }
        }

        // With a distance filter in Battery_Saving mode, the platform request already carries the
        // interval, so every fix is posted. Otherwise a fix is posted at most once per interval
        // with 200 ms of slack; for a 2000 ms interval, 1850 ms after the last one passes and 1700
        // ms is dropped.
        if (this.clientOption.getLocationMode().equals(AMapLocationClientOption.AMapLocationMode.Battery_Saving) && this.clientOption.getDeviceModeDistanceFilter() > 0.0F) {
            this.sendLocationMessage(location);
        } else if (LocationUtil.currentTimeMillis() - this.lastRequestTime >= this.clientOption.getInterval() - 200L) {
            this.lastRequestTime = LocationUtil.currentTimeMillis();
            this.sendLocationMessage(location);
        }
    }

    public final boolean isSimilarSource(String fingerprint) {
        try {
            ArrayList<String> current = LocationUtil.splitFingerprint(fingerprint);
            ArrayList<String> previous = LocationUtil.splitFingerprint(this.lastFingerprint);
            // Both fingerprints must split into at least 8 parts to be compared; shorter lists or
            // any exception give false.
            if (current.size() >= 8 && previous.size() >= 8) {
                return LocationUtil.isSimilar(this.lastFingerprint, fingerprint);
            }
        } catch (Throwable ignored) {
        }

        return false;
    }

    public final boolean isRecent() {
        // True within 2.8 s of the last valid fix.
        return LocationUtil.currentTimeMillis() - this.lastNetworkTime <= 2800L;
    }

    public final AMapLocation applyFilter(AMapLocation location) {
        if (!LocationUtil.isValidLocation(location)) {
            return location;
        } else if (this.locationCount < 3) {
            return location;
        } else {
            // The sentinel values, negative or Float.MAX_VALUE, are turned into 0 before the
            // filter sees accuracy or speed.
            if (location.getAccuracy() < 0.0F || location.getAccuracy() == Float.MAX_VALUE) {
                location.setAccuracy(0.0F);
            }

            if (location.getSpeed() < 0.0F || location.getSpeed() == Float.MAX_VALUE) {
                location.setSpeed(0.0F);
            }

            return this.locationFilter.filter(location);
        }
    }

    public final void sendLocationMessage(AMapLocation location) {
        if (this.handler != null) {
            Message message = Message.obtain();
            message.obj = location;
            // Message 15 carries the location as obj.
            message.what = 15;
            this.handler.sendMessage(message);
        }
    }

    public final void startUpdates() {
        if (this.locationManager != null) {
            try {
                // May post a fix cached by any instance within 5 s before the provider is even
                // registered.
                this.useCachedLocation();
                this.requesting = true;
                Looper myLooper = Looper.myLooper();
                Looper looper;
                // Callbacks run on the caller's looper, or on the main looper when the calling
                // thread has none.
                if (myLooper == null) {
                    looper = this.context.getMainLooper();
                } else {
                    looper = myLooper;
                }

                this.startTime = LocationUtil.currentTimeMillis();
                // Without a network provider, error 13 is posted at once and no request is made;
                // requesting stays true.
                if (!hasNetworkProvider(this.locationManager)) {
                    DebugLog.log();
                    this.sendDelayedError(17, 13, "no network provider#1402", 0L);
                    return;
                }

                try {
                    // Forces an XTRA data injection at most once every three days.
                    if (LocationUtil.currentWallTime() - lastXtraInjectTime >= 259200000L) {
                        // Without the permission checked here, an error is reported and the time
                        // is not stored, so the check repeats on the next start.
                        if (LocationUtil.hasPermission(this.context, "WYW5kcm9pZC5wZXJtaXNzaW9uLkFDQ0VTU19MT0NBVElPTl9FWFRSQV9DT01NQU5EUw==")) {
                            this.locationManager.sendExtraCommand("gps", "force_xtra_injection", null);
                            lastXtraInjectTime = LocationUtil.currentWallTime();
                            SharedPreferences.Editor editor = PrefsHelper.openEditor(this.context, "pref");
                            PrefsHelper.putLong(editor, "lagt", lastXtraInjectTime);
                            PrefsHelper.commit(editor);
                            DebugLog.log();
                        } else {
                            ErrorLogger3.reportError(new Exception("n_alec"), "OPENSDK_GL", "rlu_n_alec");
                        }
                    }
                } catch (Throwable e) {
                    new StringBuilder("GpsLocation | sendExtraCommand error: ").append(e.getMessage());
                    DebugLog.log();
                }

                // The listener is created once and reused until stop detaches it.
                if (this.listener == null) {
                    this.listener = new NetworkListener(this);
                }

                // Battery_Saving mode with a distance filter uses the option's interval and
                // distance. Otherwise the provider is polled every 900 ms with no distance filter,
                // and deliverLocation does the throttling.
                if (this.clientOption.getLocationMode().equals(AMapLocationClientOption.AMapLocationMode.Battery_Saving) && this.clientOption.getDeviceModeDistanceFilter() > 0.0F) {
                    this.locationManager.requestLocationUpdates("network", this.clientOption.getInterval(), this.clientOption.getDeviceModeDistanceFilter(), this.listener, looper);
                } else {
                    this.locationManager.requestLocationUpdates("network", 900L, 0.0F, this.listener, looper);
                }

                // Arms the timeout error after the HTTP timeout; the first callback cancels it.
                this.sendDelayedError(17, 13, "no enough satellites#1401", this.clientOption.getHttpTimeOut());
            } catch (SecurityException e) {
                DebugLog.log();
                // A missing permission marks the locator as not requesting and posts error 12
                // immediately as message 15.
                this.requesting = false;
                LocationStats.report(null, 2121);
                this.sendDelayedError(15, 12, e.getMessage() + "#1201", 0L);
            } catch (Throwable e) {
                new StringBuilder("NetworkLocation | requestLocationUpdates error: ").append(e.getMessage());
                DebugLog.log();
                ErrorLogger3.reportError(e, "NetworkLocation", "requestLocationUpdates part2");
            }
        }

    }

    // Delivers a location cached within the last five seconds right away.
    public final void useCachedLocation() {
        if (LocationUtil.currentTimeMillis() - lastLocationTime <= 5000L && LocationUtil.isValidLocation(lastLocation)) {
            // A mock cache is used only when mocks are enabled. Setting lastNetworkTime lets
            // filterLocation treat the replayed fix as fresh.
            if (this.clientOption.isMockEnable() || !lastLocation.isMock()) {
                this.lastNetworkTime = LocationUtil.currentTimeMillis();
                this.deliverLocation(lastLocation);
            }
        }
    }

    public final void applyOffset(AMapLocation location) {
        try {
            // Inside China with offset enabled, the point is converted and marked GCJ02.
            // Otherwise, or on any failure, it stays WGS84 with the offset flag false.
            if (ErrorLogger3.isInChina(location.getLatitude(), location.getLongitude()) && this.clientOption.isOffset()) {
                DPoint point = CoordinateOffset.offsetIfInChinaWithContext(this.context, new DPoint(location.getLatitude(), location.getLongitude()));
                location.setLatitude(point.getLatitude());
                location.setLongitude(point.getLongitude());
                location.setOffset(this.clientOption.isOffset());
                location.setCoordType("GCJ02");
                return;
            }

            location.setOffset(false);
            location.setCoordType("WGS84");
            return;
        } catch (Throwable e) {
            location.setOffset(false);
            location.setCoordType("WGS84");
        }

    }

    static {
        // These static values are shared by every instance in the process.
        hasProviderChecked = false;
        networkProviderAvailable = false;
        lastXtraInjectTime = 0L;
        lastLocationTime = 0L;
        lastLocation = null;
        lastGeoLocation = null;
        geoLock = new Object();
    }

    public static final class NetworkListener implements LocationListener {

        /**
         * Back-reference cleared by detach; every callback checks it, so callbacks after stop are
         * ignored.
         */
        public NetworkLocator owner;

        public NetworkListener(NetworkLocator owner) {
            this.owner = owner;
        }

        public final void detach() {
            this.owner = null;
        }

        @Override
        public final void onLocationChanged(Location location) {
            try {
                new StringBuilder("tid=").append(Thread.currentThread().getId());
                DebugLog.log();
                if (this.owner != null) {
                    NetworkLocator.dispatchLocation(this.owner, location);
                    return;
                }
            } catch (Throwable ignored) {
            }

        }

        @Override
        public final void onProviderDisabled(String provider) {
            try {
                if (this.owner != null) {
                    NetworkLocator.dispatchProviderDisabled(this.owner, provider);
                }
            } catch (Throwable ignored) {
            }

        }

        @Override
        public final void onProviderEnabled(String provider) {
        }

        @Override
        public final void onStatusChanged(String provider, int status, Bundle extras) {
            try {
                if (this.owner != null) {
                    // The platform status code is forwarded; only 0 has an effect.
                    NetworkLocator.dispatchStatus(this.owner, status);
                }
            } catch (Throwable ignored) {
            }

        }
    }

    public static boolean hasNetworkProvider(LocationManager manager) {
        try {
            // The lookup result is memoised only after a successful lookup; if getAllProviders
            // throws, the next call retries and this one returns the previous value, false at
            // first.
            if (!hasProviderChecked) {
                List<String> providers = manager.getAllProviders();
                if (providers != null && providers.size() > 0) {
                    networkProviderAvailable = providers.contains("network");
                } else {
                    networkProviderAvailable = false;
                }

                hasProviderChecked = true;
            }
        } catch (Throwable e) {
            new StringBuilder("NetworkLocation | hasProvider error: ").append(e.getMessage());
            DebugLog.log();
        }

        return networkProviderAvailable;
    }

    /**
     * Static forwarders that the listener uses to reach the locator's handlers.
     */
    public static void dispatchStatus(NetworkLocator locator, int status) {
        locator.clearNetworkTime(status);
    }

    public static void dispatchLocation(NetworkLocator locator, Location location) {
        locator.handleLocationChanged(location);
    }

    public static void dispatchProviderDisabled(NetworkLocator locator, String provider) {
        locator.resetOnProvider(provider);
    }
}
