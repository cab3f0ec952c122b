// Stand-in for AMap's location SDK (fix from Android's LocationManager, address from the bus-data stand-in): one location result.
package com.amap.api.location;

import android.location.Location;
import android.location.LocationManager;

/** A fix of Android's LocationManager, with the address parts the bus-data stand-in gives; or a failure with its code. */
public class AMapLocation extends Location {

    public static final int LOCATION_SUCCESS = 0;
    public static final int ERROR_CODE_FAILURE_LOCATION_PERMISSION = 12;
    /** No provider to ask (location off), or none gave a fix in time. */
    public static final int ERROR_CODE_FAILURE_NOWIFIANDAP = 13;
    public static final int ERROR_CODE_FAILURE_SIMULATION_LOCATION = 15;
    public static final int LOCATION_TYPE_GPS = 1;
    public static final int LOCATION_TYPE_NETWORK = 12;

    int errorCode = LOCATION_SUCCESS;
    String errorInfo = "success";
    String city = "";
    String cityCode = "";
    String street = "";
    String address = "";
    String poiName = "";

    /** A failure: no coordinates. */
    AMapLocation(int errorCode, String errorInfo) {
        super("");
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
    }

    AMapLocation(Location fix) {
        super(fix);
    }

    public int getErrorCode() { return errorCode; }

    public String getErrorInfo() { return errorInfo; }

    /**
     * Only GPS or network, by provider, so a failure's empty provider reads as network; AMap's
     * also reports wifi, cell and cache types.
     */
    public int getLocationType() {
        return LocationManager.GPS_PROVIDER.equals(getProvider()) ? LOCATION_TYPE_GPS : LOCATION_TYPE_NETWORK;
    }

    public String getCity() { return city; }

    public String getCityCode() { return cityCode; }

    public String getStreet() { return street; }

    public String getAddress() { return address; }

    public String getPoiName() { return poiName; }

    /** The data set has no countries, provinces, districts, house numbers, AOIs or descriptions: these stay empty. */
    public String getCountry() { return ""; }

    public String getProvince() { return ""; }

    public String getDistrict() { return ""; }

    public String getStreetNum() { return ""; }

    public String getAoiName() { return ""; }

    public String getDescription() { return ""; }

    @Override
    public String toString() {
        return "AMapLocation{errorCode=" + errorCode + ", errorInfo=" + errorInfo + ", provider=" + getProvider()
                + ", latitude=" + getLatitude() + ", longitude=" + getLongitude() + ", city=" + city + ", cityCode=" + cityCode
                + ", street=" + street + ", address=" + address + ", poiName=" + poiName + "}";
    }
}
