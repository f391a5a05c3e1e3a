package co.fentetia.referrals.domain.models

import co.fentetia.common.core.domain.models.Money
import java.io.Serializable
import java.net.URL

/**
 * Java serialization of an instance needs every non-null field value to be serializable.
 */
data class ReferralInfo(
  val referralLink: URL,
  val referralCode: String,
  val rewardAmount: Money,
  val rewardAmountForLead: Money?,
  val rewardAmountRedeemed: Money?,
  val rewardAmountRemaining: Money?,
  val rewardEarned: Money,
  val referredUsersCount: Int,
  val footerText: String?,
  val landingPageUrl: URL?,
  val tieredTimingRuleDomains: List<TieredTimingRuleDomain>? = null,
  val isWhatsappExperimentActive: Boolean = false,
  val promoterIncentiveLoanLimitIncrease: Money? = null,
  val promoterIncentiveSegmentIdentifier: PromotionIncentiveSegment = PromotionIncentiveSegment.UNAVAILABLE,
  val leadRepaymentThreshold: Money? = null,
  val showPromoterIncentivePostDisburseModal: Boolean = false
) : Serializable {
  companion object {
    /**
     * Keep fixed; changing it stops previously serialized instances from deserializing.
     */
    private const val serialVersionUID = 2871612391L
  }

  enum class PromotionIncentiveSegment(val value: String?) {
    /**
     * Each segment's value equals its constant name.
     */
    SEGMENT_B_LOAN_LIMIT_INCREASE_CODE("SEGMENT_B_LOAN_LIMIT_INCREASE_CODE"),
    SEGMENT_C_LOAN_LIMIT_INCREASE_LEARN("SEGMENT_C_LOAN_LIMIT_INCREASE_LEARN"),
    SEGMENT_BASELINE_LOAN_LIMIT_INCREASE("SEGMENT_BASELINE_LOAN_LIMIT_INCREASE"),
    /**
     * Has no value and is the default when no segment is given.
     */
    UNAVAILABLE(null)
  }

  enum class TieredTimingTrigger {
    SIGN_UP, DISBURSEMENT, REPAYMENT
  }
}
