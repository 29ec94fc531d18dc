/*
 * Lists playback lookup outcomes, each tagged with an integer that several constants share, and
 * keeps a static table mapping integer codes to HttpResponseCode values for fromInteger.
 */
package axis.android.sdk.client.player;

import android.util.SparseArray;

import axis.android.sdk.client.base.network.HttpResponseCode;

public enum PlaybackLookupState {
    FILE_NOT_FOUND(2),
    PIN_REQUESTED(0),
    PLAYBACK_FILES_READY(0),
    ERROR_PIN_INCORRECT(2),
    ERROR_UNKNOWN(9),
    ERROR_NO_VALID_ENTITLEMENT(4),
    PLAYBACK_AUTHORISED(0),
    ITEM_PREPARED(0),
    DEVICE_IS_AUTHORISED(0),
    NEW_DEVICE_REGISTERED(0),
    PROMPT_DEREGISTER_DEVICE(0),
    DEVICE_REGISTRATION_LIMIT_REACHED(6),
    DEVICE_DEREGISTRATION_LIMIT_REACHED(0),
    DEVICE_REGISTRATION_ERROR(9),
    RECOMMENDATIONS_READY(0),
    LIVE_RECOMMENDATIONS_READY(0),
    GEO_BLOCKED(1),
    CONCURRENCY_PLAYBACK_LIMIT_REACHED(5),
    TIMEOUT(8),
    OFFLINE(11);

    /**
     * Filled once by the static block below, which runs after all constants exist; it is keyed by
     * HttpResponseCode.getValue(), so a repeated value keeps the last entry put.
     */
    private static final SparseArray<HttpResponseCode> lookup = new SparseArray<>();
    private final int value;

    PlaybackLookupState(int value) {
        this.value = value;
    }

    /**
     * Returns null for a null code or one missing from the table; the result is an
     * HttpResponseCode, not a constant of this enum.
     */
    public static HttpResponseCode fromInteger(Integer code) {
        return code != null && lookup.get(code) != null ? lookup.get(code) : null;
    }

    /**
     * Yields the numeric tag, so FILE_NOT_FOUND and ERROR_PIN_INCORRECT both print "2"; name()
     * gives the constant's name.
     */
    @Override
    public String toString() {
        return String.valueOf(value);
    }

    public int getValue() {
        return value;
    }

    static {
        for (HttpResponseCode s : HttpResponseCode.values()) {
            lookup.put(s.getValue(), s);
        }
    }
}
