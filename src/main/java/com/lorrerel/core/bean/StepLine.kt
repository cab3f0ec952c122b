/*
 * The line shown in a Step, with nullable color, name and type that must all be passed at
 * construction.
 */
package com.lorrerel.core.bean

import androidx.annotation.Keep

@Keep
data class StepLine(
    var color: String?,
    var name: String?,
    var type: Long?
)
