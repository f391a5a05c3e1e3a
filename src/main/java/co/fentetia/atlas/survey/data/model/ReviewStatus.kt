package co.fentetia.atlas.survey.data.model

/**
 * The review state of a survey question or page, as the server sends it and the survey database
 * stores it (read with valueOf).
 */
enum class ReviewStatus {
    NOT_REVIEWED,
    APPROVED,
    REJECTED
}
