/*
 * Passes values whose class TypeUtils.isSimpleType accepts through unchanged in both directions.
 * It is first in both converter lists, so such classes are handled before any other converter.
 */
package app.json.convert;

import com.alipay.sdk.m.e.i;
import com.alipay.sdk.m.e.j;

import java.lang.reflect.Type;


public final class IdentityConverter implements i, j {
    @Override
    public boolean a(Class<?> clazz) {
        return TypeUtils.isSimpleType(clazz);
    }

    @Override
    public Object a(Object obj) {
        return obj;
    }

    @Override
    public Object a(Object json, Type type) {
        return json;
    }

}
