/*
 * Immutable snapshot of one KYC question, its options, answer and status; only reviewStatus can be
 * reassigned.
 */
package co.fentetia.atlas.kyc.api.models

data class KycQuestionOverview(
  val questionId: Int,
  val questionTag: KycQuestionTag?,
  val title: String,
  val subText: String,
  val isHidden: Boolean,
  val optionsList: List<KycOption>,
  val answer: String?,
  val answerStatus: KycAnswerStatus,
  var reviewStatus: KycReviewStatus
)
