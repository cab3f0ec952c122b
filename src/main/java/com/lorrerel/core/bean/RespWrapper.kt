/*
 * Generic response envelope with a status code defaulting to 200, plus optional message and typed
 * payload.
 */
package com.lorrerel.core.bean

import com.lib.base.annotation.NotProguard

@NotProguard
data class RespWrapper<T>(
    var code: Int = 200,
    var msg: String? = null,
    var data: T? = null,
)
