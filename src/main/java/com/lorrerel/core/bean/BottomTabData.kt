/*
 * Bottom tab description: type, name, and icons for unclicked and clicked states, all nullable.
 */
package com.lorrerel.core.bean

import com.lib.base.annotation.NotProguard

@NotProguard
data class BottomTabData(
    var tabType: String?,
    var tabName: String?,
    var unClickIcon: String?,
    var clickedIcon: String?
)
