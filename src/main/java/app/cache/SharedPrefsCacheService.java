/*
 * Implements ICacheService over a private SharedPreferences file named by PREF_NAME. initialize
 * opens the file and keeps one Editor that every save reuses, and each put is written with apply,
 * so the disk write is queued rather than done on the calling thread. If initialize gets a null
 * Context, both fields stay null, reads return their defaults and saves do nothing.
 */
package app.cache;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import com.galdetix.env.cache.ICacheService;

/**
 * SharedPreferences 实现
 */
public class SharedPrefsCacheService implements ICacheService {

    public static final String PREF_NAME = "env_pref";

    // SharedPreferences实例
    public SharedPreferences preferences;

    // SharedPreferences.Editor实例
    public SharedPreferences.Editor editor;

    @Override
    public String get(String key, String defaultValue) {
        if(preferences != null){
            return preferences.getString(key, defaultValue);
        }
        return defaultValue;
    }

    @Override
    public void save(String key, String value) {
        if(editor != null){
            applyEditor(editor.putString(key, value));
        }
    }

    @Override
    public boolean get(String key, boolean defaultValue) {
        if(preferences != null){
            return preferences.getBoolean(key, defaultValue);
        }
        return defaultValue;
    }

    @Override
    public void save(String key, boolean value) {
        if(editor != null){
            applyEditor(editor.putBoolean(key, value));
        }
    }

    public final void applyEditor(SharedPreferences.Editor edit) {
        if (edit == null) {
            return;
        }
        edit.apply();
    }

    /**
     * The lint suppression is needed because the editor is created here but applied later, in
     * applyEditor.
     */
    @SuppressLint("CommitPrefEdits")
    @Override
    public SharedPrefsCacheService initialize(Context context) {
        if (context != null) {
            // 初始化SharedPreferences
            preferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
            // 初始化SharedPreferences.Editor
            editor = preferences.edit();
        }
        return this;
    }
}
