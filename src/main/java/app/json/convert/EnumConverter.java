/*
 * Writes enums as their constant name and reads them back with Enum.valueOf on the target class.
 */
package app.json.convert;

import com.alipay.sdk.m.e.i;
import com.alipay.sdk.m.e.j;

import java.lang.reflect.Type;

public final class EnumConverter implements i, j {



    @Override
    public boolean a(Class<?> clazz) {
        return Enum.class.isAssignableFrom(clazz);
    }

    @Override
    public Object a(Object obj) {
        return ((Enum<?>) obj).name();
    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
    @Override
    public Object a(Object json, Type type) {
        Class typeClass = (Class) type;
        // Matching is case-sensitive; a name with no matching constant throws
        // IllegalArgumentException.
        return Enum.valueOf(typeClass, json.toString());
    }

}
