/*
 * Plain exception holding only an optional message, with no cause.
 */
package axis.android.sdk.client.base.exception

class AxisException(message: String?) : Exception(message)
