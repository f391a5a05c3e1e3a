/*
 * Registers two Braze events for the overview screen, start and submit, each passing null instead
 * of a property builder.
 */
package co.fentetia.common.kyc.manual.overview.presentation.analytics

import co.fentetia.analytics.dsl.AnalyticsDataBuilder

internal object KycOverviewBrazeAnalyticsBuilder : (AnalyticsDataBuilder) -> Unit {
    override fun invoke(builder: AnalyticsDataBuilder) {
        builder.event("View KYC: Start", null)
        builder.event("View KYC: Submit", null)
    }
}
