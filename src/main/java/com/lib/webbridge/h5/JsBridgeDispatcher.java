/*
 * Routes calls from a web page's JavaScript bridge to native features: payments, storage,
 * encryption, sharing, navigation, app queries and gallery saves. Each handler receives the page's
 * JSON payload as a string, parses it, calls a service or the bridge controller, and answers once
 * through the CallBackFunction with a code response. The codes are 200 for success, -100 for empty
 * or missing input, 400 for an exception or an absent bridge, and 401 when a gallery insert yields
 * no Uri. The bridge controller and activity are held only weakly and re-read on every call,
 * because either may already be gone. Some handlers also push later events to the page through
 * dispatchMessage, apart from the immediate reply.
 */
package com.lib.webbridge.h5;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Size;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.github.lzyzsd.jsbridge2.CallBackFunction;
import com.lib.base.callback.ICallback;
import com.lib.base.util.FileUtils;
import com.lib.main_service.IMainService;
import com.lib.service.data.WebConfig;
import com.lib.service.data.WlbEvent;
import com.lib.service_alipay.IAliPayService;
import com.lib.webbridge.data.BUserInfo;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import com.google.gson.JsonObject;

import app.util.ActivityUtil;
import app.config3.AppContextHolder;
import app.util3.AppInfo;
import app.util3.Base64Codec;
import app.util3.BitmapUtils;
import app.util3.CacheStore;
import app.util3.CryptoUtils;
import app.util3.JsonUtils;
import app.util3.PackageUtils2;

import app.util3.ClickGuard;

import app.service.ServiceLocator;

import com.lib.webbridge.provider.UserInfoProvider;

import web.upload.BridgeController;

import kotlin.Unit;

import org.json.JSONObject;

/**
 * Every handler method here follows the same shape: compute an int code, optionally fill a
 * JsonObject, and send exactly one reply at the end if a callback was supplied. The exceptions are
 * jsxGoBack, which replies only when a bridge exists, and the handlers that hand the reply to an
 * asynchronous callback.
 */
public class JsBridgeDispatcher implements IBridgeHandler {


    /**
     * Weak so that this dispatcher does not keep the web controller alive. Handlers treat a
     * cleared reference the same as a missing bridge.
     */
    public WeakReference<BridgeController> bridgeRef;
    /**
     * Weak for the same reason. It is used as the host for payment, permission requests and the
     * media-scan broadcast.
     */
    public WeakReference<FragmentActivity> activityRef;

    /**
     * Wraps both arguments at once. Nothing later replaces these references, so their lifetime
     * decides how long the handlers stay useful.
     */
    public JsBridgeDispatcher(BridgeController bridge, FragmentActivity activity) {
        this.bridgeRef = new WeakReference<>(bridge);
        this.activityRef = new WeakReference<>(activity);
    }

    /**
     * Receives the asynchronous AliPay outcome and forwards it to the page as the event
     * jsx_onAliPayResponse, with the result map converted to JSON. It returns Unit (null) only to
     * satisfy the Kotlin lambda type. If the bridge has been collected, the result is silently
     * dropped.
     */
    private Unit onAliPayResult(Map result) {
        BridgeController bridge = getBridge();
        if (bridge != null) {
            bridge.dispatchMessage("jsx_onAliPayResponse", JsonUtils.toJsonObject(result));
        }
        return null;
    }

    /**
     * The reply sent here only reports whether the payment could be started: -100 for an empty
     * orderInfo, 400 on a parse or call failure, otherwise 200. The actual payment result arrives
     * later through onAliPayResult as a separate event.
     */
    @Override
    public void jsxAliPay(String data, CallBackFunction function) {
        int code = 200;
        try {
            JsonObject params = JsonUtils.fromJson(data, JsonObject.class);
            String orderInfo = JsonUtils.getString(params, "orderInfo", "");
            if (TextUtils.isEmpty(orderInfo)) {
                code = -100;
            } else {
                // Runs against whatever getActivity returns at this moment. The lambda adapts the
                // service's callback to onAliPayResult.
                IAliPayService.opt().toPay(getActivity(), orderInfo, res -> {
                    return onAliPayResult(res);
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
            code = 400;
        }
        // This reply goes out immediately after toPay returns, before any payment result exists.
        if (function != null) {
            function.onCallBack(BridgeDispatcher.buildCodeResponse(code));
        }
    }

    /**
     * Lets the page test which bridge methods exist. For each non-empty name in methodList, it
     * writes name -> 1 when the name is among the constants read from
     * BridgeConstant.MethodJsCallJava, and name -> 0 otherwise. For example, ["a",""] yields
     * {"a":0} when "a" is not a registered constant; the empty entry is skipped.
     */
    @Override
    public void jsxCanIUse(String data, CallBackFunction function) {
        int code;
        JsonObject respData = new JsonObject();
        if (TextUtils.isEmpty(data)) {
            code = -100;
        } else {
            try {
                JSONObject json = new JSONObject(data);
                // methodList is read as a string and then parsed again as a JSON array of strings,
                // so the page sends the list serialized inside the outer object.
                String methodListString = json.has("methodList") ? json.optString("methodList") : "";
                List<String> methodList = JsonUtils.fromJsonToList(methodListString, String.class);
                JsonObject respJson = new JsonObject();
                if (methodList != null && !methodList.isEmpty()) {
                    // The registered names are fetched only when there is at least one name to
                    // check. An empty or null list still returns 200 with an empty result object.
                    List<String> registeredMethods = ClickGuard.getConstants(BridgeConstant.MethodJsCallJava.class);
                    for (String method : methodList) {
                        if (!TextUtils.isEmpty(method)) {
                            respJson.addProperty(method, registeredMethods.contains(method) ? 1 : 0);
                        }

                    }
                }
                respData.add("result", respJson);
                code = 200;
            } catch (Exception e) {
                e.printStackTrace();
                code = 400;
            }
        }
        if (function != null) {
            function.onCallBack(BridgeDispatcher.buildResponse(code, respData));
        }
    }

    /**
     * Finishes the current window, then opens a new BridgeWebActivity for url with an optional
     * WebConfig. An empty payload or a collected bridge gives -100 before anything is closed.
     */
    @Override
    public void jsxCloseAndNewWindow(String data, CallBackFunction function) {
        int code;
        BridgeController bridge = bridgeRef == null ? null : bridgeRef.get();
        if (TextUtils.isEmpty(data) || bridge == null) {
            code = -100;
        } else {
            try {
                // The finish request is issued before the payload is parsed. A parse failure
                // therefore still leaves the current window finishing, and the reply is 400.
                bridge.finishActivity();
                JSONObject json = new JSONObject(data);
                String url = json.has("url") ? json.getString("url") : "";
                WebConfig config = json.has("config") ? JsonUtils.fromJson(json.optString("config", ""), WebConfig.class) : null;
                BridgeWebActivity.start(url, config);
                code = 200;
            } catch (Exception e) {
                e.printStackTrace();
                code = 400;
            }
        }
        if (function != null) {
            function.onCallBack(BridgeDispatcher.buildCodeResponse(code));
        }
    }

    /**
     * Unlike most handlers, it needs no payload. A missing bridge is reported as 400 rather than
     * -100.
     */
    @Override
    public void jsxCloseWindow(String data, CallBackFunction function) {
        int code;
        BridgeController bridge = bridgeRef == null ? null : bridgeRef.get();
        if (bridge == null) {
            code = 400;
        } else {
            bridge.finishActivity();
            code = 200;
        }
        if (function != null) {
            function.onCallBack(BridgeDispatcher.buildCodeResponse(code));
        }
    }

    /**
     * Decrypts encryptText with the default scheme in CryptoUtils and returns it as plainText. It
     * is the inverse of jsxEncryptString. A missing field is passed on as an empty string, and any
     * failure inside CryptoUtils becomes 400 with an empty data object.
     */
    @Override
    public void jsxDecryptString(String data, CallBackFunction function) {
        int code;
        JsonObject respData = new JsonObject();
        if (TextUtils.isEmpty(data)) {
            code = -100;
        } else {
            try {
                JSONObject json = new JSONObject(data);
                String encryptString = json.has("encryptText") ? json.getString("encryptText") : "";
                String plainText = CryptoUtils.decryptBase64Default(encryptString);
                respData.addProperty("plainText", plainText);
                code = 200;
            } catch (Exception e) {
                e.printStackTrace();
                code = 400;
            }
        }
        if (function != null) {
            function.onCallBack(BridgeDispatcher.buildResponse(code, respData));
        }

    }

    /**
     * Encrypts plainText with the same default scheme that jsxDecryptString reverses, and returns
     * the result under encryptText. Key names are swapped relative to the decrypt handler, so a
     * round trip feeds encryptText back in.
     */
    @Override
    public void jsxEncryptString(String data, CallBackFunction function) {
        int code;
        JsonObject respData = new JsonObject();
        if (TextUtils.isEmpty(data)) {
            code = -100;
        } else {
            try {
                JSONObject json = new JSONObject(data);
                String plainText = json.has("plainText") ? json.getString("plainText") : "";
                String encryptedText = CryptoUtils.encryptBase64Default(plainText);
                respData.addProperty("encryptText", encryptedText);
                code = 200;
            } catch (Exception e) {
                e.printStackTrace();
                code = 400;
            }
        }
        if (function != null) {
            function.onCallBack(BridgeDispatcher.buildResponse(code, respData));
        }
    }

    /**
     * Asks the bridge controller to reload the page. The reply goes back through the same bridge,
     * so the page may be reloading by the time it arrives.
     */
    @Override
    public void jsxForceLoad(String data, CallBackFunction function) {
        int code;
        BridgeController bridge = bridgeRef == null ? null : bridgeRef.get();
        if (bridge == null) {
            code = 400;
        } else {
            try {
                bridge.refreshPage();
                code = 200;
            } catch (Exception e) {
                e.printStackTrace();
                code = 400;
            }
        }

        if (function != null) {
            function.onCallBack(BridgeDispatcher.buildCodeResponse(code));
        }

    }

    /**
     * Serializes the app info snapshot from UserInfoProvider. On failure the data passed to
     * buildResponse is null rather than an empty object.
     */
    @Override
    public void jsxGetAppInfo(String data, CallBackFunction function) {
        int code;
        JsonObject respData;
        try {
            respData = UserInfoProvider.getAppInfo().toJsonObject();
            code = 200;
        } catch (Exception e) {
            respData = null;
            code = 400;
            e.printStackTrace();
        }
        if (function != null) {
            function.onCallBack(BridgeDispatcher.buildResponse(code, respData));
        }
    }

    /**
     * Reads one value from the CacheStore namespace BridgeH5, shared with jsxSaveData. The
     * response echoes the requested key next to the value.
     */
    @Override
    public void jsxGetData(String data, CallBackFunction function) {
        int code;
        JsonObject respData = new JsonObject();
        if (TextUtils.isEmpty(data)) {
            code = -100;
        } else {
            try {
                JSONObject json = new JSONObject(data);
                String key = json.has("key") ? json.getString("key") : "";
                respData.addProperty("key", key);
                // A key that was never saved yields the default empty string, not an error, so the
                // page cannot tell "absent" from "saved empty".
                String value = CacheStore.getString("BridgeH5", key, "");
                respData.addProperty("value", value);
                code = 200;
            } catch (Exception e) {
                e.printStackTrace();
                code = 400;
            }
        }
        if (function != null) {
            function.onCallBack(BridgeDispatcher.buildResponse(code, respData));
        }

    }

    /**
     * Same pattern as jsxGetAppInfo, but for the device info snapshot. A failure returns null data
     * with code 400.
     */
    @Override
    public void jsxGetDeviceData(String data, CallBackFunction function) {
        int code;
        JsonObject respData;
        try {
            respData = UserInfoProvider.getDeviceInfo().toJsonObject();
            code = 200;
        } catch (Exception e) {
            respData = null;
            code = 400;
            e.printStackTrace();
        }
        if (function != null) {
            function.onCallBack(BridgeDispatcher.buildResponse(code, respData));
        }

    }

    /**
     * Returns the statistics service's header info. A null result from the service is treated as a
     * failure (400), not as empty data.
     */
    @Override
    public void jsxGetHeaderInfo(String data, CallBackFunction function) {
        int code;
        JsonObject respData = null;
        try {
            JSONObject json = ServiceLocator.getStatisticsService().getHeaderInfo();
            if (json != null) {
                // Converts the org.json object to a Gson JsonObject by a string round trip,
                // because buildResponse takes Gson types.
                respData = JsonUtils.fromJson(json.toString(), JsonObject.class);
                code = 200;

            } else {
                code = 400;
            }
        } catch (Exception e) {
            e.printStackTrace();
            code = 400;
        }

        if (function != null) {
            function.onCallBack(BridgeDispatcher.buildResponse(code, respData));
        }
    }

    /**
     * Reports only the boolean isLogin. If the account service throws, the reply is 400 with an
     * empty object.
     */
    @Override
    public void jsxGetLoginState(String data, CallBackFunction function) {
        int code;
        JsonObject respData = new JsonObject();
        try {
            boolean isLogin = ServiceLocator.getAccountService().isLogin();
            respData.addProperty("isLogin", isLogin);
            code = 200;
        } catch (Exception e) {
            e.printStackTrace();
            code = 400;
        }

        if (function != null) {
            function.onCallBack(BridgeDispatcher.buildResponse(code, respData));
        }
    }

    /**
     * Bundles two values from the main service into one object, under the keys activeTime and
     * notUsed. Either call throwing makes the whole reply 400.
     */
    @Override
    public void jsxGetReportInfo(String data, CallBackFunction function) {
        int code;
        JsonObject respData = new JsonObject();
        try {
            respData.addProperty("activeTime", IMainService.opt().getFirstLaunchTime());
            respData.addProperty("notUsed", IMainService.opt().isFuncUsed());
            code = 200;
        } catch (Exception e) {
            e.printStackTrace();
            code = 400;
        }

        if (function != null) {
            function.onCallBack(BridgeDispatcher.buildResponse(code, respData));
        }
    }

    /**
     * Returns the current user info. When checkUid is true and the cached uid is empty, the reply
     * is deferred until a server fetch completes. The reply is sent exactly once: either from the
     * deferred callback, or from the end of this method, never both.
     */
    @Override
    public void jsxGetUserInfo(String data, CallBackFunction function) {
        int code;
        JsonObject respData;
        try {
            BUserInfo userInfo = UserInfoProvider.getUserInfo();
            // checkUid defaults to true, so an empty or absent payload takes the server path
            // whenever no uid is cached. A non-boolean checkUid value throws and ends in 400.
            boolean checkUid = true;
            if (!TextUtils.isEmpty(data)) {
                JSONObject json = new JSONObject(data);
                if (json.has("checkUid")) {
                    checkUid = json.getBoolean("checkUid");
                }
            }
            // The payload is parsed a second time to pick up reqId. Errors in that parse are
            // swallowed and leave reqId empty, so they do not block the fetch.
            if (checkUid && TextUtils.isEmpty(userInfo.getUid())) {
                String reqId = "";
                if (!TextUtils.isEmpty(data)) {
                    try {
                        JSONObject json = new JSONObject(data);
                        if (json.has("reqId")) {
                            reqId = json.getString("reqId");
                        }
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }
                // No uid yet: answer once the user info has been fetched from the server
                ServiceLocator.getAccountService().getUserInfoFromServer(reqId, new ICallback<Boolean>() {
                    @Override
                    public void onResult(@Nullable Boolean result) {
                        if (function != null) {
                            function.onCallBack(BridgeDispatcher.buildResponse(200, UserInfoProvider.getUserInfo().toJsonObject()));
                        }
                    }
                }, true);
                return;
            }
            // Reached when checkUid is false or a uid already exists. The info is read again
            // rather than reusing userInfo, but the result is equivalent on this path.
            respData = UserInfoProvider.getUserInfo().toJsonObject();
            code = 200;
        } catch (Exception e2) {
            e2.printStackTrace();
            respData = null;
            code = 400;
        }
        if (function != null) {
            function.onCallBack(BridgeDispatcher.buildResponse(code, respData));
        }
    }

    /**
     * Switches the bridge to window mode. When the bridge is gone, no reply is sent at all.
     */
    @Override
    public void jsxGoBack(String data, CallBackFunction function) {
        BridgeController bridge = bridgeRef == null ? null : bridgeRef.get();
        if (bridge != null) {
            bridge.setWindowMode();
            JSONObject resultObj = new JSONObject();
            try {
                // Builds the success body by hand rather than through buildCodeResponse. The put
                // of an int cannot realistically fail, so the body is always {"code":200}.
                resultObj.put("code", 200);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (function != null) {
                function.onCallBack(resultObj.toString());
            }

        }
    }

    /**
     * Hands a non-empty router string to the main service's deeplink handling. An empty or missing
     * router keeps the initial -100, and the data object is always empty.
     */
    @Override
    public void jsxGoRouter(String data, CallBackFunction function) {
        int code = -100;
        JsonObject respData = new JsonObject();
        if (!TextUtils.isEmpty(data)) {
            try {
                JSONObject json = new JSONObject(data);
                String router = json.optString("router", "");
                // optString never throws for a missing key. Only malformed JSON or a failure
                // inside deeplink reaches the 400 path.
                if (!TextUtils.isEmpty(router)) {
                    IMainService.opt().deeplink(router);
                    code = 200;
                }
            } catch (Exception e) {
                e.printStackTrace();
                code = 400;
            }
        }
        if (function != null) {
            function.onCallBack(BridgeDispatcher.buildResponse(code, respData));
        }
    }

    /**
     * Starts the login flow and replies 200 at once, without waiting for the user to log in. A
     * malformed payload is tolerated and simply leaves reqId empty.
     */
    @Override
    public void jsxGoToLogin(String data, CallBackFunction function) {
        String reqId = "";
        if (!TextUtils.isEmpty(data)) {
            try {
                JSONObject jsonObject = new JSONObject(data);
                if (jsonObject.has("reqId")) {
                    reqId = jsonObject.getString("reqId");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Called unconditionally, even when the payload could not be parsed.
        ServiceLocator.getAccountService().gotoLogin(reqId);
        if (function != null) {
            function.onCallBack(BridgeDispatcher.buildCodeResponse(200));
        }
    }

    /**
     * Returns the bridge's status code under isVisible, whatever value getStatusCode produces. No
     * bridge means 400 with an empty object.
     */
    @Override
    public void jsxIsVisible(String data, CallBackFunction function) {
        int code;
        JsonObject respData = new JsonObject();
        BridgeController bridge = bridgeRef == null ? null : bridgeRef.get();
        if (bridge != null) {
            try {
                respData.addProperty("isVisible", bridge.getStatusCode());
                code = 200;
            } catch (Exception e) {
                e.printStackTrace();
                code = 400;
            }
        } else {
            code = 400;
        }
        if (function != null) {
            function.onCallBack(BridgeDispatcher.buildResponse(code, respData));
        }
    }

    /**
     * Refreshes the user info from the server after a payment, then pushes jsx_onLoginChanged with
     * the new info. The immediate reply is always 200 and precedes that event.
     */
    @Override
    public void jsxNotifyPaySuccess(String data, CallBackFunction function) {
        String reqId = "";
        if (!TextUtils.isEmpty(data)) {
            try {
                JSONObject jsonObject = new JSONObject(data);
                if (jsonObject.has("reqId")) {
                    reqId = jsonObject.getString("reqId");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The callback ignores the Boolean result, so the event is pushed whether or not the
        // refresh succeeded.
        ServiceLocator.getAccountService().getUserInfoFromServer(reqId, new ICallback<Boolean>() {
            @Override
            public void onResult(@Nullable Boolean result) {
                BridgeController bridge = bridgeRef.get();
                if (bridge != null) {
                    bridge.dispatchMessage("jsx_onLoginChanged", UserInfoProvider.getUserInfo().toJsonObject());
                }
            }
        }, false);
        if (function != null) {
            function.onCallBack(BridgeDispatcher.buildCodeResponse(200));
        }

    }

    /**
     * Tells the bridge whether the page wants to handle the back action itself. An empty payload
     * or a missing bridge gives 400.
     */
    @Override
    public void jsxOnNeedInterceptBack(String data, CallBackFunction function) {
        BridgeController bridge = bridgeRef == null ? null : bridgeRef.get();
        int code;
        if (TextUtils.isEmpty(data) || bridge == null) {
            code = 400;
        } else {
            try {
                JSONObject jsonObject = new JSONObject(data);
                // Only the value 1 enables interception. A missing key defaults to 0, and any
                // other number such as 2 also disables it.
                int result = jsonObject.has("needIntercept") ? jsonObject.getInt("needIntercept") : 0;
                boolean bFlag = result == 1;
                bridge.setActive(bFlag);
                code = 200;
            } catch (Exception e) {
                e.printStackTrace();
                code = 400;
            }

        }

        if (function != null) {
            function.onCallBack(BridgeDispatcher.buildCodeResponse(code));
        }
    }

    /**
     * Opens deepLink either through the app's own router or as an external view intent. An empty
     * or missing deepLink stays at -100.
     */
    @Override
    public void jsxOpenDeepLink(String data, CallBackFunction function) {
        int code = -100;
        if (!TextUtils.isEmpty(data)) {
            try {
                JSONObject jsonObject = new JSONObject(data);
                String deepLink = "";
                if (jsonObject.has("deepLink")) {
                    deepLink = jsonObject.getString("deepLink");
                }
                if (!TextUtils.isEmpty(deepLink)) {
                    IMainService service = IMainService.opt();
                    // The main service decides which links it can route internally. Anything it
                    // rejects is handed to the system as a generic view intent.
                    if (service.isInnerDeeplink(deepLink)) {
                        service.deeplink(deepLink);
                    } else {
                        // Started from the application context, not the activity. If no app can
                        // handle the Uri, startActivity throws and the reply becomes 400.
                        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(deepLink));
                        intent.setFlags(268435456);
                        AppContextHolder.getContext().startActivity(intent);
                    }
                    code = 200;
                }
            } catch (Exception e) {
                e.printStackTrace();
                code = 400;
            }
        }
        if (function != null) {
            function.onCallBack(BridgeDispatcher.buildCodeResponse(code));
        }

    }

    /**
     * Reports whether packageName is installed and, only if it is, its version code and name. The
     * queried name is echoed so the page can match replies to requests.
     */
    @Override
    public void jsxQueryApp(String data, CallBackFunction function) {
        int code = -100;
        JsonObject respData = new JsonObject();
        if (!TextUtils.isEmpty(data)) {
            try {
                JSONObject jsonObject = new JSONObject(data);
                String pkgName = jsonObject.optString("packageName", "");
                if (!TextUtils.isEmpty(pkgName)) {
                    respData.addProperty("packageName", pkgName);
                    boolean installed = PackageUtils2.isPackageInstalled(AppContextHolder.getContext(), pkgName);
                    respData.addProperty("installed", installed);
                    // Version fields are absent when the package is not installed, so the page
                    // must check installed first.
                    if (installed) {
                        respData.addProperty("appVersionCode", PackageUtils2.getVersionCodeOf(AppContextHolder.getContext(), pkgName));
                        String appVersionName = PackageUtils2.getVersionName(AppContextHolder.getContext(), pkgName);
                        respData.addProperty("appVersionName", appVersionName);
                    }
                    code = 200;
                }

            } catch (Exception e) {
                e.printStackTrace();
                code = 400;
            }
        }
        if (function != null) {
            function.onCallBack(BridgeDispatcher.buildResponse(code, respData));
        }
    }

    /**
     * Triggers the app upgrade check and always replies 200. manualCheck defaults to false when
     * the payload is empty, null or malformed.
     */
    @Override
    public void jsxRequestAppUpgrade(String data, CallBackFunction function) {
        boolean manualCheck = false;
        // Parsing errors are swallowed here, so an invalid payload never blocks the upgrade
        // request.
        try {
            JSONObject json = new JSONObject(data);
            manualCheck = json.optBoolean("manualCheck", false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        IMainService.opt().requestAppUpgrade(manualCheck);
        if (function != null) {
            function.onCallBack(BridgeDispatcher.buildCodeResponse(200));
        }
    }

    /**
     * Decodes base64 into a new file named by a random UUID plus ext under cacheDir/webfile, and
     * returns the absolute path. The saved files are the ones that isPrivatePath exempts, which
     * lets the gallery handlers accept them.
     */
    @Override
    public void jsxSaveBase64ToFile(String data, CallBackFunction function) {
        try {
            JsonObject params = JsonUtils.fromJson(data, JsonObject.class);
            // An empty JSON object is rejected with -100 before any file is created.
            if (params.size() == 0) {
                if (function != null) {
                    function.onCallBack(BridgeDispatcher.buildCodeResponse(-100));
                }

            } else {
                // ext is appended verbatim, so it should carry its own dot, for example ".png"
                // giving "<uuid>.png".
                String ext = JsonUtils.getString(params, "ext", "");
                if (ext == null) {
                    ext = "";
                }
                String base64 = JsonUtils.getString(params, "base64", "");
                // Built by string concatenation, so a caller-supplied ext can contain path
                // separators. That is why the canonical check below is required.
                String filePath = AppContextHolder.getContext().getCacheDir().getAbsolutePath() + File.separator + "webfile" + File.separator + UUID.randomUUID() + ext;
                String dirPath = new File(AppContextHolder.getContext().getCacheDir(), "webfile").getCanonicalPath();
                // The file must land directly in the webfile directory. For example, ext "/../x"
                // makes the canonical path cacheDir/x, whose parent is cacheDir rather than
                // webfile, so the reply is -100 and nothing is written.
                if (!dirPath.equals(new File(filePath).getCanonicalFile().getParent())) {
                    if (function != null) {
                        function.onCallBack(BridgeDispatcher.buildCodeResponse(-100));
                    }
                    return;
                }
                FileUtils.writeBytes(filePath, Base64Codec.decodeBase64(base64));
                JsonObject respParams = new JsonObject();
                respParams.addProperty("path", filePath);
                if (function != null) {
                    function.onCallBack(BridgeDispatcher.buildResponse(200, respParams));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (function != null) {
                function.onCallBack(BridgeDispatcher.buildCodeResponse(400));
            }
        }

    }

    /**
     * Stores value under key in the CacheStore namespace BridgeH5, where jsxGetData reads it.
     * Missing key or value fields fall back to empty strings, and there is no removal call, so
     * overwriting is the only way to change an entry.
     */
    @Override
    public void jsxSaveData(String data, CallBackFunction function) {
        int code;
        if (TextUtils.isEmpty(data)) {
            code = -100;
        } else {
            try {
                JSONObject json = new JSONObject(data);
                String key = json.has("key") ? json.getString("key") : "";
                String value = json.has("value") ? json.getString("value") : "";
                CacheStore.putString("BridgeH5", key, value);
                code = 200;
            } catch (Exception e) {
                e.printStackTrace();
                code = 400;
            }
        }
        if (function != null) {
            function.onCallBack(BridgeDispatcher.buildCodeResponse(code));
        }

    }

    /**
     * Copies an image file into the gallery. The path must be non-empty and must not resolve into
     * the app's private data directory, except for files written by jsxSaveBase64ToFile. If
     * isPrivatePath throws while resolving the path, the reply is 400.
     */
    @Override
    public void jsxSaveImageToGallery(String data, CallBackFunction function) {
        try {
            JsonObject params = JsonUtils.fromJson(data, JsonObject.class);
            if (params.size() == 0) {
                if (function != null) {
                    function.onCallBack(BridgeDispatcher.buildCodeResponse(-100));
                }

            } else {
                String path = JsonUtils.getString(params, "path", "");
                // Both an empty path and a private path are reported as -100, so the page cannot
                // tell them apart.
                if (TextUtils.isEmpty(path) || isPrivatePath(path)) {
                    if (function != null) {
                        function.onCallBack(BridgeDispatcher.buildCodeResponse(-100));
                    }

                } else {
                    // The reply is left to saveImageToGallery, which runs only if the permission
                    // request invokes the lambda. This method sends nothing more on this path.
                    IMainService.opt().requestStoragePermission(getActivity(), () -> saveImageToGallery(path, function));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (function != null) {
                function.onCallBack(BridgeDispatcher.buildCodeResponse(400));
            }
        }

    }

    /**
     * Mirrors jsxSaveImageToGallery for video, with the same path rules and the same deferred
     * reply after the storage permission request.
     */
    @Override
    public void jsxSaveVideoToGallery(String data, CallBackFunction function) {
        try {
            JsonObject params = JsonUtils.fromJson(data, JsonObject.class);
            if (params.size() == 0) {
                if (function != null) {
                    function.onCallBack(BridgeDispatcher.buildCodeResponse(-100));
                }

            } else {
                String path = JsonUtils.getString(params, "path", "");
                if (TextUtils.isEmpty(path) || isPrivatePath(path)) {
                    if (function != null) {
                        function.onCallBack(BridgeDispatcher.buildCodeResponse(-100));
                    }

                } else {
                    // As with images, the only reply on this path comes from saveVideoToGallery
                    // once the lambda runs.
                    IMainService.opt().requestStoragePermission(getActivity(), () -> saveVideoToGallery(path, function));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (function != null) {
                function.onCallBack(BridgeDispatcher.buildCodeResponse(400));
            }
        }

    }

    /**
     * Adjusts pull-to-refresh on the bridge. Each setting is applied only when its keys are
     * present, so a payload with neither key still replies 200 without changing anything.
     */
    @Override
    public void jsxSetEnableRefresh(String data, CallBackFunction function) {
        BridgeController bridge = bridgeRef == null ? null : bridgeRef.get();
        int code;
        if (TextUtils.isEmpty(data) || bridge == null) {
            code = 400;
        } else {
            try {
                JSONObject json = new JSONObject(data);
                if (json.has("enableRefresh")) {
                    // Any non-zero number enables refreshing. A non-numeric value makes optInt
                    // return 0, which disables it.
                    bridge.setBridgeState(json.optInt("enableRefresh") != 0);
                }
                // The two colours are applied only as a pair; sending one of them alone is
                // ignored.
                if (json.has("bgRefreshColor") && json.has("refreshBallColor")) {
                    bridge.applyColors(json.optString("bgRefreshColor"), json.optString("refreshBallColor"));
                }
                code = 200;
            } catch (Exception e) {
                e.printStackTrace();
                code = 400;
            }

        }
        if (function != null) {
            function.onCallBack(BridgeDispatcher.buildCodeResponse(code));
        }
    }

    /**
     * Passes the whole payload to the main service to share an image to WeChat. Only an empty
     * object is rejected; the fields themselves are not checked here.
     */
    @Override
    public void jsxShareImageToWx(String data, CallBackFunction function) {
        int code;
        try {
            JsonObject params = JsonUtils.fromJson(data, JsonObject.class);
            if (params.size() == 0) {
                code = -100;
            } else {
                IMainService.opt().shareImageToWx(params);
                code = 200;
            }
        } catch (Exception e) {
            e.printStackTrace();
            code = 400;
        }

        if (function != null) {
            function.onCallBack(BridgeDispatcher.buildCodeResponse(code));
        }


    }

    /**
     * Same as jsxShareImageToWx, but the target is the WeChat moments timeline.
     */
    @Override
    public void jsxShareImageToWxCircle(String data, CallBackFunction function) {
        int code;
        try {
            JsonObject params = JsonUtils.fromJson(data, JsonObject.class);
            if (params.size() == 0) {
                code = -100;
            } else {
                IMainService.opt().shareImageToWxCircle(params);
                code = 200;
            }
        } catch (Exception e) {
            e.printStackTrace();
            code = 400;
        }

        if (function != null) {
            function.onCallBack(BridgeDispatcher.buildCodeResponse(code));
        }


    }

    /**
     * Shares a web page to WeChat, with the same empty-object check as the image variants.
     */
    @Override
    public void jsxShareWebToWx(String data, CallBackFunction function) {
        int code;
        try {
            JsonObject params = JsonUtils.fromJson(data, JsonObject.class);
            if (params.size() == 0) {
                code = -100;
            } else {
                IMainService.opt().shareWebToWx(params);
                code = 200;
            }
        } catch (Exception e) {
            e.printStackTrace();
            code = 400;
        }

        if (function != null) {
            function.onCallBack(BridgeDispatcher.buildCodeResponse(code));
        }
    }

    /**
     * Timeline counterpart of jsxShareWebToWx, with the same validation.
     */
    @Override
    public void jsxShareWebToWxCircle(String data, CallBackFunction function) {
        int code;
        try {
            JsonObject params = JsonUtils.fromJson(data, JsonObject.class);
            if (params.size() == 0) {
                code = -100;
            } else {
                IMainService.opt().shareWebToWxCircle(params);
                code = 200;
            }
        } catch (Exception e) {
            e.printStackTrace();
            code = 400;
        }

        if (function != null) {
            function.onCallBack(BridgeDispatcher.buildCodeResponse(code));
        }
    }

    /**
     * Launches another installed app by packageName. Throwable is caught, not just Exception, so
     * every failure while building or starting the intent becomes 400.
     */
    @Override
    public void jsxStartApp(String data, CallBackFunction function) {
        int code;
        try {
            JSONObject json = new JSONObject(data);
            String pkgName = json.optString("packageName");
            // Copies the package's launch intent. A package without one makes this copy fail,
            // which lands in the catch.
            Intent intent = new Intent(AppContextHolder.getContext().getPackageManager().getLaunchIntentForPackage(pkgName));
            ResolveInfo resolveInfo = AppContextHolder.getContext().getPackageManager().resolveActivity(intent, 131072);
            // If no activity resolves, nothing is started, yet the reply is still 200 because code
            // is set after this check.
            if (resolveInfo != null) {
                intent.addFlags(268435456);
                AppContextHolder.getContext().startActivity(intent);
            }
            code = 200;
        } catch (Throwable e) {
            e.printStackTrace();
            code = 400;
        }

        if (function != null) {
            function.onCallBack(BridgeDispatcher.buildCodeResponse(code));
        }


    }

    /**
     * Opens a new BridgeWebActivity without closing the current one. An empty url gives -100, even
     * if a config was supplied.
     */
    @Override
    public void jsxStartCommonWebActivity(String data, CallBackFunction function) {
        int code = -100;
        if (!TextUtils.isEmpty(data)) {
            try {
                JSONObject jsonObject = new JSONObject(data);
                String url = "";
                if (jsonObject.has("url")) {
                    url = jsonObject.getString("url");
                }
                // config is an embedded JSON string deserialized into WebConfig. When the key is
                // absent, config is null and the activity is started with no config.
                WebConfig config = jsonObject.has("config") ? JsonUtils.fromJson(jsonObject.optString("config", ""), WebConfig.class) : null;
                if (!TextUtils.isEmpty(url)) {
                    BridgeWebActivity.start(url, config);
                    code = 200;
                }
            } catch (Exception e) {
                e.printStackTrace();
                code = 400;
            }

        }
        if (function != null) {
            function.onCallBack(BridgeDispatcher.buildCodeResponse(code));
        }

    }

    /**
     * Forwards a page event to the statistics service. The whole payload is deserialized as a
     * WlbEvent, and it is sent only when it has a non-empty actionId; otherwise the reply stays
     * -100.
     */
    @Override
    public void jsxStatistics(String data, CallBackFunction function) {
        int code = -100;
        if (!TextUtils.isEmpty(data)) {
            try {
                WlbEvent event = JsonUtils.fromJson(data, WlbEvent.class);
                // JsonUtils may return null for unusable input, so both the null check and the
                // actionId check are needed before sending.
                if (event != null && !TextUtils.isEmpty(event.getActionId())) {
                    ServiceLocator.getStatisticsService().sendEvent(event);
                    code = 200;
                }
            } catch (Exception e) {
                e.printStackTrace();
                code = 400;
            }
        }
        if (function != null) {
            function.onCallBack(BridgeDispatcher.buildCodeResponse(code));
        }
    }

    /**
     * Passes the payload straight to the main service as a WeChat pay event, with no field checks.
     * A 200 reply means only that the event was handed over, not that payment finished.
     */
    @Override
    public void jsxWxPay(String data, CallBackFunction function) {
        int code;
        try {
            JsonObject params = JsonUtils.fromJson(data, JsonObject.class);
            IMainService.opt().sendWxPayEvent(params);
            code = 200;
        } catch (Exception e) {
            e.printStackTrace();
            code = 400;
        }
        if (function != null) {
            function.onCallBack(BridgeDispatcher.buildCodeResponse(code));
        }
    }

    /**
     * Runs after the storage permission step. It measures the image so the gallery entry gets
     * width and height, inserts it under the app's name, and replies 401 if no Uri comes back.
     */
    private Unit saveImageToGallery(String path, CallBackFunction callback) {
        Size imageSize = BitmapUtils.getImageSize(path);
        // The size read by BitmapUtils is converted to long because the insert helper takes long
        // dimensions.
        Uri uri = FileUtils.insertImageToGallery(AppContextHolder.getContext(), path, "image/*", AppInfo.getAppName(), (long) imageSize.getWidth(), (long) imageSize.getHeight());
        if (uri == null) {
            if (callback != null) {
                callback.onCallBack(BridgeDispatcher.buildCodeResponse(401));
            }
        } else {
            // The reply is sent before the media scan, so the page does not wait for the 100 ms
            // pause in scanMediaFile.
            if (callback != null) {
                callback.onCallBack(BridgeDispatcher.buildCodeResponse(200));
            }
            scanMediaFile(uri);
        }
        return null;
    }

    /**
     * Video counterpart of saveImageToGallery, with the same 401 and 200 replies followed by a
     * media scan.
     */
    private Unit saveVideoToGallery(String path, CallBackFunction callback) {
        // Dimensions are passed as 0 because no video size is read here.
        Uri uri = FileUtils.insertVideoToGallery(AppContextHolder.getContext(), path, "video/*", AppInfo.getAppName(), 0L, 0L);
        if (uri == null) {
            if (callback != null) {
                callback.onCallBack(BridgeDispatcher.buildCodeResponse(401));
            }
        } else {
            if (callback != null) {
                callback.onCallBack(BridgeDispatcher.buildCodeResponse(200));
            }
            scanMediaFile(uri);
        }
        return null;
    }

    // Files written by jsxSaveBase64ToFile stay allowed; anything else inside the app data dir is not
    private static boolean isPrivatePath(String path) throws IOException {
        // Canonicalizing first resolves "..", "." and symlinks, so the checks below compare real
        // locations.
        File file = new File(path).getCanonicalFile();
        String webDir = new File(AppContextHolder.getContext().getCacheDir(), "webfile").getCanonicalPath();
        // This exemption must run before the data-directory test, because when the cache directory
        // sits under the data directory, webfile files would otherwise be rejected.
        if (webDir.equals(file.getParent())) {
            return false;
        }
        String dataDir = new File(AppContextHolder.getContext().getApplicationInfo().dataDir).getCanonicalPath();
        // Appending the separator avoids false prefix matches. With a data directory of /x/app,
        // the path /x/app2/f is not matched, while /x/app/f is.
        return file.getPath().equals(dataDir) || file.getPath().startsWith(dataDir + File.separator);
    }

    // Asks the media scanner to index the saved file so it shows up in the gallery
    public final void scanMediaFile(Uri uri) {
        try {
            // Blocks the calling thread for 100 ms before broadcasting. An interruption simply
            // ends the wait early, and the broadcast still goes out.
            Thread.sleep(100L);
        } catch (InterruptedException e) {
        }

        Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
        intent.setData(uri);
        FragmentActivity activity = getActivity();
        // The broadcast is sent through the activity, so it is skipped when the activity has been
        // collected or is gone. No error is reported in that case.
        if (!ActivityUtil.isActivityGone(activity)) {
            activity.sendBroadcast(intent);
        }

    }

    /**
     * Null-tolerant accessor: it returns null when either the reference field or its referent is
     * missing. Callers must check the result.
     */
    public final BridgeController getBridge() {
        return bridgeRef == null ? null : bridgeRef.get();
    }

    /**
     * Same contract as getBridge for the activity. Handlers such as jsxAliPay pass its result on
     * without checking it.
     */
    public final FragmentActivity getActivity() {
        return activityRef == null ? null : activityRef.get();
    }
}
