/*
 * Holds one process-wide logger. initialise stores the instance and sets its debug logging, and
 * instance() throws IllegalStateException if called before initialise.
 */
package axis.android.sdk.common.log

import kotlin.jvm.JvmStatic

object AxisLogger {
    private var defaultLoggerInstance: DefaultLoggerInstance? = null

    @JvmStatic
    fun instance(): Logger {
        return if (defaultLoggerInstance != null) {
            defaultLoggerInstance as Logger
        } else throw IllegalStateException("No default log instance specified")
    }

    @JvmStatic
    fun initialise(defaultLoggerInstance: DefaultLoggerInstance, debugLoggingEnabled: Boolean) {
        this.defaultLoggerInstance = defaultLoggerInstance
        defaultLoggerInstance.setDebugLogging(debugLoggingEnabled)
    }
}
