/*
 * Forwards log calls at six levels to a LogWrapper through one shared path. Each public overload
 * fills a missing tag or throwable with null. The per-level internal method packs tag, message and
 * throwable into a Tuple3. internalLog then normalises the tag and picks the wrapper's
 * three-argument or two-argument call, depending on whether a throwable is present. Verbose and
 * debug output depend on a flag that starts unset, so setDebugLogging must be called before any v
 * or d call; info, warn, error and wtf log regardless of that flag.
 */
package axis.android.sdk.common.log;

import android.os.Build;

import axis.android.sdk.common.log.libwrapper.LogWrapper;
import axis.android.sdk.common.objects.Tuple3;
import axis.android.sdk.common.objects.functional.Action2;
import axis.android.sdk.common.objects.functional.Action3;
import axis.android.sdk.common.util.Preconditions;

public class DefaultLoggerInstance implements Logger {

    /**
     * The Android log tag length limit; validateTag applies it only below API level N (24).
     */
    private static final int MAX_LOG_TAG_LENGTH = 23;
    /**
     * Substituted for any null or empty tag, so every message-only overload logs under this tag.
     */
    private static final String DEFAULT_TAG_AXIS = "axis.android.sdk";
    private static final int AXIS_LOGGER_CALL_STACK_INDEX = 5;

    private final LogWrapper logWrapper;
    /**
     * Boxed so that null can mean never set. internalV and internalD check it with
     * Preconditions.checkNotNull before their if statement unboxes it; unboxing a null would
     * otherwise throw a NullPointerException.
     */
    private Boolean debugLoggingEnabled = null;

    public DefaultLoggerInstance(LogWrapper logWrapper) {
        this.logWrapper = logWrapper;
    }

    @Override
    public void setDebugLogging(boolean debugLoggingEnabled) {
        this.debugLoggingEnabled = debugLoggingEnabled;
        // The same value is also handed to the wrapper, keeping the two in step.
        logWrapper.setDebugLogging(this.debugLoggingEnabled);
    }

    @Override
    public void v(String tag, String message, Throwable throwable) {
        internalV(tag, message, throwable);
    }

    @Override
    public void v(String tag, String message) {
        internalV(tag, message, null);
    }

    @Override
    public void v(String message) {
        internalV(null, message, null);
    }

    @Override
    public void d(String tag, String message, Throwable throwable) {
        internalD(tag, message, throwable);
    }

    @Override
    public void d(String tag, String message) {
        internalD(tag, message, null);
    }

    @Override
    public void d(String message) {
        internalD(null, message, null);
    }

    @Override
    public void i(String tag, String message, Throwable throwable) {
        internalI(tag, message, throwable);
    }

    @Override
    public void i(String tag, String message) {
        internalI(tag, message, null);
    }

    @Override
    public void i(String message) {
        internalI(null, message, null);
    }

    @Override
    public void w(String tag, String message, Throwable throwable) {
        internalW(tag, message, throwable);
    }

    @Override
    public void w(String message, Throwable throwable) {
        internalW(null, message, throwable);
    }

    @Override
    public void w(String tag, String message) {
        internalW(tag, message, null);
    }

    @Override
    public void w(String message) {
        internalW(null, message, null);
    }

    @Override
    public void e(String tag, String message, Throwable throwable) {
        internalE(tag, message, throwable);
    }

    @Override
    public void e(String message, Throwable throwable) {
        internalE(null, message, throwable);
    }

    @Override
    public void e(String tag, String message) {
        internalE(tag, message, null);
    }

    @Override
    public void e(String message) {
        internalE(null, message, null);
    }

    @Override
    public void e(Throwable throwable) {
        // With no message of its own, the throwable is logged under the default tag with this
        // fixed prefix text.
        internalE(null, "An error has occurred: ", throwable);
    }

    @Override
    public void wtf(String tag, String message, Throwable throwable) {
        internalWtf(tag, message, throwable);
    }

    @Override
    public void wtf(String message, Throwable throwable) {
        internalWtf(null, message, throwable);
    }

    @Override
    public void wtf(String tag, String message) {
        internalWtf(tag, message, null);
    }

    @Override
    public void wtf(String message) {
        internalWtf(null, message, null);
    }

    /**
     * Takes the tag from the class's simple name without shortening it, e.g.
     * "DefaultLoggerInstance" (21 characters). An anonymous class yields an empty name, which
     * validateTag later replaces with the default tag.
     */
    public static String getTagFromClassName(Class<?> clazz) {
        return clazz.getSimpleName();
    }

    /**
     * Example: a 30-character tag on API 23 is cut to its first 23 characters, while on API 24 or
     * later it passes through whole. A tag of exactly 23 characters is never cut.
     */
    private String validateTag(String tag) {
        String validatedTag = tag;
        if (tag == null || tag.isEmpty()) {
            validatedTag = DEFAULT_TAG_AXIS;
        } else if (tag.length() > MAX_LOG_TAG_LENGTH && Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            validatedTag = validatedTag.substring(0, MAX_LOG_TAG_LENGTH);
        }
        return validatedTag;
    }

    private void internalV(String tag, String message, Throwable throwable) {
        Preconditions.checkNotNull(debugLoggingEnabled, "please call setDebugLogging() before logging any verbose message - v()");
        if (debugLoggingEnabled) {
            // The method references pick the wrapper's three- or two-parameter v overload by
            // matching Action3 and Action2.
            internalLog(Tuple3.create(tag, message, throwable), logWrapper::v, logWrapper::v);
        }
    }

    private void internalD(String tag, String message, Throwable throwable) {
        Preconditions.checkNotNull(debugLoggingEnabled, "please call setDebugLogging() before logging any debug message - d()");
        if (debugLoggingEnabled) {
            internalLog(Tuple3.create(tag, message, throwable), logWrapper::d, logWrapper::d);
        }
    }

    /**
     * No debug-flag check here, so info logging works even before setDebugLogging has been called.
     */
    private void internalI(String tag, String message, Throwable throwable) {
        internalLog(Tuple3.create(tag, message, throwable), logWrapper::i, logWrapper::i);
    }

    private void internalW(String tag, String message, Throwable throwable) {
        internalLog(Tuple3.create(tag, message, throwable), logWrapper::w, logWrapper::w);
    }

    private void internalE(String tag, String message, Throwable throwable) {
        internalLog(Tuple3.create(tag, message, throwable), logWrapper::e, logWrapper::e);
    }

    private void internalWtf(String tag, String message, Throwable throwable) {
        internalLog(Tuple3.create(tag, message, throwable), logWrapper::wtf, logWrapper::wtf);
    }

    private void internalLog(Tuple3<String, String, Throwable> params,
                             Action3<String, String, Throwable> logWithThrowable,
                             Action2<String, String> logWithoutThrowable) {
        // Only the tag is normalised; the message goes to the wrapper unchanged, null included.
        String tag = validateTag(params.getItem1());
        String message = params.getItem2();
        // A null throwable selects the two-argument wrapper call instead of passing null through.
        if (params.getItem3() != null) {
            logWithThrowable.call(tag, message, params.getItem3());
        } else {
            logWithoutThrowable.call(tag, message);
        }
    }
}
