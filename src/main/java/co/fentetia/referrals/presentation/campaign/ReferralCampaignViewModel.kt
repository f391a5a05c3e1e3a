/*
 * Defines the contract the campaign sheet talks to: one observable view state, a setter that
 * builds it from ReferralInfo, and one handler for each user action or dismissal.
 */
package co.fentetia.referrals.presentation.campaign

import androidx.lifecycle.LiveData
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.mvvm.viewmodels.BaseActivityRxViewModel
import co.fentetia.common.mvvm.viewmodels.ErrorSource
import co.fentetia.referrals.domain.models.ReferralInfo
import co.fentetia.referrals.presentation.models.SharingApp

abstract class ReferralCampaignViewModel : BaseActivityRxViewModel(), ErrorSource {

    abstract val viewState: LiveData<ReferralCampaignViewState>

    abstract fun copyPromoCode()
    abstract fun shareReferral()
    abstract fun onLearnMoreClicked()
    abstract fun setReferralInfo(referralInfo: ReferralInfo)
    abstract fun onSheetDismissed()
    abstract fun onCloseClicked()

    /**
     * Everything the sheet renders, plus the sharing app and segment that the analytics calls
     * read.
     */
    data class ReferralCampaignViewState(
        val loanIncreaseAmount: Money,
        val rewardAmountForLead: Money,
        val footerText: String,
        val promoCode: String,
        val segment: ReferralInfo.PromotionIncentiveSegment,
        val primarySharingApp: SharingApp
    )
}
