/*
 * Hosts a BridgeWebView with a thin progress bar over it and a retry panel inflated on demand, and
 * passes WebView events on to an OnPageLoadListener and a PageTracker. Every constructor runs
 * initViews, which adds the web view, then the progress bar, configures both clients and creates
 * the tracker. A listener set later through setOnPageLoadListener is also given to the tracker.
 * Page loads drive a simulated progress: onWebPageStarted starts a ProgressHandler tick every 20
 * ms on the main looper. Each tick moves the shown value toward ten times the WebView's 0-100
 * progress, and a finish message ends the chain and hides the bar.
 */
package com.lib.webbridge.widget;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.GeolocationPermissions;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentActivity;

import com.github.lzyzsd.jsbridge2.BridgeWebChromeClient;
import com.github.lzyzsd.jsbridge2.BridgeWebView;
import com.github.lzyzsd.jsbridge2.BridgeWebViewClient;
import com.lib.base.ui.listener.OnPageLoadListener;
import com.lib.base.ui.widget.NumberProgressBar;
import com.lib.main_service.IMainService;
import com.lib.webbridge.R;

import java.lang.ref.WeakReference;
import java.util.Map;

import kotlin.jvm.functions.Function0;

import app.log3.AppLogger;

import utils.PageTracker;
import app.util3.DisplayUtils;
import app.config3.AppContextHolder;
import utils.WebViewConfigurator;
import app.interceptor.CommonParamsInterceptor;

import web.upload.FileChooser;

import kotlin.Unit;

public class BridgeWebLayout extends FrameLayout
{
    public static final String TAG = "BridgeWebLayout";

    /**
     * Progress is kept on a 0-1000 scale, ten times WebView.getProgress(), so each tick can move
     * in steps smaller than one WebView percent.
     */
    public static final int MAX_PROGRESS = 1000;
    /**
     * Created in the field initializer, so it exists before initViews runs in any constructor.
     */
    public ProgressHandler progressHandler = new ProgressHandler(this);

    public FragmentActivity activity;
    public View errorView;
    public View retryButton;

    /**
     * All three use the 0-1000 scale: progress is what the bar shows, targetProgress is the latest
     * real WebView progress, and progressStep is the current tick increment, at least 5 after
     * every tick.
     */
    public int progress, progressStep, targetProgress;
    /**
     * Once disableProgress clears this, onWebPageStarted starts no ticks and setWebViewProgress
     * leaves the bar alone.
     */
    public boolean progressEnabled = true;
    /**
     * Records whether setWebViewProgress has shown the bar, so setVisibility(VISIBLE) is called
     * only when that state changes.
     */
    public boolean progressVisible;
    /**
     * Added to the remaining-gap fraction to scale progressStep each tick; updateProgress sets 0.8
     * while a WebView exists, so the step can grow only while more than 200 of 1000 remain.
     */
    public float progressWeight = 0.9f;

    /**
     * When non-null, a retry resends the failed URL as a POST with this body instead of a GET.
     */
    public byte[] postData;

    public BridgeWebView webView;

    public NumberProgressBar progressBar;

    public PageTracker pageTracker;

    public OnPageLoadListener pageLoadListener;

    public BridgeWebLayout(@NonNull Context context)
    {
        super(context);
        initViews(context);
    }

    public BridgeWebLayout(@NonNull Context context, @Nullable AttributeSet attrs)
    {
        super(context, attrs);
        initViews(context);
    }

    public BridgeWebLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP) public BridgeWebLayout(
            @NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr,
            int defStyleRes)
    {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews(context);
    }

    /**
     * Drives the progress animation: message 1 is a self-rescheduling tick that carries the
     * WebView, and message 2 ends the chain and finishes the page.
     */
    public static class ProgressHandler extends Handler
    {
        /**
         * Interval between ticks; the default of 20 gives about 50 ticks per second.
         */
        public long delayMillis = 20;
        /**
         * Held weakly so that pending delayed ticks do not keep a discarded layout alive.
         */
        public WeakReference<BridgeWebLayout> layoutRef;

        public ProgressHandler(BridgeWebLayout layout)
        {
            // Bound to the main looper, so progress-bar updates run on the UI thread whichever
            // thread posts.
            super(Looper.getMainLooper());
            this.layoutRef = new WeakReference<>(layout);
        }

        /**
         * Starts the tick chain with an immediate message; the WebView it carries is read again on
         * every tick.
         */
        public void postProgress(WebView webView)
        {
            Message obtain = Message.obtain();
            obtain.what = 1;
            obtain.obj = webView;
            sendMessage(obtain);
        }

        public void postFinishProgress()
        {
            Message obtain = Message.obtain();
            obtain.what = 2;
            sendMessage(obtain);
        }

        @Override public void handleMessage(Message msg)
        {
            BridgeWebLayout webLayout = layoutRef.get();
            // Ticks stop once the layout has been collected or destroyWebView has cleared webView,
            // because no further message is scheduled.
            if (webLayout == null || webLayout.isWebViewReleased())
            {
                return;
            }

            switch (msg.what)
            {
                case 1:
                    WebView webView = (WebView) msg.obj;
                    // Each tick advances the shown value, which may post a finish message, and
                    // then reschedules itself after delayMillis.
                    updateViewProgress(webLayout, webView);

                    Message obtain = Message.obtain();
                    obtain.what = 1;
                    obtain.obj = webView;

                    // Dropping queued ticks before sending leaves at most one tick pending, even
                    // if postProgress was called again while a chain was running.
                    removeMessages(1);
                    sendMessageDelayed(obtain, delayMillis);
                    break;
                case 2:
                    // A finish message posted during a tick is queued with no delay, so it runs
                    // before the tick rescheduled 20 ms later and removes it here, ending the
                    // chain.
                    removeMessages(1);
                    // The URL is read back from the layout's WebView; onWebPageFinished sets the
                    // target to 1000 and tells the PageTracker.
                    webLayout.onWebPageFinished(webLayout.getWebView().getUrl());
                    break;
            }
        }
    }

    public static void updateViewProgress(BridgeWebLayout webLayout, WebView webView)
    {
        webLayout.setViewProgress(webView);
    }

    public static byte[] getPostData(BridgeWebLayout webLayout)
    {
        return webLayout.postData;
    }

    /**
     * Advances the shown progress by one tick. The step is scaled by the remaining gap plus
     * progressWeight and is never below 5. For example, progress 0, target 1000, step 5 and weight
     * 0.8 give 5 × 1.8 = 9; the next tick, with a gap of 991, gives (int)(9 × 1.791) = 16.
     */
    private void setViewProgress(WebView webView)
    {
        float optimalProgress = 1.0f * (targetProgress - progress) / MAX_PROGRESS;
        progressStep = (int) Math.max(progressStep * (optimalProgress + progressWeight), 5);

        // The page is not finished when the target is below 1000 and below the next position. In
        // that case progress creeps: it moves half a step only while that stays under 990, and the
        // step shrinks by a fifth. Example: progress 960, step 40, target 900 gives 980 and a step
        // of 32; from 980, a step of 30 would reach 995, so progress holds.
        if (progress + progressStep >= 990 && progress + progressStep > targetProgress
                && targetProgress < MAX_PROGRESS)
        {
            if (progress + progressStep / 2 < 990)
            {
                progress += progressStep / 2;
                progressStep = (int) (progressStep * 0.8);
            }
        }
        else
        {
            // Otherwise the full step is taken; below 990 this happens even when it passes
            // targetProgress.
            progress += progressStep;
        }

        progress = progress > MAX_PROGRESS ? MAX_PROGRESS : progress;
        // Refreshes targetProgress from the WebView and pushes progress to the bar before the
        // finish check below.
        updateProgress(webView);

        // Finishes when progress is at least 990 and the target is 0, 2000 or at least 990. The
        // finish message is posted, both counters go back to 0 and the bar is hidden.
        if ((targetProgress == 2000 || targetProgress >= 990 || targetProgress == 0)
                && progress >= 990)
        {
            progressHandler.postFinishProgress();
            progress = targetProgress = 0;
            progressBar.setVisibility(INVISIBLE);
        }
    }

    /**
     * The panel is inflated once. Both the panel and its button retry the failingUrl given on that
     * first call; later calls only make them clickable again, which is how a failed retry re-arms
     * the panel.
     */
    public void showErrorView(final String failingUrl)
    {
        if (errorView == null)
        {
            errorView = LayoutInflater.from(getContext())
                    .inflate(R.layout.layout_webview_error, this, false);
            // The index getChildCount() - 1 places the panel just below the last child. With the
            // WebView and then the progress bar added in initViews, it covers the page but stays
            // under the bar.
            addView(errorView, getChildCount() - 1);

            retryButton = errorView.findViewById(R.id.btn_retry);

            errorView.setOnClickListener(createRetryListener(failingUrl));
            retryButton.setOnClickListener(createRetryListener(failingUrl));
        }
        else
        {
            retryButton.setClickable(true);
            errorView.setClickable(true);
        }
    }

    // 判断设备是否安装对应的 包名,用于Intent处理
    public boolean canResolveIntent(Context context, Intent intent)
    {
        boolean result;
        try
        {
            // True when at least one activity matches the intent; a NullPointerException from the
            // package-manager lookup counts as not resolvable.
            result =
                    context.getPackageManager().queryIntentActivities(intent, 0).isEmpty();
        }
        catch (NullPointerException e)
        {
            return false;
        }
        return !result;
    }

    public boolean canGoBack()
    {
        // History is decided by PageTracker rather than the WebView's own back list; the result is
        // false once the WebView is released.
        return webView != null && pageTracker.canGoBack(webView);
    }

    /**
     * When the network is down, a click only shows a toast. Otherwise it reloads failingUrl and
     * marks the panel and button unclickable. That unclickable state is the signal onPageFinished
     * uses to remove the panel after the retried load.
     */
    @NonNull public final View.OnClickListener createRetryListener(final String failingUrl)
    {
        return new View.OnClickListener()
        {
            @Override public void onClick(View v)
            {
                if (!CommonParamsInterceptor.Companion.isNetworkAvailable(AppContextHolder.getContext()))
                {
                    Toast.makeText(AppContextHolder.getContext(), "网络异常,请稍后再试", Toast.LENGTH_SHORT)
                            .show();
                    return;
                }

                // With no WebView or an empty URL, the click is ignored and the panel stays
                // clickable.
                if (webView != null && !TextUtils.isEmpty(failingUrl))
                {
                    if (getPostData(BridgeWebLayout.this) != null)
                    {
                        webView.postUrl(failingUrl, getPostData(BridgeWebLayout.this));
                    }
                    else
                    {
                        webView.loadUrl(failingUrl);
                    }
                    errorView.setClickable(false);
                    retryButton.setClickable(false);
                }
            }
        };
    }

    /**
     * Uses GONE rather than INVISIBLE; nothing in this class sets progressEnabled back to true.
     */
    public void disableProgress()
    {
        if (progressBar != null)
        {
            progressBar.setVisibility(View.GONE);
        }
        this.progressEnabled = false;
    }

    /**
     * Order matters. The WebView is added before the progress bar so that the bar is drawn on top,
     * and client setup returns early without a WebView. The tracker is created last, so
     * setOnPageLoadListener is what gives it a listener.
     */
    public final void initViews(Context context)
    {
        initWebView(context);
        initProgressBar(context);

        setupWebChromeClient();
        initPageTracker();
    }

    public final void initPageTracker()
    {
        pageTracker = new PageTracker();
        // During construction pageLoadListener is still null, so this branch applies only when the
        // method is called again later.
        if (pageLoadListener != null)
        {
            pageTracker.setOnPageLoadListener(pageLoadListener);
        }
    }

    public void initProgressBar(Context context)
    {
        // A null context leaves progressBar null, which disableProgress and setWebViewProgress
        // check for.
        if (context == null)
        {
            return;
        }

        progressBar = new NumberProgressBar(context);
        progressBar.setMax(MAX_PROGRESS);
        progressBar.setProgressTextVisibility(1);

        progressBar.setGradientDrawable(ResourcesCompat.getDrawable(context.getResources(),
                R.drawable.progress_bar_transparent2, null));
        progressBar.setUnreachedBarColor(Color.TRANSPARENT);
        // Two dp tall across the full width; as the last child, it sits above the WebView and any
        // error panel.
        addView(progressBar, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                DisplayUtils.dp2pxInt(2)));
    }

    public void initWebView(Context context)
    {
        // If creating the WebView throws, the error is only printed and webView stays null. The
        // client setup, the lifecycle methods and isWebViewReleased treat that as having no page.
        try
        {
            webView = new BridgeWebView(context);
            addView(webView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        catch (Throwable e)
        {
            e.printStackTrace();
        }
    }

    public boolean isWebViewReleased()
    {
        // Also the stop signal for ProgressHandler ticks.
        return webView == null;
    }

    public void setupWebViewClient()
    {
        if (webView == null)
        {
            return;
        }

        BridgeWebViewClient webViewClient = new BridgeWebViewClient(webView)
        {
            // The last Referer header seen in an intercepted request, added when a URL is reloaded
            // with the listener's headers.
            public String referer;

            @Override @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request)
            {
                // A null request or URL lets WebView load normally; otherwise the String overload
                // decides.
                if (request == null || request.getUrl() == null)
                {
                    return false;
                }
                return shouldOverrideUrlLoading(view, request.getUrl().toString());
            }

            @Override public boolean shouldOverrideUrlLoading(WebView view, final String url)
            {
                if (url != null && url.startsWith("yy://"))
                { //distinguish if it is bridge protocol
                    return super.shouldOverrideUrlLoading(view, url);
                }

                // Any non-http(s) URL, including a null one, is treated as an intent URI. The
                // method then returns true so WebView never loads it itself, and parse or launch
                // failures are swallowed.
                if (!isHttpUrl(url))
                {
                    try
                    {
                        Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                        // The BROWSABLE category limits matches to activities that accept links
                        // opened from a browser.
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        if (canResolveIntent(AppContextHolder.getContext(), intent))
                        {
                            // The app opens only when the listener whitelists the intent. NEW_TASK
                            // is added because the context from AppContextHolder need not be an
                            // activity.
                            if (pageLoadListener != null && pageLoadListener.isDeeplinkWhite(
                                    intent))
                            {
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                AppContextHolder.getContext().startActivity(intent);
                                pageLoadListener.onPageDeepLinkJump(url);
                            }
                        }
                        else
                        {
                            // An unresolvable intent is reported as an app that is not installed,
                            // and nothing is launched.
                            if (pageLoadListener != null)
                            {
                                pageLoadListener.onDeepLinkAppUninstall(url);
                            }
                        }
                    }
                    catch (Throwable e)
                    {
                    }
                    return true;
                }

                // 监听器提供Header时，带上Header重新打开url
                if (pageLoadListener != null)
                {
                    // For http(s) URLs the listener can supply headers. A non-empty map gets the
                    // last seen Referer written into it, and the URL is loaded again with those
                    // headers. Returning true cancels the original navigation; a null or empty map
                    // falls through to a normal load.
                    Map<String, String> headerMap = pageLoadListener.getHeaderMap(url);
                    if (headerMap != null && !headerMap.isEmpty())
                    {
                        if (!TextUtils.isEmpty(referer))
                        {
                            headerMap.put("Referer", referer);
                        }
                        view.loadUrl(url, headerMap);
                        return true;
                    }
                }
                return false;
            }

            // Completes progress first. It then removes the error panel only if a retry made it
            // unclickable. A failed retry whose onReceivedError arrives before this has already
            // re-enabled the panel, so the panel stays.
            @Override public void onPageFinished(WebView view, String url)
            {
                AppLogger.logInfoWithTag(TAG, "onPageFinished");
                onWebPageFinished(url);
                super.onPageFinished(view, url);
                if (errorView != null && !errorView.isClickable())
                {
                    removeView(errorView);
                    errorView = null;
                    retryButton = null;
                }
                if (pageLoadListener != null)
                {
                    pageLoadListener.onPageFinished(url);
                }
            }

            @Override public void onPageStarted(WebView view, String url, Bitmap favicon)
            {
                // The superclass runs first; then progress is reset and the listener is told about
                // the new URL.
                super.onPageStarted(view, url, favicon);
                onWebPageStarted(view, url);
                AppLogger.logInfoWithTag(TAG, "onPageStarted : " + url);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description,
                    String failingUrl)
            {
                // Uses the older errorCode-based callback; each error shows or re-arms the retry
                // panel for failingUrl before the listener is told.
                super.onReceivedError(view, errorCode, description, failingUrl);
                AppLogger.logInfoWithTag(TAG, "failingUrl:" + failingUrl);
                showErrorView(failingUrl);
                if (pageLoadListener != null)
                {
                    pageLoadListener.onReceivedError();
                }
            }

            @TargetApi(Build.VERSION_CODES.M) @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request,
                    WebResourceResponse errorResponse)
            {
                super.onReceivedHttpError(view, request, errorResponse);
                if (pageLoadListener != null)
                {
                    pageLoadListener.onReceivedHttpError(view, request, errorResponse);
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error)
            {
                // Every SSL error cancels the load rather than proceeding, and the listener is not
                // told.
                handler.cancel();
            }

            @Nullable @Override public WebResourceResponse shouldInterceptRequest(WebView view,
                    WebResourceRequest request)
            {
                // Records the Referer of any request that carries one, then leaves the
                // interception decision to BridgeWebViewClient.
                Map<String, String> headerMap = request.getRequestHeaders();
                if (headerMap != null)
                {
                    if (headerMap.containsKey("Referer"))
                    {
                        this.referer = headerMap.get("Referer");
                    }
                }
                return super.shouldInterceptRequest(view, request);
            }
        };
        webView.setWebViewClient(webViewClient);
    }

    public boolean isHttpUrl(final String url)
    {
        // The prefix check is case-sensitive, so an upper-case scheme such as HTTP: is handled as
        // an intent URI.
        return (url != null) && (url.startsWith("http:") || url.startsWith("https:"));
    }

    public void handleActivityResult(int requestCode, Intent data)
    {
        // Passes an activity result to the FileChooser singleton that onShowFileChooser attaches
        // and opens.
        FileChooser.getInstance().handleResult(requestCode, data);
    }

    public void pauseWebView()
    {
        if (webView != null)
        {
            // Pauses only this WebView; JavaScript timers are not paused here.
            webView.onPause();
        }
    }

    public void destroyWebView()
    {
        // Detaches the view before destroy and clears only the in-memory cache, since
        // clearCache(false) keeps disk files. Setting webView to null makes isWebViewReleased
        // true, so pending ticks stop. If any step throws, the error is printed and webView is
        // left non-null.
        if (webView != null)
        {
            try
            {
                removeView(webView);
                webView.removeAllViews();
                webView.freeMemory();
                webView.clearCache(false);
                webView.destroy();
                webView = null;
            }
            catch (Throwable e)
            {
                e.printStackTrace();
            }
        }
    }

    public void resumeWebView()
    {
        if (webView != null)
        {
            webView.onResume();
            // resumeTimers applies to every WebView in the process, not only this one.
            webView.resumeTimers();
        }
    }

    public void onWebPageStarted(WebView view, final String url)
    {
        // Resets progress to zero with a step of 5, starts a new tick chain and draws the first
        // value at once.
        if (progressEnabled)
        {
            if (progressBar != null)
            {
                if (progressBar.getVisibility() != VISIBLE)
                {
                    progressBar.setVisibility(VISIBLE);
                }
            }

            progress = targetProgress = 0;
            progressStep = 5;
            progressHandler.postProgress(view);
            updateProgress(view);
        }
        // The PageTracker and the listener are told even when progress is disabled.
        pageTracker.onPageStarted();

        if (this.pageLoadListener != null)
        {
            this.pageLoadListener.onPageStarted(url);
        }
    }

    public void onWebPageFinished(String url)
    {
        // A target of 1000 lifts the creep rule in setViewProgress, so ticks can pass 990. This
        // method is reached both from the client's onPageFinished and from the handler's finish
        // message.
        targetProgress = MAX_PROGRESS;
        setWebViewProgress(progress);
        pageTracker.onPageFinished(url);
    }

    public final void setupWebChromeClient()
    {
        if (webView == null)
        {
            return;
        }

        // Applies the WebViewConfigurator settings and the WebViewClient before the chrome client
        // is set.
        WebViewConfigurator.configure(webView);
        setupWebViewClient();

        webView.setWebChromeClient(new BridgeWebChromeClient(webView)
        {
            // 这个专门给 Window.open() 用
            @Override public boolean onCreateWindow(WebView view, boolean isDialog,
                    boolean isUserGesture, Message resultMsg)
            {
                // With an activity context, window.open gets a new WebView handed back through the
                // transport message; that view is never added to a layout. Other contexts fall
                // back to the default handling.
                if (view.getContext() instanceof Activity)
                {
                    WebView resultView = new WebView(view.getContext());
                    WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
                    transport.setWebView(resultView);
                    resultMsg.sendToTarget();
                    return true;
                }
                return super.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
            }

            @Override public void onGeolocationPermissionsShowPrompt(final String origin,
                    final GeolocationPermissions.Callback callback)
            {
                // Asks the user on each request. Both answers pass retain=false, so WebView does
                // not remember the choice, and cancelling the dialog counts as a denial.
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                builder.setMessage(origin + " 请求获取您的位置信息");
                builder.setPositiveButton("允许",
                        new DialogInterface.OnClickListener()
                        {
                            @Override
                            public void onClick(DialogInterface dialog,
                                    int which)
                            {
                                callback.invoke(origin, true, false);
                                dialog.dismiss();
                            }
                        });
                builder.setNegativeButton("拒绝",
                        new DialogInterface.OnClickListener()
                        {
                            @Override
                            public void onClick(DialogInterface dialog,
                                    int which)
                            {
                                callback.invoke(origin, false, false);
                                dialog.dismiss();
                            }
                        });
                builder.setOnCancelListener(new DialogInterface.OnCancelListener()
                {
                    @Override public void onCancel(DialogInterface dialog)
                    {
                        callback.invoke(origin, false, false);
                    }
                });
                builder.create()
                        .show();
                super.onGeolocationPermissionsShowPrompt(origin, callback);
            }

            @Override public void onHideCustomView()
            {
                super.onHideCustomView();
            }

            @Override public boolean onJsAlert(WebView webView, String url, String message,
                    JsResult jsResult)
            {
                // Shows the message in a dialog but confirms the JS result at once, so the page's
                // script goes on without waiting for the button. Returning true suppresses
                // WebView's own alert.
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                builder.setTitle("alert");
                builder.setMessage(message);
                builder.setPositiveButton("确定",
                        new DialogInterface.OnClickListener()
                        {
                            @Override
                            public void onClick(DialogInterface dialog,
                                    int which)
                            {
                                dialog.dismiss();
                            }
                        });
                builder.create()
                        .show();
                jsResult.confirm();
                return true;
            }

            @Override public void onReceivedTitle(WebView view, String title)
            {
                super.onReceivedTitle(view, title);
                AppLogger.logInfoWithTag(TAG, "onReceivedTitle : " + title);
                if (pageLoadListener != null)
                {
                    // The title is forwarded unchanged after logging.
                    pageLoadListener.onReceivedTitle(view, title);
                }
            }

            @Override public void onShowCustomView(View view, CustomViewCallback callback)
            {
                super.onShowCustomView(view, callback);
            }

            @Override public boolean onShowFileChooser(WebView webView,
                    ValueCallback<Uri[]> filePathCallback, FileChooserParams params)
            {
                try
                {
                    // This path needs accept types from the page. It first asks for storage and
                    // camera permission for the activity set through setActivity. Once that is
                    // granted, it attaches FileChooser to that activity and opens a chooser for
                    // the first accept type only. The method returns true unless an exception is
                    // thrown; only then does the default handling run.
                    if (params != null && params.getAcceptTypes() != null
                            && params.getAcceptTypes().length > 0)
                    {
                        IMainService.opt()
                                .requestStorageCameraPermission(BridgeWebLayout.this.activity,
                                        new Function0<Unit>()
                                {
                                    @Override public Unit invoke()
                                    {
                                        FileChooser.getInstance()
                                                .attach(BridgeWebLayout.this.activity);
                                        FileChooser.getInstance()
                                                .showUrisChooser(filePathCallback,
                                                        params.getAcceptTypes()[0], null);
                                        return null;
                                    }
                                });
                    }
                    return true;
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
                return super.onShowFileChooser(webView, filePathCallback, params);
            }
        });
    }

    public void updateProgress(WebView webView)
    {
        if (webView != null)
        {
            // Maps WebView's 0-100 progress to the 0-1000 target, so 45 becomes 450. The bar is
            // then redrawn with the current shown value, not the target.
            targetProgress = 10 * webView.getProgress();
            progressWeight = 0.8f;
            setWebViewProgress(progress);
            return;
        }
        // With no WebView, only the weight changes, to 0.9.
        progressWeight = 0.9f;
    }


    public BridgeWebView getWebView()
    {
        return webView;
    }

    public void setActivity(final FragmentActivity activity)
    {
        // The file chooser uses this activity both for the permission request and for
        // FileChooser.attach.
        this.activity = activity;
    }

    public void setOnPageLoadListener(final OnPageLoadListener listener)
    {
        this.pageLoadListener = listener;
        // Also hands the listener to the PageTracker, which initPageTracker could not do during
        // construction.
        pageTracker.setOnPageLoadListener(listener);
    }

    public void setPostData(final byte[] bytes)
    {
        // Kept for retries made through the error panel.
        postData = bytes;
    }

    /**
     * 网页加载进度
     *
     * @param newProgress 进度
     */
    public void setWebViewProgress(int newProgress)
    {
        if (progressBar == null || !progressEnabled)
        {
            return;
        }

        // Values strictly between 0 and 1000 show the bar at that value, so 450 is drawn as 450.
        // Values of 0 or less reset the bar and hide it. 1000 or more fills the bar, posts a
        // finish message and hides the bar.
        if (newProgress > 0 && newProgress < MAX_PROGRESS)
        {
            if (!progressVisible)
            {
                progressVisible = true;
                progressBar.setVisibility(VISIBLE);
            }
            progressBar.setProgress(newProgress);
        }
        else
        {
            if (newProgress <= 0)
            {
                progressBar.setProgress(0);
            }
            else if (newProgress >= MAX_PROGRESS)
            {
                progressBar.setProgress(MAX_PROGRESS);
                // The finish message leads back through the handler to onWebPageFinished, which
                // calls this method again with the current progress.
                progressHandler.postFinishProgress();
            }
            progressBar.setVisibility(INVISIBLE);
            progressVisible = false;
        }
    }
}
