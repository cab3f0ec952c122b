package com.lorrerel.core.bean

import com.lib.base.annotation.NotProguard

/**
 * 算法备案数据
 */
@NotProguard
data class AlgoFilingData(var text: String? = null, var image: String? = null)
