/*
 * Builds a tracer under the view-click instrumentation scope and registers lifecycle callbacks on
 * the application that carry it inside a gesture helper.
 */
package galritec

import android.app.Application
import android.content.Context
import androidx.recyclerview.widget.k3_2
import app.telemetry3.EventTracerHolder
import app.tracking.ActivityCallbacks
import instrumentation.InstrumentationModule

class ViewClickInstrumentation : InstrumentationModule {
    override val name: String
        get() = "view.click"

    override fun instrument(param: Context?, params: EventTracerHolder) {
        // Non-Application contexts, including null, return without registering anything.
        val app = param as? Application ?: return
        val tracer = params.telemetry.sdk.provider.builderFor("io.opentelemetry.android.instrumentation.view.click").build()
        val gestureHelper = k3_2(tracer, 19)
        app.registerActivityLifecycleCallbacks(ActivityCallbacks(6, gestureHelper))
    }
}
