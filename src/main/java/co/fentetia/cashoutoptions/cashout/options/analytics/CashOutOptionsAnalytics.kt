/*
 * Amplitude analytics type whose events come from the AnalyticsDataBuilder block it receives.
 */
package co.fentetia.cashoutoptions.cashout.options.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.analytics.dsl.AnalyticsDataBuilder

class CashOutOptionsAnalytics(block: AnalyticsDataBuilder.() -> Unit) : AmplitudeAnalytics(block)
