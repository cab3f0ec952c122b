package app.home

import com.lorrerel.R

/**
 * 会员信息
 *
 */
data class UserVipShowInfo(
    /**
     * 是否显示会员标签
     */
    var showVipLabel: Boolean = false,
    /**
     * 背景
     */
    var vipTitleResId: Int = R.drawable.user_common_title,
    /**
     *标题
     */
    var vipTitleText: String = "",
    /**
     * 描述
     */
    var vipDescText: String = "",
    /**
     * 按钮背景
     */
    var vipButtonResId: Int = R.drawable.user_common_button
)
