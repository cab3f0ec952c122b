/*
 * Sets pageData of a BusDetailsActivity from its intent's "busDetailsPageData" extra.
 */
package com.lorrerel.core.ui.activity

import com.alibaba.android.arouter.facade.template.ISyringe

// ARouter looks this class up by its name.
open class `BusDetailsActivity$$ARouter$$Autowired` : ISyringe {
    /**
     * Both casts in this method throw on a wrong type: target must be a BusDetailsActivity and the
     * extra a BusDetailsPageData.
     */
    override fun inject(target: Any) {
        val substitute = target as BusDetailsActivity
        // Without the extra, pageData keeps its current value.
        substitute.pageData = substitute.intent.getSerializableExtra("busDetailsPageData") as BusDetailsPageData? ?: substitute.pageData
    }
}
