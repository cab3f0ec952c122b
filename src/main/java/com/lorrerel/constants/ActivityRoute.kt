/*
 * Route path and display name of the main page, kept as constants.
 */
package com.lorrerel.constants

interface ActivityRoute {
    companion object {
        /** 路径Path */
        const val PATH_MAIN: String = "/ar/activity/main"

        /** 页面名称 */
        const val NAME_MAIN: String = "主页"
    }
}
