/*
 * Forwards the LogWrapper calls to Timber, passing the throwable first as Timber expects; nothing
 * is printed until setDebugLogging(true) plants a debug tree.
 */
package axis.android.sdk.client.util.log

import axis.android.sdk.common.log.libwrapper.LogWrapper

import timber.log.Timber

public class TimberLog : LogWrapper {
    /**
     * Passing false does not uproot a tree planted earlier, and each call with true plants one
     * more tree.
     */
    override fun setDebugLogging(debugLoggingEnabled: Boolean) {
        if (debugLoggingEnabled) {
            Timber.plant(Timber.DebugTree())
        }
    }

    /**
     * The tag argument is ignored here and in every overload below, so Timber chooses the tag
     * itself.
     */
    override fun v(tag: String?, msg: String?, t: Throwable?) {
        Timber.v(t, msg)
    }

    override fun v(tag: String?, msg: String?) {
        Timber.v(msg)
    }

    override fun d(tag: String?, msg: String?, t: Throwable?) {
        Timber.d(t, msg)
    }

    override fun d(tag: String?, msg: String?) {
        Timber.d(msg)
    }

    override fun i(tag: String?, msg: String?, t: Throwable?) {
        Timber.i(t, msg)
    }

    override fun i(tag: String?, msg: String?) {
        Timber.i(msg)
    }

    override fun w(tag: String?, msg: String?, t: Throwable?) {
        Timber.w(t, msg)
    }

    override fun w(tag: String?, msg: String?) {
        Timber.w(msg)
    }

    override fun e(tag: String?, msg: String?, t: Throwable?) {
        Timber.e(t, msg)
    }

    override fun e(tag: String?, msg: String?) {
        Timber.e(msg)
    }

    override fun wtf(tag: String?, msg: String?, t: Throwable?) {
        Timber.wtf(t, msg)
    }

    override fun wtf(tag: String?, msg: String?) {
        Timber.wtf(msg)
    }
}
