package config

import app.config3.AppConfig

/**
 * 日志开关与日志目录；MApplication 启动时设置 tag 与 debug
 */
object LogConfig {

    /**
     * Debug logs and stack traces; off unless AppConfig.debug, and MApplication may switch it.
     */
    @JvmField
    var debug: Boolean = AppConfig.debug

    /**
     * Log tag of the app's SDK logs; MApplication sets it to the app name.
     */
    @JvmField
    var tag: String = ""

    /**
     * Folder under external storage that LogFileWriter writes into.
     */
    const val dirName: String = AppConfig.packageName
}
