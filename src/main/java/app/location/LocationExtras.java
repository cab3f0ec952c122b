/*
 * Copies a location's type into its extras under realLocationType, creating the Bundle when
 * absent; an existing key is left alone, so repeated calls keep the first value, and a null
 * location is ignored.
 */
package app.location;

import android.os.Bundle;

import com.amap.api.location.AMapLocation;

public final class LocationExtras {
    public static void putRealLocationType(final AMapLocation location) {
        Bundle extras;
        if (location == null) {
            return;
        }
        extras = location.getExtras();
        if (extras == null) {
            extras = new Bundle();
            extras.putInt("realLocationType", location.getLocationType());
            location.setExtras(extras);
            return;
        }
        if (!extras.containsKey("realLocationType")) {
            extras.putInt("realLocationType", location.getLocationType());
        }
    }
}
