package co.fentetia.common.utilities.logger

import android.text.TextUtils
import co.fentetia.atlas.logger.CrashlyticsCrashReporter
import java.io.PrintWriter
import java.io.StringWriter

object Logger {

    /*
       Used for modules which has major yet reportable events
     */
    fun logEvent(tag: Any, message: String?) {
        // With no crash reporter, an event is written at info level instead.
        val reporter = crashReporter
        if (reporter != null) {
            val senderName = getSenderName(tag)
            // A null message becomes the text null.
            reporter.log("$senderName: ${message.toString()}")
        } else {
            logTo(tag, message) { writer, key, value -> writer.logInfo(key, value) }
        }
    }

    var logWriter: LogWriter? = null
    val consoleWriter = ConsoleLogWriter()

    /** Where messages go while no [logWriter] is set: standard output or logcat. */
    enum class LogTarget { LOG_CAT, CONSOLE }

    var logTarget: LogTarget = LogTarget.CONSOLE

    private val logcatWriter = object : LogWriter {
        override fun logWarning(key: String, value: String) { android.util.Log.w(key, value) }
        override fun logInfo(key: String, value: String) { android.util.Log.i(key, value) }
        override fun logError(key: String, value: String) { android.util.Log.e(key, value) }
        override fun logDebug(key: String, value: String) { android.util.Log.d(key, value) }
    }
    fun debug(sender: Any, message: String?) = logTo(sender, message) { writer, key, value -> writer.logDebug(key, value) }
    fun error(sender: Any, message: String? = null) = logTo(sender, message) { writer, key, value -> writer.logError(key, value) }

    /** The message, then the exception with its trace: the form that the older survey storage calls. */
    @JvmStatic
    fun error(sender: Any, e: Throwable, message: String?) {
        error(sender, message)
        errorWithStackTrace(sender, e)
    }

    /**
     * The trace is trimmed before printing, so the output starts at the caller rather than at
     * Logger.
     */
    fun errorWithStackTrace(sender: Any, e: Throwable) {
        // Remove the top of the stack trace, which is this function
        trimStackTrace(e)

        // Convert the exception into a string (including trace) before logging
        val sw = StringWriter()
        // The printed text holds the message, any causes and every remaining frame.
        e.printStackTrace(PrintWriter(sw))
        val fullStackTrace = sw.toString()

        error(sender, fullStackTrace)
    }

    fun info(sender: Any, message: String?) = logTo(sender, message) { writer, key, value -> writer.logInfo(key, value) }

    // The same levels under the shorter names that many callers use.
    fun log(sender: Any, message: String?) = debug(sender, message)
    @JvmStatic
    fun d(sender: Any, message: String?) = debug(sender, message)
    fun logMessage(sender: Any, message: String?) = info(sender, message)
    fun warn(sender: Any, message: String?) = warning(sender, message)
    fun logError(sender: Any, e: Throwable) = errorWithStackTrace(sender, e)
    fun logError(sender: Any, message: String?) = error(sender, message)
    fun logError(sender: Any, e: Throwable, message: String?) = logException(sender, e, message)
    fun e(sender: Any, e: Throwable) = errorWithStackTrace(sender, e)
    fun error(sender: Any, e: Throwable) = errorWithStackTrace(sender, e)
    fun l(sender: Any, e: Throwable) = errorWithStackTrace(sender, e)

    // Used for modules which has major yet reportable crash reports
    fun logException(sender: Any, exception: Throwable, extra: String? = null) {
        val reporter = crashReporter
        if (reporter != null) {
            val extraMsg = getSenderName(sender)

            // TextUtils.isEmpty treats null and "" alike, so neither adds a breadcrumb.
            if (!TextUtils.isEmpty(extra)) {
                reporter.log("$extraMsg: $extra")
            }

            reporter.recordException(exception)
        } else {
            // A null exception message or extra is printed as null.
            error(sender, exception.message + ", Extra: " + extra)
        }
    }

    /**
     * The exception is built inside Logger, so trimming removes its own frames and leaves the
     * caller's frame on top.
     */
    fun reportMessage(message: String, extra: String?, sender: Any) {
        val e = Exception(message)

        trimStackTrace(e)

        logException(sender, e, extra)
    }

    interface LogWriter {
        fun logWarning(key: String, value: String)
        fun logInfo(key: String, value: String)
        fun logError(key: String, value: String)
        fun logDebug(key: String, value: String)
    }

    var crashReporter: CrashlyticsCrashReporter? = null

    /**
     * A Class argument is named by its own simple name, and any other object by its runtime class.
     * For example, passing this from class Foo gives Tala/Foo.
     */
    private fun getSenderName(sender: Any): String {
        val key = when (sender) {
            is Class<*> -> sender.simpleName
            else -> sender.javaClass.simpleName
        }
        return "Tala/$key"
    }

    fun warning(sender: Any, message: String?) = logTo(sender, message) { writer, key, value -> writer.logWarning(key, value) }

    private fun logTo(sender: Any, logMsg: String?,
                       logWithServiceFn: (writer: LogWriter, key: String, value: String) -> Unit) {
        // Falls back to the log target's writer while no composite writer is set. A null message is
        // logged as null.
        val fallback = if (logTarget == LogTarget.LOG_CAT) logcatWriter else consoleWriter
        logWithServiceFn(logWriter ?: fallback, getSenderName(sender), logMsg.toString())
    }


    /**
     * Stops at the first frame outside Logger. If every frame belongs to Logger, the trace ends up
     * empty.
     */
    private fun trimStackTrace(e: Throwable) {
        // Trim the leading Logger frames from the stack trace, as they don't have any value
        val stackTrace = e.stackTrace
        var i = 0

        while (i < stackTrace.size &&
                stackTrace[i].className == Logger::class.java.name) {
            i = i.inc()
        }

        val trimmedStackTrace = stackTrace.copyOfRange(i, stackTrace.size)
        e.stackTrace = trimmedStackTrace
    }

}
