/*
 * Models what the referral campaign screen can show: nothing, an MX variant with only the loan
 * increase, or two Ph variants that add the lead reward and an optional footer.
 */
package co.fentetia.referrals.presentation.campaign.ui

import co.fentetia.common.core.domain.models.Money

/**
 * Sealed, so an exhaustive when over this state must handle all four cases.
 */
sealed interface ReferralCampaignUiState {
    data object Unavailable : ReferralCampaignUiState

    data class MX(
        val loanIncreaseAmount: Money
    ) : ReferralCampaignUiState

    /**
     * Differs from PhWithSegmentC only by the required promoCode.
     */
    data class PhWithSegmentB(
        val loanIncreaseAmount: Money,
        val rewardAmountForLead: Money,
        val footerText: String?,
        val promoCode: String
    ) : ReferralCampaignUiState

    data class PhWithSegmentC(
        val loanIncreaseAmount: Money,
        val rewardAmountForLead: Money,
        val footerText: String?
    ) : ReferralCampaignUiState
}
