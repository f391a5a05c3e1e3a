/*
 * Questions of one KYC page; only reviewStatus can be reassigned.
 */
package co.fentetia.atlas.kyc.api.models

data class KycPageOverview(
    val pageId: Int,
    val pageTitle: String,
    val listQuestionOverview: List<KycQuestionOverview>,
    var reviewStatus: KycReviewStatus
)
