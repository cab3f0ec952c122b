// Stand-in for AMap's search SDK (served by the bus-data stand-in): bus-station search by name in a city.
package com.amap.api.services.busline;

import android.content.Context;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.SearchServer;
import com.google.gson.JsonObject;

public class BusStationSearch {

    private BusStationQuery query;

    public BusStationSearch(Context context, BusStationQuery query) throws AMapException {
        this.query = query;
    }

    public BusStationQuery getQuery() { return query; }

    public void setQuery(BusStationQuery query) { this.query = query; }

    /** Blocking: asks the stand-in server (/amap/bus/station). */
    public BusStationResult searchBusStation() throws AMapException {
        JsonObject body = new JsonObject();
        body.addProperty("keywords", query.getQueryString());
        body.addProperty("city", query.getCity());
        JsonObject data = SearchServer.post("/amap/bus/station", SearchServer.page(body, query.getPageSize(), query.getPageNumber()));
        return new BusStationResult(query, SearchServer.list(data, "stations", BusStationItem::new));
    }
}
