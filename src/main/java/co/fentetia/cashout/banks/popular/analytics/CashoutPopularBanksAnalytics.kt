/*
 * Amplitude analytics for the popular-banks screen; the passed builder defines its events, and it
 * adds nothing to AmplitudeAnalytics.
 */
package co.fentetia.cashout.banks.popular.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.analytics.dsl.AnalyticsDataBuilder

internal class CashoutPopularBanksAnalytics(dataBuilder: AnalyticsDataBuilder.() -> Unit) :
    AmplitudeAnalytics(dataBuilder)
