/*
 * Copies the "cityId" string extra from the intent into BusSearchActivity.cityId. The field keeps
 * its current value when the intent has no extras or lacks that key.
 */
package com.lorrerel.core.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter looks this class up by its name.
open class `BusSearchActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if the target is anything other than a BusSearchActivity.
        val substitute = target as BusSearchActivity
        substitute.cityId = if (null == substitute.intent.extras) substitute.cityId else substitute.intent.extras!!.getString("cityId", substitute.cityId)
    }
}
