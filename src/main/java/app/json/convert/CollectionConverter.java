/*
 * Serializes any Collection into an ArrayList of converted items, and rebuilds typed collections
 * from a_2 input. On the way in, newCollection picks a concrete class for the declared raw type,
 * then each element is deserialized against the first type argument. A target type without type
 * arguments throws. Input that is not exactly a_2 returns null, so later converters get a turn.
 */
package app.json.convert;

import com.alipay.sdk.m.e.i;
import com.alipay.sdk.m.e.j;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.TreeSet;


import org.json.alipay.a_2;

/**
 * Converts collection types.
 *
 */
public final class CollectionConverter implements i, j {

    @SuppressWarnings({ "rawtypes", "unchecked" })
    public static Collection<Object> newCollection(Class<?> clazz, Type type) {

        Collection result = null;
        // The checks run in order, and each isAssignableFrom asks whether a concrete class fits
        // the declared type. So Set and Collection resolve to HashSet, SortedSet resolves to
        // TreeSet and List resolves to ArrayList. AbstractCollection is matched first because the
        // HashSet test would otherwise claim it.
        if (clazz == AbstractCollection.class) {
            result = new ArrayList();
        } else if (clazz.isAssignableFrom(HashSet.class)) {
            result = new HashSet();
        } else if (clazz.isAssignableFrom(LinkedHashSet.class)) {
            result = new LinkedHashSet();
        } else if (clazz.isAssignableFrom(TreeSet.class)) {
            result = new TreeSet();
        } else if (clazz.isAssignableFrom(ArrayList.class)) {
            result = new ArrayList();
        } else if (clazz.isAssignableFrom(EnumSet.class)) {
            Type componentType;
            // EnumSet.noneOf needs the element class, which here comes from the first type
            // argument.
            if (type instanceof ParameterizedType) {
                componentType = ((ParameterizedType) type).getActualTypeArguments()[0];
            } else {
                componentType = Object.class;
            }
            result = EnumSet.noneOf((Class) componentType);
        } else {
            // Any other type, such as LinkedList, is built with its no-argument constructor.
            // Interfaces, or classes without such a constructor, end in IllegalArgumentException.
            try {
                result = (Collection) clazz.newInstance();
            } catch (Exception e) {
                throw new IllegalArgumentException("create instane error, class "
                        + clazz.getName());
            }
        }
        return (Collection<Object>) result;
    }

    @Override
    public boolean a(Class<?> clazz) {
        return Collection.class.isAssignableFrom(clazz);
    }

    @Override
    public Object a(Object obj) {
        @SuppressWarnings("unchecked")
        Collection<Object> array = (Collection<Object>) obj;

        List<Object> jsonValue = new ArrayList<Object>();
        for (Object item : array) {
            jsonValue.add(JsonSerializer.toJsonValue(item));
        }

        return jsonValue;
    }

    @Override
    public Object a(Object json, Type type) {
        if (!json.getClass().equals(a_2.class)) {
            return null;
        }

        Class<?> typeClass = TypeUtils.getRawClass(type);

        a_2 array = (a_2) json;
        Collection<Object> collection = newCollection(typeClass, type);
        Type paramType;
        if (type instanceof ParameterizedType) {
            ParameterizedType paramaterizedType = (ParameterizedType) type;
            paramType = paramaterizedType.getActualTypeArguments()[0];
        } else {
            throw new IllegalArgumentException("Does not support the implement for generics.");
        }
        // Elements are added in index order. That order holds for List targets, but set targets
        // may reorder elements or drop duplicates.
        for (int i = 0; i < array.a(); i++) {
            collection.add(ObjectConverter.deserialize(array.a(i), paramType));
        }

        return collection;
    }

}
