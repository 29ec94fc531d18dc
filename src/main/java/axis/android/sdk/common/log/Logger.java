/*
 * Declares the SDK's logging contract: a switch for debug output and, for each level from verbose
 * to wtf, overloads with an optional tag and an optional throwable. Warn, error and wtf also
 * accept a message with a throwable, and error alone takes a bare throwable.
 */
package axis.android.sdk.common.log;

/**
 * AXIS Android SDK Logger interface
 */
public interface Logger {
    /**
     * DefaultLoggerInstance refuses v and d calls until this has been called once.
     */
    void setDebugLogging(boolean debugLoggingEnabled);

    void v(String tag, String message, Throwable throwable);

    void v(String tag, String message);

    void v(String message);

    void d(String tag, String message, Throwable throwable);

    void d(String tag, String message);

    void d(String message);

    void i(String tag, String message, Throwable throwable);

    void i(String tag, String message);

    void i(String message);

    void w(String tag, String message, Throwable throwable);

    void w(String message, Throwable throwable);

    void w(String tag, String message);

    void w(String message);

    void e(String tag, String message, Throwable throwable);

    void e(String message, Throwable throwable);

    void e(String tag, String message);

    void e(Throwable throwable);

    void e(String message);

    void wtf(String tag, String message, Throwable throwable);

    void wtf(String message, Throwable throwable);

    void wtf(String tag, String message);

    void wtf(String message);
}
