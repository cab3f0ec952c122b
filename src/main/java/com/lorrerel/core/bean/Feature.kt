/*
 * Extends AdEntity with two nullable string fields, statisticsType and tabType.
 */
package com.lorrerel.core.bean

import androidx.annotation.Keep

@Keep
open class Feature : AdEntity() {
    var statisticsType: String? = null
    var tabType: String? = null
}
