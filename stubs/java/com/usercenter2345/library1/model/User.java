// Stand-in for the 2345 user-centre SDK (proprietary, not served): a local sign-in that completes without a screen; the session stays on the device, nothing is sent anywhere.
package com.usercenter2345.library1.model;

public class User {
    private int passid;
    private String phone;

    public User(int passid, String phone) {
        this.passid = passid;
        this.phone = phone;
    }

    public int getPassid() {
        return passid;
    }

    public String getPhone() {
        return phone;
    }
}
