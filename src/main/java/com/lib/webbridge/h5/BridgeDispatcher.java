/*
 * Receives each message the web page sends through the JS bridge, parses it as a JSON envelope
 * with a "method" name and optional "params" text, and routes it to the matching method of the
 * IBridgeHandler given at construction. Every handler method gets the bridge callback and replies
 * on its own. Any message that cannot be parsed, has no method, or names a method nothing handles
 * is answered with a response whose code is 404. buildResponse and buildCodeResponse are static,
 * so handlers can build replies in the same code/data shape.
 */
package com.lib.webbridge.h5;

import android.text.TextUtils;
import android.util.Log;

import com.github.lzyzsd.jsbridge2.BridgeHandler;
import com.github.lzyzsd.jsbridge2.CallBackFunction;

import com.google.gson.JsonObject;

import app.util3.JsonUtils;

import org.json.JSONObject;

public class BridgeDispatcher implements BridgeHandler {
    public static final String TAG = "BridgeDispatcher";
    /**
     * Set once by the constructor; while it is null, every incoming message is answered with 404
     * and nothing is dispatched.
     */
    public IBridgeHandler handler;

    public BridgeDispatcher(IBridgeHandler handler) {
        this.handler = handler;
    }

    @Override
    public void handler(String data, CallBackFunction function) {
        // An empty or null payload never reaches the parser and gets the 404 reply straight away.
        if (!TextUtils.isEmpty(data) && handler != null) {
            try {
                JSONObject json = new JSONObject(data);
                // getString throws when the "method" key is absent, so a payload like
                // {"params":"x"} falls into the catch and is answered 404.
                String method = json.getString("method");
                // A missing "params" key becomes the empty string rather than null, so handler
                // methods always receive non-null params from this path.
                String params = json.has("params") ? json.getString("params") : "";
                dispatchMethod(method, params, function);
            } catch (Exception e) {
                // Any failure here, whether from malformed JSON, a missing method key or an
                // exception thrown by the handler method itself, ends in a 404 reply. An exception
                // raised inside a handler after it has already called back can therefore produce a
                // second reply.
                e.printStackTrace();
                respondNotFound(function);
            }
        } else {
            respondNotFound(function);
        }
    }

    /**
     * Final, so the method table cannot be replaced. Subclasses add methods only through
     * handleUnknownMethod, which is consulted after every fixed name fails to match. It is public,
     * so a caller holding an already split method name and params can skip the JSON envelope.
     */
    public final void dispatchMethod(String method, String params, CallBackFunction function) {
        Log.d(TAG, "handleMethod: " + method + ", " + params);
        // TextUtils.isEmpty covers both null and "", so a blank method name is answered 404
        // without calling the handler.
        if (TextUtils.isEmpty(method)) {
            respondNotFound(function);
        } else if (TextUtils.equals(method, "jsx_encryptString")) {
            handler.jsxEncryptString(params, function);
        } else if (TextUtils.equals(method, "jsx_decryptString")) {
            handler.jsxDecryptString(params, function);
        } else if (TextUtils.equals(method, "jsx_getLoginState")) {
            handler.jsxGetLoginState(params, function);
        } else if (TextUtils.equals(method, "jsx_getDeviceData")) {
            handler.jsxGetDeviceData(params, function);
        } else if (TextUtils.equals(method, "jsx_isVisible")) {
            handler.jsxIsVisible(params, function);
        } else if (TextUtils.equals(method, "jsx_goToLogin")) {
            handler.jsxGoToLogin(params, function);
        } else if (TextUtils.equals(method, "jsx_closeWindow")) {
            handler.jsxCloseWindow(params, function);
        } else if (TextUtils.equals(method, "jsx_goBack")) {
            handler.jsxGoBack(params, function);
        } else if (TextUtils.equals(method, "jsx_getUserInfo")) {
            handler.jsxGetUserInfo(params, function);
        } else if (TextUtils.equals(method, "jsx_setEnableRefresh")) {
            handler.jsxSetEnableRefresh(params, function);
        } else if (TextUtils.equals(method, "jsx_onNeedInterceptBack")) {
            handler.jsxOnNeedInterceptBack(params, function);
        } else if (TextUtils.equals(method, "jsx_getAppInfo")) {
            handler.jsxGetAppInfo(params, function);
        } else if (TextUtils.equals(method, "jsx_saveData")) {
            handler.jsxSaveData(params, function);
        } else if (TextUtils.equals(method, "jsx_getData")) {
            handler.jsxGetData(params, function);
        } else if (TextUtils.equals(method, "jsx_forceLoad")) {
            handler.jsxForceLoad(params, function);
        } else if (TextUtils.equals(method, "jsx_startCommonWebActivity")) {
            handler.jsxStartCommonWebActivity(params, function);
        } else if (TextUtils.equals(method, "jsx_closeAndNewWindow")) {
            handler.jsxCloseAndNewWindow(params, function);
        } else if (TextUtils.equals(method, "jsx_startApp")) {
            handler.jsxStartApp(params, function);
        } else if (TextUtils.equals(method, "jsx_canIUse")) {
            handler.jsxCanIUse(params, function);
        } else if (TextUtils.equals(method, "jsx_openDeepLink")) {
            handler.jsxOpenDeepLink(params, function);
        } else if (TextUtils.equals(method, "jsx_notifyPaySuccess")) {
            handler.jsxNotifyPaySuccess(params, function);
        } else if (TextUtils.equals(method, "jsx_statistics")) {
            handler.jsxStatistics(params, function);
        } else if (TextUtils.equals(method, "jsx_queryApp")) {
            handler.jsxQueryApp(params, function);
        } else if (TextUtils.equals(method, "jsx_goRouter")) {
            handler.jsxGoRouter(params, function);
        } else if (TextUtils.equals(method, "jsx_getHeaderInfo")) {
            handler.jsxGetHeaderInfo(params, function);
        } else if (TextUtils.equals(method, "jsx_getReportInfo")) {
            handler.jsxGetReportInfo(params, function);
        } else if (TextUtils.equals(method, "jsx_wxPay")) {
            handler.jsxWxPay(params, function);
        } else if (TextUtils.equals(method, "jsx_requestAppUpgrade")) {
            handler.jsxRequestAppUpgrade(params, function);
        } else if (TextUtils.equals(method, "jsx_aliPay")) {
            handler.jsxAliPay(params, function);
        } else if (TextUtils.equals(method, "jsx_shareImageToWx")) {
            handler.jsxShareImageToWx(params, function);
        } else if (TextUtils.equals(method, "jsx_shareImageToWxCircle")) {
            handler.jsxShareImageToWxCircle(params, function);
        } else if (TextUtils.equals(method, "jsx_shareWebToWx")) {
            handler.jsxShareWebToWx(params, function);
        } else if (TextUtils.equals(method, "jsx_shareWebToWxCircle")) {
            handler.jsxShareWebToWxCircle(params, function);
        } else if (TextUtils.equals(method, "jsx_saveBase64ToFile")) {
            handler.jsxSaveBase64ToFile(params, function);
        } else if (TextUtils.equals(method, "jsx_saveImageToGallery")) {
            handler.jsxSaveImageToGallery(params, function);
        } else if (TextUtils.equals(method, "jsx_saveVideoToGallery")) {
            handler.jsxSaveVideoToGallery(params, function);
        } else if (!handleUnknownMethod(method, params, function)) {
            respondNotFound(function);
        }
    }

    /**
     * Extension point for subclasses. This base version claims nothing, so unknown names always
     * end in 404.
     */
    public boolean handleUnknownMethod(
            String method, String params, CallBackFunction function) {
        return false;
    }

    public final void respondNotFound(CallBackFunction callBackFunction) {
        // A null callback is tolerated, and the reply is simply dropped.
        if (callBackFunction != null) callBackFunction.onCallBack(buildCodeResponse(404));
    }

    public static String buildCodeResponse(int code) {
        // Passes null data, so the reply carries only the code field, for example {"code":404}.
        return buildResponse(code, null);
    }

    public static String buildResponse(int code, JsonObject data) {
        JsonObject response = new JsonObject();
        response.addProperty("code", code);
        // The "data" member is added only when a payload is supplied, so callers can tell a bare
        // status from a status with data by whether the key exists.
        if (data != null) response.add("data", data);
        return JsonUtils.toJson(response);
    }
}
