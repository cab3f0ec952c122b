/*
 * Permission warning dialog whose title, texts and background image come from a
 * PrivacyDialogImageStyle. The base class takes the layout from getLayoutId and the two buttons
 * from the getters. onViewReady binds the views by id and then calls refreshContent. setDialogData
 * only stores the data, so data set after the view is ready shows only after refreshContent runs
 * again.
 */
package com.lib.permission;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.data.PrivacyDialogImageStyle;
import app.ui2.PrivacyBaseDialog;

public class PermissionWarningDialog extends PrivacyBaseDialog {

    public TextView titleView;
    public TextView contentView;
    public TextView positiveButton;
    public TextView negativeButton;
    public ImageView backgroundImage;
    public PrivacyDialogImageStyle dialogData;

    /**
     * Returns null until onViewReady has bound the views.
     */
    @Override
    public View getNegativeButton() {
        return negativeButton;
    }

    @Override
    public View getPositiveButton() {
        return positiveButton;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_custom_permission_warning_dialog;
    }

    @Override
    public void onViewReady(@NonNull View view, @Nullable Bundle savedInstanceState) {
        titleView = view.findViewById(R.id.pms_title_tv);
        contentView = view.findViewById(R.id.pms_warning_content_tv);
        positiveButton = view.findViewById(R.id.pms_runtime_warning_positive_btn);
        negativeButton = view.findViewById(R.id.pms_runtime_warning_negative_btn);
        backgroundImage = view.findViewById(R.id.pms_warning_bg_iv);
        refreshContent();
    }

    public void setDialogData(PrivacyDialogImageStyle data) {
        this.dialogData = data;
    }

    /**
     * Each value is applied only when it is non-empty, or non-null for the icon, so the layout's
     * own defaults stay in place for missing values. buttonLabel fills the content view, and
     * pressedIcon becomes the background image.
     */
    public final void refreshContent() {
        if (null != dialogData) {
            if (!TextUtils.isEmpty(dialogData.titleText) && null != titleView) {
                titleView.setText(dialogData.titleText);
            }

            if (!TextUtils.isEmpty(dialogData.buttonLabel)) {
                contentView.setText(dialogData.buttonLabel);
            }

            Drawable icon = dialogData.pressedIcon;
            if (null != icon && null != backgroundImage) {
                backgroundImage.setImageDrawable(icon);
            }

            if (!TextUtils.isEmpty(dialogData.positiveText)) {
                positiveButton.setText(dialogData.positiveText);
            }
        }
    }
}
