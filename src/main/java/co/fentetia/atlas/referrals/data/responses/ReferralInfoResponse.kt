/*
 * Models a referral info response: the outer class binds BaseResponseAtlas to its nested payload,
 * which groups the referral code and link, counts, MoneyAmount rewards, tiered timing rules and
 * promoter incentive settings.
 */
package co.fentetia.atlas.referrals.data.responses

import co.fentetia.atlas.common.data.model.MoneyAmount
import co.fentetia.atlas.datasource.model.BaseResponseAtlas
import co.fentetia.atlas.datasource.model.ResponseDataAtlas

class ReferralInfoResponse : BaseResponseAtlas<ReferralInfoResponse.ReferralInfoResponseData>() {
    /**
     * Every field here is nullable, so readers must handle absent values; this payload is the only
     * class in the file that implements ResponseDataAtlas.
     */
    data class ReferralInfoResponseData(
        val referralCode: String?,
        val referralLink:String?,
        val referralsCount: ReferralsCount?,
        val referredUsersCount: Int?,
        val rewardAmount: MoneyAmount?,
        val rewardEarned: MoneyAmount?,
        val rewardAmountRedeemed: MoneyAmount?,
        val rewardAmountRemaining: MoneyAmount?,
        val rewardAmountForLead: MoneyAmount?,
        val tieredTimingRule: List<TieredTimingRule>?,
        val leadRepaymentThreshold: MoneyAmount?,
        val promoterIncentiveConfig: PromoterIncentiveConfig?,
    ) : ResponseDataAtlas

    data class TieredTimingRule(
        val rewardAmount: MoneyAmount?,
        val triggerType: String,
    )

    /**
     * These counts are non-null, though the payload's referralsCount reference to this object may
     * itself be null.
     */
    data class ReferralsCount(
        val approved: Int,
        val pending: Int,
    )

    data class PromoterIncentiveConfig(
        val loanLimitIncrease: MoneyAmount?,
        val segmentIdentifier: String?,
        val showPromoterIncentivePostDisburseModal: Boolean,
    )
}
