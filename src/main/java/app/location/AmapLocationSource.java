/*
 * Acts as the map's location source. activate builds a LocationClient with a high-accuracy option
 * that uses the stored interval and once-only flag, registers itself as the client's listener and
 * starts it. deactivate stops and destroys that client. Each fix that arrives while a map listener
 * is attached has its address, error and motion fields copied into its extras Bundle before it is
 * forwarded. setInterval and setOnceLocation always record the new value for the next activate,
 * and apply it to the running client when both client and clientOption exist.
 */
package app.location;

import android.content.Context;
import android.os.Bundle;

import com.amap.api.maps2d.LocationSource;
import com.autonavi.amap.mapcore2d.Inner_3dMap_location;
import com.autonavi.amap.mapcore2d.Inner_3dMap_locationListener;
import com.autonavi.amap.mapcore2d.Inner_3dMap_locationOption;

/**
 * 地图定位源，把定位结果补充附加信息后转发给地图
 */
public final class AmapLocationSource implements LocationSource, Inner_3dMap_locationListener {
    /**
     * Map callback set by activate and cleared by deactivate; onLocationChanged drops fixes while
     * it is null.
     */
    public OnLocationChangedListener listener;
    public LocationClient client;
    /**
     * Survives deactivate, which only nulls client, so the setters touch nothing live until
     * activate builds a fresh client and option.
     */
    public Inner_3dMap_locationOption clientOption;
    public Context context;
    /**
     * Holds the Bundle attached to the most recent forwarded fix.
     */
    public Bundle extras = null;

    public boolean onceLocation = false;
    /**
     * Passed to the option by activate, and reapplied by setOnceLocation when switching to
     * continuous mode.
     */
    public long interval = 2000;

    public AmapLocationSource(Context context) {
        this.context = context;
    }

    /**
     * 设置定位方式：类型为0或1时使用单次定位，否则使用连续定位
     * @param type 定位方式类型
     */
    public final void setOnceLocationMode(final int type) {
        // Example: type 0 or 1 gives once-only mode, while type 2 or -1 falls to the default
        // branch and gives continuous mode.
        switch (type) {
            case 0:
            case 1:
                this.setOnceLocation(true);
                break;
            default:
                this.setOnceLocation(false);
                break;
        }
    }

    /**
     * 设置定时回调时间间隔<br>
     * 单位：毫秒
     */
    public final void setInterval(final long interval) {
        // Only calls setLocationOption when the value actually differs; setting 2000 twice in a
        // row makes no second call.
        if (null != this.clientOption && this.client != null) {
            if (this.clientOption.getInterval() != interval) {
                this.clientOption.setInterval(interval);
                this.client.setLocationOption(this.clientOption);
            }
        }
        this.interval = interval;
    }

    /**
     * 切换单次定位或连续定位，已激活时会重建定位客户端
     */
    public final void setOnceLocation(final boolean onceLocation) {
        // Rebuilds the client even if the mode is unchanged and reuses the same option object. The
        // listener is attached before startLocation so the first fix from the new client reaches
        // this class.
        if (clientOption != null && client != null) {
            this.client.onDestroy();
            this.client = new LocationClient(this.context);
            this.client.setLocationListener(this);
            this.clientOption.setOnceLocation(onceLocation);
            // Continuous mode reapplies this.interval to the option; once-only mode leaves the
            // option's interval as it was.
            if (!onceLocation) {
                this.clientOption.setInterval(this.interval);
            }
            this.client.setLocationOption(this.clientOption);
            this.client.startLocation();
        }
        this.onceLocation = onceLocation;
    }

    @Override
    public final void activate(final OnLocationChangedListener onLocationChangedListener) {
        // The listener is replaced on every call, but a client is built only when none exists, so
        // a second activate just redirects fixes.
        this.listener = onLocationChangedListener;
        if (client == null) {
            this.client = new LocationClient(this.context);
            this.clientOption = new Inner_3dMap_locationOption();
            this.client.setLocationListener(this);
            this.clientOption.setInterval(this.interval);
            this.clientOption.setOnceLocation(this.onceLocation);
            this.clientOption.setLocationMode(Inner_3dMap_locationOption.Inner_3dMap_Enum_LocationMode.Hight_Accuracy);
            this.client.setLocationOption(this.clientOption);
            this.client.startLocation();
        }
    }

    @Override
    public final void deactivate() {
        // Clearing the listener first means any later callback is dropped by the null check in
        // onLocationChanged.
        this.listener = null;
        if (this.client != null) {
            this.client.stopLocation();
            this.client.onDestroy();
        }
        this.client = null;
    }

    @Override
    public final void onLocationChanged(final Inner_3dMap_location aMapLocation) {
        try {
            if (this.listener != null && aMapLocation != null) {
                // Reuses the fix's own extras when present, so its existing keys are kept;
                // otherwise an empty Bundle is started. Entries with the names below are
                // overwritten.
                this.extras = aMapLocation.getExtras();
                if (this.extras == null) {
                    this.extras = new Bundle();
                }
                this.extras.putInt("errorCode", aMapLocation.getErrorCode());
                this.extras.putString("errorInfo", aMapLocation.getErrorInfo());
                this.extras.putInt("locationType", aMapLocation.getLocationType());
                this.extras.putFloat("Accuracy", aMapLocation.getAccuracy());
                this.extras.putString("AdCode", aMapLocation.getAdCode());
                this.extras.putString("Address", aMapLocation.getAddress());
                this.extras.putString("AoiName", aMapLocation.getAoiName());
                this.extras.putString("City", aMapLocation.getCity());
                this.extras.putString("CityCode", aMapLocation.getCityCode());
                this.extras.putString("Country", aMapLocation.getCountry());
                this.extras.putString("District", aMapLocation.getDistrict());
                this.extras.putString("Street", aMapLocation.getStreet());
                this.extras.putString("StreetNum", aMapLocation.getStreetNum());
                this.extras.putString("PoiName", aMapLocation.getPoiName());
                this.extras.putString("Province", aMapLocation.getProvince());
                this.extras.putFloat("Speed", aMapLocation.getSpeed());
                this.extras.putString("Floor", aMapLocation.getFloor());
                this.extras.putFloat("Bearing", aMapLocation.getBearing());
                this.extras.putString("BuildingId", aMapLocation.getBuildingId());
                this.extras.putDouble("Altitude", aMapLocation.getAltitude());
                // The enriched Bundle is set back on the same location object before it goes to
                // the map listener.
                aMapLocation.setExtras(this.extras);
                this.listener.onLocationChanged(aMapLocation);
            }
        } catch (final Throwable e) {
            // Any Throwable, including one thrown by the map listener, is printed and swallowed so
            // it does not propagate back into the client's callback.
            e.printStackTrace();
        }
    }
}
