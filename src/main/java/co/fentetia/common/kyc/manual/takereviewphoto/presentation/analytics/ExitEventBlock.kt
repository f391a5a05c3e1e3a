/*
 * Private (EventBuilder) -> Unit block built around one Data value, whose invoke sets an event
 * property.
 */
package co.fentetia.common.kyc.manual.takereviewphoto.presentation.analytics

import co.fentetia.analytics.dsl.EventBuilder

private class ExitEventBlock(
    private val analyticsData: KycTakeReviewPhotoAmplitudeAnalytics.Data
) : (EventBuilder) -> Unit {
    override fun invoke(event: EventBuilder) {
        // Exit gets a one-element list holding this package's shared takeExit value.
        event.property("Exit", values = listOf(takeExit))
        throw NullPointerException()
    }
}
