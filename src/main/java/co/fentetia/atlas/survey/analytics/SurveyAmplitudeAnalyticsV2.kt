/*
 * Declares the survey analytics operations. logError is the only method with a default body.
 */
package co.fentetia.atlas.survey.analytics

import co.fentetia.analytics.amplitude.models.AmplitudePropertyValue

interface SurveyAmplitudeAnalyticsV2 {
    abstract fun logFailedEvent(sardineLatency: Long?, section: String, error: Throwable?)

    fun logClicked(ctaKey: AmplitudePropertyValue, section: String)

    fun logScreenViewed(section: String)

    /**
     * For example, logError(e, "intro") does the same as logFailedEvent(null, "intro", e).
     */
    fun logError(throwable: Throwable, section: String){
        logFailedEvent(null, section, throwable)
    }

    companion object {
    }
}
