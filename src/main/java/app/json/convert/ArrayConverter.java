/*
 * Converts Java arrays in both directions. Outward, each element goes through
 * JsonSerializer.toJsonValue and is collected into an ArrayList. Inward, the converter builds a
 * new array of the target's component type and passes each element through
 * ObjectConverter.deserialize, so nested values go back through the same converter chains.
 */
package app.json.convert;

import com.alipay.sdk.m.e.i;
import com.alipay.sdk.m.e.j;

import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.alipay.a_2;

public final class ArrayConverter implements i, j {

    @Override
    public boolean a(Class<?> clazz) {
        return clazz.isArray();
    }

    @Override
    public Object a(Object obj) {
        // Elements are read reflectively, so primitive arrays are boxed element by element.
        int length = Array.getLength(obj);
        List<Object> list = new ArrayList<Object>();
        for (int i = 0; i < length; i++) {
            list.add(JsonSerializer.toJsonValue(Array.get(obj, i)));
        }
        return list;
    }

    @Override
    public Object a(Object json, Type type) {
        // The match is on the exact class, not instanceof. Any other input returns null, which
        // makes ObjectConverter.deserialize move on to the next converter.
        if (!json.getClass().equals(a_2.class)) {
            return null;
        }

        a_2 array = (a_2) json;
        Class<?> component = null;
        if (type instanceof GenericArrayType) {
            throw new IllegalArgumentException("Does not support generic array!");
        } else {
            component = ((Class<?>) type).getComponentType();
        }
        int length = array.a();
        // Example: for int[].class and an input whose a() is 3, this creates a fresh int[3], and
        // each Array.set unboxes the deserialized element into it.
        Object create = Array.newInstance(component, length);
        for (int i = 0; i < length; i++) {
            Array.set(create, i, ObjectConverter.deserialize(array.a(i), component));
        }
        return create;
    }

}
