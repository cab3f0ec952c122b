/*
 * Shows a privacy warning dialog with a title, a content text with links, and two buttons, all
 * styled from an optional PrivacyUiConfig. The caller sets the config with setPrivacyInfo before
 * the view is built. onViewReady then looks up the four views and runs applyPrivacyInfo once,
 * which changes only what the config supplies. The button getters hand the looked-up views to the
 * inherited hooks, so they return null until onViewReady has run.
 */
package app.ui2;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdetix.epermission.R;

import app.data.PrivacyUiConfig;
import app.util3.AppInfo;
import app.util.DialogStyleUtils;

public class PrivacyWarningDialogFragment extends BasePermissionDialog {
    public static final String TAG = "PmsPrivacyWarningDialog";

    public TextView positiveBtn, titleTv, privacyContentTv, negativeBtn;

    /**
     * Read only when applyPrivacyInfo runs, so setting it after the view is ready shows nothing
     * until applyPrivacyInfo is called again.
     */
    public PrivacyUiConfig privacyInfo;

    @Override
    public View getNegativeButton() {
        return this.negativeBtn;
    }

    @Override
    public View getPositiveButton() {
        return this.positiveBtn;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pms_dialog_privacy_warning;
    }

    @Override
    public void onViewReady(@NonNull View view, @Nullable Bundle savedInstanceState) {
        this.titleTv = view.findViewById(R.id.pms_privacy_warning_title_tv);
        this.privacyContentTv = view.findViewById(R.id.pms_privacy_warning_content_tv);
        this.positiveBtn = view.findViewById(R.id.pms_positive_btn);
        this.negativeBtn = view.findViewById(R.id.pms_negative_btn);

        applyPrivacyInfo();
    }

    public void setPrivacyInfo(PrivacyUiConfig info) {
        this.privacyInfo = info;
    }

    /**
     * Empty strings and zero text colors leave the layout's own values. When a config is set, each
     * button background is replaced unless createBackground returns null.
     */
    public final void applyPrivacyInfo() {
        if (this.privacyInfo != null) {
            if (!TextUtils.isEmpty(this.privacyInfo.titleText)) {
                this.titleTv.setText(this.privacyInfo.titleText);
            }
            if (!TextUtils.isEmpty(this.privacyInfo.positiveText)) {
                positiveBtn.setText(this.privacyInfo.positiveText);
            }
            // Zero counts as unset, so a fully transparent text color cannot be chosen through
            // this field.
            if (this.privacyInfo.positiveTextColor != 0) {
                positiveBtn.setTextColor(this.privacyInfo.positiveTextColor);
            }
            if (!TextUtils.isEmpty(privacyInfo.negativeText)) {
                negativeBtn.setText(this.privacyInfo.negativeText);
            }
            if (this.privacyInfo.negativeTextColor != 0) {
                negativeBtn.setTextColor(this.privacyInfo.negativeTextColor);
            }
            // Positive 按钮
            if (privacyInfo.positiveBgRes != 0) {
                DialogStyleUtils.setBackgroundRes(positiveBtn, privacyInfo.positiveBgRes);
            }
            // 默认配色
            else {
                if (privacyInfo.positiveBgColor == 0) {
                    // The fallback is written back into the config object, so it stays for any
                    // later use of the same PrivacyUiConfig.
                    privacyInfo.positiveBgColor = Color.parseColor("#FF3097FD");
                }
                Drawable positiveBg = DialogStyleUtils.createBackground(getContext(), privacyInfo.positiveBgColor, privacyInfo.positiveBgFilled, false);
                if (positiveBg != null) {
                    positiveBtn.setBackgroundDrawable(positiveBg);
                }
            }
            // Negative 按钮
            if (privacyInfo.negativeBgRes != 0) {
                DialogStyleUtils.setBackgroundRes(negativeBtn, privacyInfo.negativeBgRes);
            }
            // 默认配色
            else {
                if (privacyInfo.negativeBgColor == 0) {
                    privacyInfo.negativeBgColor = Color.parseColor("#FFFFFFFF");
                }
                Drawable negativeBg = DialogStyleUtils.createBackground(getContext(), privacyInfo.negativeBgColor, privacyInfo.negativeBgFilled, true);
                if (negativeBg != null) {
                    negativeBtn.setBackgroundDrawable(negativeBg);
                }
            }
        }

        // The content is built even when privacyInfo is null, passing that null config and the
        // inherited negativeListener to AppInfo.buildPrivacyContent.
        SpannableStringBuilder privacyText = AppInfo.buildPrivacyContent(getContext(), R.string.pms_privacy_warning_content, this.privacyInfo, this.negativeListener);
        // A transparent highlight keeps a tapped link from flashing a color. LinkMovementMethod is
        // what lets clickable spans in the text respond to taps.
        this.privacyContentTv.setHighlightColor(Color.TRANSPARENT);
        this.privacyContentTv.setText(privacyText);
        this.privacyContentTv.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
