// Stand-in for AMap's location SDK (fix from Android's LocationManager, address from the bus-data stand-in): gets each location result.
package com.amap.api.location;

public interface AMapLocationListener {
    /** On the main thread, for fixes and failures alike (getErrorCode() 0 = success). */
    void onLocationChanged(AMapLocation location);
}
