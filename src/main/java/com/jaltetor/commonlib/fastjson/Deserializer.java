/*
 * Single-method contract that builds an object from JsonParser input for the given Type and Class.
 */
package com.jaltetor.commonlib.fastjson;

import java.lang.reflect.Type;

import jsonparser.JsonParser;

public interface Deserializer {

    Object deserialize(JsonParser jsonParser, Object obj, Type type, Class cls);

}
