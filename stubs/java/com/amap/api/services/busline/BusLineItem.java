// Stand-in for AMap's search SDK (served by the bus-data stand-in): one bus line (one direction) with its stops.
package com.amap.api.services.busline;

import com.amap.api.services.core.SearchServer;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class BusLineItem {
    private final String busLineId, busLineName, busLineType, cityCode, originatingStation, terminalStation, busCompany;
    private final Date firstBusTime, lastBusTime;
    private final float basicPrice, totalPrice, distance;
    private final List<BusStationItem> busStations;

    BusLineItem(JsonObject o) {
        busLineId = SearchServer.text(o, "id");
        busLineName = SearchServer.text(o, "name");
        busLineType = SearchServer.text(o, "type");
        cityCode = SearchServer.text(o, "cityCode");
        originatingStation = SearchServer.text(o, "start");
        terminalStation = SearchServer.text(o, "end");
        busCompany = SearchServer.text(o, "company");
        firstBusTime = time(SearchServer.text(o, "firstTime"));
        lastBusTime = time(SearchServer.text(o, "lastTime"));
        basicPrice = (float) SearchServer.number(o, "basicPrice");
        totalPrice = (float) SearchServer.number(o, "totalPrice");
        distance = (float) SearchServer.number(o, "distance");
        busStations = SearchServer.list(o, "stations", BusStationItem::new);
    }

    /** "06:00" as a time of day; null when absent. */
    private static Date time(String hhmm) {
        try {
            return hhmm.isEmpty() ? null : new SimpleDateFormat("HH:mm", Locale.US).parse(hhmm);
        } catch (ParseException e) {
            return null;
        }
    }

    public String getBusLineId() { return busLineId; }

    /** Name with its direction, e.g. "1路(火车站--东湖码头)". */
    public String getBusLineName() { return busLineName; }

    public String getBusLineType() { return busLineType; }

    public String getCityCode() { return cityCode; }

    public String getOriginatingStation() { return originatingStation; }

    public String getTerminalStation() { return terminalStation; }

    public String getBusCompany() { return busCompany; }

    public Date getFirstBusTime() { return firstBusTime; }

    public Date getLastBusTime() { return lastBusTime; }

    public float getBasicPrice() { return basicPrice; }

    public float getTotalPrice() { return totalPrice; }

    /** Length in kilometres. */
    public float getDistance() { return distance; }

    /** The stops in driving order (empty for the lines listed at a station). */
    public List<BusStationItem> getBusStations() { return busStations; }

    @Override
    public String toString() { return busLineName; }
}
