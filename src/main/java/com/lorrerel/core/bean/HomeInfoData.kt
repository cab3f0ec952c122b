package com.lorrerel.core.bean

import androidx.annotation.Keep

/**
 * 首页信息(banner,tab等数据)
 */
@Keep
class HomeInfoData(
    var banners: List<BannerInfo>? = null, // 轮播图数据
    var tabs: List<BottomTabData>? = null, // Tab 列表
    var trialMode: Boolean = false,        // 是否为试用模式
    var trialTime: Long = 0L,              // 试用时长
    var contact: ContactData? = null,      // 联系方式
    var beian: FilingData? = null,         // 备案号、备案链接
    var algoBeian: AlgoFilingData? = null, // 算法备案信息
    var notice: String? = null,            // 公告信息
    var refreshGap: Int = 60,              // 刷新间隔
    var timeNotice: String? = null,
    var noBusNotice: String? = null,
)
