/*
 * Fills FeatureEntryActivity's routed properties from its intent. Each string field takes the
 * extra under its key, and keeps its current value when the intent has no extras or lacks that
 * key. The same "featureData" key is read twice, as a string and as a parcelable.
 */
package com.lorrerel.core.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.lorrerel.core.bean.FeatureEntryData

// ARouter looks this class up by its name.
open class `FeatureEntryActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as FeatureEntryActivity
        // extras is fetched again for every field; the !! depends on the null check made just
        // before it on the same line.
        substitute.group = if (null == substitute.intent.extras) substitute.group else substitute.intent.extras!!.getString("key_group", substitute.group)
        substitute.groupName = if (null == substitute.intent.extras) substitute.groupName else substitute.intent.extras!!.getString("key_group_name", substitute.groupName)
        substitute.featureName = if (null == substitute.intent.extras) substitute.featureName else substitute.intent.extras!!.getString("key_feature_name", substitute.featureName)
        substitute.type = if (null == substitute.intent.extras) substitute.type else substitute.intent.extras!!.getString("key_type", substitute.type)
        substitute.statisticsType = if (null == substitute.intent.extras) substitute.statisticsType else substitute.intent.extras!!.getString("key_statistics_type", substitute.statisticsType)
        substitute.tabType = if (null == substitute.intent.extras) substitute.tabType else substitute.intent.extras!!.getString("tabType", substitute.tabType)
        // Bundle.getString returns the supplied default when the stored value is not a String, so
        // a parcelable under this key leaves featureDataJson unchanged.
        substitute.featureDataJson = if (null == substitute.intent.extras) substitute.featureDataJson else substitute.intent.extras!!.getString("featureData", substitute.featureDataJson)
        // This is assigned without a fallback, so featureData becomes null whenever the extra is
        // missing or is not a FeatureEntryData, replacing any earlier value.
        substitute.featureData = substitute.intent.getParcelableExtra<FeatureEntryData>("featureData")
    }
}
