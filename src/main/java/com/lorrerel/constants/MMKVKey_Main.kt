/*
 * Storage keys for main-screen settings. They cover trial state and timing, boarding and alighting
 * reminder texts, city choice and automatic locating, first-use flags and whether the guide page
 * was shown.
 */
package com.lorrerel.constants

interface MMKVKey_Main {
    /**
     * Changing any value here means data saved under the old string can no longer be read through
     * that constant.
     */
    companion object {
        /** 试用功能 */
        const val KEY_TRIAL_SWITCH = "key_trial_switch"
        /** 下车提醒提示语 */
        const val KEY_GET_OFF_REMIND_OPTIONS = "key_get_off_remind_options"

        /** 上车提醒提示语 */
        const val KEY_ABOARD_REMIND_OPTIONS = "key_aboard_remind_options"

        /** 第三方动态城市 */
        const val KEY_THIRD_CITY = "key_third_city"

        /** 请保存：key_city（城市信息） */
        const val KEY_CITY = "key_city"

        /** 是否自动定位城市 */
        const val KEY_AUTO_LOCATE_CITY = "key_auto_locate_city"

        /** 是否首次选择城市 */
        const val KEY_FIRST_SELECT_CITY = "key_first_select_city"

        /** 是否启动App就选择城市 */
        const val KEY_SELECT_CITY_ON_LAUNCH = "key_select_city_on_launch"

        /** 试用时间 */
        const val KEY_TRIAL_TIME = "key_trial_time"

        /** 试用开始时间 */
        const val KEY_TRIAL_START_TIME = "key_trial_start_time"

        /** 功能是否使用过 */
        const val KEY_FUNC_USED = "key_func_used"

        /** （第一次）隐私权限选择上报Key */
        const val PERMISSION_PRIVACY_SUCCESS: String = "permission_privacy_success"

        /** 引导页是否显示过 */
        const val KEY_GUIDE_SHOW = "key_guide_show"
    }
}
