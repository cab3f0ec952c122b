/*
 * Reflection helpers that look up methods or fields by name, make them accessible and invoke them.
 * invokeMethod works out parameter types from the runtime classes of its arguments. invokeQuietly
 * and invokeInt build on it, using the target's own class. invokeStatic and invokeStaticByName
 * take explicit parameter types instead.
 */
package app.location;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class ReflectUtil {
    /**
     * getDeclaredMethod finds methods declared on targetClass itself, private ones included, but
     * not inherited ones. The null receiver lets this call static methods.
     */
    public static Object invokeStatic(Class<?> targetClass, String methodName, Object[] args, Class<?>[] paramTypes)
            throws Exception {
        Method method = targetClass.getDeclaredMethod(methodName, paramTypes);
        if (!method.isAccessible()) {
            method.setAccessible(true);
        }
        Object result = method.invoke(null, args);

        return result;
    }

    /**
     * Lookup failures, such as no matching method or a null argument, propagate to the caller. Any
     * exception from the call itself is swallowed: an InvocationTargetException has its cause
     * logged and the method returns null. Boxed Long or Float arguments are not unboxed, so a
     * method that takes long or float is not matched.
     */
    public static Object invokeMethod(Object target, Class<?> targetClass, String methodName, Object... args)
            throws Exception {
        Class[] paramTypes = new Class[args.length];
        int i = 0;

        // Boxed argument types are mapped to their primitive forms for the lookup.
        for (int length = args.length; i < length; i++) {
            paramTypes[i] = args[i].getClass();
            if (paramTypes[i] == Integer.class) {
                paramTypes[i] = Integer.TYPE;
            }
            if (paramTypes[i] == Boolean.class) {
                paramTypes[i] = Boolean.TYPE;
            }
            if (paramTypes[i] == Double.class) {
                paramTypes[i] = Double.TYPE;
            }
        }
        Method method = targetClass.getDeclaredMethod(methodName, paramTypes);
        if (!method.isAccessible()) {
            method.setAccessible(true);
        }
        Object result = null;

        try {
            result = method.invoke(target, args);
        } catch (Throwable e) {
            try {
                if ((e instanceof java.lang.reflect.InvocationTargetException)) {
                    Throwable enclosed = ((java.lang.reflect.InvocationTargetException) e)
                            .getTargetException();

                    ErrorLogger.logException(enclosed, "Reflect", "invokeMethod " + String.valueOf(methodName));
                }
            } catch (Throwable e1) {
            }
        }

        return result;
    }

    /**
     * Any failure returns null, including a method that is declared only on a superclass of the
     * target's runtime class.
     */
    public static Object invokeQuietly(Object target, String methodName, Object... args) {
        try {
            Class<?> clazz = target.getClass();

            return invokeMethod(target, clazz, methodName, args);
        } catch (Throwable e) {
        }
        return null;
    }

    /**
     * getField finds only public fields, inherited ones included; for a static field, the object
     * passed to get is ignored.
     */
    public static Object getStaticField(String className, String fieldName)
            throws Exception {
        Class clazz = Class.forName(className);
        Field field = clazz.getField(fieldName);

        field.setAccessible(true);

        return field.get(clazz);
    }

    /**
     * A null result from invokeQuietly throws NullPointerException on unboxing, and a result that
     * is not an Integer throws ClassCastException.
     */
    public static int invokeInt(Object target, String methodName, Object... args)
            throws Exception {
        return ((Integer) invokeQuietly(target, methodName, args)).intValue();
    }

    public static int getStaticInt(String className, String fieldName) throws Exception {
        return ((Integer) getStaticField(className, fieldName)).intValue();
    }

    public static Object invokeStaticByName(String className, String methodName, Object[] args,
                                            Class<?>[] paramTypes)
            throws Exception {
        return invokeStatic(Class.forName(className), methodName, args, paramTypes);
    }
}
