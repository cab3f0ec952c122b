/*
 * Provides one shared key-value store for strings and booleans, backed by MMKV when that library
 * initializes and by SharedPreferences otherwise. getInstance builds the single instance lazily
 * from AppContext's Context, so AppContext must be initialized before the first call. Each get and
 * put forwards to the chosen ICacheService and prints any exception instead of letting it escape.
 */
package app.cache;

import android.content.Context;

import app.env.AppContext;

import com.galdetix.env.cache.ICacheService;

/**
 *  存储管理类，单例模式通过getInstance获取
 */
public class CacheManager {

    // 接口缓存对象
    public ICacheService cacheService;

    /**
     * Volatile so that the double-checked lock in getInstance hands other threads a fully
     * constructed manager.
     */
    public static volatile CacheManager instance = null;


    public CacheManager(Context context) {
        // Catching Throwable also covers errors such as a failure to load MMKV's native library,
        // and then the SharedPreferences store is used instead.
        try{
            //mmkv: 传入context初始化
            cacheService = new MmkvCacheService().initialize(context);
        }catch (Throwable throwable){
            throwable.printStackTrace();
            //mmkv初始化失败，用SharedPreferences
            cacheService = new SharedPrefsCacheService().initialize(context);
        }
    }

    public static CacheManager getInstance() {
        if (instance == null) {
            synchronized (CacheManager.class) {
                if (instance == null) {
                    instance = new CacheManager(AppContext.getContext());
                }
            }
        }
        return instance;
    }

    public String getString(String key, String defaultValue) {
        try{
            if(cacheService!=null){
                return cacheService.get(key,defaultValue);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return "";
    }


    public boolean getBoolean(String key, boolean defaultValue) {
        try{
            if(cacheService!=null){
                return cacheService.get(key,defaultValue);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return defaultValue;
    }

    public void putString(String key, String value) {
        try{
            if(cacheService!=null){
                cacheService.save(key,value);
            }
        }catch (Throwable throwable){
            throwable.printStackTrace();
        }

    }

    public void putBoolean(String key, boolean value) {
        try{
            if(cacheService!=null){
                cacheService.save(key,value);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

}
