/*
 * Implements ICacheService over MMKV's default instance. initialize must run first to set the mmkv
 * field; until then every get returns its default and every save does nothing.
 */
package app.cache;

import android.content.Context;

import com.galdetix.env.cache.ICacheService;
import com.tencent.mmkv.MMKV;

/**
 *  MMKV实现本地存储功能
 */

public class MmkvCacheService implements ICacheService {

    //MMKV对象
    public MMKV mmkv;

    @Override
    public String get(String key, String defaultValue) {
        if(mmkv!=null){
            return mmkv.decodeString(key,defaultValue);
        }
        return defaultValue;
    }

    @Override
    public void save(String key, String value) {
        if(mmkv!=null){
            mmkv.encode(key,value);
        }
    }

    @Override
    public boolean get(String key, boolean defaultValue) {
        if(mmkv!=null){
            return mmkv.decodeBool(key,defaultValue);
        }
        return defaultValue;
    }

    @Override
    public void save(String key, boolean value) {
        if(mmkv!=null){
            mmkv.encode(key,value);
        }
    }

    @Override
    public MmkvCacheService initialize(Context context) {
        // 初始化mmkv
        MMKV.initialize(context);
        mmkv = MMKV.defaultMMKV();
        // Returning this lets the caller chain initialize straight after the constructor, as
        // CacheManager does.
        return this;
    }


}
