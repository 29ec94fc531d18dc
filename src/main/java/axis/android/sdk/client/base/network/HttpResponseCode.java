/*
 * Maps integer status codes to named constants through a lookup table that is filled once when the
 * enum loads.
 */
package axis.android.sdk.client.base.network;

import android.util.SparseArray;

/**
 * HTTP response code enumeration.
 */
public enum HttpResponseCode {
    BAD_REQUEST(400),
    NOT_FOUND(404),
    INTERNAL_SERVER_ERROR(500),
    INVALID_ACCESS_TOKEN(401),
    FORBIDDEN(403),
    DEVICE_EXISTS(409),
    UNSUPPORTED_MEDIA_TYPE(415),
    SUCCESS_OK(200),
    SUCCESS_WITH_MESSAGE(204),
    UNIDENTIFIED_RESPONSE(9999),
    REMOVED(410),
    UNKNOWN_ERROR(520);

    /**
     * Keyed by the int code; every constant has a distinct value, so each key holds exactly one
     * constant.
     */
    private static final SparseArray<HttpResponseCode> lookup = new SparseArray<>();

    static {
        for (HttpResponseCode responseCode : HttpResponseCode.values()) {
            lookup.put(responseCode.getValue(), responseCode);
        }
    }

    public static HttpResponseCode fromInteger(Integer x) {
        // Checking x for null first prevents an unboxing NullPointerException. Unknown codes also
        // return null: for example, 418 gives null while 404 gives NOT_FOUND.
        if (x != null && lookup.get(x) != null) {
            return lookup.get(x);
        }
        return null;
    }

    private final int value;

    HttpResponseCode(int value) {
        this.value = value;
    }

    @Override
    public String toString() {
        // Returns the number, so NOT_FOUND prints as 404 rather than its name.
        return String.valueOf(value);
    }

    public int getValue() {
        return value;
    }
}
