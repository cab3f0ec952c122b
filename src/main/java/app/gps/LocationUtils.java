/*
 * Checks whether the GPS or network location provider is on, and opens the system location
 * settings screen. checkLocationEnabled runs the check on an IO thread and passes the answer to
 * the consumer on the main thread. isLocationEnabled answers synchronously on the caller's thread.
 */
package app.gps;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.Observable;

public class LocationUtils {

    @SuppressLint("CheckResult")
    public static void checkLocationEnabled(Context context, Consumer<Boolean> consumer) {
        // With a null context, the consumer is never called.
        if (context == null) {
            return;
        }
        // The subscription result is not kept, which is why the CheckResult lint warning is
        // suppressed.
        Observable.create(new ObservableOnSubscribe<Boolean>() {
            public boolean enabled = true;

            @Override
            public void subscribe(ObservableEmitter<Boolean> e) throws Exception {
                try {
                    LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
                    boolean gpsEnabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
                    boolean networkEnabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
                    enabled = gpsEnabled || networkEnabled;
                } catch (Exception ignored) {
                    // If the provider lookup throws, the consumer still receives true.
                    enabled = true;
                }
                e.onNext(enabled);
                e.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(consumer);
    }

    public static boolean isLocationEnabled(Context context) {
        // There is no null check here, so a null context throws.
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return lm.isProviderEnabled(LocationManager.GPS_PROVIDER) || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    public static void openLocationSettings(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // NEW_TASK lets the settings screen start from a context that is not an Activity, such as
        // the application context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
