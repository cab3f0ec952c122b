/*
 * Hosts a bridged WebView page inside a fragment. The page URL and an optional WebConfig come in
 * as arguments and are read by initData in onCreate. initView and setupWebView then wire the title
 * bar, the pull-to-refresh wrapper and one JS handler, and onViewCreated loads the page. Every
 * native-to-page call goes through callJsMethod. Lifecycle callbacks, visibility hints and
 * EventBus login, logout and payment events become jsx_ calls, so the page learns when it is
 * shown, hidden, refreshed, or when the user state changes.
 */
package com.lib.webbridge.h5;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import com.github.lzyzsd.jsbridge2.BridgeWebView;
import com.github.lzyzsd.jsbridge2.CallBackFunction;
import com.lib.base.ui.listener.OnPageLoadListener;
import com.lib.base.ui.widget.TitleBarWithClose;
import com.lib.base.ui.widget.TwoBallHeader;
import com.lib.main_service.IMainService;
import com.lib.service.data.WebConfig;
import com.lib.webbridge.R;
import com.lib.webbridge.widget.BridgeWebLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import app.log3.AppLogger;

import app.ui.fragment.BaseFragment;

import app.util3.DisplayUtils;
import app.util3.JsonUtils;
import app.config3.AppContextHolder;
import util.StatusBarHelper;
import app.util3.UrlUtils;
import app.interceptor.CommonParamsInterceptor;

import app.service.ServiceLocator;
import app.service.EventBusKt;

import app.event.PayStatusEvent;
import app.event.LoginEvent;
import app.event.LogoutEvent;

import com.lib.webbridge.provider.UserInfoProvider;

import web.upload.BridgeController;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BridgeWebFragment extends BaseFragment{

    public static final String       TAG              = "BridgeWebFragment";
    public static final String       ARG_URL          = "url";
    public static final String       ARG_WEB_CONFIG   = "param_web_config";
    /**
     * Starts as the ARG_URL argument, and initData appends the common params to it when the config
     * asks for that. loadUrl compares it with the WebView's current address to choose between
     * loading and only re-exposing.
     */
    public                 String    url;

    public BridgeWebLayout            webLayout;
    public SmartRefreshLayout         refreshLayout;
    public TwoBallHeader              refreshHeader;
    public TitleBarWithClose          titleBar;
    public BridgeWebView              webView;
    /**
     * Created in initData and removed and nulled in releaseResources; while it is null,
     * setPageVisible skips its delayed re-check.
     */
    public Handler                    mainHandler;
    /**
     * Its getActive result decides whether back presses go to the page instead of the WebView
     * history.
     */
    public BridgeController jsBridgeHandler;

    public WebConfig webConfig;
    /**
     * 1 means shown and 0 means hidden, as last sent by setVisibilityState. onViewCreated seeds 1
     * without telling the page.
     */
    public int       visibility;

    /**
     * The config is stored only when it is non-null, so initData then reads null and every
     * config-dependent branch takes its default path.
     */
    public static BridgeWebFragment newInstance(String url, WebConfig webConfig) {
        Bundle bundle = new Bundle();
        bundle.putString(ARG_URL, url);
        if (webConfig != null) {
            bundle.putParcelable(ARG_WEB_CONFIG, webConfig);
        }
        BridgeWebFragment f = new BridgeWebFragment();
        f.setArguments(bundle);
        return f;
    }

    /**
     * Builds the map in this order: the base query params without timestamp, the status bar height
     * converted to dp, then ticket and uid only when non-empty. Extras from the config JSON come
     * last and replace any earlier key of the same name. For example, extras {"uid":"7"} replace
     * the account uid. JSON null values are skipped. Each value is read with getAsString, so
     * extras are expected to be JSON primitives.
     */
    public Map<String, String> getCommonParams() {
        Map<String, String> commonParams = IMainService.opt().getCommonQueryParams();
        commonParams.remove("timestamp");
        int statusBarHeight = StatusBarHelper.getStatusBarHeight();
        commonParams.put("statusBarHeight", String.valueOf(DisplayUtils.px2dp(AppContextHolder.getContext(), statusBarHeight)));
        String ticket = ServiceLocator.getAccountService().getTicket();
        if (!TextUtils.isEmpty(ticket)) {
            commonParams.put("ticket", ticket);
        }
        String uid = ServiceLocator.getStatisticsService().get50Uid();
        if (!TextUtils.isEmpty(uid)) {
            commonParams.put("uid", uid);
        }
        if (webConfig != null && !TextUtils.isEmpty(webConfig.getExtras())) {
            JsonObject extras = JsonUtils.fromJson(webConfig.getExtras(), JsonObject.class);
            if (extras != null) {
                for (String key : extras.keySet()) {
                    JsonElement jsonValue = extras.get(key);
                    if (jsonValue != null && !jsonValue.isJsonNull()) {
                        commonParams.put(key, jsonValue.getAsString());
                    }
                }
            }

        }
        return commonParams;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_bridge_web;
    }

    /**
     * Relies on initData having already run in onCreate, because the title bar, immersive status
     * bar and transparent background all read webConfig. A null config hides the title bar and
     * keeps the other defaults.
     */
    @Override
    public void initView() {
        View rootView = rootView();
        if(rootView == null){
            return;
        }
        titleBar = rootView.findViewById(R.id.title_bar);
        refreshLayout = rootView.findViewById(R.id.smart_refresh_layout);
        webLayout = rootView.findViewById(R.id.web_layout);
        // The web view has to be taken from the layout before setupWebView, which does nothing
        // while webView is null.
        webView = webLayout.getWebView();
        webLayout.setActivity(getActivity());
        setupWebView();
        initRefreshLayout();

        //标题栏相关设置
        if (webConfig != null && webConfig.getShowTitleBar()) {
            titleBar.setVisibility(View.VISIBLE);
            titleBar.setTitle(webConfig.getTitle());
            titleBar.setOnTitleClickListener(this::onTitleBarClick);
        } else {
            titleBar.setVisibility(View.GONE);
        }

        if (WebConfig.isImmersiveStatusBar(webConfig)) {
            StatusBarHelper.fitStatusBar(titleBar);
        }

        if (WebConfig.isBgTransparent(webConfig)) {
            webView.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    /**
     * Title bar clicks are sent as exit way 2, which the page receives as the type of
     * jsx_backHandle when the bridge is active.
     */
    private void onTitleBarClick(View v) {
        closeOrGoBack(2);
    }

    /**
     * 以json字符串的形式调用js方法
     *
     * @param method js方法名
     * @param params 参数
     */
    public void callJsMethod(String method, JsonObject params) {
        // Calls made before the view exists are dropped silently.
        if(webView == null){
            return;
        }
        JsonObject object = new JsonObject();
        // The method name is sent twice, as the handler name and inside the payload. For example,
        // a null params yields {"method":"jsx_initPage"} with no data key.
        object.addProperty("method", method);
        if (params != null) {
            object.add("data", params);
        }
        String jsonParam = JsonUtils.toJson(object);
        AppLogger.logInfoWithTag(TAG, getClass().getSimpleName() + " callJsMethod, method: " + method + ", data: " + jsonParam);
        // The reply from the page is only logged; no caller gets a result back.
        webView.callHandler(method, jsonParam, new CallBackFunction() {
            @Override
            public void onCallBack(String data) {
                AppLogger.logInfoWithTag(TAG, getClass().getSimpleName() + " callHandler: " + data);
            }
        });
    }

    //设置WebView相关
    public final void setupWebView() {
        if(webView == null){
            return;
        }
        // All page-to-native calls arrive under the single handler name below and are routed by
        // the dispatcher chain to this controller, which holds a reference to the fragment.
        jsBridgeHandler = new BridgeController(this);
        BridgeDispatcher bridgeDispatcher = new BridgeDispatcher(new JsBridgeDispatcher(jsBridgeHandler,getActivity()));
        webView.registerHandler("jsCallJavaAllInOne", bridgeDispatcher);


        //长按事件
        if (webConfig == null || webConfig.getForbidSysLongClick()) {
            webView.setLongClickable(true);
            webView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    return true;
                }
            });
        } else {
            webView.setLongClickable(false);
        }

        webLayout.setOnPageLoadListener(new OnPageLoadListener() {
            @Override
            public Map<String, String> getHeaderMap(String url) {
                // The headers are rebuilt for every request, so a ticket that changed since the
                // last load is included. The url argument does not affect them.
                return buildHeaders();
            }

            @Override
            public boolean isDeeplinkWhite(Intent intent) {
                // Every deeplink intent is accepted.
                return true;
            }

            @Override
            public void onDeepLinkAppUninstall(String pkgName) {

            }

            @Override
            public void onPageDeepLinkJump(String url) {

            }

            @Override
            public void onPageFinished(String url) {
                BridgeWebFragment.this.onPageLoaded();
            }

            @Override
            public void onPageStarted(String url) {
                BridgeWebFragment.this.onPageStart();
            }

            @Override
            public void onReceivedError() {
                BridgeWebFragment.this.onPageError();
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {

            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                // Runs only when the config enables autoTitle, a title bar exists and the title is
                // non-empty.
                if (webConfig == null || !webConfig.getAutoTitle() ||
                        titleBar == null ||
                        TextUtils.isEmpty(title)) {
                    return;
                }
                String url = view.getOriginalUrl();
                if (TextUtils.isEmpty(url)) {
                    titleBar.setTitle(title);
                } else {
                    String urlPath = UrlUtils.getUrlPath(url);
                    String titlePath = UrlUtils.getUrlPath(title);
                    //标题与页面地址路径相同时不更新标题
                    if (!urlPath.equals(titlePath)) {
                        titleBar.setTitle(title);
                    }
                }

            }

            @Override
            public void showCloseView() {
                if (titleBar != null) {
                    titleBar.showCloseButton();
                }
            }
        });
    }

    public int getVisibility() {
        return visibility;
    }

    /**
     * If the page or the WebView history takes the back event, nothing else happens. Otherwise the
     * hosting activity is finished.
     */
    public void closeOrGoBack(int exitWay) {
        if (dispatchBackEvent(exitWay)) {
            return;
        }
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    /**
     * Acts only while the fragment is visible and has a WebView; when hidden it returns false, so
     * the activity closes. With an active bridge, the page gets jsx_backHandle with
     * {"type":exitWay}, and the event always counts as handled, which leaves the decision to the
     * page. Without an active bridge, the result of canGoBack decides.
     */
    public final boolean dispatchBackEvent(int exitWay) {
        if (isVisible() && webView != null) {
            if (jsBridgeHandler != null && jsBridgeHandler.getActive()) {
                JsonObject o = new JsonObject();
                o.addProperty("type", exitWay);
                callJsMethod("jsx_backHandle", o);
                return true;
            }
            if (webLayout.canGoBack()) {
                return true;
            }
        }
        return false;
    }

    //加载Url相关
    public void loadUrl() {
        if(webView == null){
            return;
        }
        String realUrl = webView.getUrl();
        AppLogger.logDebugWithTag(TAG, "loadUrl, url = " + realUrl + ", mUrl = " + url);

        if (TextUtils.equals(url, realUrl)) {
            exposePage();
        } else {
            Map<String,String> headers = buildHeaders();
            AppLogger.logDebugWithTag(TAG, "loadUrl: " + url + ", headers = " + (headers == null ? null : headers.keySet()));
            if (headers == null) {
                webView.loadUrl(url);
            } else {
                webView.loadUrl(url, headers);
            }
            lastExposeTime = System.currentTimeMillis();
        }
    }

    /**
     * Config headers are added last, so they override same-named common params. For example, when
     * both contain "uid", the config value is sent.
     */
    public final Map<String, String> buildHeaders() {
        Map<String, String> headers = null;
        if (webConfig != null) {
            headers = JsonUtils.fromJsonToMap(webConfig.getHeader());
        }
        Map<String, String> commonParams = getCommonParams();
        if (headers != null && headers.size() > 0) {
            commonParams.putAll(headers);
        }
        return commonParams;
    }

    public final void notifyLoginChanged(String reqId) {
        // Hidden pages are not told about login changes. The payload is the user info plus
        // isLogin, and reqId when non-empty, so the page can match the reply to the request it
        // made.
        if (isVisible() && getUserVisibleHint()) {
            JsonObject o = UserInfoProvider.getUserInfo().toJsonObject();
            o.addProperty("isLogin", ServiceLocator.getAccountService().isLogin());
            if (!TextUtils.isEmpty(reqId)) {
                o.addProperty("reqId", reqId);
            }
            callJsMethod("jsx_onLoginChanged", o);
        }
    }

    /**
     * Refresh starts fully disabled; setRefreshEnabled turns it on later.
     */
    public final void initRefreshLayout() {
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableHeaderTranslationContent(false);
        refreshLayout.setEnabled(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableFooterTranslationContent(false);
        if (getActivity() != null) {
            refreshHeader = new TwoBallHeader(getActivity());
            refreshLayout.setRefreshHeader(refreshHeader);
        }
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing the stamp makes the next exposePage fire regardless of how recently the
                // page was last exposed.
                lastExposeTime = 0;
                refreshPage();
            }
        });
    }

    public boolean isWebViewVisible() {
        if (webView != null) {
            // getGlobalVisibleRect is true only when some part of the view is actually on screen.
            return webView.getGlobalVisibleRect(new Rect());
        }
        return false;
    }

    public final void initData() {
        // Without arguments, url stays null and webConfig stays null. A missing ARG_URL key gives
        // an empty string instead.
        Bundle argument = getArguments();
        if (argument != null) {
            url = argument.getString(ARG_URL, "");
            webConfig = argument.getParcelable(ARG_WEB_CONFIG);
            AppLogger.logDebugWithTag(TAG, "initData: " + url + ", " + webConfig);
        }
        if (webConfig != null) {
            if (webConfig.getAppendCommonParams()) {
                url = UrlUtils.appendParams(url, getCommonParams());
            }
        }

        mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Always notifies the page, even when the state has not changed.
     */
    public void setVisibilityState(int currentState) {
        this.visibility = currentState;
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("visibility", currentState);
        callJsMethod("jsx_onVisibilityChanged", jsonObject);
    }

    public void handleActivityResult(int requestCode, Intent data) {
        if (webLayout != null) {
            webLayout.handleActivityResult(requestCode, data);
        }
    }

    /**
     * If the WebView is not on screen yet, for example right after a tab switch, it checks again
     * after 100 ms. If the WebView is still off screen then, it reports hidden whatever was
     * requested. Without a handler, nothing is sent.
     */
    public void setPageVisible(final boolean visible) {
        if (isWebViewVisible()) {
            updateVisibility(visible);
        } else {
            if (mainHandler != null) {
                mainHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (isWebViewVisible()) {
                            updateVisibility(visible);
                        } else {
                            updateVisibility(false);
                        }
                    }
                }, 100);
            }
        }
    }

    /**
     * The WebView is destroyed first, then pending delayed checks are dropped. Exceptions are only
     * printed, so onDestroy still reaches super.
     */
    public void releaseResources() {
        try {
            if (webLayout != null) {
                webLayout.destroyWebView();
            }
            if (mainHandler != null) {
                mainHandler.removeCallbacksAndMessages(null);
                mainHandler = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void refreshPage() {
        // The two page calls are sent only when the network is available. The spinner is ended
        // either way, so it cannot stay stuck while offline.
        if (CommonParamsInterceptor.Companion.isNetworkAvailable(AppContextHolder.getContext())) {
            callJsMethod("jsx_initPage", null);
            callJsMethod("jsx_onPullRefresh", null);
        }
        finishRefreshIfNeeded();
    }

    /**
     * Empty hooks for subclasses, driven by the page load listener in setupWebView.
     */
    public void onPageStart() {

    }

    public void onPageLoaded() {

    }

    public void onPageError() {

    }

    public long lastExposeTime = 0;
    /**
     * With the last exposure at 10,000 ms, a call at 10,300 gives 300, which is not above 500, so
     * it is skipped. A call at 10,600 gives 600, which fires and re-stamps.
     */
    public static final long EXPOSURE_INTERVAL_MS = 500;

    public void exposePage() {
        // Math.abs measures the distance either way, so a stamp later than the current clock still
        // has to be 500 ms away before the page is exposed again.
        if (Math.abs(System.currentTimeMillis() - lastExposeTime) > EXPOSURE_INTERVAL_MS) {
            callJsMethod("jsx_initPage", null);
            callJsMethod("jsx_onPageExposed", null);
            lastExposeTime = System.currentTimeMillis();
        }
    }

    /**
     * Showing sends state 1, exposes the page and resumes the WebView. Hiding only sends state 0;
     * pausing the WebView is left to onPause.
     */
    public void updateVisibility(final boolean visible) {
        if (visible) {
            setVisibilityState(1);
            exposePage();
            if (webLayout != null) {
                webLayout.resumeWebView();
            }
        } else {
            setVisibilityState(0);
        }
    }

    /**
     * The gesture, the view and the content translation are toggled together, matching how
     * initRefreshLayout disabled them.
     */
    public void setRefreshEnabled(boolean enabled) {
        if (refreshLayout != null) {
            refreshLayout.setEnableRefresh(enabled);
            refreshLayout.setEnabled(enabled);
            refreshLayout.setEnableHeaderTranslationContent(enabled);
        }
    }

    public final void finishRefreshIfNeeded() {
        if (refreshLayout != null && refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
    }

    public void setRefreshBackgroundColor(int refreshBackgroundColor) {
        if(refreshLayout != null){
            refreshLayout.setBackgroundColor(refreshBackgroundColor);
        }
    }

    public void setHeaderColor(int headerColor) {
        if (refreshHeader != null) {
            refreshHeader.setColor(headerColor);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
    }

    @Override
    public void onDestroy() {
        EventBusKt.unregister(this);
        releaseResources();
        super.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        setPageVisible(!hidden);
    }

    /**
     * Reports hidden directly, without the on-screen checks that setPageVisible makes.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (webLayout != null) {
            webLayout.pauseWebView();
        }
        setVisibilityState(0);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fragments that are hidden behind others stay silent when the activity resumes.
        if (isVisible()) {
            updateVisibility(true);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The visibility is only seeded here, because the page is not loaded yet and could not
        // receive the call. Registering before loadUrl lets events sent during loading reach the
        // fragment.
        if (getUserVisibleHint()) {
            visibility = 1;
        }
        EventBusKt.register(this);
        loadUrl();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        setPageVisible(isVisibleToUser);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent event) {
        // A null event leaves reqId null, so the payload carries no reqId field.
        String reqId = event == null ? null : event.getReqId();
        notifyLoginChanged(reqId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogoutEvent(LogoutEvent event) {
        notifyLoginChanged(null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWxPayEvent(PayStatusEvent event) {
        // Sent only while the page is visible. A null event still sends an empty object, without
        // respCode.
        if (isVisible() && getUserVisibleHint()) {
            JsonObject o = new JsonObject();
            if (event != null) {
                o.addProperty("respCode", event.getRespCode());
            }
            callJsMethod("jsx_onWxPayResponse", o);
        }
    }

}
