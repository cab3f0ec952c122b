/*
 * Copies the launch intent's "addressLineSearchId" long extra into searchId of an
 * AddressLineListActivity when ARouter injection runs.
 */
package com.lorrerel.core.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

import com.alibaba.android.arouter.launcher.ARouter as RouterServiceLocator

/**
 * ARouter finds an injector by its activity's class name plus "$$ARouter$$Autowired", so renaming
 * either side stops injection.
 */
class `AddressLineListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        // Looked up through ARouter on each inject call, before the cast.
        serializationService = RouterServiceLocator.getInstance()
            .navigation(SerializationService::class.java)
        // This throws if the target is not an AddressLineListActivity.
        val substitute = target as AddressLineListActivity
        // The current field value is the fallback, so a missing extra keeps the default 0.
        substitute.searchId = substitute.intent.getLongExtra(
            "addressLineSearchId", substitute.searchId
        )
    }
}
