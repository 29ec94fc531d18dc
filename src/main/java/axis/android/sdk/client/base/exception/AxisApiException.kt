/*
 * Exception carrying a message together with the AxisServiceError of the failed call.
 */
package axis.android.sdk.client.base.exception

import axis.android.sdk.client.base.network.AxisServiceError

class AxisApiException(message: String?, val axisServiceError: AxisServiceError) : Exception(message)
