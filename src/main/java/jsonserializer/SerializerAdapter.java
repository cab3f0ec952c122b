/*
 * Wraps any object, untyped and possibly null, as a Serializer, and exposes it unchanged through
 * the final serializer field.
 */
package jsonserializer;

import com.jaltetor.commonlib.fastjson.serializer.Serializer;

/** Holds one of the type serializers of this package as the Serializer that SerializerDefaults registers. */
public class SerializerAdapter implements Serializer {
    public final Object serializer;

    public SerializerAdapter(Object serializer) {
        this.serializer = serializer;
    }
}
