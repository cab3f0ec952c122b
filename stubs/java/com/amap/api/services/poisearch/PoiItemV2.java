// Stand-in for AMap's search SDK (served by the bus-data stand-in): one place found by a POI search.
package com.amap.api.services.poisearch;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.SearchServer;
import com.google.gson.JsonObject;

public class PoiItemV2 {
    private final String poiId, title, snippet, typeDes, typeCode, cityCode, cityName, adCode, adName, provinceName, provinceCode;
    private final LatLonPoint latLonPoint;

    PoiItemV2(JsonObject o) {
        poiId = SearchServer.text(o, "poiId");
        title = SearchServer.text(o, "title");
        snippet = SearchServer.text(o, "snippet");
        typeDes = SearchServer.text(o, "typeDes");
        typeCode = SearchServer.text(o, "typeCode");
        cityCode = SearchServer.text(o, "cityCode");
        cityName = SearchServer.text(o, "cityName");
        adCode = SearchServer.text(o, "adCode");
        adName = SearchServer.text(o, "adName");
        provinceName = SearchServer.text(o, "provinceName");
        provinceCode = SearchServer.text(o, "provinceCode");
        latLonPoint = SearchServer.point(o);
    }

    public String getPoiId() { return poiId; }

    public String getTitle() { return title; }

    /** A place's address; for a bus stop, the lines that serve it ("1路;5路"). */
    public String getSnippet() { return snippet; }

    public String getTypeDes() { return typeDes; }

    public String getTypeCode() { return typeCode; }

    public String getCityCode() { return cityCode; }

    public String getCityName() { return cityName; }

    public String getAdCode() { return adCode; }

    public String getAdName() { return adName; }

    public String getProvinceName() { return provinceName; }

    public String getProvinceCode() { return provinceCode; }

    public LatLonPoint getLatLonPoint() { return latLonPoint; }

    @Override
    public String toString() { return title; }
}
