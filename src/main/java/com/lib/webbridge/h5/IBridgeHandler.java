/*
 * Declares one method per BridgeConstant name, in the same order. Each takes the page's raw JSON
 * params text and the CallBackFunction that answers that call. Implementations parse params
 * themselves, since the interface fixes no format beyond a String.
 */
package com.lib.webbridge.h5;

import com.github.lzyzsd.jsbridge2.CallBackFunction;

/**
 * The JS methods the page can call through BridgeDispatcher; params is the method's JSON text.
 */
public interface IBridgeHandler {
    /**
     * As with every method here, the reply goes back through function, the jsbridge callback that
     * carries a string to the page.
     */
    void jsxEncryptString(String params, CallBackFunction function);

    void jsxDecryptString(String params, CallBackFunction function);

    void jsxGetLoginState(String params, CallBackFunction function);

    /**
     * Pairs with UserInfoProvider.getDeviceInfo, whose JSON holds uid, brand, model, oaid,
     * resolution and osVersion.
     */
    void jsxGetDeviceData(String params, CallBackFunction function);

    void jsxIsVisible(String params, CallBackFunction function);

    void jsxGoToLogin(String params, CallBackFunction function);

    void jsxCloseWindow(String params, CallBackFunction function);

    void jsxGoBack(String params, CallBackFunction function);

    /**
     * UserInfoProvider.getUserInfo supplies the BUserInfo, which is empty when the user is logged
     * out.
     */
    void jsxGetUserInfo(String params, CallBackFunction function);

    void jsxSetEnableRefresh(String params, CallBackFunction function);

    void jsxOnNeedInterceptBack(String params, CallBackFunction function);

    /**
     * UserInfoProvider.getAppInfo supplies appName, packageName, versionName, versionCode and
     * channel.
     */
    void jsxGetAppInfo(String params, CallBackFunction function);

    void jsxSaveData(String params, CallBackFunction function);

    void jsxGetData(String params, CallBackFunction function);

    void jsxForceLoad(String params, CallBackFunction function);

    void jsxStartCommonWebActivity(String params, CallBackFunction function);

    void jsxCloseAndNewWindow(String params, CallBackFunction function);

    void jsxStartApp(String params, CallBackFunction function);

    void jsxCanIUse(String params, CallBackFunction function);

    void jsxOpenDeepLink(String params, CallBackFunction function);

    void jsxNotifyPaySuccess(String params, CallBackFunction function);

    /**
     * params may carry WlbEvent fields as JSON, with actionId accepted in place of eoa.
     */
    void jsxStatistics(String params, CallBackFunction function);

    void jsxQueryApp(String params, CallBackFunction function);

    void jsxGoRouter(String params, CallBackFunction function);

    void jsxGetHeaderInfo(String params, CallBackFunction function);

    void jsxGetReportInfo(String params, CallBackFunction function);

    void jsxWxPay(String params, CallBackFunction function);

    void jsxRequestAppUpgrade(String params, CallBackFunction function);

    void jsxAliPay(String params, CallBackFunction function);

    void jsxShareImageToWx(String params, CallBackFunction function);

    void jsxShareImageToWxCircle(String params, CallBackFunction function);

    void jsxShareWebToWx(String params, CallBackFunction function);

    void jsxShareWebToWxCircle(String params, CallBackFunction function);

    void jsxSaveBase64ToFile(String params, CallBackFunction function);

    void jsxSaveImageToGallery(String params, CallBackFunction function);

    void jsxSaveVideoToGallery(String params, CallBackFunction function);
}
