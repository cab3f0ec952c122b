// Stand-in for the 2345 user-centre SDK (proprietary, not served): nobody is signed in, no screens are shown.
package com.usercenter2345.library1.model;

public enum UcLoginType {
    PHONE, WX
}
