// Stand-in for AMap's search SDK (served by the bus-data stand-in): place (POI) search by keyword, in a city or around a point.
package com.amap.api.services.poisearch;

import android.content.Context;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.SearchServer;
import com.google.gson.JsonObject;

/**
 * Sends the keyword, category, city and optional circle to the /amap/poi endpoint of SearchServer,
 * not to AMap's own search service as the AMap SDK does, and the Context given to the constructor
 * is ignored.
 */
public class PoiSearchV2 {

    private final Query query;
    private SearchBound bound;

    public PoiSearchV2(Context context, Query query) throws AMapException {
        this.query = query;
    }

    public SearchBound getBound() { return bound; }

    public void setBound(SearchBound bound) { this.bound = bound; }

    /** Blocking: asks the stand-in server (/amap/poi). */
    public PoiResultV2 searchPOI() throws AMapException {
        JsonObject body = new JsonObject();
        body.addProperty("keywords", query.getQueryString());
        body.addProperty("types", query.getCategory());
        body.addProperty("city", query.getCity());
        if (bound != null) {
            body.addProperty("lat", bound.getCenter().getLatitude());
            body.addProperty("lon", bound.getCenter().getLongitude());
            body.addProperty("radius", bound.getRange());
            body.addProperty("sortByDistance", bound.isDistanceSort());
        }
        JsonObject data = SearchServer.post("/amap/poi", SearchServer.page(body, query.getPageSize(), query.getPageNum()));
        return new PoiResultV2(query, bound, SearchServer.list(data, "pois", PoiItemV2::new));
    }

    public static class Query {
        private final String queryString;
        private final String category;
        private final String city;
        private int pageSize = 20;
        private int pageNum = 1;

        /** A keyword, a category ("" for any) and a city (cityCode or name). */
        public Query(String query, String ctgr, String city) {
            this.queryString = query;
            this.category = ctgr;
            this.city = city;
        }

        public String getQueryString() { return queryString; }

        public String getCategory() { return category; }

        public String getCity() { return city; }

        public int getPageSize() { return pageSize; }

        public void setPageSize(int pageSize) { this.pageSize = pageSize; }

        public int getPageNum() { return pageNum; }

        public void setPageNum(int pageNum) { this.pageNum = pageNum; }
    }

    /** A circle around a point, in metres; results nearest first when isDistanceSort. */
    public static class SearchBound {
        private final LatLonPoint center;
        private final int range;
        private final boolean distanceSort;

        public SearchBound(LatLonPoint center, int radiusInMeters, boolean isDistanceSort) {
            this.center = new LatLonPoint(center.getLatitude(), center.getLongitude());
            this.range = radiusInMeters;
            this.distanceSort = isDistanceSort;
        }

        public LatLonPoint getCenter() { return center; }

        public int getRange() { return range; }

        public boolean isDistanceSort() { return distanceSort; }
    }
}
