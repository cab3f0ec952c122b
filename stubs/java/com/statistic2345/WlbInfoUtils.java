// Stand-in for the 2345 statistics SDK's id lookup: ids are generated on the device once and kept in SharedPreferences; no server is asked.
package com.statistic2345;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public final class WlbInfoUtils {

    private static final String PREFS = "wlb_stand_in";

    private WlbInfoUtils() {
    }

    public static String getWlbUUid(Context context, String defValue) {
        return localId(context, "wlb_uuid");
    }

    /** The statistics ("50") uid. */
    public static String getWlbUid(Context context, String defValue) {
        return localId(context, "wlb_uid");
    }

    private static synchronized String localId(Context context, String key) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = prefs.getString(key, null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(key, id).apply();
        }
        return id;
    }
}
