// Stand-in for the 2345 user-centre SDK (proprietary, not served): nobody is signed in, no screens are shown.
package com.usercenter2345.library1.util;

import android.content.Context;

public class DataUtil {
    /** The stand-in SDK stores no credentials, so every key reads back as null. */
    public static <T> T getSharePreData(Context context, String key) {
        return null;
    }
}
