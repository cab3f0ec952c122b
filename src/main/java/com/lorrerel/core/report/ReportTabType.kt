/*
 * Holds the two string constants that name cold and hot launch report types.
 */
package com.lorrerel.core.report

/**
 * 上报类型
 * coldlaunch:冷启动
 * hotlaunch:热启动
 */
interface ReportTabType {
    companion object {
        const val COLD_LAUNCH = "coldlaunch"
        const val HOT_LAUNCH = "hotlaunch"
    }
}
