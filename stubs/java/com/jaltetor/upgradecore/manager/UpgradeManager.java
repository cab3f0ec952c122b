// Stand-in for the 2345 upgrade SDK's entry point: a check finds no newer version, since no upgrade server is asked.
package com.jaltetor.upgradecore.manager;

import android.app.Application;
import android.content.Context;

import com.jaltetor.upgradecore.config.UpgradeConfig;

public class UpgradeManager {

    public static void init(Application application, boolean debug, UpgradeConfig upgradeConfig) {
    }

    public static void checkUpdate(Context context, boolean manual) {
    }
}
