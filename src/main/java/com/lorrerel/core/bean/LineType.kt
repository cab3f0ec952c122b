package com.lorrerel.core.bean

enum class LineType {
    BUS,    // 公交
    METRO,  // 地铁
    /**
     * Fallback value for line types that match neither bus nor metro.
     */
    UNKNOWN // 未知
}
