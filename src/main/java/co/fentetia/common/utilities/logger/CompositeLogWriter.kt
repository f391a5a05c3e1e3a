/*
 * Fans each log call out to every writer in the list, in list order. An empty list logs nothing,
 * and an exception thrown by one writer stops the writers after it.
 */
package co.fentetia.common.utilities.logger

import co.fentetia.common.utilities.logger.Logger.LogWriter

class CompositeLogWriter(private val writers: List<LogWriter>) : LogWriter {
    override fun logWarning(tag: String, message: String) {
        for (k in writers) {
            k.logWarning(tag, message)
        }
    }

    override fun logInfo(tag: String, message: String) {
        for (k in writers) {
            k.logInfo(tag, message)
        }
    }

    override fun logError(tag: String, message: String) {
        for (k in writers) {
            k.logError(tag, message)
        }
    }

    override fun logDebug(tag: String, message: String) {
        for (k in writers) {
            k.logDebug(tag, message)
        }
    }
}
