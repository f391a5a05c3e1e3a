/*
 * Registers, on install, a component-callbacks adapter on the application context, backed by a
 * metrics provider built under the screen orientation scope.
 */
package screenorientation

import android.content.Context
import instrumentation.InstrumentationModule
import metrics.MetricsProvider
import app.telemetry3.EventTracerHolder

class ScreenOrientationPlugin : InstrumentationModule {

    override val name: String
        get() = "screen_orientation"

    override fun install(context: Context, tracerHolder: EventTracerHolder) {
        val meter: MetricsProvider = tracerHolder.tracerProvider
            .meterProvider
            .builderFactory
            .newBuilder("io.opentelemetry.screen_orientation")
            .build()

        // Registering on the application context ties the callbacks to the application instead of
        // to the component that was passed in.
        val applicationContext = context.applicationContext
        applicationContext.registerComponentCallbacks(ActionAdapter(applicationContext, meter))
    }
}
