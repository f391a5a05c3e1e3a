/*
 * One survey page with its id, title, questions and changeable review status.
 */
package co.fentetia.atlas.kyc.core.models

data class KycPageOverview(
    val pageId: Int,
    val pageTitle: String,
    val listQuestionOverview: List<KycQuestionOverview>,
    var reviewStatus: KycReviewStatus,
)
