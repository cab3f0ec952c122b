/*
 * Storage keys for the cached home list data and the timestamp of the last remote config fetch.
 */
package com.lorrerel.constants

interface MMKVKey_Home {
    companion object {
        /** Home列表接口数据缓存 */
        const val KEY_HOME_INFO_DATA: String = "key_home_info_data"

        /** 获取远程配置时间戳 */
        const val KEY_FETCH_REMOTE_CONFIG_TIME: String = "key_fetch_remote_config_time"
    }
}
