// Stand-in for AMap's search SDK (served by the bus-data stand-in): one page of a bus-line search.
package com.amap.api.services.busline;

import java.util.List;

public class BusLineResult {
    private final BusLineQuery query;
    private final List<BusLineItem> busLines;

    BusLineResult(BusLineQuery query, List<BusLineItem> busLines) {
        this.query = query;
        this.busLines = busLines;
    }

    public BusLineQuery getQuery() { return query; }

    public List<BusLineItem> getBusLines() { return busLines; }
}
