package axis.android.sdk.client.base.network.util;

import axis.android.sdk.common.log.AxisLogger;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

/**
 * Collection of JSON utilities
 */
public final class JsonUtils {
    /**
     * Tag passed to the debug log when parsing fails.
     */
    private static final String TAG = "JsonUtils";

    private JsonUtils() {
    }

    /**
     * Serializes an object using Gson to a Json string.
     *
     * @param object object to serialize to Json
     * @param <T>    the type of the desired object
     * @return a json representation of the provided object.
     */
    public static <T> String serializeToJson(T object) {
        return new Gson().toJson(object);
    }

    /**
     * Deserializes a Json string to a class type.
     *
     * @param json  the source string
     * @param clazz the class type
     * @param <T>   the type of the desired object
     * @return an object of type T from the string or null if there's an error in deserialize.
     */
    public static <T> T deserializeFromJson(String json, Class<T> clazz) {
        // Only JsonSyntaxException is turned into null; any other exception from Gson reaches the
        // caller.
        try {
            Gson g = new Gson();
            // A null json string gives null from Gson rather than an exception.
            return g.fromJson(json, TypeToken.get(clazz).getType());
        } catch (JsonSyntaxException e) {
            AxisLogger.instance().d(TAG, e.getMessage(), e);
            return null;
        }
    }

    /**
     * Deserializes a Json string to a class type.
     *
     * @param json the source string
     * @param db   type representation of the json string
     * @param <T>  the type of the desired object
     * @return an object of type T from the string or null if there's an error in deserialize.
     */
    public static <T> T deserializeFromJson(String json, Type db) {
        try {
            Gson g = new Gson();
            return g.fromJson(json, db);
        } catch (JsonSyntaxException e) {
            AxisLogger.instance().d(TAG, e.getMessage(), e);
            return null;
        }
    }

    /**
     * Deserializes a Json string to a class type.
     *
     * @param json          the source string
     * @param typeReference type representation of the json string
     * @param <T>           the type of the desired object
     * @return an object of type T from the string or null if there's an error in deserialize.
     */
    public static <T> T deserializeFromJson(String json, TypeToken typeReference) {
        try {
            Gson g = new Gson();
            return g.fromJson(json, typeReference.getType());
        } catch (JsonSyntaxException e) {
            AxisLogger.instance().d(TAG, e.getMessage(), e);
            return null;
        }
    }

}
