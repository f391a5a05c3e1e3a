/*
 * Holds the SDK, session provider and clock used for telemetry setup, along with an empty
 * instrumentations list and a replaceable pending action. The context, session plugin and
 * instrumentation loader are constructor parameters only.
 */
package app.telemetry3

import android.content.Context
import app.plugin.PluginDefinition
import clocks.RumClock
import common.Clock
import app.plugin.PluginRegistry
import rum.RumSdk
import session.SessionProvider
import tasks.DeferredTask

class TelemetryInitializer(
    context: Context?,
    val tracerProvider: RumSdk?,
    val sessionProvider: SessionProvider,
    sessionPlugin: PluginDefinition?,
    clock: RumClock,
    instrumentationLoader: PluginRegistry,
) {
    val clock: Clock = clock
    var pendingAction: Runnable = DeferredTask(5)
    val instrumentations = ArrayList<Any>()
}
