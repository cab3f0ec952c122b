/*
 * Adapts IH5Service to the web module. openH5Activity forwards url and config to
 * BridgeWebActivity.start unchanged, nulls included, and the two name getters return class names
 * for callers that need them as strings.
 */
package com.lorrerel.core.route.service

import com.alibaba.android.arouter.facade.annotation.Route
import com.lib.service.data.WebConfig
import com.lib.service.services.IH5Service
import com.lib.webbridge.h5.BridgeWebActivity
import com.lib.webbridge.h5.DebugWebActivity

/**
 * The H5 service the app looks up at /web/service: it opens pages through the web module's
 * BridgeWebActivity.
 */
@Route(path = "/web/service", name = "H5服务")
class H5ServiceImpl : IH5Service {
    override fun openH5Activity(url: String?, config: WebConfig?) {
        BridgeWebActivity.start(url, config)
    }

    /**
     * Class.getName yields the binary name, e.g. com.lib.webbridge.h5.DebugWebActivity.
     */
    override fun getDebugWebActivityName(): String = DebugWebActivity::class.java.name

    override fun getBridgeWebActivityName(): String = BridgeWebActivity::class.java.name
}
