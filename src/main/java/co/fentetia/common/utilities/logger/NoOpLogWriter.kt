package co.fentetia.common.utilities.logger

import co.fentetia.common.utilities.logger.Logger.LogWriter

/**
 * An implementation of the LogWriter that does nothing
 */
class NoOpLogWriter : LogWriter {
    /**
     * Every method ignores its arguments, so this writer can stand wherever a LogWriter is
     * required.
     */
    override fun logWarning(key: String, value: String) {}

    override fun logInfo(key: String, value: String) {}

    override fun logError(key: String, value: String) {}

    override fun logDebug(key: String, value: String) {}
}
