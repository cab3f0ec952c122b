// Stand-in for the 2345 user-centre SDK (proprietary, not served): a local sign-in that completes without a screen; the session stays on the device, nothing is sent anywhere.
package com.usercenter2345;

import com.usercenter2345.library1.model.User;

public interface AutoLoginCallback {
    void autoLoginFailResult(int code, String message);

    void autoLoginResultSuccess(int code, String pass, String syncCos, String fp, String ticket, User user);
}
