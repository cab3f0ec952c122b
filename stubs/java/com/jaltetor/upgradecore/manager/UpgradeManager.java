// Stand-in for the 2345 upgrade SDK's entry point: a check asks the upgrade endpoint of the bus-data stand-in (base URL: system property api.base.url) and shows a newer version in a plain dialog.
package com.jaltetor.upgradecore.manager;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.amap.api.services.core.SearchServer;
import com.google.gson.JsonObject;
import com.jaltetor.upgradecore.config.UpgradeConfig;

import org.json.JSONObject;

import java.lang.ref.WeakReference;

public class UpgradeManager {

    private static UpgradeConfig config;
    /** The screen a newer version is shown on: the activity last resumed and not yet paused. */
    private static WeakReference<Activity> current = new WeakReference<>(null);

    public static void init(Application application, boolean debug, UpgradeConfig upgradeConfig) {
        config = upgradeConfig;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity a, Bundle b) { }
            @Override public void onActivityStarted(Activity a) { }
            @Override public void onActivityResumed(Activity a) { current = new WeakReference<>(a); }
            @Override public void onActivityPaused(Activity a) { if (current.get() == a) current = new WeakReference<>(null); }
            @Override public void onActivityStopped(Activity a) { }
            @Override public void onActivitySaveInstanceState(Activity a, Bundle b) { }
            @Override public void onActivityDestroyed(Activity a) { }
        });
    }

    /** Asks the server off the main thread; answers on the main thread. manual: say "no newer version" and failures in a toast. */
    public static void checkUpdate(Context context, boolean manual) {
        Context app = context.getApplicationContext();
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                JSONObject data = request(app);
                main.post(() -> {
                    if (data.optBoolean("newer")) {
                        show(data);
                    } else if (manual) {
                        Toast.makeText(app, "已是最新版本", Toast.LENGTH_SHORT).show();
                    }
                });
            } catch (Exception e) {
                if (manual) main.post(() -> Toast.makeText(app, "检查更新失败，请稍后重试", Toast.LENGTH_SHORT).show());
            }
        }, "upgrade-check").start();
    }

    /** POSTs the app key and the installed versionCode to /upgrade/check (through the stand-ins' shared link to api.base.url); the envelope's data, or an exception. */
    @SuppressWarnings("deprecation")
    private static JSONObject request(Context app) throws Exception {
        JsonObject body = new JsonObject();
        body.addProperty("appKey", config == null ? "" : config.getAppkey());
        body.addProperty("versionCode", app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionCode);
        return new JSONObject(SearchServer.post("/upgrade/check", body).toString());
    }

    /** One dialog on the current screen, unless none is resumed or it is on the pop-up blacklist. */
    private static void show(JSONObject data) {
        Activity a = current.get();
        if (a == null || a.isFinishing()) return;
        if (config != null && config.getPopBlackList() != null && config.getPopBlackList().contains(a.getClass().getName())) return;
        String link = data.optString("link");
        new AlertDialog.Builder(a)
                .setTitle("发现新版本 " + data.optString("versionName"))
                .setMessage(data.optString("notes"))
                .setPositiveButton("立即更新", (d, w) -> a.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link))))
                .show();
    }
}
