/*
 * Fills MainActivity.cmd from the "cmd" string extra of its launch intent, keeping the current
 * value when there are no extras or no such key; MainActivity triggers it through the router's
 * inject call in onCreate.
 */
package com.lorrerel.core.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter as RouterServiceLocator

class `MainActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = RouterServiceLocator.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as MainActivity
        substitute.cmd = if (substitute.intent.extras == null) substitute.cmd else substitute.intent.extras!!.getString("cmd", substitute.cmd)
    }
}
