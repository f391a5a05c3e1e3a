package co.fentetia.legacy.base

import co.fentetia.analytics.amplitude.AmplitudeExit

/**
 * The older screens' base whose analytics go under an event name with Amplitude properties (in no
 * file of the first commit; written from the survey screen's calls): [BaseActivity2] with the exit
 * reported under [getAnalyticsEventName] and [getAmplitudeProperties].
 */
abstract class AnalyticsBaseActivity : BaseActivity2() {
    /** [screenMetrics] under the name that these screens read. */
    @JvmField
    protected val metricsConfig = screenMetrics

    protected open fun getAnalyticsEventName(): String? = null

    protected open fun getAmplitudeProperties(): Map<String, Any>? = null

    override fun getAnalyticsScreenName(): String? = getAnalyticsEventName()

    override fun buildAnalyticsProperties(): Map<String, Any>? = getAmplitudeProperties()

    fun trackExit(exit: AmplitudeExit) = logExit(exit)
}
