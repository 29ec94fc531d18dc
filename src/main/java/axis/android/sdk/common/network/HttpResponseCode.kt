/*
 * Maps HTTP status numbers to named constants; toString returns the bare number, so NOT_FOUND
 * prints as "404".
 */
package axis.android.sdk.common.network

import kotlin.jvm.JvmStatic

enum class HttpResponseCode constructor(val value: Int) {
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

    override fun toString(): String {
        return value.toString()
    }

    companion object {
        @JvmStatic
        fun fromInteger(templateValue: Int?): HttpResponseCode? {
            val templates = values()
            for (template in templates) {
                if (templateValue != null && template.value == templateValue) {
                    return template
                }
            }
            return null
        }
    }
}
