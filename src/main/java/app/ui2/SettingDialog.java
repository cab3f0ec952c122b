/*
 * Shows a prompt that sends the user to settings, in one of two layouts chosen by dialogType.
 * Callers set the type and an optional settingConfig before the view is ready. onViewReady then
 * runs applyDefaults, which fills empty texts in settingConfig from the inherited
 * negativeButtonStyle, and setupContent, which applies texts, colors and buttons. TYPE_FOR_GO_ON
 * shows both buttons, and any other value shows only the positive button with side margins.
 */
package app.ui2;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdetix.epermission.R;

import app.util.DialogStyleUtils;
import app.data.PrivacyDialogImageStyle;

public class SettingDialog extends BasePermissionDialog {
    public static final String TAG = "PmsSettingDialog";
    public static final int TYPE_FOR_GO_SETTING = 0; //去设置类型弹框
    /**
     * Type that shows the negative button beside the positive one. setupContent treats every other
     * value as the go-setting layout.
     */
    public static final int TYPE_FOR_GO_ON = 1;

    public int dialogType = TYPE_FOR_GO_SETTING;
    /**
     * Either set by setSettingConfig or taken from negativeButtonStyle in applyDefaults.
     * applyDefaults and setupContent write into it, so the object the caller passed in is changed.
     */
    public PrivacyDialogImageStyle settingConfig = null;
    public TextView titleTv, foreverRejectTitleTv, foreverRejectContentTv, negativeBtn, positiveBtn;

    @Override
    public View getNegativeButton() {
        return negativeBtn;
    }

    @Override
    public View getPositiveButton() {
        return positiveBtn;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pms_dialog_setting;
    }

    @Override
    public void onViewReady(@NonNull View contentView, @Nullable Bundle savedInstanceState) {
        titleTv = contentView.findViewById(R.id.pms_title_tv);
        foreverRejectTitleTv = contentView.findViewById(R.id.pms_forever_reject_title_tv);
        foreverRejectContentTv = contentView.findViewById(R.id.pms_forever_reject_content_tv);
        positiveBtn = contentView.findViewById(R.id.pms_positive_btn);
        negativeBtn = contentView.findViewById(R.id.pms_negative_btn);

        // applyDefaults must run first, so setupContent sees the merged texts.
        applyDefaults();
        setupContent();
    }

    public void setDialogType(int type) {
        dialogType = type;
    }

    // fills texts missing in the setting config from the base dialog's config
    public final void applyDefaults() {
        // With no negativeButtonStyle nothing changes. With no settingConfig, the
        // negativeButtonStyle object itself is used, so the default colors setupContent writes
        // back land in that object too.
        if (negativeButtonStyle != null) {
            if (settingConfig != null) {
                if (TextUtils.isEmpty(settingConfig.titleText)) {
                    settingConfig.titleText = negativeButtonStyle.titleText;
                }
                if (TextUtils.isEmpty(settingConfig.titleLabel)) {
                    settingConfig.titleLabel = negativeButtonStyle.titleLabel;
                }
                if (TextUtils.isEmpty(settingConfig.buttonLabel)) {
                    settingConfig.buttonLabel = negativeButtonStyle.buttonLabel;
                }
                if (TextUtils.isEmpty(settingConfig.positiveText)) {
                    settingConfig.positiveText = negativeButtonStyle.positiveText;
                }
                if (TextUtils.isEmpty(settingConfig.negativeText)) {
                    settingConfig.negativeText = negativeButtonStyle.negativeText;
                }
            } else {
                settingConfig = negativeButtonStyle;
            }

        }
    }

    public void setSettingConfig(PrivacyDialogImageStyle config) {
        settingConfig = config;
    }

    public final void setupContent() {
        // Nothing is applied until the dialog is attached to an activity and has a config.
        Context context = getActivity();
        if (settingConfig == null || context == null) {
            return;
        }
        if (!TextUtils.isEmpty(settingConfig.titleText)) {
            titleTv.setText(settingConfig.titleText);
        }
        if (!TextUtils.isEmpty(settingConfig.titleLabel)) {
            foreverRejectTitleTv.setText(settingConfig.titleLabel);
        }
        if (!TextUtils.isEmpty(settingConfig.buttonLabel)) {
            foreverRejectContentTv.setText(settingConfig.buttonLabel);
        }
        if (settingConfig.positiveTextColor != 0) {
            positiveBtn.setTextColor(settingConfig.positiveTextColor);
        }
        // A background resource id comes first. Otherwise a drawable is built from the color, and
        // a default color is stored back into the config when the color is zero.
        if (settingConfig.positiveBgRes != 0) {
            DialogStyleUtils.setBackgroundRes(positiveBtn, settingConfig.positiveBgRes);
        } else {
            if (settingConfig.positiveBgColor == 0) {
                settingConfig.positiveBgColor = Color.parseColor("#FF3097FD");
            }
            Drawable bgDrawable = DialogStyleUtils.createBackground(context, settingConfig.positiveBgColor, settingConfig.positiveBgFilled, false);
            if (bgDrawable != null) {
                positiveBtn.setBackgroundDrawable(bgDrawable);
            }
        }

        // Margins are only adjusted when layout params are present.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) positiveBtn.getLayoutParams();
        // In the go-on layout the two buttons share the row, so the positive button's side margins
        // are cleared. The other layout gives the single button 30dp on each side.
        if (dialogType == TYPE_FOR_GO_ON) {
            negativeBtn.setVisibility(View.VISIBLE);
            positiveBtn.setText(context.getString(R.string.go_setting_right_now));
            if (layoutParams != null) {
                layoutParams.leftMargin = 0;
                layoutParams.rightMargin = 0;
                positiveBtn.setLayoutParams(layoutParams);
            }

            if (settingConfig.negativeTextColor != 0) {
                negativeBtn.setTextColor(settingConfig.negativeTextColor);
            }
            if (settingConfig.negativeBgRes != 0) {
                DialogStyleUtils.setBackgroundRes(negativeBtn, settingConfig.negativeBgRes);
            } else {
                if (settingConfig.negativeBgColor == 0) {
                    settingConfig.negativeBgColor = Color.parseColor("#FFFFFFFF");
                }
                Drawable bgDrawable = DialogStyleUtils.createBackground(context, settingConfig.negativeBgColor, settingConfig.negativeBgFilled, true);
                if (bgDrawable != null) {
                    negativeBtn.setBackgroundDrawable(bgDrawable);
                }
            }

        } else {
            negativeBtn.setVisibility(View.GONE);
            positiveBtn.setText(context.getString(R.string.pms_go_setting));
            if (layoutParams != null) {
                layoutParams.leftMargin = DialogStyleUtils.dp2px(context, 30);
                layoutParams.rightMargin = DialogStyleUtils.dp2px(context, 30);
                positiveBtn.setLayoutParams(layoutParams);
            }
        }
        // Runs after the type-specific labels, so config texts override them. For example, a
        // positiveText replaces the go-setting string in either type.
        if (!TextUtils.isEmpty(settingConfig.positiveText)) {
            positiveBtn.setText(settingConfig.positiveText);
        }
        if (!TextUtils.isEmpty(settingConfig.negativeText)) {
            negativeBtn.setText(settingConfig.negativeText);
        }
    }
}
