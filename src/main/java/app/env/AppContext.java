/*
 * Holds the process-wide Context set by init. getContext throws NullPointerException until init
 * has run, so CacheManager.getInstance and EnvSwitcher2 fail at once if init was skipped.
 */
package app.env;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Applicationtool类,通过app在启动时初始化
 */
public final class AppContext {

    // 程序的Context对象
    public static Context appContext = null;

    /**
     * 工具类构造方法
     */
    public AppContext()  {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 获得一个Context对象
     */
    public static Context getContext() {
        if(appContext == null) {
            throw new NullPointerException("u should init first");
        }
        return appContext;
    }

    public static void init(@NonNull Context context){
        appContext = context;
    }

}
