/*
 * Shared relay error handler that logs a fixed message and drops the Throwable.
 */
package axis.android.sdk.chromecast

import axis.android.sdk.common.log.AxisLogger

internal val ChromecastEventErrorLogger =
    { _: Throwable -> AxisLogger.instance().e("Error processing relay") }
