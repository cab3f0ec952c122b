// Stand-in for AMap's search SDK (served by the bus-data stand-in): what a bus-line search asks for.
package com.amap.api.services.busline;

public class BusLineQuery {

    public enum SearchType { BY_LINE_ID, BY_LINE_NAME }

    private String queryString;
    private final SearchType category;
    private String city;
    private int pageSize = 20;
    private int pageNumber = 1;

    /** A line name (e.g. "1路") or id, and a city (cityCode or name). */
    public BusLineQuery(String query, SearchType category, String city) {
        this.queryString = query;
        this.category = category;
        this.city = city;
    }

    public String getQueryString() { return queryString; }

    public void setQueryString(String queryString) { this.queryString = queryString; }

    public SearchType getCategory() { return category; }

    public String getCity() { return city; }

    public void setCity(String city) { this.city = city; }

    public int getPageSize() { return pageSize; }

    public void setPageSize(int pageSize) { this.pageSize = pageSize; }

    public int getPageNumber() { return pageNumber; }

    public void setPageNumber(int pageNumber) { this.pageNumber = pageNumber; }
}
