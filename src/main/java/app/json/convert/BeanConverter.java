/*
 * Acts as the catch-all converter, mapping any object to and from its declared instance fields. It
 * walks the class and then each superclass up to Object. Serializing builds a TreeMap keyed by
 * field name, so output keys come out sorted, and a superclass field with the same name as a
 * subclass field replaces the subclass entry. Deserializing creates the instance with the
 * no-argument constructor and fills only the fields present in the input. Reflection exceptions
 * propagate unchanged through rethrow.
 */
package app.json.convert;

import com.alipay.sdk.m.e.i;
import com.alipay.sdk.m.e.j;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.Map;
import java.util.TreeMap;

import org.json.alipay.b_2;

public final class BeanConverter implements i, j {



    @Override
    public boolean a(Class<?> clazz) {
        // It accepts every class, so it is registered last in both converter lists, after every
        // more specific converter.
        return true;
    }

    @Override
    public Object a(Object obj) {
        Field[] fields = null;
        Class<?> cls = obj.getClass();

        Map<String, Object> json = new TreeMap<String, Object>();
        while (true) {
            fields = cls.getDeclaredFields();
            // The Object check comes after getDeclaredFields, so Object's own fields are never
            // read; a plain Object instance gives an empty map.
            if (cls.equals(Object.class)) {
                return json;
            }

            if (fields != null && fields.length > 0) {
                for (Field field : fields) {
                    Object value = null;
                    // this$0 is the synthetic outer-instance reference of an inner class. Skipping
                    // it, along with static fields, keeps only per-instance state and keeps the
                    // enclosing object out of the output.
                    if (field != null && !"this$0".equals(field.getName())
                            && !Modifier.isStatic(field.getModifiers())) {
                        boolean accessifyBackup = field.isAccessible();
                        field.setAccessible(true);
                        try {
                            Object obj_value = field.get(obj);
                            if (obj_value != null) {
                                field.setAccessible(accessifyBackup);
                                value = JsonSerializer.toJsonValue(obj_value);
                            }
                        } catch (Exception e) {
                            throw rethrow(e);
                        }
                    }
                    // A null field value produces no key at all.
                    if (value != null) {
                        json.put(field.getName(), value);
                    }

                }
            }
            cls = cls.getSuperclass();
        }
    }

    @Override
    public Object a(Object json, Type type) {
        if (!(json.getClass().equals(b_2.class))) {
            return null;
        }

        b_2 object = (b_2) json;
        Class<?> clazz = (Class<?>) type;
        Object bean;
        try {
            // Class.newInstance needs an accessible no-argument constructor; any exception it
            // throws is rethrown as is.
            bean = clazz.newInstance();
        } catch (Exception e) {
            throw rethrow(e);
        }
        while (true) {
            if (clazz.equals(Object.class)) {
                return bean;
            }

            Field[] fields = clazz.getDeclaredFields();
            if (fields == null || fields.length <= 0) {
                clazz = clazz.getSuperclass();
                continue;
            }

            for (Field field : fields) {
                String fieldName = field.getName();
                Type fieldType = field.getGenericType();
                // A field for which object.b(fieldName) is false keeps the value the constructor
                // gave it.
                if (object.b(fieldName)) {
                    field.setAccessible(true);
                    try {
                        // getGenericType keeps the type arguments, so a List<Foo> field reaches
                        // CollectionConverter as a ParameterizedType.
                        field.set(bean, ObjectConverter.deserialize(object.a(fieldName), fieldType));
                    } catch (Exception e) {
                        throw rethrow(e);
                    }
                }
            }

            clazz = clazz.getSuperclass();

        }

    }

    /**
     * Rethrows the given throwable unchanged without declaring checked exceptions.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original checked exception escapes unchanged. The
        // RuntimeException return type only lets callers write throw rethrow(e).
        throw (T) thrown;
    }

}
