/*
 * Turns the question overviews of every page, together with local image upload records, into the
 * steps of a KYC overview. Each tagged question becomes one step. Its type comes from the tag, and
 * its status comes from the review status, then the answer status, then the matching image's
 * status. All Id steps are then merged into a single Id step placed first.
 */
package co.fentetia.atlas.talakyc.presentation.overview.model

import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.atlas.kyc.core.models.KycAnswerStatus
import co.fentetia.atlas.kyc.core.models.KycPageOverview
import co.fentetia.atlas.kyc.core.models.KycQuestionOverview
import co.fentetia.atlas.kyc.core.models.KycQuestionTag
import co.fentetia.atlas.kyc.core.models.KycReviewStatus
import co.fentetia.atlas.talakyc.domain.models.ImageInfo
import co.fentetia.atlas.talakyc.domain.models.ImageStatus
import co.fentetia.kyc.domain.KycStep
import com.squareup.anvil.annotations.ContributesBinding
import java.util.SortedMap
import javax.inject.Inject

/**
 * Anvil binds this class as the QuestionToKycStepMapper in the activity scope, and the constructor
 * takes no dependencies.
 */
@ContributesBinding(ActivityScope::class)
class QuestionToKycStepMapperImpl @Inject constructor() : QuestionToKycStepMapper {

    private fun getKycStepStatusForNotReviewed(
        questionOverview: KycQuestionOverview,
        imageInfoMap: Map<Int?, ImageInfo>
    ): KycStep.Status {
        // Reached only for questions that are not yet reviewed, so a submitted answer counts as
        // uploaded whatever state its image is in.
        return when (questionOverview.answerStatus) {
            KycAnswerStatus.REQUIRED -> {
                getKycStepStatusForRequired(imageInfoMap, questionOverview)
            }
            KycAnswerStatus.SUBMITTED -> {
                KycStep.Status.Uploaded
            }
        }
    }

    private fun getKycStepStatusForRequired(
        imageInfoMap: Map<Int?, ImageInfo>,
        questionOverview: KycQuestionOverview
    ): KycStep.Status {
        // Images are matched to questions by question id, and a question with no image record gets
        // null here.
        val imageStatus = imageInfoMap[questionOverview.questionId]?.status
        return when (imageStatus) {
            null -> {
                KycStep.Status.NotProvided
            }
            ImageStatus.PENDING -> {
                KycStep.Status.Provided
            }
            ImageStatus.UPLOADING_ERROR -> {
                KycStep.Status.Resubmit
            }
            else -> {
                KycStep.Status.NotProvided
            }
        }
    }

    /**
     * Document type and document number both map to Id, which is why getKycSteps later merges the
     * Id steps.
     */
    private fun getKycStepTypeByTag(questionTag: KycQuestionTag): KycStep.Type {
        return when (questionTag) {
            KycQuestionTag.DOCUMENT_TYPE -> {
                KycStep.Type.Id
            }
            KycQuestionTag.DOCUMENT_NUMBER -> {
                KycStep.Type.Id
            }
            KycQuestionTag.IMAGE_FRONT -> {
                KycStep.Type.Front
            }
            KycQuestionTag.IMAGE_BACK -> {
                KycStep.Type.Back
            }
            KycQuestionTag.SELFIE -> {
                KycStep.Type.Selfie
            }
        }
    }

    private fun getKysStepStatus(
        questionOverview: KycQuestionOverview,
        imageInfoMap: Map<Int?, ImageInfo>
    ): KycStep.Status {
        // The review outcome takes precedence, so an approved or rejected question ignores its
        // answer and image state.
        return when (questionOverview.reviewStatus) {
            KycReviewStatus.APPROVED -> {
                KycStep.Status.Verified
            }
            KycReviewStatus.NOT_REVIEWED -> {
                getKycStepStatusForNotReviewed(
                    questionOverview = questionOverview,
                    imageInfoMap = imageInfoMap
                )
            }
            KycReviewStatus.REJECTED -> {
                KycStep.Status.Resubmit
            }
        }
    }

    override fun getKycSteps(
        imageInfoList: List<ImageInfo>,
        pageOverviewMap: SortedMap<Int, KycPageOverview>
    ): List<KycStep> {
        // If two images share a question id, the later one in the list is kept.
        val imageInfoMap = imageInfoList.associateBy<ImageInfo, Int?> { it.kycQuestionId }
        // Pages are read in ascending key order, so steps keep the page order and the question
        // order within each page, and untagged questions yield no step.
        val questionList = pageOverviewMap.values
            .flatMap { it.listQuestionOverview }
            .filter { it.questionTag != null }
        val sdkSteps = questionList.map { question ->
            val stepType =
                getKycStepTypeByTag(question.questionTag!!) //але стоять перевірки
            val stepStatus = getKysStepStatus(question, imageInfoMap)
            KycStep(type = stepType, status = stepStatus)
        }.toMutableList()

        val idSteps = sdkSteps.filter { it.type == KycStep.Type.Id }
        if (idSteps.isNotEmpty()) {
            // The checks run in order: all verified gives Verified, then any NotProvided wins,
            // then any Resubmit. For example, [Verified, Provided] falls through to the fourth
            // case and becomes NotProvided, while [Verified, Uploaded] becomes Uploaded.
            val newStatus = when {
                idSteps.all { it.status == KycStep.Status.Verified } ->
                    KycStep.Status.Verified
                idSteps.any { it.status == KycStep.Status.NotProvided } ->
                    KycStep.Status.NotProvided
                idSteps.any { it.status == KycStep.Status.Resubmit } ->
                    KycStep.Status.Resubmit
                idSteps.any {
                    it.status != KycStep.Status.Verified && it.status != KycStep.Status.Uploaded
                } -> KycStep.Status.NotProvided
                else -> KycStep.Status.Uploaded
            }
            // Every Id step is removed and one merged step is inserted at index 0, so the Id step
            // always leads the list.
            sdkSteps.removeAll(idSteps)
            sdkSteps.add(
                0,
                KycStep(
                    type = KycStep.Type.Id,
                    status = newStatus
                )
            )
        }
        return sdkSteps
    }
}
