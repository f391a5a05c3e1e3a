/*
 * On construction, builds a logger named io.opentelemetry.rum.events from the SDK's logger
 * provider; the session provider is not kept.
 */
package app.telemetry3

import common.Clock
import rum.RumSdk
import session.SessionProvider

class EventTracerHolder(
    val tracerProvider: RumSdk,
    sessionIdProvider: SessionProvider,
    val clock: Clock,
) {
    init {
        tracerProvider.loggerProvider.delegate.loggerBuilder("io.opentelemetry.rum.events").build()
    }
}
