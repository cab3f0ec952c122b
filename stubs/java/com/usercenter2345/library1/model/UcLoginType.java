// Stand-in for the 2345 user-centre SDK (proprietary, not served): a local sign-in that completes without a screen; the session stays on the device, nothing is sent anywhere.
package com.usercenter2345.library1.model;

public enum UcLoginType {
    PHONE, WX
}
