/*
 * Applies one fixed set of WebSettings to a WebView; it touches the settings only, not clients or
 * JavaScript interfaces.
 */
package utils;

import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * Settings every bridge page needs: JavaScript, DOM storage, wide viewport and mixed content.
 */
public final class WebViewConfigurator {
    public static void configure(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // File URLs stay blocked.
        settings.setAllowFileAccess(false);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setSupportMultipleWindows(true);
        settings.setGeolocationEnabled(true);
        // Compatibility mode lets an HTTPS page load some insecure HTTP content, as modern
        // browsers do.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
    }
}
