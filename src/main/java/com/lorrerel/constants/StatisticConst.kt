/*
 * Holds the string values that label analytics events, grouped by role: what happened (ActionID),
 * where it happened (PageName), a TRUE/FALSE flag (RequestType), which element or feature (Type)
 * and which list section (Position). Every value is a const val in a companion object, so callers
 * read it as, for example, StatisticConst.Type.TYPE_BANNER with no instance, and the string is
 * inlined at compile time.
 */
package com.lorrerel.constants

interface StatisticConst {
    /**
     * Event verbs, written in lower case and matching the constant names without the ACTION_
     * prefix.
     */
    interface ActionID {
        companion object {
            const val ACTION_OPEN = "open"// 打开
            const val ACTION_CLICK = "click"// 点击
            const val ACTION_SHOW = "show"// 显示
            const val ACTION_CLOSE = "close"// 关闭
            const val ACTION_REQUEST = "request"// 请求
            const val ACTION_CANCEL = "cancel"// 取消
            const val ACTION_FAIL = "fail"// 失败
            const val ACTION_SUCCESS = "success"// 成功
        }
    }
    /**
     * Most values are lower-case run-together names, but PAGE_START_PAGE is the camel-case
     * "startPage", so any exact comparison must use that spelling.
     */
    interface PageName {
        companion object {
            const val PAGE_LINESEARCH = "linesearch"// 搜索页
            const val PAGE_HOME = "home"// 首页
            const val PAGE_START_PAGE = "startPage"// 启动页面
            const val PAGE_DOCUMENT = "document"// 协议弹窗
            const val PAGE_BUTTON = "button"// 授权弹窗
            const val PAGE_MINE = "mine"// 我的页面
            const val PAGE_TRY = "try"// 体验调查弹窗
            const val PAGE_CITYLIST = "citylist"// 城市列表
            const val PAGE_LINEDETAILS = "linedetails"// 线路详情
        }
    }
    /**
     * The flags are upper-case strings rather than Booleans, so code reading them back must
     * compare against "TRUE" and "FALSE" exactly.
     */
    interface RequestType {
        companion object {
            const val REQUEST_TRUE = "TRUE"// 是
            const val REQUEST_FALSE = "FALSE"// 否
        }
    }
    /**
     * TYPE_LOCATE, TYPE_LOCATION and TYPE_LOCATIONREFRESH are three distinct strings, as are the
     * dialog, plain and remind variants of aboard and getoff, so none can stand in for another.
     */
    interface Type {
        companion object {
            const val TYPE_VIPICON = "vipicon"// vip图标
            const val TYPE_TAB = "tab"// 顶栏
            const val TYPE_VIP = "vip"// VIP
            const val TYPE_BANNER = "banner"// banner
            const val TYPE_ADD = "add"// “+”
            const val TYPE_CUSTOMER_ICON = "customericon"// 客服图标
            const val TYPE_SHARE = "share"// 分享
            const val TYPE_LOGIN = "login"// 登录
            const val TYPE_CUSTOMER = "customer"// 客服
            const val TYPE_SETTING = "setting"// 设置
            const val TYPE_WINDOW = "window"// 弹窗
            const val TYPE_SEND = "send"// 发送
            const val TYPE_YES = "yes"// 同意
            const val TYPE_FUNCTION = "function"// 功能性
            const val TYPE_SEARCH = "search"// 搜索
            const val TYPE_REFRESH = "refresh"// 刷新
            const val TYPE_CITY = "city"// 城市
            const val TYPE_BUSLINE = "busline"// 公交路
            const val TYPE_STATION = "station"// 站点
            const val TYPE_LOCATIONREFRESH = "locationrefresh" // 重新定位
            const val TYPE_LOCATION = "location"// 定位
            const val TYPE_PAGE = "page"// 页面
            const val TYPE_CHANGE = "change"// 切换
            const val TYPE_ABOARDDIALOG = "aboarddialog"// 实时定位上车弹窗
            const val TYPE_ABOARD = "aboard"// 实时定位上车
            const val TYPE_ABOARDREMIND = "aboardremind" // 实时定位上车提醒
            const val TYPE_GETOFFDIALOG = "getoffdialog"// 实时定位下车弹窗
            const val TYPE_GETOFF = "getoff"// 实时定位下车
            const val TYPE_GETOFFREMIND = "getoffremind"// 实时定位下车提醒
            const val TYPE_LOCATE = "locate"// 实时精准定位
        }
    }
    interface Position {
        companion object {
            const val POS_NEARBY = "nearby"// 附近
            const val POS_HISTORY = "history"// 历史
            const val POS_RESULT = "result"// 结果
        }
    }
}
