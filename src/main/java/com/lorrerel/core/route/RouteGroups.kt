/*
 * Seven IRouteGroup classes, one per group name, each writing path-to-RouteMeta entries into the
 * map that ARouter passes to loadInto. Services are PROVIDER entries and screens are ACTIVITY
 * entries. Every key equals the path given to RouteMeta.build, and every group name equals the
 * first segment of its path.
 */
package com.lorrerel.core.route

import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.enums.TypeKind
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.lib.account.AccountServiceImpl
import com.lib.account.debug.DebugAccountActivity
import com.lib.alipay.AliPayServiceImpl
import com.lib.alipay.debug.DebugAliPayActivity
import com.lib.download.DownloadServiceImpl
import com.lib.statistics.StatisticsServiceImpl
import com.lorrerel.core.route.service.ConfigServiceImpl
import com.lorrerel.core.route.service.H5ServiceImpl
import com.lorrerel.core.route.service.MainServiceImpl
import com.lorrerel.core.route.service.SerializationServiceImpl
import com.lorrerel.core.ui.activity.MainActivity
import com.lib.webbridge.h5.BridgeWebActivity
import com.lib.webbridge.h5.DebugWebActivity

/**
 * Route groups of the @Route services, as ARouter's annotation processor makes them. ARouter finds
 * the processor's tables only by scanning an installed APK, so ARouterUtils.init adds these groups
 * after ARouter.init; each entry must match its class's @Route.
 */
class AccountRouteGroup : IRouteGroup {
    override fun loadInto(atlas: MutableMap<String, RouteMeta>) {
        // The arguments are type, target class, path, group, parameter types, priority and extra;
        // every entry here uses -1 and Int.MIN_VALUE for the last two.
        atlas["/account/service"] = RouteMeta.build(RouteType.PROVIDER, AccountServiceImpl::class.java, "/account/service", "account", null, -1, Int.MIN_VALUE)
        // ARouter picks a group by the path's first segment, so "/account/activity/debug" is found
        // through "account" only because this group loads it.
        atlas["/account/activity/debug"] = RouteMeta.build(RouteType.ACTIVITY, DebugAccountActivity::class.java, "/account/activity/debug", "account", null, -1, Int.MIN_VALUE)
    }
}

class StatisticsRouteGroup : IRouteGroup {
    override fun loadInto(atlas: MutableMap<String, RouteMeta>) {
        atlas["/statistics/service"] = RouteMeta.build(RouteType.PROVIDER, StatisticsServiceImpl::class.java, "/statistics/service", "statistics", null, -1, Int.MIN_VALUE)
    }
}

class ConfigRouteGroup : IRouteGroup {
    override fun loadInto(atlas: MutableMap<String, RouteMeta>) {
        atlas["/config/service"] = RouteMeta.build(RouteType.PROVIDER, ConfigServiceImpl::class.java, "/config/service", "config", null, -1, Int.MIN_VALUE)
    }
}

class ArRouteGroup : IRouteGroup {
    override fun loadInto(atlas: MutableMap<String, RouteMeta>) {
        // The only entry with parameter types: "cmd" is mapped to the ordinal of TypeKind.STRING,
        // which tells ARouter to treat that extra as a string.
        atlas["/ar/activity/main"] = RouteMeta.build(RouteType.ACTIVITY, MainActivity::class.java, "/ar/activity/main", "ar", mapOf("cmd" to TypeKind.STRING.ordinal), -1, Int.MIN_VALUE)
        atlas["/ar/service"] = RouteMeta.build(RouteType.PROVIDER, MainServiceImpl::class.java, "/ar/service", "ar", null, -1, Int.MIN_VALUE)
        // The serial path keeps "ar" as its first segment, so it belongs in this group with the
        // other two.
        atlas["/ar/service/serial"] = RouteMeta.build(RouteType.PROVIDER, SerializationServiceImpl::class.java, "/ar/service/serial", "ar", null, -1, Int.MIN_VALUE)
    }
}

class DownloadRouteGroup : IRouteGroup {
    override fun loadInto(atlas: MutableMap<String, RouteMeta>) {
        atlas["/download/service"] = RouteMeta.build(RouteType.PROVIDER, DownloadServiceImpl::class.java, "/download/service", "download", null, -1, Int.MIN_VALUE)
    }
}

class AlipayRouteGroup : IRouteGroup {
    override fun loadInto(atlas: MutableMap<String, RouteMeta>) {
        atlas["/alipay/service"] = RouteMeta.build(RouteType.PROVIDER, AliPayServiceImpl::class.java, "/alipay/service", "alipay", null, -1, Int.MIN_VALUE)
        atlas["/alipay/activity/debug"] = RouteMeta.build(RouteType.ACTIVITY, DebugAliPayActivity::class.java, "/alipay/activity/debug", "alipay", null, -1, Int.MIN_VALUE)
    }
}

/**
 * The web group holds the H5 service together with both web activities.
 */
class WebRouteGroup : IRouteGroup {
    override fun loadInto(atlas: MutableMap<String, RouteMeta>) {
        // This path must match the @Route path on H5ServiceImpl, "/web/service".
        atlas["/web/service"] = RouteMeta.build(RouteType.PROVIDER, H5ServiceImpl::class.java, "/web/service", "web", null, -1, Int.MIN_VALUE)
        atlas["/web/activity/h5"] = RouteMeta.build(RouteType.ACTIVITY, BridgeWebActivity::class.java, "/web/activity/h5", "web", null, -1, Int.MIN_VALUE)
        atlas["/web/activity/debug"] = RouteMeta.build(RouteType.ACTIVITY, DebugWebActivity::class.java, "/web/activity/debug", "web", null, -1, Int.MIN_VALUE)
    }
}
