/*
 * Maps Date and its subclasses to and from epoch milliseconds.
 */
package app.json.convert;

import com.alipay.sdk.m.e.i;
import com.alipay.sdk.m.e.j;

import java.lang.reflect.Type;
import java.util.Date;

public final class DateConverter implements i, j {



    @Override
    public boolean a(Class<?> clazz) {
        return Date.class.isAssignableFrom(clazz);
    }

    @Override
    public Object a(Object obj) {
        return ((Date) obj).getTime();
    }

    @Override
    public Object a(Object json, Type type) {
        // The input must be a Long, so an Integer fails the cast, and the result is always a plain
        // Date.
        long time = (Long) json;
        return new Date(time);
    }

}
