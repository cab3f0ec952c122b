/*
 * Wraps a BridgeWebFragment so callers can drive the hosted web page (refresh state, JavaScript
 * calls, colors, closing) without checking the fragment first. Every method tolerates a null
 * fragment by doing nothing or returning a fallback value. The active flag is plain state held
 * only here.
 */
package web.upload;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;

import com.lib.webbridge.h5.BridgeWebFragment;

import com.google.gson.JsonObject;

/**
 * 对 Bridge 页面 Fragment 的封装
 */
public class BridgeController {
    public BridgeWebFragment bridge;
    public boolean active = false;

    public BridgeController(BridgeWebFragment bridge) {
        this.bridge = bridge;
    }

    public void setBridgeState(boolean success) {
        if (bridge != null) bridge.setRefreshEnabled(success);
    }

    public void dispatchMessage(String methodName, JsonObject jsonObject) {
        if (bridge != null) bridge.callJsMethod(methodName, jsonObject);
    }

    public void finishActivity() {
        if (bridge != null) {
            Activity act = bridge.getActivity();
            if (act != null) {
                act.finish();
            }
        }
    }

    public void refreshPage() {
        if (bridge != null) bridge.refreshPage();
    }

    public Activity getActivity() {
        return bridge == null ? null : bridge.getActivity();
    }

    public void setWindowMode() {
        if (bridge != null) bridge.closeOrGoBack(3);
    }

    public int getStatusCode() {
        // Returns 1 when there is no fragment; otherwise passes through the fragment's
        // getVisibility value.
        return bridge != null ? bridge.getVisibility() : 1;
    }

    public boolean getActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    /**
     * Color.parseColor accepts forms like "#RRGGBB" and throws IllegalArgumentException on strings
     * such as "red1". The catch only logs the error, and since the background is parsed first, a
     * bad background also skips the header color.
     */
    public void applyColors(String bgColor, String headerColor) {
        try {
            if (bridge != null) {
                if (!TextUtils.isEmpty(bgColor)) {
                    bridge.setRefreshBackgroundColor(Color.parseColor(bgColor));
                }
                if (!TextUtils.isEmpty(headerColor)) {
                    bridge.setHeaderColor(Color.parseColor(headerColor));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
