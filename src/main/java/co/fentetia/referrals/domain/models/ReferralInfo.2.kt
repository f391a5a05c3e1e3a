package co.fentetia.referrals.domain.models

import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.domain.models.isGreaterThanZero
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatter

/**
 * Null when no threshold is set, so callers must handle absence.
 */
fun ReferralInfo.getLeadRepaymentThreshold(
    formatPattern: MoneyAmountFormatPattern = MoneyAmountFormatPattern.WITHOUT_DECIMALS
): String? = leadRepaymentThreshold?.let { MoneyAmountFormatter.formatMoney(it, formatPattern) }

fun ReferralInfo.getPromoterIncentiveLoanIncreaseAmount(
    formatPattern: MoneyAmountFormatPattern = MoneyAmountFormatPattern.WITHOUT_DECIMALS
): String? = promoterIncentiveLoanLimitIncrease?.let { MoneyAmountFormatter.formatMoney(it, formatPattern) }

/**
 * Order sets precedence: a promoter incentive beats all, and tiered timing must be checked before
 * two-way, since tiered timing also requires two-way and would otherwise never be returned.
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

fun ReferralInfo.isPromoterIncentiveTest() =
    promoterIncentiveLoanLimitIncrease != null && promoterIncentiveLoanLimitIncrease.isGreaterThanZero()

/**
 * A null rule list counts as empty, and a positive lead reward is also required.
 */
fun ReferralInfo.isReferralsTieredTiming() =
    tieredTimingRuleDomains?.isNotEmpty() == true &&
        isTwoWayReferral()

/**
 * A null or zero lead reward means only the promoter is rewarded.
 */
fun ReferralInfo.isTwoWayReferral(): Boolean {
    return rewardAmountForLead != null &&
        rewardAmountForLead.isGreaterThanZero()
}
