/*
 * Provides ARouter's SerializationService by delegating every conversion to JsonUtils. json2Object
 * and parseObject both parse a string into the requested class or type, and object2Json serialises
 * an instance. init stores nothing, so conversions do not depend on it being called first.
 */
package com.lorrerel.core.route.service

import android.content.Context

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.service.SerializationService

import java.lang.reflect.Type

import app.util3.JsonUtils.toJson as convert2Json
import app.util3.JsonUtils.fromJson
import app.util3.JsonUtils.fromJson as parseJson

@Route(path = "/ar/service/serial", name = "序列化服务")
class SerializationServiceImpl : SerializationService {
    @Deprecated("Deprecated in Java")
    override fun <T : Any?> json2Object(input: String?, clazz: Class<T>?): T {
        return fromJson(input, clazz)
    }

    override fun <T : Any?> parseObject(input: String?, clazz: Type?): T {
        return parseJson(input, clazz)
    }

    override fun object2Json(instance: Any?): String {
        return convert2Json(instance)
    }

    override fun init(context: Context?) {

    }
}
