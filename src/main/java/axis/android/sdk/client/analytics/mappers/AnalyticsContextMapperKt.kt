@file:JvmName("AnalyticsContextMapperKt")

package axis.android.sdk.client.analytics.mappers

/**
 * The maximum number of text characters sent for a text entry.
 */
const val MAX_CHAR = 100
/**
 * Matched case-sensitively against the image URL's query.
 */
const val IMAGE_ID_PARAMETER = "ImageId"
/**
 * Sent when the image id cannot be read.
 */
const val IMAGE_ID_UNKNOWN = "unknown"
