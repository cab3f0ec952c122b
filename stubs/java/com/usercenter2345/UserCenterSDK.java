// Stand-in for the 2345 user-centre SDK (proprietary, not served): a local sign-in that completes without a screen; the session stays on the device, nothing is sent anywhere.
package com.usercenter2345;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.usercenter2345.callback.ILoginCallBack;
import com.usercenter2345.callback.UserLoginOutRequestCallBack;
import com.usercenter2345.config.UcDefaultConfig;
import com.usercenter2345.library1.model.User;

import java.util.Random;
import java.util.UUID;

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

    /** The SharedPreferences file of the session (read back through DataUtil). */
    public static final String SESSION = "usercenter_session";

    private final Handler main = new Handler(Looper.getMainLooper());

    private AutoLoginCallback autoLoginCallback;

    private Context context;

    public static UserCenterSDK getInstance() {
        return INSTANCE;
    }

    /** Reports the SDK ready later on the main thread, as an asynchronous init would. */
    public void init(Application application, UcDefaultConfig config, UcInitCallBack callBack) {
        context = application;
        main.post(() -> callBack.initResult(0, "ok"));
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

    /** Restores the stored session, if any (code 0); without one auto-login fails. */
    public void autoLogin(Context context, String cookie, String syncCode, String fp, String ticket) {
        this.context = context;
        SharedPreferences s = session(context);
        String stored = s.getString("ticketV4", null);
        main.post(() -> {
            if (autoLoginCallback == null) return;
            if (stored == null) {
                autoLoginCallback.autoLoginFailResult(-1, "no session");
            } else {
                autoLoginCallback.autoLoginResultSuccess(0, null, s.getString("syncCodeV4", null), s.getString("fpV4", null), stored, user(s));
            }
        });
    }

    public void updateAccountV4(Context context, String a, String b, String ticket, String pass) {
    }

    /**
     * No login screen: this device's local user (made on first use) signs in at once with a new ticket,
     * which is stored as the session; the callback hears of it on the main thread.
     */
    public void toLoginActivity(Context context, boolean a, boolean b, ILoginCallBack callBack) {
        this.context = context;
        SharedPreferences s = session(context);
        int passid = s.getInt("passid", 0);
        String ticket = UUID.randomUUID().toString(), syncCode = UUID.randomUUID().toString(), fp = UUID.randomUUID().toString();
        s.edit().putInt("passid", passid == 0 ? 100000 + new Random().nextInt(900000) : passid)
                .putString("ticketV4", ticket).putString("syncCodeV4", syncCode).putString("fpV4", fp).commit();
        main.post(() -> callBack.onLoginSuccessV4(null, syncCode, fp, ticket, user(s), 0));
    }

    private static SharedPreferences session(Context context) {
        return context.getSharedPreferences(SESSION, Context.MODE_PRIVATE);
    }

    private static User user(SharedPreferences s) {
        return new User(s.getInt("passid", 0), null);
    }

    /** Ends the stored session; the local user stays for the next sign-in. */
    private void endSession() {
        if (context != null) {
            session(context).edit().remove("ticketV4").remove("syncCodeV4").remove("fpV4").commit();
        }
    }

    public void onBusinessLoginResult(boolean success, boolean fromPage) {
    }

    public void loginOut(UserLoginOutRequestCallBack callBack) {
        endSession();
        callBack.onResult(true);
    }

    public void signOut() {
        endSession();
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
