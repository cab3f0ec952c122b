/*
 * Counts the distinct page loads a WebView client reports as finished and asks the listener to
 * show a close control from the second one onward.
 */
package utils;

import android.webkit.WebView;

import com.lib.base.ui.listener.OnPageLoadListener;

/**
 * Follows a web layout's page history: once a second page has loaded the listener is asked to show
 * the close button, and canGoBack steps back through the history when it can.
 */
public class PageTracker {
    public OnPageLoadListener listener;
    public int finishedPages;
    public String lastFinishedUrl;

    public void setOnPageLoadListener(OnPageLoadListener listener) {
        this.listener = listener;
    }

    /** Goes back one page when the WebView has history; returns whether it did. */
    public boolean canGoBack(WebView webView) {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    public void onPageStarted() {
    }

    public void onPageFinished(String url) {
        // A repeat of the last URL is ignored, so loads A, A, B count 2 and trigger showCloseView
        // once B finishes; each further new URL triggers it again.
        if (url == null || url.equals(lastFinishedUrl)) {
            return;
        }
        lastFinishedUrl = url;
        finishedPages++;
        if (finishedPages > 1 && listener != null) {
            listener.showCloseView();
        }
    }
}
