/*
 * Amplitude-backed SmartTipsAnalytics whose single event comes from the onEvent builder that the
 * factory passes in.
 */
package co.fentetia.loan.ui.acceptance.customdate.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.analytics.dsl.AnalyticsDataBuilder

class SmartTipsAnalyticsImpl(
    onEvent: AnalyticsDataBuilder.() -> Unit
) : AmplitudeAnalytics(onEvent),
    SmartTipsAnalytics
