/*
 * Full-screen host for a bridged web page, opened by route or through the static start helpers,
 * which pack the URL, an optional WebConfig and optional transition animations into the launch
 * Intent. onCreate reads these back, applies keyboard-resize, status-bar and background options
 * from the config, and places a single BridgeWebFragment in the container. Back presses and
 * request-code-444 results go to that fragment. The same animation pair is applied on opening and
 * on finish.
 */
package com.lib.webbridge.h5;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.lib.base.actiivty.ImmersiveActivity;
import com.lib.service.data.WebConfig;
import com.lib.webbridge.R;

import app.config3.AppContextHolder;
import util.StatusBarHelper;
import app.util3.UrlUtils;

import web.upload.FileChooser;

import app.log3.AppLogger;

@Route(path = "/web/activity/h5", name = "H5页面")
public class BridgeWebActivity extends ImmersiveActivity {
    public static final String TAG = "BridgeWebActivity";

    public static final String PARAM_URL = "param_url";
    public static final String PARAM_WEB_CONFIG = "param_web_config";
    public static final String PARAM_ENTER_ANIM_ID = "param_enter_anim_id";
    public static final String PARAM_EXIT_ANIM_ID = "param_exit_anim_id";

    public static void start(String url, WebConfig webConfig) {
        // Passing -1 for both animation ids makes applyTransitionAnim keep its fade defaults.
        start(url, webConfig, -1, -1);
    }

    public static void startUrl(String url) {
        // The config is built from the URL's own query parameters, so options such as
        // "adjustResize" can be set in the link itself.
        WebConfig webConfig = new WebConfig(UrlUtils.getParamsFromUrl(url));
        start(url, webConfig);
    }

    public static void start(String url, WebConfig webConfig,
                             int enterAnimId, int exitAnimId) {
        Intent toWeb = new Intent();
        // The Intent is aimed at the application context held by AppContextHolder rather than at
        // an activity.
        toWeb.setClass(AppContextHolder.getContext(), BridgeWebActivity.class);
        toWeb.putExtra(PARAM_URL, url);
        if (webConfig != null) {
            toWeb.putExtra(PARAM_WEB_CONFIG, webConfig);
        }
        toWeb.putExtra(PARAM_ENTER_ANIM_ID, enterAnimId);
        toWeb.putExtra(PARAM_EXIT_ANIM_ID, exitAnimId);
        // Needed because startActivity is called on a non-activity context, which Android rejects
        // without FLAG_ACTIVITY_NEW_TASK.
        toWeb.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppContextHolder.getContext().startActivity(toWeb);
    }

    /**
     * Chosen in applyTransitionAnim during onCreate and reused by finish, so the closing
     * transition matches the opening one.
     */
    public int enterAnimId, exitAnimId;
    public BridgeWebFragment webFragment;
    public WebConfig webConfig;

    @Override
    public int getDefaultStatusBarColor() {
        try {
            // webConfig may be null, or may hold a colour string that Color.parseColor rejects.
            // Both throw and are caught, and the base class colour is used.
            return Color.parseColor(webConfig.getStatusBarColor());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return super.getDefaultStatusBarColor();
    }

    public final void applyAdjustResize() {
        try {
            if (webConfig != null) {
                String adjustResize = webConfig.getExtra("adjustResize");
                // Resize mode is turned on only when the extra is exactly "1". Any other value
                // leaves the window's soft-input mode untouched.
                if (TextUtils.equals("1", adjustResize)) {
                    getWindow().setSoftInputMode(
                            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void applyTransitionAnim(Intent intent) {
        enterAnimId = R.anim.fade_in;
        exitAnimId = R.anim.fade_out;
        if (intent != null) {
            int paramEnterAnimId = intent.getIntExtra(PARAM_ENTER_ANIM_ID, -1);
            // A negative id, including the -1 used when the extra is absent, keeps the fade
            // default. The enter and exit ids are chosen independently.
            if (paramEnterAnimId >= 0) enterAnimId = paramEnterAnimId;
            int paramExitAnimId = intent.getIntExtra(PARAM_EXIT_ANIM_ID, -1);
            if (paramExitAnimId >= 0) exitAnimId = paramExitAnimId;
        }
        overridePendingTransition(enterAnimId, exitAnimId);
    }

    @Override
    public void finish() {
        super.finish();
        // Must follow super.finish() so the stored pair replaces the default closing transition.
        overridePendingTransition(enterAnimId, exitAnimId);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 444) {
            // The result is forwarded only while the fragment is attached. Results with other
            // request codes go no further than the base class.
            if (webFragment != null && webFragment.isAdded()) {
                webFragment.handleActivityResult(resultCode, data);
            }
        }
    }

    @Override
    public void onBackPressed() {
        if (webFragment != null) {
            webFragment.closeOrGoBack(1);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Intent intent = getIntent();
        String url = "";
        if (intent != null) {
            url = intent.getStringExtra(PARAM_URL);
            webConfig = intent.getParcelableExtra(PARAM_WEB_CONFIG);
        }
        // Assigned as the negation of the config's immersive flag, and before super.onCreate, so
        // the value is already set while the base class's onCreate runs. applyAdjustResize
        // likewise runs before it.
        immersiveEnabled = !WebConfig.isImmersiveStatusBar(webConfig);
        AppLogger.logDebugWithTag(TAG, "onCreate: " + url + ", " + webConfig);
        applyAdjustResize();
        super.onCreate(savedInstanceState);
        if (WebConfig.isImmersiveStatusBar(webConfig)) {
            setTransparentStatusBar();
            StatusBarHelper.setLightStatusBar(
                    this, WebConfig.isStatusBarFontDark(webConfig));
        }
        setContentView(R.layout.activity_common_web);
        applyTransitionAnim(intent);

        // After recreation the fragment manager has already restored the fragment into the
        // container. Reusing it keeps a second fragment from being stacked on top, and the new
        // instance is created only on first launch or when nothing was restored.
        Fragment restored = savedInstanceState != null ? getSupportFragmentManager().findFragmentById(R.id.fl_web_container) : null;
        if (restored instanceof BridgeWebFragment) {
            webFragment = (BridgeWebFragment) restored;
        } else {
            webFragment = BridgeWebFragment.newInstance(url, webConfig);
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_web_container, webFragment).commit();
        }
        if (WebConfig.isBgTransparent(webConfig) && getWindow() != null) {
            getWindow().setBackgroundDrawableResource(R.drawable.transparent);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared on every destroy, including recreation, since FileChooser is a single shared
        // instance.
        FileChooser.getInstance().destroy();
    }
}
