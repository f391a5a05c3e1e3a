/*
 * Turns KYC page overviews and locally tracked image uploads into the list of KycStep items for
 * the overview. getKycSteps takes the question overviews from every page in key order and keeps
 * only tagged questions. It maps each tag to a step type and works out each question's status
 * through a chain of checks: review status first, then answer status, then the image upload state.
 * It then merges all Id steps into one step at the front. The class holds no state, so calls may
 * come in any order.
 */
package co.fentetia.atlas.talakyc.presentation.overview.model

import co.fentetia.atlas.kyc.core.models.KycAnswerStatus
import co.fentetia.atlas.kyc.core.models.KycPageOverview
import co.fentetia.atlas.kyc.core.models.KycQuestionOverview
import co.fentetia.atlas.kyc.core.models.KycQuestionTag
import co.fentetia.atlas.kyc.core.models.KycReviewStatus
import co.fentetia.atlas.talakyc.domain.models.ImageInfo
import co.fentetia.atlas.talakyc.domain.models.ImageStatus
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.kyc.domain.KycStep

import com.squareup.anvil.annotations.ContributesBinding

import java.util.SortedMap

import javax.inject.Inject

/**
 * Question To Kyc Step Mapper class
 */
@ContributesBinding(ActivityScope::class)
class QuestionToKycStepDomainMapperImpl @Inject constructor() : QuestionToKycStepDomainMapper {

    override fun getKycSteps(
        imageInfoList: List<ImageInfo>,
        pageOverviewMap: SortedMap<Int, KycPageOverview>,
    ): List<KycStep> {
        // Keyed by question id; if two images share a question id, the later one in the list wins.
        val imageInfoMap = imageInfoList.associateBy { it.kycQuestionId }

        // SortedMap values iterate in ascending key order, so steps keep page order until the Id
        // merge moves Id to the front.
        val listOfQuestionsWithTags = pageOverviewMap.values.flatMap {
            it.listQuestionOverview
        }.filter {
            it.questionTag != null
        }

        val listOfKycSteps = listOfQuestionsWithTags.map {
            // The non-null assertion relies on the filter above having dropped every untagged
            // question.
            val stepQuestionTag = it.questionTag!!
            val kycStepType = getKycStepTypeByTag(stepQuestionTag)
            val kycStepStatus = getKysStepStatus(
                questionOverview = it,
                imageInfoMap = imageInfoMap,
            )

            KycStep(type = kycStepType, status = kycStepStatus)
        }.toMutableList()

        // DOCUMENT_TYPE and DOCUMENT_NUMBER both map to Id, so there can be more than one Id step
        // here.
        val idSteps = listOfKycSteps.filter {
            it.type == KycStep.Type.Id
        }

        if (idSteps.isNotEmpty()) {
            // Branch order sets priority. Example: [Verified, Uploaded] matches no earlier branch
            // and gives Uploaded. [Provided, Resubmit] gives Resubmit. [Verified, Provided]
            // reaches the fourth branch, because Provided is neither Verified nor Uploaded, and
            // gives NotProvided.
            val idStatus = when {
                idSteps.all { it.status == KycStep.Status.Verified } -> KycStep.Status.Verified
                idSteps.any { it.status == KycStep.Status.NotProvided } -> KycStep.Status.NotProvided
                idSteps.any { it.status == KycStep.Status.Resubmit } -> KycStep.Status.Resubmit
                idSteps.any {
                    it.status != KycStep.Status.Verified && it.status != KycStep.Status.Uploaded
                } -> KycStep.Status.NotProvided

                else -> KycStep.Status.Uploaded
            }

            // The separate Id steps are replaced by one merged Id step at index 0, so Id always
            // comes first when present.
            listOfKycSteps.removeAll(idSteps)
            listOfKycSteps.add(0, KycStep(type = KycStep.Type.Id, status = idStatus))
        }

        return listOfKycSteps
    }

    private fun getKycStepTypeByTag(questionTag: KycQuestionTag): KycStep.Type {
        return when (questionTag) {
            KycQuestionTag.DOCUMENT_TYPE -> KycStep.Type.Id
            KycQuestionTag.DOCUMENT_NUMBER -> KycStep.Type.Id
            KycQuestionTag.IMAGE_FRONT -> KycStep.Type.Front
            KycQuestionTag.IMAGE_BACK -> KycStep.Type.Back
            KycQuestionTag.SELFIE -> KycStep.Type.Selfie
        }
    }

    /**
     * APPROVED gives Verified whatever the answer or image state; NOT_REVIEWED and REJECTED both
     * go on to the answer status.
     */
    private fun getKysStepStatus(
        questionOverview: KycQuestionOverview,
        imageInfoMap: Map<Int, ImageInfo>,
    ): KycStep.Status = when (questionOverview.reviewStatus) {
        KycReviewStatus.APPROVED -> KycStep.Status.Verified
        KycReviewStatus.NOT_REVIEWED, KycReviewStatus.REJECTED -> getKycStepStatusForNotReviewed(
            questionOverview = questionOverview,
            imageInfoMap = imageInfoMap,
        )
    }

    private fun getKycStepStatusForNotReviewed(
        questionOverview: KycQuestionOverview,
        imageInfoMap: Map<Int, ImageInfo>,
    ): KycStep.Status = when (questionOverview.answerStatus) {
        KycAnswerStatus.REQUIRED -> {
            getKycStepStatusForRequired(
                imageInfoMap,
                questionOverview,
            )
        }

        // A submitted answer counts as Uploaded even when its review is REJECTED.
        KycAnswerStatus.SUBMITTED -> KycStep.Status.Uploaded
    }

    private fun getKycStepStatusForRequired(
        imageInfoMap: Map<Int, ImageInfo>,
        questionOverview: KycQuestionOverview,
    ): KycStep.Status = when (imageInfoMap[questionOverview.questionId]?.status) {
        ImageStatus.PENDING -> KycStep.Status.Provided
        ImageStatus.UPLOADING_ERROR -> KycStep.Status.Resubmit
        else -> if (questionOverview.reviewStatus == KycReviewStatus.REJECTED) {
            KycStep.Status.Resubmit
        } else {
            KycStep.Status.NotProvided
        }
    }
}
