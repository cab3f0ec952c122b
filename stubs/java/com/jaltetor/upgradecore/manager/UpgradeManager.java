// Stand-in for the 2345 upgrade SDK's entry point: a check finds no newer version, since no upgrade server is asked; a manual check tells the user so.
package com.jaltetor.upgradecore.manager;

import android.app.Application;
import android.content.Context;
import android.widget.Toast;

import com.jaltetor.upgradecore.config.UpgradeConfig;

public class UpgradeManager {

    public static void init(Application application, boolean debug, UpgradeConfig upgradeConfig) {
    }

    /** An automatic check stays silent when there is nothing newer; one the user started shows the outcome. */
    public static void checkUpdate(Context context, boolean manual) {
        if (manual) {
            Toast.makeText(context, "当前已是最新版本", Toast.LENGTH_SHORT).show();
        }
    }
}
