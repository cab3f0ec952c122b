/*
 * Wraps Gson and org.json for conversion between objects and JSON. Parsing uses the plain gson
 * instance and returns null on any failure, while writing uses exposeGson, whose
 * ExposeExclusionStrategy drops marked fields and some classes; the Safe variants and
 * parseJsonObject replace errors with an empty object or array.
 */
package app.util;

import com.google.gson.ExclusionStrategy;
import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.List;

import com.google.gson.FieldAttributes;
import com.google.gson.GsonBuilder;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtil {
    public static Gson gson = new Gson();
    /**
     * Shared static instances; Gson is thread-safe, so one of each serves all calls.
     */
    public static Gson exposeGson = new GsonBuilder().setExclusionStrategies(new ExposeExclusionStrategy()).create();


    public static <K> K fromJson(String json, Class<K> classOfT) {
        try {
            return gson.fromJson(json, classOfT);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static <K> K fromJsonType(String json, Type type) {
        try {
            return gson.fromJson(json, type);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String toJson(Serializable obj) {
        // Unlike toJsonSafe, exceptions here reach the caller.
        return exposeGson.toJson(obj);
    }

    public static String toJsonSafe(Object obj) {
        try {
            return exposeGson.toJson(obj);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "{}";
    }

    /**
     * Invalid text yields a new empty JSONObject rather than null, so callers can read keys
     * without a null check.
     */
    public static JSONObject parseJsonObject(String val) {
        try {
            JSONObject jsonOb = new JSONObject(val);
            return jsonOb;
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return new JSONObject();
    }

    public static String listToJson(List list) {
        return exposeGson.toJson(list);
    }

    public static String listToJsonSafe(List<? extends Serializable> list) {
        try {
            return exposeGson.toJson(list);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "[]";
    }

    // Skips fields annotated with @Expose and classes whose simple name starts with "Collect".
    public static class ExposeExclusionStrategy implements ExclusionStrategy {
        @Override
        public boolean shouldSkipField(FieldAttributes f) {
            return f.getAnnotation(Expose.class) != null;
        }

        @Override
        public boolean shouldSkipClass(Class<?> clazz) {
            // Example: a class named CollectInfo is skipped wholesale, while MyCollectInfo is kept
            // because only the prefix is tested.
            return clazz.getSimpleName().startsWith("Collect");
        }
    }
}
