package com.lorrerel.core.route

import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.lib.account.AccountServiceImpl
import com.lib.statistics.StatisticsServiceImpl
import com.lorrerel.core.route.service.ConfigServiceImpl

/**
 * Route groups of the @Route services, as ARouter's annotation processor makes them. ARouter finds
 * the processor's tables only by scanning an installed APK, so ARouterUtils.init adds these groups
 * after ARouter.init; each entry must match its class's @Route.
 */
class AccountRouteGroup : IRouteGroup {
    override fun loadInto(atlas: MutableMap<String, RouteMeta>) {
        atlas["/account/service"] = RouteMeta.build(RouteType.PROVIDER, AccountServiceImpl::class.java, "/account/service", "account", null, -1, Int.MIN_VALUE)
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
