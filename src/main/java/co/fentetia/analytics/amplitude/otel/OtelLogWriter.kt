package co.fentetia.analytics.amplitude.otel

import co.fentetia.common.utilities.logger.Logger
import io.opentelemetry.api.logs.Severity

/**
 * Each Logger level maps to the OpenTelemetry Severity of the same rank. The message is passed
 * through unchanged.
 */
class OtelLogWriter : Logger.LogWriter {
    override fun logWarning(sender: String, message: String) =
        TalaOTelRumInitializer.emitLog(Severity.WARN, sender, message)

    override fun logInfo(sender: String, message: String) =
        TalaOTelRumInitializer.emitLog(Severity.INFO, sender, message)

    override fun logError(sender: String, message: String) =
        TalaOTelRumInitializer.emitLog(Severity.ERROR, sender, message)

    override fun logDebug(sender: String, message: String) =
        TalaOTelRumInitializer.emitLog(Severity.DEBUG, sender, message)
}
