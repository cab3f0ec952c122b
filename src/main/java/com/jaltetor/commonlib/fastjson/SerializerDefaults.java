/*
 * Builds one shared SerializerMap that holds the default serializer for core Java types, each
 * wrapped in a SerializerAdapter, and exposes it through a static field and a getter. The map is
 * filled inside the instance initializer of an anonymous subclass, which can reach the protected
 * frozen flag. So registration happens once, at class load, and the map is then locked. Types
 * without an entry of their own are resolved by SerializerMap, which walks their interfaces and
 * superclasses until it reaches one of these keys.
 */
package com.jaltetor.commonlib.fastjson;

import java.util.Arrays;
import java.util.Map;

import jsonserializer.ArraysSerializer;
import jsonserializer.BooleanSerializer;
import jsonserializer.CharacterSerializer;
import jsonserializer.EnumSerializer;
import jsonserializer.ImageUtils;
import jsonserializer.IterableSerializer;
import jsonserializer.JsonUtil;
import jsonserializer.DataStore;
import jsonserializer.ObjectSerializer;
import jsonserializer.SerializerAdapter;
import jsonserializer.StringSerializer;
import jsonserializer.VoidSerializer;

import com.jaltetor.commonlib.fastjson.serializer.SerializerMap;

public class SerializerDefaults {
    public static final SerializerMap serializers;
    static {
        serializers = new SerializerMap() {
            {
                register(void.class, new SerializerAdapter(new VoidSerializer()));

                register(Object.class, new SerializerAdapter(new ObjectSerializer()));
                register(Class.class, new SerializerAdapter(new JsonUtil()));

                // One BooleanSerializer instance serves both the primitive and the boxed key; only
                // the adapters are separate objects.
                BooleanSerializer booleanSerializer = new BooleanSerializer();
                register(boolean.class, new SerializerAdapter(booleanSerializer));
                register(Boolean.class, new SerializerAdapter(booleanSerializer));

                // A single DataStore instance is shared by Number and every listed boxed and
                // primitive numeric key; Short and Byte values reach it through their Number
                // superclass.
                DataStore numberSerializer = new DataStore();
                register(Number.class, new SerializerAdapter(numberSerializer));
                register(Integer.class, new SerializerAdapter(numberSerializer));
                register(int.class, new SerializerAdapter(numberSerializer));
                register(Long.class, new SerializerAdapter(numberSerializer));
                register(long.class, new SerializerAdapter(numberSerializer));
                register(Double.class, new SerializerAdapter(numberSerializer));
                register(double.class, new SerializerAdapter(numberSerializer));
                register(Float.class, new SerializerAdapter(numberSerializer));
                register(float.class, new SerializerAdapter(numberSerializer));


                register(String.class, new SerializerAdapter(new StringSerializer()));


                CharacterSerializer charSerializer = new CharacterSerializer();
                register(Character.class, new SerializerAdapter(charSerializer));
                register(char.class, new SerializerAdapter(charSerializer));
                register(Enum.class, new SerializerAdapter(new EnumSerializer()));

                register(Iterable.class, new SerializerAdapter(new IterableSerializer()));

                register(Map.class, new SerializerAdapter(new ImageUtils()));

                // Keyed by java.util.Arrays because SerializerMap returns this entry for any array
                // type.
                register(Arrays.class, new SerializerAdapter(new ArraysSerializer()));

                // Set last: once frozen, register ignores new entries, including the caching puts
                // made later by getSerializer.
                frozen = true;
            }

        };
    }

    public static SerializerMap getSerializers() {
        return serializers;
    }

}
