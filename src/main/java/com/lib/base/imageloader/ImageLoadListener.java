/*
 * Success gives the loaded Drawable; failure gives no cause.
 */
package com.lib.base.imageloader;

import android.graphics.drawable.Drawable;

/**
 * Outcome of an image load started by ImageLoadHelper.
 */
public interface ImageLoadListener {

    void onLoadSuccess(Drawable drawable);

    void onLoadFail();
}
