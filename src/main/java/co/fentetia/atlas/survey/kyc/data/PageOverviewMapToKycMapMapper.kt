/*
 * Converts locally stored survey page overviews into KYC page models, keeping each page's key and
 * copying every question's fields across. Question tags, answer statuses and review statuses are
 * translated constant by constant through when expressions, with review statuses handled by the
 * extension in the review-status mapper file.
 */
package co.fentetia.atlas.survey.kyc.data

import co.fentetia.atlas.kyc.core.models.KycAnswerStatus
import co.fentetia.atlas.kyc.core.models.KycOption
import co.fentetia.atlas.kyc.core.models.KycPageOverview
import co.fentetia.atlas.kyc.core.models.KycQuestionOverview
import co.fentetia.atlas.kyc.core.models.KycQuestionTag
import co.fentetia.atlas.survey.data.model.PageOverview
import co.fentetia.atlas.survey.data.model.QuestionTag
import co.fentetia.atlas.survey.domain.model.AnswerStatus
import java.util.SortedMap
import javax.inject.Inject

class PageOverviewMapToKycMapMapper @Inject constructor() {
    /**
     * mapValues returns a plain map, so toSortedMap re-sorts it by natural key order; keys {3, 1}
     * come out as 1, 3, and an empty input gives an empty map.
     */
    fun map(pageOverviewMap: SortedMap<Int, PageOverview>): SortedMap<Int, KycPageOverview> =
        pageOverviewMap.mapValues { (_, page) ->
            KycPageOverview(
                page.pageId,
                page.pageTitle,
                page.listQuestionOverview.map { overview ->
                    KycQuestionOverview(
                        overview.questionId,
                        when (overview.questionTag) {
                            QuestionTag.DOCUMENT_TYPE -> KycQuestionTag.DOCUMENT_TYPE
                            QuestionTag.DOCUMENT_NUMBER -> KycQuestionTag.DOCUMENT_NUMBER
                            QuestionTag.IMAGE_FRONT -> KycQuestionTag.IMAGE_FRONT
                            QuestionTag.IMAGE_BACK -> KycQuestionTag.IMAGE_BACK
                            QuestionTag.SELFIE -> KycQuestionTag.SELFIE
                            // A question with no tag keeps a null tag; with no else branch, a new
                            // QuestionTag constant stops compilation until it is mapped here.
                            null -> null
                        },
                        overview.title,
                        overview.subText,
                        overview.isHidden,
                        overview.optionsList.map { option -> KycOption(option.value, option.label) },
                        overview.answer,
                        overview.answerStatus.mapToKycAnswerStatus(),
                        overview.reviewStatus.mapToKycReviewStatus()
                    )
                },
                page.reviewStatus.mapToKycReviewStatus()
            )
        }.toSortedMap()
}

/**
 * Also has no else branch, so each new AnswerStatus constant must be given a KYC value here.
 */
fun AnswerStatus.mapToKycAnswerStatus(): KycAnswerStatus = when (this) {
    AnswerStatus.REQUIRED -> KycAnswerStatus.REQUIRED
    AnswerStatus.SUBMITTED -> KycAnswerStatus.SUBMITTED
}
