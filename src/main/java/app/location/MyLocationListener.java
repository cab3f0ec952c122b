/*
 * Receives location updates and keeps the latest in lastLocation. It passes each one to
 * showMyLocationOverlay on the overlay field only while isMyLocationEnabled returns true, and logs
 * any throwable instead of letting it leave the callback.
 */
package app.location;

import android.location.Location;

import com.amap.api.col.tile.ah;
import com.amap.api.maps2d.LocationSource;

// 定位到我的位置
public final class MyLocationListener implements LocationSource.OnLocationChangedListener {
    public ah overlay;
    public Location lastLocation;

    public MyLocationListener(ah overlay) {
        this.overlay = overlay;
    }

    @Override
    public final void onLocationChanged(Location location) {
        // Stored before the enabled check, so it tracks the latest fix even while display is off.
        lastLocation = location;
        try {
            if (overlay.isMyLocationEnabled()) {
                overlay.showMyLocationOverlay(location);
            }
        } catch (Throwable ex) {
            AppLogger.logException(ex, "AMapOnLocationChangedListener", "onLocationChanged");
        }
    }
}
