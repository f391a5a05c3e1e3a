/*
 * Registers two ID-input analytics events on the given builder, each paired with the object that
 * declares its properties.
 */
package co.fentetia.common.kyc.manual.inputid.presentation.analytics

import co.fentetia.analytics.dsl.AnalyticsDataBuilder

internal object KycInputIdEventsBlock : Function1<AnalyticsDataBuilder, Unit> {
    override fun invoke(builder: AnalyticsDataBuilder) {
        builder.event("ID Verification: Provide ID Number", KycInputIdExitEventBlock)
        builder.event("kyc_id_confirmed", KycInputIdIdTypeEventBlock)
    }
}
