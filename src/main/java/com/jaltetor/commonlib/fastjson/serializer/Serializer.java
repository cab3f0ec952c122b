package com.jaltetor.commonlib.fastjson.serializer;

/** What SerializerMap holds for a type. */
public interface Serializer {
}
