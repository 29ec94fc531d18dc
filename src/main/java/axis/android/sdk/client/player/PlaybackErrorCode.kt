/*
 * Maps numeric playback error codes to named constants; any unlisted value resolves to UNKNOWN,
 * and toString yields the bare number.
 */
package axis.android.sdk.client.player

/**
 * Player Error code
 */
enum class PlaybackErrorCode(val value: Int) {
    NO_MATCHED_FILES(8009),
    RATING_RESTRICTION(8012),
    INVALID_ENTITLEMENT(8007),
    NO_ENTITLEMENT(8001),
    UNKNOWN(8888);

    override fun toString() = value.toString()

    companion object {
        fun fromInt(errorCodeValue: Int) = values().firstOrNull { it.value == errorCodeValue } ?: UNKNOWN
    }
}
