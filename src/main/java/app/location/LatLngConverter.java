/*
 * Runs CoordinateConverter on points inside ChinaBounds and returns all other points unchanged;
 * null yields null. The returned array holds longitude at index 0.
 */
package app.location;

import com.amap.api.maps2d.model.LatLng;

public final class LatLngConverter {

    public static LatLng convertIfInChina(LatLng latlng) {
        if (latlng == null) {
            return null;
        }
        if (ChinaBounds.contains(latlng.latitude, latlng.longitude)) {
            double[] converted = CoordinateConverter.convert(latlng.longitude, latlng.latitude);
            return new LatLng(converted[1], converted[0]);
        }
        return latlng;
    }
}
