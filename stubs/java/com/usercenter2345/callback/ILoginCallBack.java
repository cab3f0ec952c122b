// Stand-in for the 2345 user-centre SDK (proprietary, not served): a local sign-in that completes without a screen; the session stays on the device, nothing is sent anywhere.
package com.usercenter2345.callback;

import com.usercenter2345.library1.model.User;

public abstract class ILoginCallBack {
    public abstract void onPromotionCommitmentLetterClick(String url);

    public abstract void onOperatorProtocolClick(String name, String url);

    public abstract void onProtocolClick(String url);

    public abstract void onPrivacyClick(String url);

    public abstract void onLoginSuccessV4(String pass, String syncCos, String fp, String ticket, User user, int code);
}
