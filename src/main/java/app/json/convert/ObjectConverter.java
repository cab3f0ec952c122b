/*
 * Rebuilds Java values from JSON text. fromJson trims the text and parses it as a_2 if it is
 * bracketed, or as b_2 if it is braced; otherwise it keeps the trimmed string. It then hands the
 * result to deserialize. deserialize tries each registered converter that accepts the target's raw
 * class and keeps the first non-null result, so converters return null to pass on input they
 * cannot read. SetConverter comes before CollectionConverter, so Set targets work even without a
 * type argument.
 */
package app.json.convert;

import com.alipay.sdk.m.e.i;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;


import org.json.alipay.a_2;
import org.json.alipay.b_2;

/**
 * object deserialize to java type and field value
 *
 */
public final class ObjectConverter {

    public static List<i> deserializers = new ArrayList<i>();

    static {
        deserializers.add(new IdentityConverter());
        deserializers.add(new EnumConverter());
        deserializers.add(new DateConverter());
        deserializers.add(new MapConverter());
        deserializers.add(new SetConverter());
        deserializers.add(new CollectionConverter());
        deserializers.add(new ArrayConverter());
        deserializers.add(new BeanConverter());
    }

    @SuppressWarnings("unchecked")
    public static final <T> T deserialize(Object object, Type type) {
        Object result = null;
        for (i deserializer : deserializers) {
            Class<?> typeClass = TypeUtils.getRawClass(type);
            if (deserializer.a(typeClass)) {
                result = deserializer.a(object, type);
                if (result != null) {
                    break;
                }
            }
        }
        // If no converter yields a value, the result is null. Because the cast is unchecked, a
        // wrong type surfaces only at the caller's assignment.
        return (T) result;
    }

    public final static Object fromJson(String jsonString, Type type) {
        // Null or empty text gives null without parsing. Whitespace-only text trims to an empty
        // String, which still goes on to deserialize.
        if (jsonString == null || jsonString.length() == 0) {
            return null;
        }

        a_2 array = null;
        b_2 object = null;

        String json = jsonString.trim();
        Object obj = json;
        // Example: " [1,2] " trims to "[1,2]" and becomes an a_2, while "42" stays a String and is
        // passed on as is.
        if (json.startsWith("[") && json.endsWith("]")) {
            array = new a_2(json);
            obj = array;
        } else if (json.startsWith("{") && json.endsWith("}")) {
            object = new b_2(json);
            obj = object;
        }

        return deserialize(obj, type);
    }

}
