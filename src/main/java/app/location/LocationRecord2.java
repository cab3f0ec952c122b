/*
 * Holds one AMapLocation together with a service name, a timestamp and an app key, through plain
 * getters and setters. The class and three of its fields carry hc and hd annotations with key
 * strings and numbers; location carries none.
 */
package app.location;

import com.amap.api.col.tile.hc;
import com.amap.api.col.tile.hd;
import com.amap.api.location.AMapLocation;

@hc(a = "c")
public class LocationRecord2 {
    public AMapLocation location;
    @hd(a = "a2", b = 6)
    public String serviceName;
    @hd(a = "a3", b = 5)
    public long timestamp;
    @hd(a = "a4", b = 6)
    public String appKey;

    public final AMapLocation getLocation() {
        return this.location;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public final void setLocation(AMapLocation aMapLocation) {
        this.location = aMapLocation;
    }

    public final void setAppKey(String str) {
        this.appKey = str;
    }

    public final void setServiceName(String str) {
        this.serviceName = str;
    }

    public final String getAppKey() {
        return this.appKey;
    }

    public final String getServiceName() {
        return this.serviceName;
    }
}
