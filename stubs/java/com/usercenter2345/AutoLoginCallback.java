// Stand-in for the 2345 user-centre SDK (proprietary, not served): nobody is signed in, no screens are shown.
package com.usercenter2345;

import com.usercenter2345.library1.model.User;

public interface AutoLoginCallback {
    void autoLoginFailResult(int code, String message);

    void autoLoginResultSuccess(int code, String pass, String syncCos, String fp, String ticket, User user);
}
