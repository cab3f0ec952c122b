// Stand-in for the 2345 statistics SDK behind the statistics service: nothing is uploaded and no header info exists.
package stats;

import android.app.Application;

import com.lib.service.data.WlbEvent;

import org.json.JSONObject;

public final class StatisticsManager {

    private StatisticsManager() {
    }

    public static void init(Application application) {
    }

    public static void createHeaderInfoSync() {
    }

    /** No SDK, so no header info: null (the H5 bridge then answers 400). */
    public static JSONObject getHeaderInfo() {
        return null;
    }

    /** Dropped: there is no upload. */
    public static void sendEvent(WlbEvent event) {
    }
}
