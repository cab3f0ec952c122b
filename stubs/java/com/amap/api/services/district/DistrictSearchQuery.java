// Stand-in for AMap's search SDK (served by the bus-data stand-in): what a district search asks for.
package com.amap.api.services.district;

public class DistrictSearchQuery {
    private String keywords = "";
    private boolean showBoundary;

    public DistrictSearchQuery() { }

    /** A district's name (e.g. "青岚市") or city code. */
    public String getKeywords() { return keywords; }

    public void setKeywords(String keywords) { this.keywords = keywords; }

    /** Kept for the callers; the stand-in's data set has no boundaries. */
    public boolean isShowBoundary() { return showBoundary; }

    public void setShowBoundary(boolean showBoundary) { this.showBoundary = showBoundary; }
}
