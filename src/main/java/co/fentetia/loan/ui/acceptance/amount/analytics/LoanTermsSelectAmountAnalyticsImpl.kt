/*
 * Amplitude-backed implementation of the marker interface; its event schema arrives as the builder
 * block.
 */
package co.fentetia.loan.ui.acceptance.amount.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.analytics.dsl.AnalyticsDataBuilder

class LoanTermsSelectAmountAnalyticsImpl(
  block: AnalyticsDataBuilder.() -> Unit
) : AmplitudeAnalytics(block),
  LoanTermsSelectAmountAnalytics
