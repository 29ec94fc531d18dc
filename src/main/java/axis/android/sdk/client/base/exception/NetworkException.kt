/*
 * IOException that wraps an underlying cause given as a nullable Throwable.
 */
package axis.android.sdk.client.base.exception

import java.io.IOException

class NetworkException(cause: Throwable?) : IOException(cause)
