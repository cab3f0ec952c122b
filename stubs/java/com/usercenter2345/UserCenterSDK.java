// Stand-in for the 2345 user-centre SDK (proprietary, not served): nobody is signed in, no screens are shown.
package com.usercenter2345;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.usercenter2345.callback.ILoginCallBack;
import com.usercenter2345.callback.UserLoginOutRequestCallBack;
import com.usercenter2345.config.UcDefaultConfig;

public class UserCenterSDK {

    public interface LoginStatusFailureCallBack {
        void onLoginStatusFailure(int code, String message);
    }

    public interface AccountCallback {
        void onAccountChanged();
    }

    public interface ImageLoaderListener {
        void loadImage(ImageView view, String url);
    }

    private static final UserCenterSDK INSTANCE = new UserCenterSDK();

    private AutoLoginCallback autoLoginCallback;

    public static UserCenterSDK getInstance() {
        return INSTANCE;
    }

    /** Reports its result later on the main thread, as an asynchronous init would. */
    public void init(Application application, UcDefaultConfig config, UcInitCallBack callBack) {
        new Handler(Looper.getMainLooper()).post(() -> callBack.initResult(-1, "user centre not available"));
    }

    public void setSaveUserProtocolStatus(boolean first, boolean second) {
    }

    public void setLoginStatusFailureCallBack(LoginStatusFailureCallBack callBack) {
    }

    public void setAccountCallback(AccountCallback callback) {
    }

    public void setUserInfoChangedCallback(UserInfoChangedCallback callback) {
    }

    public void setImageLoaderListener(ImageLoaderListener listener) {
    }

    public void setAutoLoginCallback(AutoLoginCallback callback) {
        autoLoginCallback = callback;
    }

    /** There is no session to restore: auto-login fails. */
    public void autoLogin(Context context, String cookie, String syncCode, String fp, String ticket) {
        if (autoLoginCallback != null) {
            autoLoginCallback.autoLoginFailResult(-1, "user centre not available");
        }
    }

    public void updateAccountV4(Context context, String a, String b, String ticket, String pass) {
    }

    /** No login screen: the callback never hears of a successful login. */
    public void toLoginActivity(Context context, boolean a, boolean b, ILoginCallBack callBack) {
    }

    public void onBusinessLoginResult(boolean success, boolean fromPage) {
    }

    public void loginOut(UserLoginOutRequestCallBack callBack) {
        callBack.onResult(true);
    }

    public void signOut() {
    }

    public void setDarkMode(boolean darkMode) {
    }

    public void finishLoginActivity() {
    }

    public void toChangeAvatar(Activity activity, String s) {
    }

    public void toModifyNicknameActivity() {
    }

    public void toChangePasswordActivity() {
    }

    public void toBindEmailActivity(Activity activity) {
    }

    public void toBindPhoneActivity(Activity activity) {
    }

    public void toCancelAccountActivity() {
    }

    public void toAdminPageActivity(Context context) {
    }
}
