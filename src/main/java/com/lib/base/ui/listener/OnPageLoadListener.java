/*
 * Hooks a web layout calls back into. It asks for headers for each URL and whether an intent is an
 * allowed deep link, and it reports page start, finish, title, errors and deep-link outcomes.
 */
package com.lib.base.ui.listener;

import android.content.Intent;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import java.util.Map;

/**
 * Page-load events of a web layout, and the headers it should load with.
 */
public interface OnPageLoadListener {
    Map<String, String> getHeaderMap(String url);

    boolean isDeeplinkWhite(Intent intent);

    void onDeepLinkAppUninstall(String pkgName);

    void onPageDeepLinkJump(String url);

    void onPageFinished(String url);

    void onPageStarted(String url);

    void onReceivedError();

    void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse);

    void onReceivedTitle(WebView view, String title);

    void showCloseView();
}
