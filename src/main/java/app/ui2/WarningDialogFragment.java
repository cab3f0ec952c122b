/*
 * Shows a single-button warning dialog in one of two layouts chosen by mode, filled from a
 * PrivacyDialogImageStyle. setMode and setInfo take effect only if called before the view is
 * built, because getLayoutId reads mode and onViewReady reads both. onViewReady looks up the
 * views, then mergeInfo fills gaps in info from the inherited negativeButtonStyle, and then
 * applyInfo pushes the merged values onto the views. getNegativeButton returns null, so the dialog
 * has no negative button.
 */
package app.ui2;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdetix.epermission.R;

import app.data.PrivacyDialogImageStyle;
import app.util.DialogStyleUtils;

public class WarningDialogFragment extends BasePermissionDialog {
    public static final String TAG = "PmsWarningDialog";

    public TextView contentTv, titleTv, warningTitleTv, positiveBtn;
    public ImageView iconIv, bgIv;

    /**
     * 0 selects the default layout and its button id. Any other value selects the runtime layout
     * and its button id.
     */
    public int mode = 0;

    public PrivacyDialogImageStyle info = null;

    @Override
    public View getNegativeButton() {
        return null;
    }

    @Override
    public View getPositiveButton() {
        return this.positiveBtn;
    }

    @Override
    public int getLayoutId() {
        if (this.mode == 0) {
            return R.layout.pms_dialog_warning;
        }
        return R.layout.pms_dialog_runtime_warning;
    }

    @Override
    public void onViewReady(@NonNull View view, @Nullable Bundle savedInstanceState) {
        this.titleTv = view.findViewById(R.id.pms_title_tv);
        this.warningTitleTv = view.findViewById(R.id.pms_warning_title_tv);
        this.contentTv = view.findViewById(R.id.pms_warning_content_tv);
        // The button id differs per layout, so this branch must match the layout that getLayoutId
        // chose from the same mode.
        if (this.mode == 0) {
            this.positiveBtn = view.findViewById(R.id.pms_warning_positive_btn);
        } else {
            this.positiveBtn = view.findViewById(R.id.pms_runtime_warning_positive_btn);
        }
        this.iconIv = view.findViewById(R.id.pms_warning_icon_iv);
        this.bgIv = view.findViewById(R.id.pms_warning_bg_iv);

        // The merge must come first, or empty fields would skip the defaults and leave the
        // layout's own text.
        mergeInfo();
        applyInfo();
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    // Fills empty values of this dialog's info from the default info
    public final void mergeInfo() {
        // The fallback is field by field. For example, info with an empty titleText and
        // buttonLabel "Retry" takes the default titleText but keeps "Retry". Colors and background
        // fields are not merged.
        PrivacyDialogImageStyle info = this.negativeButtonStyle;
        if (info != null) {
            if (this.info != null) {
                if (TextUtils.isEmpty(this.info.titleText)) {
                    this.info.titleText = info.titleText;
                }
                if (TextUtils.isEmpty(this.info.titleLabel)) {
                    this.info.titleLabel = info.titleLabel;
                }
                if (TextUtils.isEmpty(this.info.buttonLabel)) {
                    this.info.buttonLabel = info.buttonLabel;
                }
                if (this.info.normalIcon == null) {
                    this.info.normalIcon = info.normalIcon;
                }
                if (this.info.pressedIcon == null) {
                    this.info.pressedIcon = info.pressedIcon;
                }
                if (TextUtils.isEmpty(this.info.positiveText)) {
                    this.info.positiveText = info.positiveText;
                }
            } else {
                // With no info of its own, the dialog uses the default object itself, not a copy.
                // The fallback positiveBgColor that applyInfo writes therefore lands in
                // negativeButtonStyle.
                this.info = info;
            }
        }
    }

    public void setInfo(PrivacyDialogImageStyle info) {
        this.info = info;
    }

    public final void applyInfo() {
        if (this.info != null) {
            // These null checks cover views that findViewById may not find in the chosen layout.
            if (!TextUtils.isEmpty(this.info.titleText) && this.titleTv != null) {
                this.titleTv.setText(this.info.titleText);
            }
            if (!TextUtils.isEmpty(this.info.titleLabel) && this.warningTitleTv != null) {
                this.warningTitleTv.setText(this.info.titleLabel);
            }
            if (!TextUtils.isEmpty(this.info.buttonLabel)) {
                // buttonLabel appears as the content text, not on the button. The button shows
                // positiveText.
                this.contentTv.setText(this.info.buttonLabel);
                this.contentTv.setVisibility(View.VISIBLE);
            }
            if (this.info.normalIcon != null) {
                if (this.iconIv != null) {
                    this.iconIv.setImageDrawable(this.info.normalIcon);
                    this.iconIv.setVisibility(View.VISIBLE);
                }
            }
            // With neither an icon nor a label, both views are hidden. An icon alone shows the
            // icon and leaves contentTv's visibility as the layout set it.
            if (this.info.normalIcon == null && TextUtils.isEmpty(this.info.buttonLabel)) {
                if (this.iconIv != null) {
                    this.iconIv.setVisibility(View.GONE);
                }
                if (this.contentTv != null) {
                    this.contentTv.setVisibility(View.GONE);
                }
            }
            // pressedIcon goes to the background image view, not to a pressed state.
            if (this.info.pressedIcon != null) {
                if (this.bgIv != null) {
                    this.bgIv.setImageDrawable(this.info.pressedIcon);
                }
            }
            if (!TextUtils.isEmpty(info.positiveText)) {
                positiveBtn.setText(info.positiveText);
            }
            if (info.positiveTextColor != 0) {
                positiveBtn.setTextColor(info.positiveTextColor);
            }
            // A non-zero resource wins. Otherwise a drawable is built from positiveBgColor, and a
            // fallback color is written back into info when that color is zero.
            if (info.positiveBgRes != 0) {
                DialogStyleUtils.setBackgroundRes(positiveBtn, info.positiveBgRes);
            } else {
                // 默认配色
                if (info.positiveBgColor == 0) {
                    info.positiveBgColor = Color.parseColor("#FF3097FD");
                }
                Drawable positiveBg = DialogStyleUtils.createBackground(getContext(), info.positiveBgColor, info.positiveBgFilled, false);
                if (positiveBg != null) {
                    positiveBtn.setBackgroundDrawable(positiveBg);
                }
            }
        }
    }
}
