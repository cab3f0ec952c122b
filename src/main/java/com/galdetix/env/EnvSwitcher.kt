/*
 * Static facade over EnvSwitcher2 and CoreDataStore. init starts the switcher with a default
 * EnvSwitcherConfig, register adds a project to the shared list, and reading a project's value or
 * opening the panel goes to EnvSwitcher2.
 */
package com.galdetix.env

import android.content.Context
import app.config.ModeConstants
import app.env.EnvSwitcher2

/**
 * Public entry of the env switcher: each registered project keeps its environment under its
 * project name; the settings screen changes them.
 */
object EnvSwitcher {

    @JvmStatic
    fun init(context: Context) {
        EnvSwitcher2.init(context, EnvSwitcherConfig.Builder().build())
    }

    /**
     * Lists the project on the settings screen as [name].
     */
    @JvmStatic
    fun register(name: String, projectName: String) {
        CoreDataStore.getInstance().register(name, projectName)
    }

    @JvmStatic
    fun getProjectEnv(projectName: String): String? {
        return EnvSwitcher2.getStoredValue(projectName)
    }

    /**
     * No environment counts as online.
     */
    @JvmStatic
    fun isOnline(env: String?): Boolean {
        // Example: null, "" and ModeConstants.onlineType give true; any other name gives false.
        return env.isNullOrEmpty() || env == ModeConstants.onlineType
    }

    @JvmStatic
    fun openEnvSettings() {
        EnvSwitcher2.openEnvPanel()
    }
}
