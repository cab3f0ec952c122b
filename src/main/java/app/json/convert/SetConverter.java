/*
 * Reads a_2 input into a HashSet for any Set target. Each element is deserialized against the
 * first type argument, or against Object.class when the target has none. It only reads; sets are
 * written out by CollectionConverter in JsonSerializer.
 */
package app.json.convert;

import com.alipay.sdk.m.e.i;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import org.json.alipay.a_2;

public final class SetConverter implements i {

    @Override
    public boolean a(Class<?> clazz) {
        return Set.class.isAssignableFrom(clazz);
    }

    @Override
    public Object a(Object json, Type type) {
        if (!json.getClass().equals(a_2.class)) {
            return null;
        }

        a_2 array = (a_2) json;
        // A HashSet is used whatever Set the target names, so duplicate elements collapse and
        // order is lost.
        Collection<Object> set = new HashSet<Object>();
        Type paramType;
        if (type instanceof ParameterizedType) {
            ParameterizedType paramaterizedType = (ParameterizedType) type;
            paramType = paramaterizedType.getActualTypeArguments()[0];
        } else {
            paramType = Object.class;
        }

        for (int i = 0; i < array.a(); i++) {
            set.add(ObjectConverter.deserialize(array.a(i), paramType));
        }

        return set;
    }

}
