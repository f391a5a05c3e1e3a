/*
 * Logs a Braze custom event when a KYC image preview is submitted, choosing the event from the
 * question tag. The three event names are registered in the `configure` block handed to the
 * BrazeAnalytics base, and they are the same constants later passed to `logEvent`.
 */
package co.fentetia.atlas.talakyc.presentation.analytics

import co.fentetia.analytics.braze.BrazeAnalytics
import co.fentetia.analytics.braze.BrazeUserTracker
import co.fentetia.atlas.kyc.core.models.KycQuestionTag
import javax.inject.Inject

class DefaultImagePreviewBrazeAnalytics @Inject constructor(
    tracker: BrazeUserTracker,
) : BrazeAnalytics(
    tracker,
    configure = {
        customEvent(KYC_FRONT_ID_IMAGE_PREVIEW_SUBMIT)
        customEvent(KYC_BACK_ID_IMAGE_PREVIEW_SUBMIT)
        customEvent(KYC_SELFIE_IMAGE_PREVIEW_SUBMIT)
    },
),
    ImagePreviewAnalytics {

    // Front and back tags log their events directly. SELFIE goes through `trackSelfieSubmit`, so
    // both entry points log the same selfie event. Every other tag logs nothing.
    override fun trackPreviewSubmit(type: KycQuestionTag) {
        when (type) {
            KycQuestionTag.IMAGE_FRONT ->
                logEvent(KYC_FRONT_ID_IMAGE_PREVIEW_SUBMIT)

            KycQuestionTag.IMAGE_BACK ->
                logEvent(KYC_BACK_ID_IMAGE_PREVIEW_SUBMIT)

            KycQuestionTag.SELFIE ->
                trackSelfieSubmit()

            else -> Unit
        }
    }

    override fun trackSelfieSubmit() {
        logEvent(KYC_SELFIE_IMAGE_PREVIEW_SUBMIT)
    }

    companion object {
        /**
         * These strings are the event names as reported. Each one is used both when registering
         * and when logging.
         */
        private const val KYC_FRONT_ID_IMAGE_PREVIEW_SUBMIT = "Click KYC Front ID Submit"
        private const val KYC_BACK_ID_IMAGE_PREVIEW_SUBMIT = "Click KYC Back ID Submit"
        private const val KYC_SELFIE_IMAGE_PREVIEW_SUBMIT = "Click KYC Selfie Submit"
    }
}
