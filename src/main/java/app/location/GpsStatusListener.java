/*
 * Bridges legacy GpsStatus events to a GpsLocation. Each event first refreshes the owner's stored
 * GpsStatus and then forwards by event type: start, stop, first fix, or a satellite recount.
 * Exceptions are logged.
 */
package app.location;

import android.location.GpsStatus;
import android.location.LocationManager;

public final class GpsStatusListener implements GpsStatus.Listener {
    public final GpsLocation owner;

    public GpsStatusListener(GpsLocation owner) {
        this.owner = owner;
    }

    @Override
    public void onGpsStatusChanged(int event) {
        try {
            LocationManager manager = owner.locationManager;
            if (manager == null) {
                return;
            }
            // The previous status object is passed so the platform can refill it. The refresh has
            // to come first because the satellite recount reads it.
            GpsLocation.setGpsStatus(owner, manager.getGpsStatus(GpsLocation.getGpsStatus(owner)));
            switch (event) {

                case GpsStatus.GPS_EVENT_STARTED:
                    GpsLocation.onGnssStarted();
                    break;
                case GpsStatus.GPS_EVENT_STOPPED:
                    GpsLocation.notifyGpsStopped(owner);
                    break;
                case GpsStatus.GPS_EVENT_FIRST_FIX:
                    GpsLocation.onGnssFirstFix();
                    break;
                case 4://GpsStatus.GPS_EVENT_SATELLITE_STATUS==4
                    // 获取卫星颗数
                    GpsLocation.notifySatelliteCount(owner);
                    break;
                default:
                    break;
            }
        } catch (Throwable throwable) {
            new StringBuilder("GpsLocation | onGpsStatusChanged error: ").append(throwable.getMessage());
            AppContext.init();
            ErrorLogger3.logException(throwable, "GpsLocation", "onGpsStatusChanged");
        }
    }
}
