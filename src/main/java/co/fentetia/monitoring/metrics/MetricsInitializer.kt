package co.fentetia.monitoring.metrics

import android.app.Activity
import co.fentetia.metrics.helpers.ScreenMetrics
import co.fentetia.metrics.helpers.MetricsInitializer as ScreenMetricsInitializer

/** The screen metrics of [ScreenMetricsInitializer] under the name that the survey screen imports. */
object MetricsInitializer {
    @JvmStatic
    fun initialize(activity: Activity, metrics: ScreenMetrics) = ScreenMetricsInitializer.register(activity, metrics)
}
