package co.fentetia.loan.ui.acceptance.customdate.analytics

import co.fentetia.analytics.amplitude.AmplitudeExit

/**
 * The event definition is in SmartTipsAnalyticsImpl_Factory.
 */
interface SmartTipsAnalytics {
    fun trackExit(exitValue: AmplitudeExit)
}
