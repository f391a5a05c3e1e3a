/*
 * A BiFunction that adds network attributes to a builder and returns that same builder. Mode 0
 * adds a NetworkSpanAppender to the trace builder's list a, and any other mode adds a
 * LogAttributeAppender to the LoggerSetupBuilder's processors.
 */
package app.telemetry3

import android.content.Context
import appenders.LogAttributeAppender
import appenders.NetworkSpanAppender
import java.util.function.BiFunction
import logs.LoggerSetupBuilder
import network.CurrentNetworkProvider

class TracerProviderConfigurer(
    val networkProvider: CurrentNetworkProvider,
    val mode: Int,
) : BiFunction<Any?, Any?, Any?> {

    override fun apply(t: Any?, u: Any?): Any? {
        when (mode) {
            0 -> {
                val builder = t as io.opentelemetry.sdk.trace.c_2
                val context = u as Context
                // Both modes use the same network provider, so spans and log records read network
                // state from one source.
                val processor = NetworkSpanAppender(networkProvider)
                builder.a.add(processor)
                return builder
            }
            else -> {
                val resourceBuilder = t as LoggerSetupBuilder
                val context = u as Context
                val networkChangeProcessor = LogAttributeAppender(networkProvider)
                resourceBuilder.processors.add(networkChangeProcessor)
                return resourceBuilder
            }
        }
    }
}
