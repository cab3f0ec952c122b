package com.lorrerel.constants

/**
 * MAIN and HOME carry the same doc comment but name different stores; each value is a file name on
 * disk, so it must not change.
 */
interface MMKVName {
    companion object {
        /** `MMKV` 主页名称 */
        const val MAIN = "main"

        /** `MMKV` 主页名称 */
        const val HOME = "home"

        /** `MMKV` Debug名称 */
        const val DEBUG = "debug"

        /** `MMKV` 启动名称 */
        const val LAUNCH = "launch"

        /** `MMKV` 公用 */
        const val CITIES = "cities"
    }
}
