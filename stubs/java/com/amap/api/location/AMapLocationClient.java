// Stand-in for AMap's location SDK (fix from Android's LocationManager, address from the bus-data stand-in): the locating client.
package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.SearchServer;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Takes the fix from Android's LocationManager (the providers the option's mode names: the newest last known fix
 * for a once-location, else their updates) and its address from the bus-data stand-in's /amap/regeo at the same
 * api.base.url as the search stand-in. Results reach the listener on the main thread.
 */
public class AMapLocationClient {

    /** How long a once-location waits for a first fix: AMap's default time-out. */
    private static final long FIX_TIMEOUT_MS = 30_000;
    /** How often a continuous location is updated: AMap's default interval. */
    private static final long INTERVAL_MS = 2_000;

    private static boolean privacyShown;
    private static boolean privacyAgreed;

    private final Context context;
    private final LocationManager manager;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Runnable timeout = () -> {
        stopLocation();
        deliver(new AMapLocation(AMapLocation.ERROR_CODE_FAILURE_NOWIFIANDAP, "no fix from the location providers in time"));
    };
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private LocationListener updates;

    /** As AMap's, it refuses to be built before the privacy terms were shown and agreed to. */
    public AMapLocationClient(Context context) throws Exception {
        if (!privacyShown || !privacyAgreed) throw new Exception("privacy terms not shown and agreed (updatePrivacyShow, updatePrivacyAgree)");
        this.context = context.getApplicationContext();
        this.manager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
    }

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        privacyShown = isContains && isShow;
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        privacyAgreed = isAgree;
    }

    /**
     * One listener, replaced by each call; unRegisterLocationListener, isStarted and
     * getLastKnownLocation, which AMap's client has, are absent.
     */
    public void setLocationListener(AMapLocationListener listener) { this.listener = listener; }

    public void setLocationOption(AMapLocationClientOption option) {
        if (option != null) this.option = option;
    }

    /** Without the location permission: ERROR_CODE_FAILURE_LOCATION_PERMISSION; with location off: ERROR_CODE_FAILURE_NOWIFIANDAP. */
    public void startLocation() {
        stopLocation();
        if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            deliver(new AMapLocation(AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION, "location permission missing"));
            return;
        }
        List<String> providers = new ArrayList<>();
        if (option.mode != AMapLocationClientOption.AMapLocationMode.Battery_Saving) providers.add(LocationManager.GPS_PROVIDER);
        if (option.mode != AMapLocationClientOption.AMapLocationMode.Device_Sensors) providers.add(LocationManager.NETWORK_PROVIDER);
        providers.removeIf(p -> !manager.isProviderEnabled(p));
        if (providers.isEmpty()) {
            deliver(new AMapLocation(AMapLocation.ERROR_CODE_FAILURE_NOWIFIANDAP, "location is off"));
            return;
        }
        if (option.onceLocation) {
            Location newest = null;
            for (String p : providers) {
                Location known = manager.getLastKnownLocation(p);
                if (known != null && (newest == null || known.getTime() > newest.getTime())) newest = known;
            }
            if (newest != null) {
                report(newest);
                return;
            }
            main.postDelayed(timeout, FIX_TIMEOUT_MS);
        }
        updates = fix -> {
            if (option.onceLocation) stopLocation();
            report(fix);
        };
        // Updates come every INTERVAL_MS whatever interval the option holds, unlike AMap's, which
        // follows the option's setInterval.
        for (String p : providers) manager.requestLocationUpdates(p, INTERVAL_MS, 0f, updates, Looper.getMainLooper());
    }

    public void stopLocation() {
        main.removeCallbacks(timeout);
        if (updates != null) manager.removeUpdates(updates);
        updates = null;
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    /** Adds the address on a worker thread; without the stand-in server the fix is reported without one. */
    private void report(Location fix) {
        if (!option.mockEnable && fix.isFromMockProvider()) {
            deliver(new AMapLocation(AMapLocation.ERROR_CODE_FAILURE_SIMULATION_LOCATION, "fix from a mock provider"));
            return;
        }
        AMapLocation location = new AMapLocation(fix);
        if (!option.needAddress) {
            deliver(location);
            return;
        }
        new Thread(() -> {
            JsonObject body = new JsonObject();
            body.addProperty("lat", fix.getLatitude());
            body.addProperty("lon", fix.getLongitude());
            try {
                JsonObject a = SearchServer.post("/amap/regeo", body);
                location.city = SearchServer.text(a, "city");
                location.cityCode = SearchServer.text(a, "cityCode");
                location.street = SearchServer.text(a, "street");
                location.address = SearchServer.text(a, "address");
                location.poiName = SearchServer.text(a, "poiName");
            } catch (AMapException e) {
                // as AMap's without a network: the fix, no address
            }
            deliver(location);
        }, "AMapLocationClient").start();
    }

    /** Later, on the main thread, as AMap's results come. */
    private void deliver(AMapLocation location) {
        main.post(() -> {
            if (listener != null) listener.onLocationChanged(location);
        });
    }
}
