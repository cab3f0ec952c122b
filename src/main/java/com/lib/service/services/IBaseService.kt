package com.lib.service.services

import android.app.Application
import android.content.Context

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * The init overloads and attachBaseContext default to doing nothing, so a service needs only override
 * the one it uses.
 */
public interface IBaseService : IProvider {

    override fun init(context: Context?) {}

    public fun init(application: Application): Unit {}

    public fun attachBaseContext(context: Context?): Unit {}

}
