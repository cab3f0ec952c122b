/*
 * Same shape as View.OnClickListener, so a throttled wrapper can pass the clicked view straight
 * on.
 */
package com.galdetix.permissionsdk.listener;

import android.view.View;

/**
 * Click that got through the throttle of ThrottledClickListener.
 */
public interface OnLimitClickListener {
    void onClick(View v);
}
