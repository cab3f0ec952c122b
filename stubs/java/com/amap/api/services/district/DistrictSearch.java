// Stand-in for AMap's search SDK (served by the bus-data stand-in): district search by keyword, blocking or with a main-thread callback.
package com.amap.api.services.district;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.SearchServer;
import com.google.gson.JsonObject;

import java.util.ArrayList;

public class DistrictSearch {

    public interface OnDistrictSearchListener {
        /** On the main thread; the result's getAMapException().getErrorCode() is 1000 on success. */
        void onDistrictSearched(DistrictResult result);
    }

    private DistrictSearchQuery query;
    private OnDistrictSearchListener listener;

    public DistrictSearch(Context context) throws AMapException { }

    public DistrictSearchQuery getQuery() { return query; }

    public void setQuery(DistrictSearchQuery query) { this.query = query; }

    public void setOnDistrictSearchListener(OnDistrictSearchListener listener) { this.listener = listener; }

    /** Blocking: asks the stand-in server (/amap/district). */
    public DistrictResult searchDistrict() throws AMapException {
        DistrictSearchQuery q = query != null ? query : new DistrictSearchQuery();
        JsonObject body = new JsonObject();
        body.addProperty("keywords", q.getKeywords());
        body.addProperty("showBoundary", q.isShowBoundary());
        JsonObject data = SearchServer.post("/amap/district", body);
        return new DistrictResult(q, SearchServer.list(data, "districts", DistrictItem::new),
                new AMapException("success", AMapException.CODE_AMAP_SUCCESS));
    }

    /** Searches on a worker thread and hands the result, or the failure with its code, to the listener on the main thread. */
    public void searchDistrictAsyn() {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            DistrictResult result;
            try {
                result = searchDistrict();
            } catch (AMapException e) {
                result = new DistrictResult(query, new ArrayList<>(), e);
            }
            DistrictResult r = result;
            main.post(() -> {
                if (listener != null) listener.onDistrictSearched(r);
            });
        }, "DistrictSearch").start();
    }
}
