/*
 * Wraps Gson to serialise objects, to parse JSON into classes, generic types, maps and lists, and
 * to read typed fields from a JsonObject with a fallback. GsonHolder holds two Gson instances.
 * defaultEngine uses Gson's defaults and skips transient fields. engine is built on demand and
 * excludes only static fields, so transient fields take part; the strict and hasTransient flags
 * choose it. The parsers return null for empty input or a JsonSyntaxException. The field getters
 * return the caller's default when the object, key or value kind does not fit.
 */
package app.util3;

import android.text.TextUtils;

import com.google.gson.JsonSyntaxException;

import java.io.ByteArrayInputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import app.util3.StringConstants;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.Gson;

import com.google.gson.reflect.TypeToken;

import org.jetbrains.annotations.NotNull;

public final class JsonUtils {

    // 3MB
    public static final long MAX_DIRECT_JSON_LENGTH = 3 * 1024 * 1024;

    /**
     * engine is public and non-final, so a caller can replace it. getEngine builds a new engine
     * only while the field is null.
     */
    public static final class GsonHolder {
        public static Gson engine = null;
        /**
         * Gson's defaults leave out both transient and static fields.
         */
        public static final Gson defaultEngine = new Gson();

        public static Gson getEngine() {
            if (engine == null) {
                engine = new GsonBuilder().
                                excludeFieldsWithModifiers(Modifier.STATIC).create();
            }
            return engine;
        }
    }

    public static String toJson(Object object) {
        return toJson(object, false);
    }

    /**
     * 泛型转JSON
     */
    public static String toJson(Object object, boolean strict) {
        // A null object gives "" rather than the JSON text null. Only JsonSyntaxException is
        // caught.
        if (object == null) {
            return "";
        }
        try {
            return strict ? GsonHolder.getEngine().toJson(object) : GsonHolder.defaultEngine.toJson(object);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            return "";
        }
    }

    public static <T> T fromJson(String json, Class<T> token) {
        return fromJson(json, token, false);
    }

    /**
     * JSON转泛型，注意：如果是泛型的Array或者List，不可用该方法
     */
    public static <T> T fromJson(String json, Class<T> token, boolean hasTransient) {
        // Empty or null json returns null without parsing. Malformed JSON raises
        // JsonSyntaxException, which becomes null. Other exceptions propagate.
        try {
            if (!TextUtils.isEmpty(json)) {
                return hasTransient ?
                        GsonHolder.getEngine().fromJson(json, token) : GsonHolder.defaultEngine.fromJson(json, token);
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Takes a Type instead of a Class, for example one from TypeToken or ListType, so generic
     * element types reach Gson.
     */
    public static <T> T fromJson(String json, Type type, boolean hasTransient) {
        try {
            if (!TextUtils.isEmpty(json)) {
                return hasTransient ?
                        GsonHolder.getEngine().fromJson(json, type) : GsonHolder.defaultEngine.fromJson(json, type);
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * JSON转泛型，可用于泛型的Array或List
     */
    public static <T> T fromJson(String json, Type typeToken) {
        return fromJson(json, typeToken, false);
    }

    public static <T> Map<String, T> fromJsonToMap(String json) {
        return fromJsonToMap(json, false);
    }

    /**
     * T is not known at runtime here, so the map's values are not converted to any class the
     * caller picks. Unlike the other parsers, this one turns any Exception into null.
     */
    public static <T> Map<String, T> fromJsonToMap(String json, boolean hasTransient) {
        if (!TextUtils.isEmpty(json)) {
            try {
                Map<String, T> map = hasTransient ? GsonHolder.getEngine().fromJson(json,
                        new TypeToken<Map<String, T>>() {
                        }.getType()) : GsonHolder.defaultEngine.fromJson(json,
                        new TypeToken<Map<String, T>>() {
                        }.getType());
                return map;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public static <T> T fromJsonStream(Gson engine, String json, Class<T> token) {
        return fromJsonStream(engine, json, token, false);
    }

    /**
     * Strings shorter than MAX_DIRECT_JSON_LENGTH are parsed directly by a GsonHolder engine
     * chosen by hasTransient, and the engine argument goes unused. Longer strings are encoded as
     * UTF-8 bytes and read through a stream by the passed engine, and hasTransient has no effect
     * for them. A null engine returns null even for short input.
     */
    public static <T> T fromJsonStream(Gson engine, String json, Class<T> token, boolean hasTransient) {
        if (engine == null || TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            if (json.length() < MAX_DIRECT_JSON_LENGTH) {
                return hasTransient ?
                        GsonHolder.getEngine().fromJson(json, token) :
                        GsonHolder.defaultEngine.fromJson(json, token);
            } else {
                // 大文本通过流读取
                ByteArrayInputStream in = new ByteArrayInputStream(json.getBytes(StringConstants.Charsets.UTF_8));
                return engine.fromJson(new InputStreamReader(in), token);
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * A hand-built ParameterizedType for List<elementType>. It lets Gson parse a list whose
     * element class is known only at runtime, which a TypeToken<List<T>> cannot express.
     */
    public static class ListType<T> implements ParameterizedType {

        public Class<T> elementType;

        public ListType(Class<T> t) {
            elementType = t;
        }

        @NotNull
        @Override
        public Type[] getActualTypeArguments() {
            return new Type[]{elementType};
        }

        @Override
        public Type getOwnerType() {
            // List is a top-level type, so it has no owner type.
            return null;
        }

        @NotNull
        @Override
        public Type getRawType() {
            return List.class;
        }

    }

    public static <T> List<T> fromJsonToList(String json, Class<T> clazz) {
        return fromJsonToList(json, clazz, false);
    }

    /**
     * JSON转泛型List，注意：如果是泛型的Array或者List，不可用该方法
     */
    public static <T> List<T> fromJsonToList(String json, Class<T> clazz, boolean hasTransient) {
        // Example: ["a","b"] with String.class gives a List<String> of two elements. Empty json or
        // malformed JSON gives null.
        if (!TextUtils.isEmpty(json)) {
            try {
                ListType<T> listType = new ListType<T>(clazz);
                return hasTransient ? GsonHolder.getEngine().fromJson(json, listType) : GsonHolder.defaultEngine.fromJson(json, listType);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public static char getChar(JsonObject json, String key, char defaultValue) {
        try {
            // Returns defaultValue when json is null, the key is empty or the key is absent. A
            // present value that cannot be converted, such as an object or a JSON null, makes
            // getAsCharacter throw. The Throwable catch then falls back to defaultValue as well.
            if (json != null && !json.isJsonNull() && !json.isJsonArray() && !TextUtils.isEmpty(key) && json.has(key)) {
                return json.get(key).getAsCharacter();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return defaultValue;
    }

    public static byte getByte(JsonObject json, String key, byte defaultValue) {
        try {
            if (json != null && !json.isJsonNull() && !json.isJsonArray() && !TextUtils.isEmpty(key) && json.has(key)) {
                // A numeric value is narrowed, not range-checked: 300 becomes 44. A string such as
                // "300" fails to parse, so defaultValue is returned.
                return json.get(key).getAsByte();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return defaultValue;
    }

    /**
     * 获取Double
     */
    public static double getDouble(JsonObject json, String key, double defaultValue) {
        try {
            // A numeric string such as "1.5" is parsed to 1.5 as well as a JSON number.
            if (json != null && !json.isJsonNull() && !json.isJsonArray() && !TextUtils.isEmpty(key) && json.has(key)) {
                return json.get(key).getAsDouble();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return defaultValue;
    }


    /**
     * 获取Float
     */
    public static float getFloat(JsonObject json, String key, float defaultValue) {
        try {
            if (json != null && !json.isJsonNull() && !json.isJsonArray() && !TextUtils.isEmpty(key) && json.has(key)) {
                return json.get(key).getAsFloat();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return defaultValue;
    }

    public static long getLong(JsonObject json, String key, long defaultValue) {
        try {
            if (json != null && !json.isJsonNull() && !json.isJsonArray() && !TextUtils.isEmpty(key) && json.has(key)) {
                return json.get(key).getAsLong();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return defaultValue;
    }

    public static int getInt(JsonObject json, String key, int defaultValue) {
        try {
            if (json != null && !json.isJsonNull() && !json.isJsonArray() && !TextUtils.isEmpty(key) && json.has(key)) {
                // A fractional number is truncated, so 2.9 gives 2.
                return json.get(key).getAsInt();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return defaultValue;
    }

    public static String getString(JsonObject json, String key, String defaultValue) {
        try {
            if (json != null && !json.isJsonNull() && !json.isJsonArray() && !TextUtils.isEmpty(key) && json.has(key)) {
                // Numbers and booleans come back as their text, for example true gives "true".
                // Objects and arrays throw, so defaultValue is returned.
                return json.get(key).getAsString();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return defaultValue;
    }

    public static JsonObject toJsonObject(Map<String, String> map) {
        JsonObject jsonObject = new JsonObject();
        // An empty map gives {}. Entries whose value is null are left out, so those keys are
        // absent rather than JSON null.
        if (!CollectionUtils.isEmpty(map)) {
            for (String key : map.keySet()) {
                String value = map.get(key);
                if (value != null) {
                    jsonObject.addProperty(key, value);
                }
            }
        }
        return jsonObject;
    }

    public static JsonObject getJsonObject(JsonObject json, String key, JsonObject defaultValue) {
        try {
            // This check also rejects primitive receivers. A value at key that is not an object
            // makes getAsJsonObject throw IllegalStateException, which yields defaultValue.
            if (json != null && !json.isJsonNull() && !json.isJsonArray() && !json.isJsonPrimitive() &&
                    !TextUtils.isEmpty(key) && json.has(key)) {
                return json.get(key).getAsJsonObject();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return defaultValue;
    }

    public static JsonArray getJsonArray(JsonObject json, String key, JsonArray defaultValue) {
        try {
            // The receiver check rejects array and primitive receivers; a value at key that is
            // not an array throws and yields defaultValue.
            if (json != null && !json.isJsonNull() && !json.isJsonArray() && !json.isJsonPrimitive() && !TextUtils.isEmpty(key) && json.has(key)) {
                return json.get(key).getAsJsonArray();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return defaultValue;
    }

    public static short getShort(JsonObject json, String key, short defaultValue) {
        try {
            if (json != null && !json.isJsonNull() && !json.isJsonArray() && !TextUtils.isEmpty(key) && json.has(key)) {
                return json.get(key).getAsShort();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return defaultValue;
    }

    public static boolean getBoolean(JsonObject json, String key, boolean defaultValue) {
        try {
            if (json != null && !json.isJsonNull() && !json.isJsonArray() && !TextUtils.isEmpty(key) && json.has(key)) {
                // A non-boolean primitive goes through Boolean.parseBoolean on its text, so "yes"
                // or the number 1 gives false rather than defaultValue.
                return json.get(key).getAsBoolean();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return defaultValue;
    }
}
