// Stand-in for AMap's search SDK (served by the bus-data stand-in): one bus station with the lines that serve it.
package com.amap.api.services.busline;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.SearchServer;
import com.google.gson.JsonObject;

import java.util.List;

public class BusStationItem {
    private final String busStationId, busStationName, cityCode, adCode;
    private final LatLonPoint latLonPoint;
    private final List<BusLineItem> busLineItems;

    BusStationItem(JsonObject o) {
        busStationId = SearchServer.text(o, "id");
        busStationName = SearchServer.text(o, "name");
        cityCode = SearchServer.text(o, "cityCode");
        adCode = SearchServer.text(o, "adCode");
        latLonPoint = SearchServer.point(o);
        busLineItems = SearchServer.list(o, "lines", BusLineItem::new);
    }

    public String getBusStationId() { return busStationId; }

    public String getBusStationName() { return busStationName; }

    public String getCityCode() { return cityCode; }

    public String getAdCode() { return adCode; }

    public LatLonPoint getLatLonPoint() { return latLonPoint; }

    /** The lines serving this station (without their stops); empty for a stop listed on a line. */
    public List<BusLineItem> getBusLineItems() { return busLineItems; }

    @Override
    public String toString() { return busStationName; }
}
