/*
 * Carries three nullable strings, type, statisticsType and fromSType, defaulting to null.
 */
package com.lorrerel.core.bean

import com.lib.base.annotation.NotProguard

@NotProguard
data class FeatureAuthRequestData(
    var type: String? = null,
    var statisticsType: String? = null,
    var fromSType: String? = null
)
