package co.fentetia.atlas.loans.core.survey.data.model

/**
 * The review state of a survey question or page, as the server sends it (read with valueOf).
 */
enum class ReviewStatus {
    NOT_REVIEWED,
    APPROVED,
    REJECTED
}
