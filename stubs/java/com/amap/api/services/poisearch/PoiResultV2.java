// Stand-in for AMap's search SDK (served by the bus-data stand-in): one page of a POI search.
package com.amap.api.services.poisearch;

import java.util.ArrayList;

public class PoiResultV2 {
    private final PoiSearchV2.Query query;
    private final PoiSearchV2.SearchBound bound;
    private final ArrayList<PoiItemV2> pois;

    PoiResultV2(PoiSearchV2.Query query, PoiSearchV2.SearchBound bound, ArrayList<PoiItemV2> pois) {
        this.query = query;
        this.bound = bound;
        this.pois = pois;
    }

    public PoiSearchV2.Query getQuery() { return query; }

    public PoiSearchV2.SearchBound getBound() { return bound; }

    public ArrayList<PoiItemV2> getPois() { return pois; }
}
