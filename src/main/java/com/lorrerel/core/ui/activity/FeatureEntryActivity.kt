/*
 * A portrait activity that gathers its routed entry parameters into one FeatureEntryData. After
 * the extras are injected, a missing parcelable featureData is rebuilt either from a JSON string
 * under the same key or from the six separate fields. When that data carries a non-empty type that
 * differs from the routed type, its values are copied back onto the separate fields so both views
 * agree. Because the class is open, subclasses find all these fields settled once super.onCreate
 * returns.
 */
package com.lorrerel.core.ui.activity

import android.content.pm.ActivityInfo
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.lib.base.actiivty.ImmersiveActivity
import com.lorrerel.core.bean.FeatureEntryData
import kotlin.jvm.JvmField
import app.util3.JsonUtils

open class FeatureEntryActivity: ImmersiveActivity() {
    @Autowired(name = "key_group")
    @JvmField var group: String? = null

    @Autowired(name = "key_group_name")
    @JvmField var groupName: String? = null

    @Autowired(name = "key_feature_name")
    @JvmField var featureName: String? = null

    @Autowired(name = "key_statistics_type")
    @JvmField var statisticsType: String? = null
    @Autowired(name = "key_type")
    @JvmField var type: String? = null
    @Autowired(name = "tabType")
    @JvmField var tabType: String? = null
    @Autowired(name = "featureData")
    @JvmField var featureData: FeatureEntryData? = null
    /**
     * Shares the "featureData" key with featureData above; the injector reads that key once as a
     * string and once as a parcelable.
     */
    @Autowired(name = "featureData")
    @JvmField var featureDataJson: String? = null
    /**
     * group is taken from groupType; featureData itself is left unchanged.
     */
    fun fillFromData(data: FeatureEntryData) {
        this.group = data.groupType
        this.groupName = data.groupName
        this.featureName = data.featureName
        this.type = data.type
        this.statisticsType = data.statisticsType
        this.tabType = data.tabType
    }
    /**
     * Returns an empty string when either featureData or its name is null.
     */
    fun resolveFeatureName(): String {
        return featureData?.featureName ?: ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        ARouter.getInstance().inject(this)
        if (null == featureData) {
            featureData = if (featureDataJson.isNullOrEmpty()) {
                // With no extras at all, this builds the data from six fields that may all be
                // null.
                FeatureEntryData(group, groupName, featureName, type, statisticsType, tabType)
            } else {
                featureDataJson?.let { JsonUtils.fromJson(it,FeatureEntryData::class.java) }
            }
        }
        // A non-empty type in the feature data overrides the routed fields.
        featureData?.takeIf {
            !it.type.isNullOrEmpty()
        }?.takeIf {
            // For example, a routed type "a" and a data type "b" cause every field to be
            // overwritten, while equal types leave the fields as they were routed.
            it.type != type
        }?.run {
            fillFromData(this)
        }
    }
}
