// Stand-in for the JsBridge library (com.github.lzyzsd.jsbridge2): a WebView with named Java handlers for the page and callHandler towards the page.
package com.github.lzyzsd.jsbridge2;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Messages are JSON objects. Page to Java: {"handlerName","data","callbackId"} (a call) or
 * {"responseId","responseData"} (the answer to a callHandler). Java to page: the same shapes,
 * passed to window.WebViewJavascriptBridge._handleMessageFromNative(msg). The page sends through
 * the injected interface (WebViewJavascriptBridgeNative.send) or by loading yy://message/<encoded json>.
 */
public class BridgeWebView extends WebView {
    public static final String SCHEME = "yy://";
    public static final String NATIVE_NAME = "WebViewJavascriptBridgeNative";

    static final String BRIDGE_JS = "(function(){if(window.WebViewJavascriptBridge)return;"
            + "var handlers={},callbacks={},seq=0;"
            + "function send(m){window." + NATIVE_NAME + ".send(JSON.stringify(m));}"
            + "window.WebViewJavascriptBridge={"
            + "registerHandler:function(n,h){handlers[n]=h;},"
            + "callHandler:function(n,d,cb){var m={handlerName:n,data:d};"
            + "if(cb){var id='js_cb_'+(++seq);callbacks[id]=cb;m.callbackId=id;}send(m);},"
            + "_handleMessageFromNative:function(m){if(typeof m==='string')m=JSON.parse(m);"
            + "if(m.responseId){var c=callbacks[m.responseId];delete callbacks[m.responseId];if(c)c(m.responseData);return;}"
            + "var h=handlers[m.handlerName];var r=m.callbackId?function(d){send({responseId:m.callbackId,responseData:d});}:function(){};"
            + "if(h)h(m.data,r);}};"
            + "document.dispatchEvent(new Event('WebViewJavascriptBridgeReady'));})();";

    private final Map<String, BridgeHandler> handlers = new HashMap<>();
    private final Map<String, CallBackFunction> responseCallbacks = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private long callbackSeq;

    public BridgeWebView(Context context) {
        super(context);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new NativeChannel(), NATIVE_NAME);
        setWebViewClient(new BridgeWebViewClient(this));
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        if (handlerName != null) {
            if (handler == null) handlers.remove(handlerName);
            else handlers.put(handlerName, handler);
        }
    }

    /** Calls the page's handler registered under handlerName; its answer reaches callback. */
    public void callHandler(String handlerName, String data, CallBackFunction callback) {
        try {
            JSONObject msg = new JSONObject();
            msg.put("handlerName", handlerName);
            if (data != null) msg.put("data", data);
            if (callback != null) {
                String id = "java_cb_" + (++callbackSeq);
                responseCallbacks.put(id, callback);
                msg.put("callbackId", id);
            }
            sendToPage(msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** A message from the page (JSON text); runs the named handler or delivers a response. */
    public void handleMessageFromPage(String json) {
        try {
            JSONObject msg = new JSONObject(json);
            String responseId = msg.optString("responseId", "");
            if (!responseId.isEmpty()) {
                CallBackFunction cb = responseCallbacks.remove(responseId);
                if (cb != null) cb.onCallBack(msg.optString("responseData", null));
                return;
            }
            final String callbackId = msg.optString("callbackId", "");
            CallBackFunction answer = new CallBackFunction() {
                @Override
                public void onCallBack(String data) {
                    if (callbackId.isEmpty()) return;
                    try {
                        JSONObject resp = new JSONObject();
                        resp.put("responseId", callbackId);
                        resp.put("responseData", data);
                        sendToPage(resp);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };
            BridgeHandler handler = handlers.get(msg.optString("handlerName", ""));
            if (handler != null) {
                handler.handler(msg.optString("data", null), answer);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** yy://message/<url-encoded json> */
    public void handleBridgeUrl(String url) {
        String prefix = SCHEME + "message/";
        if (url.startsWith(prefix)) {
            handleMessageFromPage(Uri.decode(url.substring(prefix.length())));
        }
    }

    public void injectBridgeScript() {
        evaluateJavascript(BRIDGE_JS, null);
    }

    private void sendToPage(JSONObject msg) {
        final String js = "window.WebViewJavascriptBridge&&window.WebViewJavascriptBridge._handleMessageFromNative("
                + JSONObject.quote(msg.toString()) + ");";
        if (Looper.myLooper() == Looper.getMainLooper()) {
            evaluateJavascript(js, null);
        } else {
            mainHandler.post(() -> evaluateJavascript(js, null));
        }
    }

    /** The object the page calls; it runs on a WebView thread, so the message goes to the main thread. */
    public class NativeChannel {
        @JavascriptInterface
        public void send(final String json) {
            mainHandler.post(() -> handleMessageFromPage(json));
        }
    }
}
