/*
 * ScrollView subclass that adds no behavior. Its constructors pass straight to ScrollView, and the
 * one taking a Context and AttributeSet is the one layout inflation calls.
 */
package com.galdetix.permissionsdk.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * Scroll container of the permission/function rows in pms_dialog_privacy.
 */
public class EPermissionScrollView extends ScrollView {
    public EPermissionScrollView(Context context) {
        super(context);
    }

    public EPermissionScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EPermissionScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
