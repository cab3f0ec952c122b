/*
 * requestPermission gets the activity to ask from; dispatchResult takes the permission names and
 * their grant results.
 */
package com.galdetix.epermission.callback;

import android.app.Activity;

/**
 * A request run by PermissionActivity: it asks from that activity and gets the result back once.
 */
public interface RequestListener {
    void requestPermission(Activity activity);

    void dispatchResult(String[] permissions, int[] grantResults);
}
