/*
 * Prints each message as one line on standard output, with the level padded to a fixed width so
 * tags line up, e.g. "INFO   : Tala/Foo: started".
 */
package co.fentetia.common.utilities.logger

import co.fentetia.common.utilities.logger.Logger.LogWriter

class ConsoleLogWriter : LogWriter {
    override fun logWarning(tag: String, message: String) {
        println("WARNING: $tag: $message")
    }

    override fun logInfo(tag: String, message: String) {
        println("INFO   : $tag: $message")
    }

    override fun logError(tag: String, message: String) {
        println("ERROR  : $tag: $message")
    }

    override fun logDebug(tag: String, message: String) {
        println("DEBUG  : $tag: $message")
    }
}
