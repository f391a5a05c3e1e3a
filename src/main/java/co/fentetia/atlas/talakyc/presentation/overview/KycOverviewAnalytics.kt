/*
 * Reports the state of the KYC overview screen as values of the "ID Verification: Overview" event.
 * The `configure` block declares that event with the properties and allowed values it may carry.
 * `trackPages` walks the pages in order and numbers the ID upload pages 1 and 2. `trackQuestion`
 * then turns each front image, back image or selfie question into a property label and a status
 * label and sends them. `trackBorrowerType` sends the borrower type under the same event.
 */
package co.fentetia.atlas.talakyc.presentation.overview

import analytics.Analytics
import borrower.BorrowerTypeAnalyticsMapper
import co.fentetia.analytics.amplitude.AmplitudeExit
import co.fentetia.atlas.kyc.core.models.KycAnswerStatus
import co.fentetia.atlas.kyc.core.models.KycPageOverview
import co.fentetia.atlas.kyc.core.models.KycQuestionOverview
import co.fentetia.atlas.kyc.core.models.KycQuestionTag
import co.fentetia.atlas.kyc.core.models.KycReviewStatus
import co.fentetia.atlas.kyc.core.models.isIdImageUploadPage
import exits.AmplitudeExit2
import javax.inject.Inject

class KycOverviewAnalytics @Inject constructor(
    private val borrowerTypeAnalyticsMapper: BorrowerTypeAnalyticsMapper,
) : Analytics(
    configure = {
        event(EVENT_NAME_KYC_OVERVIEW) {
            property(
                name = PROPERTY_NAME_EXIT,
                values = listOf<AmplitudeExit>(AmplitudeExit2.EXIT_ONE, AmplitudeExit2.EXIT_TWO, AmplitudeExit2.EXIT_THREE),
            )
            property(
                name = PROPERTY_NAME_USE_DIFFERENT_ID,
                values = listOf(true, false),
            )
            // These four values are exactly the strings that `getStatusLabel` can return.
            property(
                name = PROPERTY_NAME_ID1_FRONT_IMAGE,
                values = listOf("Completed", "Not Completed", "Approved", "Rejected"),
            )
            property(
                name = PROPERTY_NAME_ID1_BACK_IMAGE,
                values = listOf("Completed", "Not Completed", "Approved", "Rejected"),
            )
            property(
                name = PROPERTY_NAME_ID2_FRONT_IMAGE,
                values = listOf("Completed", "Not Completed", "Approved", "Rejected"),
            )
            property(
                name = PROPERTY_NAME_ID2_BACK_IMAGE,
                values = listOf("Completed", "Not Completed", "Approved", "Rejected"),
            )
            property(
                name = PROPERTY_NAME_SELFIE,
                values = listOf("Completed", "Not Completed", "Approved", "Rejected"),
            )
            // This literal must stay equal to the one in `trackBorrowerType`, which sends the
            // mapper's result under the same name.
            property(
                name = "borrower_type",
                values = listOf("FTB", "RB"),
            )
        }
    },
) {

    companion object {
        private const val EVENT_NAME_KYC_OVERVIEW = "ID Verification: Overview"

        private const val PROPERTY_NAME_EXIT = "Exit"
        private const val PROPERTY_NAME_ID1_FRONT_IMAGE = "ID 1 (Front Image)"
        private const val PROPERTY_NAME_ID1_BACK_IMAGE = "ID 1 (Back Image)"
        private const val PROPERTY_NAME_ID2_FRONT_IMAGE = "ID 2 (Front Image)"
        private const val PROPERTY_NAME_ID2_BACK_IMAGE = "ID 2 (Back Image)"
        private const val PROPERTY_NAME_SELFIE = "Selfie"
        private const val PROPERTY_NAME_USE_DIFFERENT_ID = "Use Different ID Clicked"
    }

    fun trackBorrowerType(
        isRepeatLoan: Boolean,
    ) {
        trackEvent(
            EVENT_NAME_KYC_OVERVIEW,
            "borrower_type",
            borrowerTypeAnalyticsMapper.map(isRepeatLoan),
        )
    }

    fun trackPages(pagesOverviews: Collection<KycPageOverview>) {
        // The counter starts at 1 and is raised only after an ID upload page's questions have been
        // tracked. For example, with the pages [ID upload, ID upload, selfie], the first page
        // reports "ID 1" labels and the second reports "ID 2". The selfie page runs with index 3,
        // but the selfie label ignores the index. A front or back question on a non-ID page uses
        // whatever number is current.
        var idIndex = 1
        pagesOverviews.forEach { pageOverview ->
            val isForIdUpload = pageOverview.isIdImageUploadPage
            pageOverview.listQuestionOverview.forEach { questionOverview ->
                trackQuestion(questionOverview, idIndex)
            }

            if (isForIdUpload) {
                idIndex++
            }
        }
    }

    private fun trackStatus(property: String, kycStatusValue: String) {
        trackEvent(EVENT_NAME_KYC_OVERVIEW, property, kycStatusValue)
    }

    // Questions with tags other than the two image tags and SELFIE get a null label and send no
    // event.
    private fun trackQuestion(questionOverview: KycQuestionOverview, idIndex: Int) {
        val questionLabel = getQuestionLabel(questionOverview, idIndex)
        if (questionLabel != null) {
            val statusLabel = getStatusLabel(questionOverview)
            trackStatus(questionLabel, statusLabel)
        }
    }

    private fun getQuestionLabel(questionOverview: KycQuestionOverview, idIndex: Int): String? {
        return when (questionOverview.questionTag) {
            KycQuestionTag.IMAGE_FRONT -> getFrontImageLabel(idIndex)
            KycQuestionTag.IMAGE_BACK -> getBackImageLabel(idIndex)
            KycQuestionTag.SELFIE -> getSelfieLabel()
            else -> null
        }
    }

    private fun getStatusLabel(questionOverview: KycQuestionOverview): String {
        // A REQUIRED answer status takes precedence over the review status. Such a question is
        // reported as "Not Completed" even if it was rejected. The `when` on `reviewStatus` has no
        // `else`, so a new review status value will not compile until it gets a label here.
        return if (questionOverview.answerStatus == KycAnswerStatus.REQUIRED) {
            "Not Completed"
        } else {
            when (questionOverview.reviewStatus) {
                KycReviewStatus.NOT_REVIEWED -> "Completed"
                KycReviewStatus.APPROVED -> "Approved"
                KycReviewStatus.REJECTED -> "Rejected"
            }
        }
    }

    // An index above 2 calls `error`, which throws IllegalStateException. This stops `trackPages`
    // partway, after the events for earlier questions have already been sent.
    private fun getFrontImageLabel(idIndex: Int) =
        when (idIndex) {
            1 -> PROPERTY_NAME_ID1_FRONT_IMAGE
            2 -> PROPERTY_NAME_ID2_FRONT_IMAGE
            else -> error("No property for the given Index of ID document.")
        }

    private fun getBackImageLabel(idIndex: Int) =
        when (idIndex) {
            1 -> PROPERTY_NAME_ID1_BACK_IMAGE
            2 -> PROPERTY_NAME_ID2_BACK_IMAGE
            else -> error("No property for the given Index of ID document.")
        }

    // There is a single selfie property, whatever the ID index is.
    private fun getSelfieLabel() = PROPERTY_NAME_SELFIE
}
