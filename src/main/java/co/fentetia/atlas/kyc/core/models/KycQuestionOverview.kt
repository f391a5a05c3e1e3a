/*
 * Holds one question's display text, options, answer and its answer and review statuses, with
 * helpers that check whether it has an answer or asks for an ID image.
 */
package co.fentetia.atlas.kyc.core.models

data class KycQuestionOverview(
        val questionId: Int,
        val questionTag: KycQuestionTag?,
        val title: String,
        val subText: String,
        val isHidden: Boolean,
        val optionsList: List<KycOption>,
        val answer: String?,
        val answerStatus: KycAnswerStatus,
        var reviewStatus: KycReviewStatus)

/**
 * Null and empty answers both count as unanswered.
 */
fun KycQuestionOverview.isAnswered() = !answer.isNullOrEmpty()

/**
 * SELFIE is not matched here, unlike in imageTypeQuestions.
 */
fun KycQuestionOverview.isIdImageQuestion(): Boolean {
    return this.questionTag == KycQuestionTag.IMAGE_FRONT || this.questionTag == KycQuestionTag.IMAGE_BACK
}
