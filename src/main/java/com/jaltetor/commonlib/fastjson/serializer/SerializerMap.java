/*
 * Maps a class to its Serializer and resolves classes that have no entry of their own by searching
 * their interfaces and superclasses, with an optional parent map as a fallback. getSerializer is
 * the entry point: it runs findSerializer on the instance's runtime class. It then stores the
 * result under that class so later lookups hit directly, unless the map is frozen.
 */
package com.jaltetor.commonlib.fastjson.serializer;

import java.util.Arrays;
import java.util.concurrent.ConcurrentHashMap;

public class SerializerMap extends ConcurrentHashMap<Class, Serializer>  {
    public SerializerMap() {
    }

    public SerializerMap(SerializerMap serializerMap) {
        this.parent = serializerMap;
    }

    private SerializerMap parent;
    protected boolean frozen;


    public class CacheFlag {

        public boolean noCache;

        public void setNoCache(boolean value)
        {
            noCache = value;
        }

        public boolean getNoCache()
        {
            return noCache;
        }
    }

    /**
     * Checks in order: the exact key, then array types (mapped to the Arrays entry), then each
     * directly declared interface recursively, then the superclass. For example, ArrayList has no
     * key of its own, and its List interface leads up through its super-interfaces to Iterable.
     */
    private Serializer findSerializer(Class requestedType, Class instanceType, CacheFlag cacheFlag) {
        Serializer matchingType;

        if (requestedType == null) {
            return null;
        }

        if (containsKey(requestedType)) {
            matchingType = get(requestedType);
            if (requestedType != instanceType)
                cacheFlag.setNoCache(false);

            return matchingType;
        }

        if (requestedType.isArray()) {
            cacheFlag.setNoCache(false);
            return get(Arrays.class);
        }

        Class[] ifs =  requestedType.getInterfaces();
        for (Class i : ifs) {
            if ((matchingType = findSerializer(i, instanceType, cacheFlag)) != null) {
                return matchingType;
            }
        }

        return findSerializer(requestedType.getSuperclass(), instanceType, cacheFlag);
    }

    public Serializer register(Class type, Serializer serializer) {
        if (!frozen)
        {
            put(type, serializer);
        }
        return serializer;
    }

    public Serializer getSerializer(Object instance) {
        Serializer ser = null;
        CacheFlag cacheFlag = new CacheFlag();
        // A null instance is looked up as void, which matches the void key in the defaults.
        Class requestedType = (instance == null) ? java.lang.Void.TYPE : instance.getClass();

        ser = findSerializer(requestedType, requestedType, cacheFlag);

        if (ser == null && this.parent != null)
        {
            ser = this.parent.getSerializer(instance);
            if (ser != null) {
                register((instance != null) ? instance.getClass() : java.lang.Void.TYPE, ser);
            }
        }

        if (!cacheFlag.getNoCache()) {
            register(requestedType, ser);
        }

        return ser;
    }
}
