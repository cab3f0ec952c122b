/*
 * One step of a Route: msg and type must be passed in, while line and station default to null.
 */
package com.lorrerel.core.bean

import androidx.annotation.Keep

@Keep
data class Step(
    var line: StepLine? = null,
    var msg: String?,
    var station: String? = null,
    var type: Long?
)
