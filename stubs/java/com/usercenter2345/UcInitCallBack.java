// Stand-in for the 2345 user-centre SDK (proprietary, not served): nobody is signed in, no screens are shown.
package com.usercenter2345;

public interface UcInitCallBack {
    void permissionRefused();

    void initResult(int code, String message);
}
