/*
 * String keys for passing values between pages and into statistics events. They cover feature and
 * group names, image and audio paths, the city id, page origin, and bus and address search data.
 */
package com.lorrerel.constants

/**
 * 属性键值
 */
interface PropertyKey {
    /**
     * Two naming families coexist here: snake-case values prefixed with key_, and camelCase
     * values. Some pairs carry similar meanings under different strings, such as KEY_TYPE and
     * TYPE, or KEY_GROUP_TYPE and GROUP_TYPE. The writer and the reader of a value must use the
     * same constant.
     */
    companion object {
        /** 统计埋点-key */
        const val KEY_STATISTICS_TYPE: String = "key_statistics_type"

        /** 命令key */
        const val KEY_CMD: String = "cmd"

        /** 是否检查VIP */
        const val KEY_CHECK_VIP: String = "key_check_vip"

        /** 功能类型 */
        const val KEY_TYPE: String = "key_type"

        /**
         * This is the key_ family feature-name key; FEATURE_NAME below holds a different string.
         */
        const val KEY_FEATURE_NAME: String = "key_feature_name"

        /** 功能类型 */
        const val TYPE = "type"

        /** 功能组类型 */
        const val KEY_GROUP_TYPE: String = "key_group"

        /** 功能组名称 */
        const val KEY_GROUP_NAME: String = "key_group_name"

        /** 统计埋点 */
        const val STATISTICS_TYPE: String = "statisticsType"

        /** 统计埋点Key */
        const val FROM_S_TYPE: String = "fromSType"

        /** 统计埋点 */
        const val TAB_TYPE: String = "tabType"

        /** 额外数据信息 */
        const val EXTRAS: String = "extras"

        /** 页面路由key */
        const val PAGE_FROM: String = "pageFrom"

        /** 页面tag */
        const val PAGE_TAG: String = "pageTag"

        /** 累计启动app次数 */
        const val LAUNCH_COUNT: String = "launchCount"

        /** 是否停用 */
        const val NOT_USED: String = "notUsed"

        /** 最近一次活跃时间 */
        const val ACTIVE_TIME: String = "activeTime"

        /** 功能组类型 */
        const val GROUP_TYPE: String = "groupType"

        /** 图片路径 */
        const val IMAGE_PATH: String = "imagePath"

        /** 功能名称 */
        const val FEATURE_NAME: String = "featureName"

        /** 功能组名 */
        const val GROUP_NAME: String = "groupName"

        /** 搜索结果实体id */
        const val RESULT_ID: String = "resultId"

        /** 音频路径 */
        const val AUDIO_PATH: String = "audioPath"

        /** 图片数组 */
        const val IMAGES: String = "images"

        /** 功能数据 */
        const val FEATURE_DATA: String = "featureData"

        /** position */
        const val POSITION: String = "position"

        /** 当前城市id */
        const val CITY_ID: String = "cityId"

        /** 是否清除所有activity */
        const val CLEAR_ACT_TASK: String = "clearActTask"

        /** 统计埋点 */
        const val POS_ID: String = "posId"

        /** 地址线路搜索历史记录id */
        const val ADDRESS_LINE_SEARCH_H_ID: String = "addressLineSearchId"

        /** 当前所在位置 */
        const val ADDRESS_LINE_SEARCH_CURRENT_PLACE: String = "addressLineSearchCurrentPlace"

        /** 公交信息详情页数据 */
        const val BUS_DETAILS_PAGE_DATA: String = "busDetailsPageData"

        /** 目的地地图搜索详情 */
        const val ADDRESS_LINE_DES_DATA: String = "addressLineDesData"

        /** 地址线路搜索信息 */
        const val ADDRESS_LINE_SEARCH_DATA: String = "addressLineSearchData"
    }
}
