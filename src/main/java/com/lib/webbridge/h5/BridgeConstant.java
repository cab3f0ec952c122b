/*
 * Holds the JS-visible method names as case-sensitive string constants in one nested class. Each
 * value is "jsx_" followed by a name that matches an IBridgeHandler method once its first letter
 * is capitalised, e.g. jsx_getUserInfo and jsxGetUserInfo. Both lists have 36 entries and run in
 * the same order, so a method added to one needs a matching entry, in the same place, in the
 * other.
 */
package com.lib.webbridge.h5;

/**
 * Has only static members and serves as a namespace for the nested name table.
 */
public final class BridgeConstant {
    /** Names of the JS methods the bridge answers (jsx_canIUse reads them). */
    public static final class MethodJsCallJava {
        public static final String ENCRYPT_STRING = "jsx_encryptString";
        public static final String DECRYPT_STRING = "jsx_decryptString";
        public static final String GET_LOGIN_STATE = "jsx_getLoginState";
        public static final String GET_DEVICE_DATA = "jsx_getDeviceData";
        public static final String IS_VISIBLE = "jsx_isVisible";
        public static final String GO_TO_LOGIN = "jsx_goToLogin";
        public static final String CLOSE_WINDOW = "jsx_closeWindow";
        public static final String GO_BACK = "jsx_goBack";
        public static final String GET_USER_INFO = "jsx_getUserInfo";
        public static final String SET_ENABLE_REFRESH = "jsx_setEnableRefresh";
        public static final String ON_NEED_INTERCEPT_BACK = "jsx_onNeedInterceptBack";
        public static final String GET_APP_INFO = "jsx_getAppInfo";
        public static final String SAVE_DATA = "jsx_saveData";
        public static final String GET_DATA = "jsx_getData";
        public static final String FORCE_LOAD = "jsx_forceLoad";
        public static final String START_COMMON_WEB_ACTIVITY = "jsx_startCommonWebActivity";
        public static final String CLOSE_AND_NEW_WINDOW = "jsx_closeAndNewWindow";
        public static final String START_APP = "jsx_startApp";
        public static final String CAN_I_USE = "jsx_canIUse";
        public static final String OPEN_DEEP_LINK = "jsx_openDeepLink";
        public static final String NOTIFY_PAY_SUCCESS = "jsx_notifyPaySuccess";
        public static final String STATISTICS = "jsx_statistics";
        public static final String QUERY_APP = "jsx_queryApp";
        public static final String GO_ROUTER = "jsx_goRouter";
        public static final String GET_HEADER_INFO = "jsx_getHeaderInfo";
        public static final String GET_REPORT_INFO = "jsx_getReportInfo";
        public static final String WX_PAY = "jsx_wxPay";
        public static final String REQUEST_APP_UPGRADE = "jsx_requestAppUpgrade";
        public static final String ALI_PAY = "jsx_aliPay";
        /**
         * The four share constants split on content, image or web, and on target, WX or WX_CIRCLE.
         */
        public static final String SHARE_IMAGE_TO_WX = "jsx_shareImageToWx";
        public static final String SHARE_IMAGE_TO_WX_CIRCLE = "jsx_shareImageToWxCircle";
        public static final String SHARE_WEB_TO_WX = "jsx_shareWebToWx";
        public static final String SHARE_WEB_TO_WX_CIRCLE = "jsx_shareWebToWxCircle";
        public static final String SAVE_BASE64_TO_FILE = "jsx_saveBase64ToFile";
        public static final String SAVE_IMAGE_TO_GALLERY = "jsx_saveImageToGallery";
        public static final String SAVE_VIDEO_TO_GALLERY = "jsx_saveVideoToGallery";
    }
}
