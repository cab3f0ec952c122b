/*
 * Turns a Java object into JSON text in two stages. First, toJsonValue reduces the object through
 * the registered converters to simple values, Lists and Maps. Then toJsonString wraps the
 * top-level result in a_2 or b_2 and returns its toString. Converter order decides the outcome,
 * because the first converter that accepts the class and returns non-null wins. The list is public
 * and mutable, and anything appended to it sits behind BeanConverter, which accepts every class.
 */
package app.json.convert;

import com.alipay.sdk.m.e.j;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;


import org.json.alipay.a_2;
import org.json.alipay.b_2;

/** 
 *  This class can convert a java object to json string.
 *
 */
public final class JsonSerializer {
    public static List<j> serializers = new ArrayList<j>();

    static {
        serializers.add(new IdentityConverter());
        serializers.add(new EnumConverter());
        serializers.add(new DateConverter());
        serializers.add(new MapConverter());
        serializers.add(new CollectionConverter());
        serializers.add(new ArrayConverter());
        serializers.add(new BeanConverter());
    }

    /** 
     * Get the json string of the object.
     * 
     * @param obj
     * @return json string
     */
    public static String toJsonString(Object obj) {
        if (obj == null) {
            return null;
        }

        Object jsonValue = toJsonValue(obj);

        if (TypeUtils.isSimpleType(jsonValue.getClass())) {
            return b_2.c(jsonValue.toString());
        } else if (Collection.class.isAssignableFrom(jsonValue.getClass())) {
            List<?> list = (List<?>) jsonValue;
            a_2 array = new a_2(list);
            return array.toString();
        } else if (Map.class.isAssignableFrom(jsonValue.getClass())) {
            Map<?, ?> map = (Map<?, ?>) jsonValue;
            b_2 jsonObject = new b_2(map);
            return jsonObject.toString();
        } else {
            throw new IllegalArgumentException("Unsupported Class : " + jsonValue.getClass());
        }

    }

    public static Object toJsonValue(Object obj) {
        if (obj == null) {
            return null;
        }
        // Example: for a Date, IdentityConverter is asked first. If isSimpleType rejects Date,
        // EnumConverter declines as well, and DateConverter returns the millisecond Long.
        for (j serializer : serializers) {
            if (serializer.a(obj.getClass())) {
                Object value = serializer.a(obj);
                if (value != null) {
                    return value;
                }
            }
        }
        throw new IllegalArgumentException("Unsupported Class : " + obj.getClass());
    }

}
