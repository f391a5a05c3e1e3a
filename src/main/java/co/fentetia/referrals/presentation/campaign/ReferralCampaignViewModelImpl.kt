/*
 * Builds the campaign view state from ReferralInfo and turns sheet actions into analytics events,
 * clipboard copies, dismiss events and navigation. Each handler reads the current state for its
 * analytics call. Before setReferralInfo has run, copy and share do nothing, while close,
 * swipe-away and learn-more still navigate.
 */
package co.fentetia.referrals.presentation.campaign

import androidx.lifecycle.MutableLiveData
import co.fentetia.common.utils.clipboard.Clipboard
import co.fentetia.core.events.NavigationEvent
import co.fentetia.navigation.navigators.HomeNavigator
import co.fentetia.navigation.navigators.ReferralNavigator
import co.fentetia.referrals.domain.models.ReferralInfo
import co.fentetia.referrals.presentation.models.ReferralScreenConfig
import co.fentetia.referrals.presentation.models.SharingApp
import javax.inject.Inject

class ReferralCampaignViewModelImpl @Inject constructor(
    private val textCopier: l.a<Clipboard>,
    private val referralNavigator: ReferralNavigator,
    private val analytics: ReferralCampaignAnalytics,
    private val referralScreenConfig: ReferralScreenConfig,
    private val homeNavigator: HomeNavigator
) : ReferralCampaignViewModel() {

    override val dismissEvents = NavigationEvent<Unit>()
    override val viewState = MutableLiveData<ReferralCampaignViewState>()

    override fun setReferralInfo(referralInfo: ReferralInfo) {
        // A missing loan increase, reward or footer text throws IllegalArgumentException, so the
        // whole state is rejected; the code and segment are used as given.
        val loanIncreaseAmount = requireNotNull(referralInfo.promoterIncentiveLoanLimitIncrease)
        val rewardAmountForLead = requireNotNull(referralInfo.rewardAmountForLead)
        val loanIncreaseRejectedText = requireNotNull(referralInfo.footerText)
        val promoCode = referralInfo.referralCode
        val segment = referralInfo.promoterIncentiveSegmentIdentifier
        // The sharing app is resolved once here and reused by every later analytics call.
        val primarySharingApp = getPrimarySharingAppInfo(referralInfo.isWhatsappExperimentActive)

        viewState.value = ReferralCampaignViewState(
            loanIncreaseAmount = loanIncreaseAmount,
            rewardAmountForLead = rewardAmountForLead,
            footerText = loanIncreaseRejectedText,
            promoCode = promoCode,
            segment = segment,
            primarySharingApp = primarySharingApp
        )
    }

    /**
     * Close-button path: records the default exit, tells the sheet to dismiss itself, then
     * navigates home.
     */
    override fun onCloseClicked() {
        viewState.value?.also { viewState ->
            analytics.trackDefaultExit(viewState.primarySharingApp, viewState.segment)
        }
        dismissEvents.fire()
        closeFlow()
    }

    /**
     * Swipe-away path: the sheet is already hidden, so no dismiss event is fired; it records a
     * back event and navigates home.
     */
    override fun onSheetDismissed() {
        viewState.value?.also { viewState ->
            analytics.trackBack(viewState.primarySharingApp, viewState.segment)
        }
        closeFlow()
    }

    @SuppressWarnings("StringLiteralDuplication")
    override fun copyPromoCode() {
        viewState.value?.also { viewState ->
            analytics.trackSegmentBExit(viewState.primarySharingApp)
            // The code is copied only when a state exists, and the sheet stays open afterwards.
            textCopier.get().copy(viewState.promoCode)
        }
    }

    override fun shareReferral() {
        viewState.value?.also { viewState ->
            analytics.trackCustomExit(viewState.primarySharingApp, viewState.segment)
        }
    }

    @SuppressWarnings("StringLiteralDuplication")
    override fun onLearnMoreClicked() {
        // Unlike the close paths, this dismisses the sheet and goes back through the referral
        // navigator instead of navigating home.
        viewState.value?.primarySharingApp?.also { primarySharingApp ->
            analytics.trackSegmentCExit(primarySharingApp)
        }
        dismissEvents.fire()
        referralNavigator.navigateBack()
    }

    private fun closeFlow() = homeNavigator.navigateHome()

    /**
     * With the experiment active, WhatsApp is chosen; otherwise the configured app is used, so
     * false returns referralScreenConfig.primarySharingApp.
     */
    private fun getPrimarySharingAppInfo(isWhatsappExperimentActive: Boolean): SharingApp {
        return if (isWhatsappExperimentActive) {
            SharingApp.WHATS_APP
        } else {
            referralScreenConfig.primarySharingApp
        }
    }
}
