// Stand-in for the 2345 user-centre SDK (proprietary, not served): a local sign-in that completes without a screen; the session stays on the device, nothing is sent anywhere.
package com.usercenter2345.config;

import com.usercenter2345.library1.model.UcLoginType;

import java.util.List;

/**
 * Every setter here ignores its argument and returns the same object, so chained configuration
 * calls run but store nothing.
 */
public class UcDefaultConfig {

    public static class UiOption {
        public UiOption setButtonTextColor(int color) {
            return this;
        }

        public UiOption setNeedLoginBackIcon(boolean need) {
            return this;
        }

        public UiOption setTitleAlignLeft(boolean alignLeft) {
            return this;
        }
    }

    public UcDefaultConfig setUserCenterInfo(String mid, String aesKey, String aesIv, String signKey) {
        return this;
    }

    public UcDefaultConfig setUserInfoV4(String phone, String syncCode, String fp, String ticket) {
        return this;
    }

    public UcDefaultConfig setUiOptions(UiOption option) {
        return this;
    }

    public UcDefaultConfig setAppChannel(String channel) {
        return this;
    }

    public UcDefaultConfig setLogEnable(boolean enable) {
        return this;
    }

    public UcDefaultConfig setFastVerifyEnable(boolean enable) {
        return this;
    }

    public UcDefaultConfig setNeedRequestPermission(boolean need) {
        return this;
    }

    public UcDefaultConfig setLoginType(List<UcLoginType> types) {
        return this;
    }

    public UcDefaultConfig setWeChatId(String weChatId) {
        return this;
    }

    public UcDefaultConfig setAutoRequest(boolean autoRequest) {
        return this;
    }
}
