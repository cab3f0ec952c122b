package com.lorrerel.core.route.service

import android.content.Intent
import app.config3.AppContextHolder
import com.alibaba.android.arouter.facade.annotation.Route
import com.lib.service.data.WebConfig
import com.lib.service.services.IH5Service

/**
 * The H5 service the app looks up at /web/service. It starts the web module's pages by class name
 * with the extras BridgeWebActivity.start puts (param_url, param_web_config, the two animation ids).
 */
@Route(path = "/web/service", name = "H5服务")
class H5ServiceImpl : IH5Service {
    override fun openH5Activity(url: String?, config: WebConfig?) {
        val intent = Intent().setClassName(AppContextHolder.context, getBridgeWebActivityName())
        intent.putExtra("param_url", url)
        if (config != null) {
            intent.putExtra("param_web_config", config)
        }
        intent.putExtra("param_enter_anim_id", -1)
        intent.putExtra("param_exit_anim_id", -1)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        AppContextHolder.context.startActivity(intent)
    }

    override fun getDebugWebActivityName(): String = "com.lib.webbridge.h5.DebugWebActivity"

    override fun getBridgeWebActivityName(): String = "com.lib.webbridge.h5.BridgeWebActivity"
}
