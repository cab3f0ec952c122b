// Stand-in for the 2345 user-centre HTTP helper (proprietary, not served): there is no user-centre server, so nothing is fetched.
package com.union.account;

import android.content.Context;

public class UserCenterHttpHelper {
    public static void fetchLoginConfig(Context context, String mid) {
    }
}
