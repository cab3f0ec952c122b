/*
 * Holds process-wide app identity in static fields and builds the clickable agreement text of the
 * privacy dialogs. init reads the label and package from a context. Every other value comes only
 * through its setter, so the getters return the initial values, such as versionCode 0, until the
 * setters run. buildPrivacyContent first fills the template. It then hands each link text to
 * addLink, which marks every occurrence with one color and either a PrivacyClickableSpan or a
 * URLSpan.
 */
package app.util3;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.URLSpan;

import com.galdetix.permissionsdk.callback.InnerPrivacyCallback;
import com.galdetix.permissionsdk.listener.OnConfirmClickListener;

import app.data.PrivacyUiConfig;
import app.links.LinkConfig;
import app.ui2.PrivacyClickableSpan;

/**
 * 应用信息（产品标识、名称、包名、版本、渠道）
 * <p>
 * init fills name and package from the context; MApplication then sets the
 * values the SDKs and reports should see.
 */
public class AppInfo {

    private static String productKey = "";
    private static String appName = "";
    private static String packageName = "";
    private static int versionCode;
    private static String versionName = "";
    private static String channel = "";

    /**
     * Overwrites appName and packageName, so call it before setAppName or setPackageName, or their
     * values are lost.
     */
    public static void init(Context context) {
        // Called from attachBaseContext, where getApplicationContext() is still null.
        appName = context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
        packageName = context.getPackageName();
    }

    public static String getProductKey() {
        return productKey;
    }

    public static void setProductKey(String productKey) {
        AppInfo.productKey = productKey;
    }

    public static String getAppName() {
        return appName;
    }

    public static void setAppName(String appName) {
        AppInfo.appName = appName;
    }

    public static String getPackageName() {
        return packageName;
    }

    public static void setPackageName(String packageName) {
        AppInfo.packageName = packageName;
    }

    public static int getVersionCode() {
        return versionCode;
    }

    public static void setVersionCode(int versionCode) {
        AppInfo.versionCode = versionCode;
    }

    public static String getVersionName() {
        return versionName;
    }

    public static void setVersionName(String versionName) {
        AppInfo.versionName = versionName;
    }

    public static String getChannel() {
        return channel;
    }

    public static void setChannel(String channel) {
        AppInfo.channel = channel;
    }

    /**
     * Agreement text of the privacy dialogs: the template resId with its placeholder
     * (config.permissionSubtitle) replaced by config.supplementText, and the link texts (privacy
     * policy, user agreement, teenager protocol, summary) made clickable. With an
     * InnerPrivacyCallback listener a click goes to it; otherwise the link opens its LinkConfig page.
     */
    public static SpannableStringBuilder buildPrivacyContent(Context context, int resId, PrivacyUiConfig config,
                                                             OnConfirmClickListener listener) {
        String text = context.getString(resId);
        // With no supplementText the template is kept as is. Example: template "Read X", subtitle
        // "X" and supplement "Y" give "Read Y"; if the template lacks "X", the whole text becomes
        // "Y".
        if (config != null && !TextUtils.isEmpty(config.supplementText)) {
            if (!TextUtils.isEmpty(config.permissionSubtitle) && text.contains(config.permissionSubtitle)) {
                text = text.replace(config.permissionSubtitle, config.supplementText);
            } else {
                text = config.supplementText;
            }
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        // A null config returns plain text with no links.
        if (config == null) {
            return builder;
        }
        // A positiveBgColor of 0 counts as unset, so the links fall back to a fixed default color.
        int color = config.positiveBgColor != 0 ? config.positiveBgColor : Color.parseColor("#FF3097FD");
        // Any other listener type, or null, leaves callback null and so gives plain URLSpans.
        InnerPrivacyCallback callback = listener instanceof InnerPrivacyCallback ? (InnerPrivacyCallback) listener : null;
        addLink(builder, config.permissionTitle, PrivacyClickableSpan.TYPE_PRIVACY_POLICY,
                LinkConfig.INSTANCE.userSecretUrl(), color, callback);
        addLink(builder, config.permissionIconText, PrivacyClickableSpan.TYPE_USER_PROTOCOL,
                LinkConfig.INSTANCE.userAgreementUrl(), color, callback);
        addLink(builder, config.pageTitle, PrivacyClickableSpan.TYPE_TEENAGER_PROTOCOL,
                LinkConfig.INSTANCE.teenagerSecretUrl(), color, callback);
        addLink(builder, config.privacyLinkText, PrivacyClickableSpan.TYPE_PRIVACY_SUMMARY,
                LinkConfig.INSTANCE.summarySecretUrl(), color, callback);
        return builder;
    }

    private static void addLink(SpannableStringBuilder builder, String linkText, int type, String url, int color,
                                InnerPrivacyCallback callback) {
        // A null or empty link text adds no span; an empty text would match at 0 and start would
        // never advance.
        if (TextUtils.isEmpty(linkText)) {
            return;
        }
        // Setting spans leaves the characters unchanged, so indices found in this snapshot stay
        // valid for the whole loop.
        String text = builder.toString();
        int start = text.indexOf(linkText);
        while (start >= 0) {
            Object span = callback != null ? new PrivacyClickableSpan(type, color, callback) : new URLSpan(url);
            // EXCLUSIVE_EXCLUSIVE keeps text inserted later at either edge out of the link.
            builder.setSpan(span, start, start + linkText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Searching from the end of the last match marks every non-overlapping occurrence: "A
            // and A" with "A" gets spans at 0..1 and 6..7, each with its own span object.
            start = text.indexOf(linkText, start + linkText.length());
        }
    }
}
