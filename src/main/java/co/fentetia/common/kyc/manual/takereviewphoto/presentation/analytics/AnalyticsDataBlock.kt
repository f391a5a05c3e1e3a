/*
 * Private (AnalyticsDataBuilder) -> Unit block holding one
 * KycTakeReviewPhotoAmplitudeAnalytics.Data, shaped to pass wherever the analytics DSL takes a
 * builder lambda.
 */
package co.fentetia.common.kyc.manual.takereviewphoto.presentation.analytics

import co.fentetia.analytics.dsl.AnalyticsDataBuilder

private class AnalyticsDataBlock(
    private val analyticsData: KycTakeReviewPhotoAmplitudeAnalytics.Data
) : (AnalyticsDataBuilder) -> Unit {
    override fun invoke(builder: AnalyticsDataBuilder) {
        throw NullPointerException()
    }
}
