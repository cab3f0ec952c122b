// Stand-in for AMap's search SDK (served by the bus-data stand-in): one district (a city of the data set).
package com.amap.api.services.district;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.SearchServer;
import com.google.gson.JsonObject;

import java.util.List;

public class DistrictItem {
    private final String name, citycode, adcode, level;
    private final LatLonPoint center;
    private final List<DistrictItem> subDistrict;

    DistrictItem(JsonObject o) {
        name = SearchServer.text(o, "name");
        citycode = SearchServer.text(o, "citycode");
        adcode = SearchServer.text(o, "adcode");
        level = SearchServer.text(o, "level");
        center = SearchServer.point(o);
        subDistrict = SearchServer.list(o, "districts", DistrictItem::new);
    }

    public String getName() { return name; }

    public String getCitycode() { return citycode; }

    public String getAdcode() { return adcode; }

    /** "city" for the data set's cities. */
    public String getLevel() { return level; }

    public LatLonPoint getCenter() { return center; }

    public List<DistrictItem> getSubDistrict() { return subDistrict; }

    @Override
    public String toString() { return name; }
}
