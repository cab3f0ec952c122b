/*
 * Converts between the Inner_3dMap location types and the AMap location client. Inner options are
 * copied into an AMapLocationClientOption and applied to a client passed as Object; results are
 * copied back into a new Inner_3dMap_location. The client argument is cast to AMapLocationClient,
 * so callers must pass one. Each LocationUtil2 instance creates one ListenerAdapter, registers it
 * as the client's listener, and hands it the caller's listener through setListener.
 */
package app.location;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.autonavi.amap.mapcore2d.Inner_3dMap_location;
import com.autonavi.amap.mapcore2d.Inner_3dMap_locationListener;
import com.autonavi.amap.mapcore2d.Inner_3dMap_locationOption;

public final class LocationUtil2 {

    public ListenerAdapter listenerAdapter = null;
    public static Inner_3dMap_location cachedLocation = null;

    public static void setClientOption(Object object, Inner_3dMap_locationOption option) {
        // A null client is ignored; any other object must be an AMapLocationClient or the cast
        // throws.
        if (object == null) {
            return;
        }
        AMapLocationClientOption aoption = toAMapOption(option);
        ((AMapLocationClient) object).setLocationOption(aoption);
    }

    public final void setClientListener(Object object, Inner_3dMap_locationListener listener) {
        // The adapter is created once and reused, so a later call gives the same adapter a new
        // listener instead of registering a second adapter.
        if (listenerAdapter == null) {
            listenerAdapter = new ListenerAdapter();
        }
        listenerAdapter.setListener(listener);
        ((AMapLocationClient) object).setLocationListener(listenerAdapter);
    }

    public static AMapLocationClientOption toAMapOption(
            Inner_3dMap_locationOption inneroption) {

        // Only interval, mode, once-only and need-address are copied; every other setting keeps
        // the AMapLocationClientOption default.
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setInterval(inneroption.getInterval());

        AMapLocationClientOption.AMapLocationMode amode;
        // Modes map one to one by name, and any other value falls back to Hight_Accuracy.
        switch (inneroption.getLocationMode()) {
            case Hight_Accuracy:
                amode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy;
                break;
            case Battery_Saving:
                amode = AMapLocationClientOption.AMapLocationMode.Battery_Saving;
                break;
            case Device_Sensors:
                amode = AMapLocationClientOption.AMapLocationMode.Device_Sensors;
                break;
            default:
                amode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy;
                break;
        }

        option.setLocationMode(amode);
        option.setOnceLocation(inneroption.isOnceLocation());
        option.setNeedAddress(inneroption.isNeedAddress());
        return option;
    }

    public static Inner_3dMap_location toInner3dMapLocation(AMapLocation location) {
        // A new object is returned even for null input, which leaves it as freshly constructed. If
        // a getter or setter throws, the error is logged and every field after that point keeps
        // its default.
        Inner_3dMap_location locationnew = new Inner_3dMap_location("");
        if (location != null) {
            try {
                locationnew.setLatitude(location.getLatitude());
                locationnew.setLongitude(location.getLongitude());
                locationnew.setAccuracy(location.getAccuracy());
                locationnew.setBearing(location.getBearing());
                locationnew.setAltitude(location.getAltitude());
                locationnew.setProvider(location.getProvider());
                locationnew.setSpeed(location.getSpeed());
                locationnew.setTime(location.getTime());
                locationnew.setErrorCode(location.getErrorCode());
                locationnew.setErrorInfo(location.getErrorInfo());
                locationnew.setLocationType(location.getLocationType());
                locationnew.setLocationDetail(location.getLocationDetail());
                locationnew.setProvince(location.getProvince());
                locationnew.setCity(location.getCity());
                locationnew.setCityCode(location.getCityCode());
                locationnew.setCountry(location.getCountry());
                locationnew.setDistrict(location.getDistrict());
                locationnew.setAddress(location.getAddress());
                locationnew.setAdCode(location.getAdCode());
                locationnew.setExtras(location.getExtras());
                locationnew.setRoad(location.getRoad());
            } catch (Throwable e) {
                ErrorLogger.logError(e, "Util", "converterLocation");
            }
        }

        return locationnew;
    }
}
