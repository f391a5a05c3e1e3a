/*
 * Drives the referral campaign bottom sheet: it counts displays in shared preferences, turns the
 * loaded referral info into a UI state for MX or PH, and handles the sheet's buttons. Each button
 * handler records an exit reason, and onDestroyView reports it to analytics, so the last handler
 * called before the view is destroyed decides what is logged. onReferralInfoLoaded must run first,
 * because the copy, share and destroy handlers read the lateinit referralInfo and throw if it is
 * unset. The visibility tracker, share-message use case, clipboard and referral navigator are cast
 * to concrete types, so any other implementation fails with a ClassCastException.
 */
package co.fentetia.referrals.presentation.campaign.ui

import androidx.lifecycle.MutableLiveData
import co.fentetia.common.mvvm.SingleLiveEvent
import co.fentetia.common.utils.presentation.Clipboard
import co.fentetia.common.utils.presentation.ClipboardImpl
import co.fentetia.navigation.presentation.HomeNavigator
import co.fentetia.navigation.presentation.ReferralNavigator
import co.fentetia.referrals.ReferralScreenLauncher
import co.fentetia.referrals.domain.models.ReferralInfo
import co.fentetia.referrals.domain.usecase.BuildShareMessageUseCase
import co.fentetia.referrals.domain.usecase.BuildShareMessageUseCaseImpl
import co.fentetia.referrals.presentation.campaign.analytics.ReferralCampaignAnalytics
import co.fentetia.referrals.presentation.campaign.analytics.ReferralCampaignExit
import co.fentetia.referrals.presentation.campaign.data.ReferralCampaignVisibilityTracker
import co.fentetia.referrals.presentation.campaign.data.ReferralCampaignVisibilityTrackerImpl
import co.fentetia.referrals.presentation.models.ReferralCampaignScreenConfig
import co.fentetia.referrals.presentation.models.ReferralScreenConfig
import co.fentetia.referrals.presentation.models.SharingApp
import co.fentetia.referrals.presentation.utils.ShareTala
import co.fentetia.referrals.presentation.utils.shareToApp

class ReferralCampaignViewModelImpl(
    private val clipboardProvider: ms.a_2<Clipboard>,
    private val referralNavigator: ReferralNavigator,
    private val analytics: ReferralCampaignAnalytics,
    private val screenConfig: ReferralScreenConfig,
    private val homeNavigator: HomeNavigator,
    private val campaignScreenConfig: ReferralCampaignScreenConfig,
    private val buildShareMessageUseCase: BuildShareMessageUseCase,
    private val shareTala: ShareTala,
    private val visibilityTracker: ReferralCampaignVisibilityTracker,
) : ReferralCampaignViewModel() {
    override val uiState: MutableLiveData<ReferralCampaignUiState> = MutableLiveData()
    override val closeEvent: SingleLiveEvent<Nothing?> = SingleLiveEvent()
    /**
     * Set only by onReferralInfoLoaded; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var referralInfo: ReferralInfo
    /**
     * Every button handler overwrites this; it stays null until one of them runs, and
     * onDestroyView then reports OTHER.
     */
    private var exitReason: ReferralCampaignExit? = null

    override fun shouldShowCampaign(): Boolean {
        val maxDisplayCounter = 3
        // Reads the display counter that onReferralInfoLoaded increments; an absent key counts as
        // 0.
        val campaignTrigger = (visibilityTracker as ReferralCampaignVisibilityTrackerImpl).preferences
            .getInt("co.fentetia.referrals.presentation.campaign.KEY_REFERRAL_CAMPAIGN_DISPLAYED_COUNTER", 0)

        return campaignTrigger > maxDisplayCounter
    }

    override fun onReferralInfoLoaded(referralInfo: ReferralInfo) {
        this.referralInfo = referralInfo
        val trackerImpl = visibilityTracker as ReferralCampaignVisibilityTrackerImpl
        // The counter is read, incremented and written back: the first load stores 1 and the next
        // stores 2. apply() updates memory at once but writes to disk asynchronously.
        val editor = trackerImpl.preferences.edit()
        editor.putInt(
            "co.fentetia.referrals.presentation.campaign.KEY_REFERRAL_CAMPAIGN_DISPLAYED_COUNTER",
            trackerImpl.preferences.getInt("co.fentetia.referrals.presentation.campaign.KEY_REFERRAL_CAMPAIGN_DISPLAYED_COUNTER", 0) + 1
        )
        editor.apply()
        analytics.trackEvent("referral_screen_viewed")
        // MX takes priority: when showForMX is set, the PH branch is never checked, and a null
        // loan limit increase gives Unavailable.
        val campaignUiState = if (campaignScreenConfig.showForMX) {
            referralInfo.promoterIncentiveLoanLimitIncrease?.let {
                ReferralCampaignUiState.MX(it)
            } ?: ReferralCampaignUiState.Unavailable
        } else if (campaignScreenConfig.showForPH &&
            referralInfo.promoterIncentiveLoanLimitIncrease != null &&
            referralInfo.rewardAmountForLead != null
        ) {
            // PH needs both the loan limit increase and the lead reward. Segment C gets its own
            // state, and every other segment gets segment B, which also carries the referral code.
            when (referralInfo.promoterIncentiveSegmentIdentifier) {
                ReferralInfo.PromotionIncentiveSegment.SEGMENT_C_LOAN_LIMIT_INCREASE_LEARN ->
                    ReferralCampaignUiState.PhWithSegmentC(
                        referralInfo.promoterIncentiveLoanLimitIncrease,
                        referralInfo.rewardAmountForLead,
                        referralInfo.footerText
                    )
                else ->
                    ReferralCampaignUiState.PhWithSegmentB(
                        referralInfo.promoterIncentiveLoanLimitIncrease,
                        referralInfo.rewardAmountForLead,
                        referralInfo.footerText,
                        referralInfo.referralCode
                    )
            }
        } else {
            ReferralCampaignUiState.Unavailable
        }

        uiState.l(campaignUiState)
    }

    /**
     * Unlike onBackClicked, this also fires closeEvent before opening home.
     */
    override fun onCloseClicked() {
        exitReason = ReferralCampaignExit.AMPLITUDE_EXIT_CLOSE
        closeEvent.l(null)
        homeNavigator.openHome()
    }

    override fun onBackClicked() {
        exitReason = ReferralCampaignExit.AMPLITUDE_EXIT_BACK
        homeNavigator.openHome()
    }

    /**
     * Fires closeEvent but does not open home; it opens the referral screen instead.
     */
    override fun onLearnMoreClicked() {
        exitReason = ReferralCampaignExit.AMPLITUDE_EXIT_LEARN
        closeEvent.l(null)
        (referralNavigator as ReferralScreenLauncher).openReferralScreen()
    }

    override fun onWhatsAppShareClicked() {
        val sharingApp = SharingApp.WHATS_APP
        exitReason = ReferralCampaignExit.AMPLITUDE_EXIT_COPY
        // The invite_type property is assigned before referral_invite_clicked is tracked;
        // onDoNotShowClicked uses the same event with the label Do not show.
        analytics.assignEventProperty(
            "referral_invite_clicked",
            "invite_type",
            "Invite via $sharingApp"
        )
        analytics.trackEvent("referral_invite_clicked")
        val message = (buildShareMessageUseCase as BuildShareMessageUseCaseImpl).buildShareMessage(referralInfo)

        val invitedVia = shareTala.shareToApp(sharingApp, message)

        // Falls back to the generic share sheet when the app could not be opened
        if (!invitedVia) {
            shareTala.share(message)
        }
    }

    /**
     * The clipboard provider is asked for its instance here, at copy time, not when the view model
     * is built.
     */
    override fun onCopyClicked() {
        exitReason = ReferralCampaignExit.AMPLITUDE_EXIT_COPY
        (clipboardProvider.get() as ClipboardImpl).copyText(referralInfo.referralCode)
    }

    override fun onDoNotShowClicked() {
        exitReason = ReferralCampaignExit.AMPLITUDE_EXIT_DO_NOT_SHOW
        analytics.assignEventProperty(
            "referral_invite_clicked",
            "invite_type",
            "Do not show"
        )
        analytics.trackEvent("referral_invite_clicked")
        // Stores the do-not-show flag under its own key and leaves the display counter unchanged.
        val editor = (visibilityTracker as ReferralCampaignVisibilityTrackerImpl).preferences.edit()
        editor.putBoolean("co.fentetia.referrals.presentation.campaign.KEY_REFERRAL_CAMPAIGN_DO_NOT_SHOW_AGAIN", true)
        editor.apply()
        closeEvent.l(null)
        homeNavigator.openHome()
    }

    override fun onDestroyView() {
        // WhatsApp is reported with the exit while the experiment is active; otherwise the
        // configured primary app is reported.
        val sharingApp = if (referralInfo.isWhatsappExperimentActive) {
            SharingApp.WHATS_APP
        } else {
            screenConfig.primarySharingApp
        }
        analytics.trackCampaignExit(sharingApp, referralInfo.promoterIncentiveSegmentIdentifier, exitReason ?: ReferralCampaignExit.AMPLITUDE_EXIT_OTHER)
    }
}
