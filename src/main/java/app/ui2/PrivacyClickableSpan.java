/*
 * ClickableSpan that calls one of four InnerPrivacyCallback methods chosen by spanType, drops
 * clicks that come within 800 ms of the last accepted one, and draws its text in linkColor.
 */
package app.ui2;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.galdetix.permissionsdk.callback.InnerPrivacyCallback;

public class PrivacyClickableSpan extends ClickableSpan {
    public static final int TYPE_PRIVACY_POLICY = 0;//隐私协议
    public static final int TYPE_USER_PROTOCOL = 1;//用户协议
    public static final int TYPE_TEENAGER_PROTOCOL = 2;//未成年人协议
    public static final int TYPE_PRIVACY_SUMMARY = 3;    //摘要说明

    public int spanType;
    public int linkColor;
    public InnerPrivacyCallback clickCallback;
    /**
     * Time of the last accepted click in epoch milliseconds; starting at 0 lets the first click
     * always pass.
     */
    public long lastClickTime = 0L;

    public PrivacyClickableSpan(int type, int linkColor, InnerPrivacyCallback callback) {
        super();
        this.spanType = type;
        this.linkColor = linkColor;
        this.clickCallback = callback;
    }

    @Override
    public void onClick(@NonNull View widget) {
        long currentTime = System.currentTimeMillis();
        // Example: accepted at 1000, a tap at 1500 is ignored (500 < 800), and a tap at 1900 is
        // accepted. Ignored taps do not move lastClickTime.
        if (currentTime - lastClickTime < 800L) {
            return;
        }
        lastClickTime = currentTime;
        // A spanType outside the four constants still updates lastClickTime but calls nothing.
        if (spanType == TYPE_PRIVACY_POLICY) {
            if (clickCallback != null) {
                clickCallback.onPrivacyPolicyClick();
            }
        } else if (spanType == TYPE_USER_PROTOCOL) {
            if (clickCallback != null) {
                clickCallback.onUserProtocolClick();
            }
        } else if (spanType == TYPE_TEENAGER_PROTOCOL) {
            if (clickCallback != null) {
                clickCallback.onTeenagerProtocolClick();
            }
        } else if (spanType == TYPE_PRIVACY_SUMMARY) {
            if (clickCallback != null) {
                clickCallback.onPrivacySummaryClick();
            }
        }

    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        // super is not called, so only the colour is set and ClickableSpan's default underline is
        // not applied.
        ds.setColor(linkColor);
    }
}
