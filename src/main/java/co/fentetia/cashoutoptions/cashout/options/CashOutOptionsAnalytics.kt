/*
 * Amplitude analytics for the cashout options screen, set up entirely by the events block passed
 * to the base class.
 */
package co.fentetia.cashoutoptions.cashout.options

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.analytics.dsl.AnalyticsDataBuilder

class CashOutOptionsAnalytics(eventsBlock: AnalyticsDataBuilder.() -> Unit) :
    AmplitudeAnalytics(
        eventsBlock,
    )
