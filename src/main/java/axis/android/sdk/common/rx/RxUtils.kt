/*
 * Static callbacks for Rx subscriptions: one logs a throwable through AxisLogger under the given
 * tag, the others ignore their input.
 */
package axis.android.sdk.common.rx

import axis.android.sdk.common.log.AxisLogger

object RxUtilsKt {

    @JvmStatic
    fun logErrorConsumer(tag: String, throwable: Throwable) = AxisLogger.instance().e(tag, throwable)

    @JvmStatic
    fun emptyErrorConsumer(throwable: Throwable) {
        /* do nothing */
    }

    @JvmStatic
    fun emptyAction() {
        /** do nothing */
    }
}
