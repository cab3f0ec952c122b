package com.lorrerel.core.bean

import com.lib.base.annotation.NotProguard

/**
 * 备案信息实体
 * @param no 备案号
 * @param link 备案地址
 */
@NotProguard
data class FilingData(
    var no: String? = null,
    var link: String? = null,
)
