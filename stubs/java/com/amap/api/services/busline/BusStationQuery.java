// Stand-in for AMap's search SDK (served by the bus-data stand-in): what a bus-station search asks for.
package com.amap.api.services.busline;

public class BusStationQuery {
    private String queryString;
    private String city;
    private int pageSize = 20;
    private int pageNumber = 1;

    /** A station name and a city (cityCode or name). */
    public BusStationQuery(String query, String city) {
        this.queryString = query;
        this.city = city;
    }

    public String getQueryString() { return queryString; }

    public void setQueryString(String queryString) { this.queryString = queryString; }

    public String getCity() { return city; }

    public void setCity(String city) { this.city = city; }

    public int getPageSize() { return pageSize; }

    public void setPageSize(int pageSize) { this.pageSize = pageSize; }

    public int getPageNumber() { return pageNumber; }

    public void setPageNumber(int pageNumber) { this.pageNumber = pageNumber; }
}
