/*
 * Registers the overview screen's four Amplitude events and the property builder for each;
 * kyc_submitted_for_verification passes null instead of a builder, so it declares no properties
 * here.
 */
package co.fentetia.common.kyc.manual.overview.presentation.analytics

import co.fentetia.analytics.dsl.AnalyticsDataBuilder

internal object KycOverviewAmplitudeAnalyticsBuilder : (AnalyticsDataBuilder) -> Unit {
    override fun invoke(builder: AnalyticsDataBuilder) {
        builder.event("ID Verification: Overview", ExitEventBuilder)
        builder.event("kyc_overview_screen_viewed", ScreenViewedEventBuilder)
        builder.event("kyc_overview_step_selected", StepSelectedEventBuilder)
        builder.event("kyc_submitted_for_verification", null)
    }
}
