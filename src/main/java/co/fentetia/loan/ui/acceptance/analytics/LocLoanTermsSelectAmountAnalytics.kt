/*
 * Amplitude analytics for line-of-credit amount selection; the event schema comes from the builder
 * block.
 */
package co.fentetia.loan.ui.acceptance.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.analytics.dsl.AnalyticsDataBuilder

class LocLoanTermsSelectAmountAnalytics(
  block: AnalyticsDataBuilder.() -> Unit
) : AmplitudeAnalytics(block)
