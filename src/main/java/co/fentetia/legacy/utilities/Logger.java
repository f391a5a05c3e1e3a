package co.fentetia.legacy.utilities;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * Static logging facade. Tagged calls reach emit with a tag that starts with "App/", and
 * Crashlytics calls go through recordException or recordMessage.
 */
public class Logger {
    public enum LogTarget {
        LOG_CAT,
        CONSOLE
    }

    private static LogTarget target = LogTarget.CONSOLE;

    @NonNull
    private static String tagOf(@NonNull Object object) {
        // A Class is used as given, so static callers can pass Foo.class and get "App/Foo" instead
        // of "App/Class".
        if (object instanceof Class) {
            return String.format("App/%s", ((Class) object).getSimpleName());
        } else {
            return String.format("App/%s", object.getClass().getSimpleName());
        }
    }

    @NonNull
    private static String withTalaPrefix(@NonNull String tag) {
        // This stops the prefix from doubling when a tag built by tagOf is passed back in.
        // "App/Net" stays "App/Net", and "Net" becomes "App/Net".
        if (tag.startsWith("App/")) {
            return tag;
        }

        return String.format("App/%s", tag);
    }

    /**
     * Sets the log target
     *
     * @param target target for the logs
     * @see LogTarget
     */
    public static void setTarget(LogTarget target) {
        Logger.target = target;
    }

    // <editor-fold desc="Logging functions (parent-agnostic)">

    /**
     * Parent-agnostic debug logging function; use for singletons.
     *
     * @param object     Object for logging; typically is the Object calling the logging function
     * @param logMessage Message to Log on Debug level
     */
    public static void debugObject(@NonNull Object object, String logMessage) {
        debug(tagOf(object), logMessage);
    }

    /**
     * Parent-agnostic error logging function; use for singletons.
     *
     * @param object     Object for logging; typically is the Object calling the logging function
     * @param logMessage Message to Log on Error level
     */
    public static void errorObject(@NonNull Object object, String logMessage) {
        error(tagOf(object), logMessage);
    }

    /**
     * Parent-agnostic info logging function; use for singletons.
     *
     * @param object     Object for logging; typically is the Object calling the logging function
     * @param logMessage Message to Log on Info level
     */
    public static void infoObject(@NonNull Object object, String logMessage) {
        info(tagOf(object), logMessage);
    }

    /**
     * Parent-agnostic warn logging function; use for singletons.
     *
     * @param object     Object for logging; typically is the Object calling the logging function
     * @param logMessage Message to Log on Warn level
     */
    public static void warnObject(@NonNull Object object, String logMessage) {
        warn(tagOf(object), logMessage);
    }

    /** Error logging under a class's name, as the older parsers call it (Logger.e(JsonUtils.class, ...)). */
    public static void e(@NonNull Class<?> tag, String logMessage) {
        error(tag.getSimpleName(), logMessage);
    }

    /** Error logging under the calling object's name, as the rating screen calls it. */
    public static void e(@NonNull Object object, String logMessage) {
        errorObject(object, logMessage);
    }
    // </editor-fold>

    // <editor-fold desc="Parent-based logging functions">

    /**
     * Debug logging function; allows swapping out for different logging utilities
     *
     * @param logMessage Message to Log on Debug level
     */
    public static void debug(String tag, String logMessage) {
        emit(withTalaPrefix(tag), logMessage, Level.D);
    }

    /**
     * Error logging function; allows swapping out for different logging utilities
     *
     * @param logMessage Message to Log on Error level
     */
    public static void error(String tag, String logMessage) {
        emit(withTalaPrefix(tag), logMessage, Level.E);
    }

    /**
     * Info logging function; allows swapping out for different logging utilities
     *
     * @param logMessage Message to Log on Info level
     */
    public static void info(String tag, String logMessage) {
        emit(withTalaPrefix(tag), logMessage, Level.I);
    }

    /**
     * Warn logging function; allows swapping out for different logging utilities
     *
     * @param logMessage Message to Log on Warn level
     */
    public static void warn(String tag, String logMessage) {
        emit(withTalaPrefix(tag), logMessage, Level.W);
    }
    // </editor-fold>

    // <editor-fold desc="Exception reporting functions">

    /**
     * This method helps us to record non-crashing exceptions in the Firebase crashlytics <\br> It does 3 things: inits
     * an exception with a message, removes all the stacktrace elements from Logger.class (so we can truly see where this
     * log call came from) and records this Exception on Firebase.
     *
     * @param message message passed by the call
     */
    public static void logException(String message) {
        logExceptionWithMessage(message, null);
    }

    /**
     * This method helps us to record non-crashing exceptions in the Firebase crashlytics <\br> It does 3 things: inits
     * an exception with a message, removes all the stacktrace elements from Logger.class (so we can truly see where this
     * log call came from) and records this Exception on Firebase.
     *
     * @param message    message passed by the call
     * @param logMessage message that is logged on Firebase before the exception
     */
    public static void logExceptionWithMessage(String message, String logMessage) {
        // The exception is created here, so its stack starts inside Logger. Trimming makes the
        // recorded frames begin at the caller.
        Exception e = new Exception(message);
        trimStackTrace(e);

        recordException(e, logMessage);
    }

    public static void logThrowable(Throwable throwable) {
        recordException(throwable, null);
    }

    /**
     * This method records Throwables on Firebase and additionally (if we need) a log
     *
     * @param throwable Throwable to be recorded on Firebase
     * @param message   Message of the throwable
     */
    public static void recordException(Throwable throwable, String message) {
        // Exceptions thrown by Crashlytics are swallowed so that reporting does not propagate into
        // the caller.
        try {
            // The breadcrumb is logged before the exception is recorded, so it appears with that
            // report.
            if (message != null) {
                FirebaseCrashlytics.getInstance().log(message);
            }

            FirebaseCrashlytics.getInstance().recordException(throwable);
        } catch (Exception ignored) {
        }
    }

    public static void recordMessage(@NonNull Object object, @NonNull String message) {
        // Unlike recordException, this call is not wrapped in try, so a Crashlytics exception
        // reaches the caller.
        FirebaseCrashlytics.getInstance().log(message);
    }

    /**
     * Remove tracing elements pointing at the Logger class from the stacktrace
     * <p>
     * Public for testing; only use it for logging purposes
     **/
    @VisibleForTesting
    public static Exception trimStackTrace(Exception e) {
        StackTraceElement[] stackTrace = e.getStackTrace();

        // Only the leading run of Logger frames is removed. Example:
        // [Logger.logExceptionWithMessage, Logger.logException, Caller.run] gives a count of 2,
        // leaving [Caller.run].
        int loggerElements = countLoggerFrames(stackTrace);
        // The count stops at the array end, so the length is never negative. If every frame
        // belongs to Logger, the trace becomes empty.
        StackTraceElement[] outputStackTrace = new StackTraceElement[stackTrace.length - loggerElements];
        System.arraycopy(stackTrace, loggerElements, outputStackTrace, 0, outputStackTrace.length);
        e.setStackTrace(outputStackTrace);
        return e;
    }

    private static int countLoggerFrames(StackTraceElement[] stackTraceElements) {
        int loggerStackLength = 0;
        // Stops at the first frame of another class. Names are compared exactly, so nested classes
        // such as Logger$X do not count.
        for (int i = 0; (i < stackTraceElements.length) && stackTraceElements[i].getClassName().equals(Logger.class.getName()); i++) {
            loggerStackLength++;
        }
        return loggerStackLength;
    }
    // </editor-fold>

    // <editor-fold desc="Logging across targets">

    private static void emit(String tag, String logMessage, Level level) {
        // Log output is currently disabled
    }
    // </editor-fold>

    // <editor-fold desc="Private definitions">
    private enum Level {
        D, I, W, E
    }

    // </editor-fold>
}
