package app.location;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.autonavi.amap.mapcore2d.Inner_3dMap_location;
import com.autonavi.amap.mapcore2d.Inner_3dMap_locationListener;

/**
 * Converts each incoming location to the inner location type. It caches the result in
 * LocationUtil2.cachedLocation only when LocationValidator accepts it, then passes every converted
 * location, valid or not, to the optional listener. Any Throwable is logged, so no error escapes
 * the callback.
 */
public final class LocationListenerAdapter implements AMapLocationListener {
    /**
     * Null until setListener is called; until then, locations are only cached.
     */
    public Inner_3dMap_locationListener listener = null;

    public LocationListenerAdapter() {
    }

    public final void setListener(Inner_3dMap_locationListener listener) {
        this.listener = listener;
    }

    @Override 
    public final void onLocationChanged(AMapLocation location) {
        try {
            Inner_3dMap_location inner = LocationUtil2.toInner3dMapLocation(location);
            if (LocationValidator.isValid(inner)) {
                LocationUtil2.cachedLocation = inner;
            }
            if (this.listener != null) {
                this.listener.onLocationChanged(inner);
            }
        } catch (Throwable t) {
            ErrorLogger.logError(t, "LocationListener", "onLocationChanged");
        }
    }
}
