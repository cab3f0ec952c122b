/*
 * Stores the configuration passed at startup. getConfig never returns null and builds a fresh
 * default from the Builder on each call while none is set; setConfig ignores null, so a stored
 * config cannot be cleared.
 */
package app.env;

import com.galdetix.env.EnvSwitcherConfig;

/**
 * 客户端初始化后，通过这个类获取信息
 */

public final class EnvConfigHolder {
    public static EnvSwitcherConfig config;

    /**
     * 工具类构造方法
     */
    public EnvConfigHolder()  {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 获取客户端设置信息
     */
    public static EnvSwitcherConfig getConfig() {
        return config != null?config:new EnvSwitcherConfig.Builder().build();
    }

    /**
     * 设置客户端信息
     */
    public static void setConfig(EnvSwitcherConfig sdkConfig) {
        if(sdkConfig!=null){
            config = sdkConfig;
        }
    }

}
