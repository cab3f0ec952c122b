// Stand-in for AMap's search SDK (served by the bus-data stand-in): bus-line search by name or id in a city.
package com.amap.api.services.busline;

import android.content.Context;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.SearchServer;
import com.google.gson.JsonObject;

public class BusLineSearch {

    private final BusLineQuery query;

    public BusLineSearch(Context context, BusLineQuery query) throws AMapException {
        this.query = query;
    }

    /** Blocking: asks the stand-in server (/amap/bus/line). */
    public BusLineResult searchBusLine() throws AMapException {
        JsonObject body = new JsonObject();
        body.addProperty("keywords", query.getQueryString());
        body.addProperty("city", query.getCity());
        body.addProperty("searchType", query.getCategory() == BusLineQuery.SearchType.BY_LINE_ID ? "id" : "name");
        JsonObject data = SearchServer.post("/amap/bus/line", SearchServer.page(body, query.getPageSize(), query.getPageNumber()));
        return new BusLineResult(query, SearchServer.list(data, "lines", BusLineItem::new));
    }
}
