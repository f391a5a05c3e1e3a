/*
 * Builds the success analytics with a fixed setup lambda that registers the screen-viewed and
 * done-clicked event names.
 */
package co.fentetia.atlas.underwritingdocupload.impl.presentation.success.analytics

import dagger.internal.Factory

object UnderwritingDocUploadSuccessAmplitudeAnalyticsImpl_Factory : Factory<UnderwritingDocUploadSuccessAmplitudeAnalyticsImpl> {
    /**
     * Each get() returns a new instance, and both addEvent calls pass null as their second
     * argument.
     */
    override fun get(): co.fentetia.atlas.underwritingdocupload.impl.presentation.success.analytics.UnderwritingDocUploadSuccessAmplitudeAnalyticsImpl = UnderwritingDocUploadSuccessAmplitudeAnalyticsImpl(
        analyticsDataBuilder = {
            addEvent("document_upload_confirmation_screen_viewed", null)
            addEvent("document_upload_confirmation_done_clicked", null)
        }
    )
}
