/*
 * Common API query parameters: featuredFlags defaults to the shared ApiConstants set, the optional
 * lists stay null until set, and device is recomputed on every read.
 */
package axis.android.sdk.client.base.network

import axis.android.sdk.client.util.EnvironmentUtils
import axis.android.sdk.service.CollectionFormats

open abstract class BaseApiParams {

    var featuredFlags: CollectionFormats.CSVParams = ApiConstants.featuredFlags
    var accessibility: CollectionFormats.CSVParams? = null
    var segments: CollectionFormats.CSVParams? = null

    val device: String
        get() = EnvironmentUtils.deviceType()
}
