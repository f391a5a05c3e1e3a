package co.fentetia.atlas.kyc.api.models

/**
 * KYC page question.
 */
data class KycQuestion(
    /** ID of a KYC page containing the question. */
    val pageId: Int,
    /** Question ID. */
    val questionId: Int,
    /** KYC question identifier. */
    val questionTag: KycQuestionTag,
    /** KYC question review state. */
    val review: KycQuestionReview?
)
