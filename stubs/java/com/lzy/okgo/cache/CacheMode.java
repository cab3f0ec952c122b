// Stand-in for OkGo 3.0.4 (com.lzy.okgo, not served): the cache modes net.evsatix.OkGo and HttpManager set (only NO_CACHE is used).
package com.lzy.okgo.cache;

public enum CacheMode {
    /**
     * Only NO_CACHE exists here, while OkGo's CacheMode also has DEFAULT and other modes.
     */
    NO_CACHE
}
