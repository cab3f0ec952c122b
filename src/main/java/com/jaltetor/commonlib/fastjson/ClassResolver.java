/*
 * Resolves a Class from a JsonParser and a TypeName, or throws ClassNotFoundException.
 */
package com.jaltetor.commonlib.fastjson;

import jsonparser.JsonParser;
import jsonparser.TypeName;

public interface ClassResolver {

    Class resolve(JsonParser jsonParser, TypeName TypeName)
            throws ClassNotFoundException;

}
