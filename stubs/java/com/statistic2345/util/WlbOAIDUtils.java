// Stand-in for the 2345 statistics SDK's OAID reader: no vendor OAID service here, so there is no OAID (null).
package com.statistic2345.util;

public final class WlbOAIDUtils {

    private WlbOAIDUtils() {
    }

    public static String getOaid() {
        return null;
    }
}
