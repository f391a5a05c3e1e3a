/*
 * Declares the Amplitude event "ID Verification: Review" and the properties it allows. The
 * superclass constructor lambda builds this schema. logImageType turns a question tag into a label
 * and sets the event's "Image type" property through logEventProperty, so the event and key
 * strings there must match the declaration.
 */
package co.fentetia.atlas.talakyc.presentation.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.atlas.constant.Amplitude
import co.fentetia.atlas.kyc.core.manual.dynamic.ImagePreviewDynamicConfig
import co.fentetia.atlas.kyc.core.models.KycQuestionTag
import co.fentetia.atlas.talakyc.presentation.analytics.mappers.BorrowerTypeAnalyticsMapper
import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

@ContributesBinding(ActivityScope::class, ImagePreviewAnalytics::class)
class ImagePreviewAnalyticsImpl @Inject constructor(
    private val dynamicConfig: ImagePreviewDynamicConfig,
    private val borrowerTypeMapper: BorrowerTypeAnalyticsMapper,
) : AmplitudeAnalytics(
    {

        event("ID Verification: Review") {

            property(
                "Exit",
                requiresOneOf = listOf(
                    Amplitude.ExitValue.CONTINUE_EXIT_RESULT,
                    Amplitude.ExitValue.RETAKE_EXIT_RESULT,
                    Amplitude.ExitValue.CLOSE_EXIT_RESULT,
                ),
            )

            property("ID Name")

            property("Image type")

            // borrower_type only accepts FTB or RB, the same values the instructions events allow.
            property("borrower_type", requiresOneOf = listOf("FTB", "RB"))

        }

    }
), ImagePreviewAnalytics {
    override fun logImageType(kycQuestionTag: KycQuestionTag){
        val imageType = when(kycQuestionTag){
            // Tags that are not images throw IllegalStateException through error, so callers may
            // only pass IMAGE_BACK, IMAGE_FRONT or SELFIE.
            KycQuestionTag.DOCUMENT_TYPE,
            KycQuestionTag.DOCUMENT_NUMBER -> {
                error("Unsupported value: $kycQuestionTag")
            }
            KycQuestionTag.IMAGE_BACK -> "Back"
            KycQuestionTag.IMAGE_FRONT -> "Front"
            KycQuestionTag.SELFIE -> "Selfie"
        }
        // For example, IMAGE_FRONT sets "Image type" to Front on the review event.
        logEventProperty(imageType, "ID Verification: Review", "Image type")
    }
}
