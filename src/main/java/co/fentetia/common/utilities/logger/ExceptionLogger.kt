package co.fentetia.common.utilities.logger

import co.fentetia.atlas.logger.CrashlyticsCrashReporter
import co.fentetia.atlas.utilities.CrashlyticsLogWriter

/*
    This class allow us to do reporting of an error.

    It should mostly be used in information that the crash reporter is non-fatal but yet produced some
    information about state of app, which the writer of code thinks is important
 */
object ExceptionLogger {
    // Initially crash reporting is disabled
    var primaryLogger: CrashlyticsLogWriter? = null
        private set

    /**
     * Synchronized so that two callers cannot both pass the null check. Any second call throws,
     * even with the same writer.
     */
    @Synchronized
    fun setPrimaryLogger(logWriter: CrashlyticsLogWriter) {
        if (ExceptionLogger.primaryLogger != null) {
            throw IllegalArgumentException("primaryLogger has already been initialized")
        }
        ExceptionLogger.primaryLogger = logWriter
    }

    fun logMessage(sender: Any, message: String) {
        // This exception exists only to carry a stack trace that starts at the caller.
        val exception = Exception(message)

        // The top frames are this object's own calls. We need to remove those
        exception.stackTrace = exception.stackTrace
            .dropWhile { it.className == ExceptionLogger::class.java.name }
            .toTypedArray()

        reportException(sender, exception, null)
    }

    /** [logMessage] under the names that some callers use. */
    fun log(sender: Any, message: String) = logMessage(sender, message)

    fun logError(sender: Any, message: String) = logMessage(sender, message)

    /** [reportException] under the name that most callers use. */
    fun logException(sender: Any, exception: Throwable, extra: String?) =
        reportException(sender, exception, extra)

    /**
     * Does nothing until setPrimaryLogger has run. A null extra shows up as the text null, and
     * sender is shown through its toString, not through the Logger tag.
     */
    fun reportException(sender: Any, exception: Throwable, extra: String?) {
        // The stored writer is only checked for null here. Reporting goes through the calls below.
        if (primaryLogger != null) {
            try {
                val reporter = CrashlyticsCrashReporter()
                reporter.log("$sender: $extra")
                reporter.recordException(exception)
            } catch (e: Exception) {
                // If the report fails in anyway, we will ignore it as worse doesn't happen
            }

        }
    }
}

/** Reports [throwable] from [sender] (the form that the KYC onboarding's view model calls). */
fun logError(sender: Any, throwable: Throwable) = ExceptionLogger.logException(sender, throwable, null)
