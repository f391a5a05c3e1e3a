/*
 * Stateless singleton (AnalyticsDataBuilder) -> Unit block that registers the
 * kyc_selfie_instructions_viewed event, passing null as its second argument.
 */
package co.fentetia.common.kyc.manual.takereviewphoto.presentation.analytics

import co.fentetia.analytics.dsl.AnalyticsDataBuilder

private object SelfieInstructionsViewedBlock : (AnalyticsDataBuilder) -> Unit {
    override fun invoke(builder: AnalyticsDataBuilder) {
        builder.event("kyc_selfie_instructions_viewed", null)
    }
}
