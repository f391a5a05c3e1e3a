/*
 * Holds a promoter's referral details and reward amounts as a Serializable value, with extension
 * functions that format its Money fields and pick a referral treatment. Each formatter defaults to
 * WITHOUT_DECIMALS and returns null when its optional amount is null. The treatment is chosen by
 * testing the predicates in priority order, and the tiered-timing check builds on the two-way
 * check.
 */
package co.fentetia.referrals.domain.models

import co.fentetia.common.core.domain.models.Money
import java.io.Serializable
import java.net.URL
import co.fentetia.common.core.domain.models.isGreaterThanZero
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatter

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
     * A fixed serial version stops Java serialization from computing one from the class shape, so
     * saved instances stay readable after compatible field changes.
     */
    private const val serialVersionUID = 2871612391L
  }

  enum class PromotionIncentiveSegment(val value: String?) {
    SEGMENT_B_LOAN_LIMIT_INCREASE_CODE("SEGMENT_B_LOAN_LIMIT_INCREASE_CODE"),
    SEGMENT_C_LOAN_LIMIT_INCREASE_LEARN("SEGMENT_C_LOAN_LIMIT_INCREASE_LEARN"),
    SEGMENT_BASELINE_LOAN_LIMIT_INCREASE("SEGMENT_BASELINE_LOAN_LIMIT_INCREASE"),
    /**
     * Carries a null value and is the default segment when none is given.
     */
    UNAVAILABLE(null)
  }

  enum class TieredTimingTrigger {
    SIGN_UP, DISBURSEMENT, REPAYMENT
  }
}

fun ReferralInfo.getLeadRepaymentThreshold(
    formatPattern: MoneyAmountFormatPattern = MoneyAmountFormatPattern.WITHOUT_DECIMALS
): String? = leadRepaymentThreshold?.let { MoneyAmountFormatter.formatMoney(it, formatPattern) }

fun ReferralInfo.getPromoterIncentiveLoanIncreaseAmount(
    formatPattern: MoneyAmountFormatPattern = MoneyAmountFormatPattern.WITHOUT_DECIMALS
): String? = promoterIncentiveLoanLimitIncrease?.let { MoneyAmountFormatter.formatMoney(it, formatPattern) }

/**
 * The first matching predicate wins. For example, a positive lead reward plus a non-empty tiered
 * rule list gives REFERRALS_TIERED_TIMING. If promoterIncentiveLoanLimitIncrease is also positive,
 * the result is PROMOTER_INCENTIVE_TEST. Tiered timing must be tested before two-way because it
 * requires two-way.
 */
fun ReferralInfo.getReferralTreatment() =
    when {
        isPromoterIncentiveTest() -> ReferralTreatments.PROMOTER_INCENTIVE_TEST
        isReferralsTieredTiming() -> ReferralTreatments.REFERRALS_TIERED_TIMING
        isTwoWayReferral() -> ReferralTreatments.TWO_WAY_REFERRALS
        else -> ReferralTreatments.ONE_WAY_REFERRALS
    }

fun ReferralInfo.getRewardAmount(
    formatPattern: MoneyAmountFormatPattern = MoneyAmountFormatPattern.WITHOUT_DECIMALS
): String = MoneyAmountFormatter.formatMoney(rewardAmount, formatPattern)

fun ReferralInfo.getRewardAmountForLead(
    formatPattern: MoneyAmountFormatPattern = MoneyAmountFormatPattern.WITHOUT_DECIMALS
): String? = rewardAmountForLead?.let { MoneyAmountFormatter.formatMoney(it, formatPattern) }

/**
 * A null or non-positive increase gives false; the null check lets the smart cast reach
 * isGreaterThanZero.
 */
fun ReferralInfo.isPromoterIncentiveTest() =
    promoterIncentiveLoanLimitIncrease != null && promoterIncentiveLoanLimitIncrease.isGreaterThanZero()

/**
 * A null or empty rule list gives false even when the referral is two-way.
 */
fun ReferralInfo.isReferralsTieredTiming() =
    tieredTimingRuleDomains?.isNotEmpty() == true &&
        isTwoWayReferral()

/**
 * A lead reward of zero counts as one-way, the same as a missing one.
 */
fun ReferralInfo.isTwoWayReferral(): Boolean {
    return rewardAmountForLead != null &&
        rewardAmountForLead.isGreaterThanZero()
}
