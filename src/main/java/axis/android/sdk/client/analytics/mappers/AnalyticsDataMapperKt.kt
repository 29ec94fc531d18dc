@file:JvmName("AnalyticsDataMapperKt")

package axis.android.sdk.client.analytics.mappers

/**
 * This code is reported for playback errors that NetworkUtils classes as server errors. It
 * overrides the code supplied by the caller.
 */
const val PLAYBACK_SERVER_ERROR_CODE = 3
