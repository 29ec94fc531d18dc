/*
 * Playback and device-authorisation outcomes, each tagged with an integer code. fromInteger maps a
 * code back to a state, and toString prints the code instead of the constant name.
 */
package axis.android.sdk.common.playback

import kotlin.jvm.JvmStatic

enum class PlaybackLookupState constructor(val value: Int) {

    FILE_NOT_FOUND(2),
    PIN_REQUESTED(0),
    PLAYBACK_FILES_READY(0),
    ERROR_PIN_INCORRECT(2),
    ERROR_UNKNOWN(9),
    ERROR_NO_VALID_ENTITLEMENT(4),
    PLAYBACK_AUTHORISED(0),
    ITEM_PREPARED(0),

    //for device authorisation
    DEVICE_IS_AUTHORISED(0),
    NEW_DEVICE_REGISTERED(0),
    PROMPT_DEREGISTER_DEVICE(0),
    DEVICE_REGISTRATION_LIMIT_REACHED(6),
    DEVICE_DEREGISTRATION_LIMIT_REACHED(0),
    DEVICE_REGISTRATION_ERROR(9),

    RECOMMENDATIONS_READY(0),
    LIVE_RECOMMENDATIONS_READY(0),

    //values below are valid for error responses while requesting to play an item
    GEO_BLOCKED(1),
    CONCURRENCY_PLAYBACK_LIMIT_REACHED(5),
    TIMEOUT(8),
    OFFLINE(11);

    override fun toString(): String {
        return value.toString()
    }

    companion object {
        /**
         * Scans values() in declaration order, so codes shared by several states resolve to the
         * first match: 0 gives PIN_REQUESTED, 2 gives FILE_NOT_FOUND and 9 gives ERROR_UNKNOWN. A
         * null or unknown code gives null.
         */
        @JvmStatic
        fun fromInteger(templateValue: Int?): PlaybackLookupState? {
            for (state in values()) {
                if (templateValue != null && state.value == templateValue) return state
            }
            return null
        }
    }
}
