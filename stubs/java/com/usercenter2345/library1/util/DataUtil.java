// Stand-in for the 2345 user-centre SDK (proprietary, not served): a local sign-in that completes without a screen; the session stays on the device, nothing is sent anywhere.
package com.usercenter2345.library1.util;

import android.content.Context;

import com.usercenter2345.UserCenterSDK;

public class DataUtil {
    /** A value of the SDK's stored session (ticketV4, syncCodeV4, fpV4, passid), or null. */
    @SuppressWarnings("unchecked")
    public static <T> T getSharePreData(Context context, String key) {
        return (T) context.getSharedPreferences(UserCenterSDK.SESSION, Context.MODE_PRIVATE).getAll().get(key);
    }
}
