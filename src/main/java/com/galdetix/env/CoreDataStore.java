/*
 * Keeps the registered projects and reads and writes each project's environment in CacheManager,
 * keyed by project name. One shared instance from getInstance holds the project map. register
 * fills the map, setEnv and setAllEnv write values, and getEnvList joins the map with the stored
 * values. A project with nothing stored reads as defaultEnv.
 */
package com.galdetix.env;

import app.cache.CacheManager;
import app.config.ModeConstants;

import com.galdetix.env.repository.model.DTOEnv;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Environment of each registered project, stored in CacheManager under the project name.
 */
public class CoreDataStore {

    /**
     * Told when the picker saves an environment for a project ("one_key" for all projects).
     */
    public interface Callback {
        void dataChange(String projectName, String env);
    }

    /**
     * volatile, so the double-checked getInstance never hands out a partly built instance.
     */
    public static volatile CoreDataStore instance = null;
    /**
     * Static, so one listener serves every instance; setCallback replaces the previous one.
     */
    public static Callback callback;

    // project name -> display name, in registration order
    public final Map<String, String> projects = new LinkedHashMap<>();
    // Returned for keys that have no stored value
    public String defaultEnv = ModeConstants.onlineType;

    public static CoreDataStore getInstance() {
        if (instance == null) {
            synchronized (CoreDataStore.class) {
                if (instance == null) {
                    instance = new CoreDataStore();
                }
            }
        }
        return instance;
    }

    public static Callback getCallback() {
        return callback;
    }

    public static void setCallback(Callback cb) {
        callback = cb;
    }

    /**
     * Keyed by project name, so registering the same project again replaces its display name but
     * keeps its first position in the order.
     */
    public synchronized void register(String name, String projectName) {
        projects.put(projectName, name);
    }

    public String getValue(String key) {
        return CacheManager.getInstance().getString(key, defaultEnv);
    }

    public void putValue(String key, String value) {
        CacheManager.getInstance().putString(key, value);
    }

    public void setDefaultEnv(String env) {
        defaultEnv = env;
    }

    public void setEnv(String projectName, String env) {
        putValue(projectName, env);
    }

    /**
     * Writes only registered projects; with none registered, nothing is written.
     */
    public synchronized void setAllEnv(String env) {
        for (String projectName : projects.keySet()) {
            setEnv(projectName, env);
        }
    }

    /**
     * Builds a new list on each call. Example: register("Shop", "shop") with nothing stored gives
     * DTOEnv("Shop", "shop", defaultEnv).
     */
    public synchronized List<DTOEnv> getEnvList() {
        List<DTOEnv> list = new ArrayList<>();
        for (Map.Entry<String, String> e : projects.entrySet()) {
            list.add(new DTOEnv(e.getValue(), e.getKey(), getValue(e.getKey())));
        }
        return list;
    }
}
