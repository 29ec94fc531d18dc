package axis.android.sdk.common.log.libwrapper;

/**
 * The logging library behind DefaultLoggerInstance. Tags reach it already validated; the
 * throwable overloads are only called with a non-null throwable.
 */
public interface LogWrapper {

    void setDebugLogging(boolean debugLoggingEnabled);

    void v(String tag, String msg, Throwable t);

    void v(String tag, String msg);

    void d(String tag, String msg, Throwable t);

    void d(String tag, String msg);

    void i(String tag, String msg, Throwable t);

    void i(String tag, String msg);

    void w(String tag, String msg, Throwable t);

    void w(String tag, String msg);

    void e(String tag, String msg, Throwable t);

    void e(String tag, String msg);

    void wtf(String tag, String msg, Throwable t);

    void wtf(String tag, String msg);
}
