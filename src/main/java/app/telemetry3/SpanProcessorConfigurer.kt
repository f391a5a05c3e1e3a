/*
 * A BiFunction that attaches screen-name tracking to a builder and returns that same builder. Mode
 * 0 adds a screen-name SessionSpanProcessor to the trace builder's list a. Any other mode adds a
 * LogAttributeAppender to the LoggerSetupBuilder's processors.
 */
package app.telemetry3

import android.content.Context
import appenders.LogAttributeAppender
import java.util.function.BiFunction
import logs.LoggerSetupBuilder
import screens.VisibleScreenTracker
import screentracking.ScreenTrackingInstrumentation

class SpanProcessorConfigurer(
    val holder: ScreenTrackingInstrumentation,
    val mode: Int,
) : BiFunction<Any?, Any?, Any?> {

    override fun apply(t: Any?, u: Any?): Any? {
        when (mode) {
            0 -> {
                val provider = t as io.opentelemetry.sdk.trace.c_2
                val context = u as Context
                // The tracker is read from holder on each apply call, so later calls pick up a
                // changed value.
                val processor = SessionSpanProcessor(
                    holder.visibleScreenTracker.value as VisibleScreenTracker,
                )
                provider.a.add(processor)
                return provider
            }
            else -> {
                val instrumentation = t as LoggerSetupBuilder
                val context = u as Context
                val builder = LogAttributeAppender(
                    holder.visibleScreenTracker.value as VisibleScreenTracker,
                )
                instrumentation.processors.add(builder)
                return instrumentation
            }
        }
    }
}
