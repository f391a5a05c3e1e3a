/*
 * Routes every home deep-link event to the one navigator, launcher or handler that acts on it,
 * inside a single when over the event type. Most branches call an injected interface directly. The
 * PTP, referral, referral-campaign, biometric and user-profile branches instead downcast the
 * injected interface to a concrete class, to reach an activity, a fragment manager or a nested
 * navigator held there. Those branches therefore depend on which implementation is bound. Two
 * invest events throw instead of navigating, and the wallet navigator is accepted but not stored.
 */
package co.fentetia.atlas.home.deeplinkhandler

import co.fentetia.atlas.auth.biometrics.presentation.BiometricEnrollmentNavigator
import co.fentetia.atlas.auth.biometrics.presentation.BiometricEnrollmentNavigatorImpl
import co.fentetia.atlas.auth.biometrics.presentation.BiometricsEnrollmentActivity
import co.fentetia.atlas.sdui.domain.screens.SDUIScreen
import co.fentetia.atlas.sdui.presentation.navigation.SDUINavigator
import co.fentetia.atlas.userprofile.presentation.ProfileUpdateEventHandler
import co.fentetia.atlas.userprofile.presentation.navigation.UserProfileNavigator
import co.fentetia.atlas.userprofile.presentation.navigation.UserProfileNavigatorImpl
import co.fentetia.atlas.wallet.navigation.WalletNavigator
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.mandate.MandateRegistrationLauncher
import co.fentetia.navigation.presentation.ReferralNavigator
import co.fentetia.payment.plans.navigation.PaymentPlanCreationNavigator
import co.fentetia.ptp.presentation.CreatePtpActivity
import co.fentetia.ptp.presentation.navigation.PtpHomeNavigator
import co.fentetia.ptp.presentation.navigation.PtpHomeNavigatorImpl
import co.fentetia.referrals.ReferralScreenLauncher
import co.fentetia.referrals.presentation.campaign.navigation.ReferralCampaignNavigator
import co.fentetia.referrals.presentation.campaign.navigation.ReferralCampaignNavigatorImpl
import co.fentetia.referrals.presentation.campaign.ui.ReferralCampaignBottomSheet
import co.fentetia.support.navigator.HelpCenterNavigator
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

/**
 * Anvil binds this class as the HomeDeeplinkEventHandler of the activity-scoped graph.
 * HomeDeeplinkEventHandlerImpl_Factory builds it and passes stub instances for the wallet
 * navigator and the mandate launcher.
 */
@ContributesBinding(ActivityScope::class)
internal class HomeDeeplinkEventHandlerImpl @Inject constructor(
    private val actionableErrorNavigator: ActionableErrorNavigator,
    private val referralNavigator: ReferralNavigator,
    private val sduiNavigator: SDUINavigator,
    private val ptpHomeNavigator: PtpHomeNavigator,
    private val helpCenterNavigator: HelpCenterNavigator,
    private val referralCampaignNavigator: ReferralCampaignNavigator,
    private val biometricEnrollmentNavigator: BiometricEnrollmentNavigator,
    private val profileUpdateEventHandler: ProfileUpdateEventHandler,
    private val paymentPlanCreationNavigator: PaymentPlanCreationNavigator,
    private val userProfileNavigator: UserProfileNavigator,
    // Wallet navigation is not supported in this market, so it is never used.
    walletNavigator: WalletNavigator,
    private val mandateRegistrationLauncher: MandateRegistrationLauncher,
) : HomeDeeplinkEventHandler {

    /**
     * Acts on the event at once on the calling thread and returns nothing. Any exception from a
     * navigator, a failed downcast or an unsupported event reaches the caller.
     */
    override fun handleEvent(event: HomeDeepLinkEvent) {
        when (event) {
            is HomeDeepLinkEvent.HandleExceptionOrShowOops -> actionableErrorNavigator.handleExceptionOrShowOops(
                t = event.throwable,
                reloadAction = event.reloadAction,
                closeAction = event.closeAction,
            )

            // The cast to ReferralScreenLauncher throws ClassCastException unless the bound
            // ReferralNavigator also implements that interface.
            HomeDeepLinkEvent.LaunchReferralScreen -> (referralNavigator as ReferralScreenLauncher).openReferralScreen()
            is HomeDeepLinkEvent.LaunchSDUIScreen -> sduiNavigator.navigateTo(event.sduiScreen)
            is HomeDeepLinkEvent.NavigateToCreatePtp -> {
                // The activity is read off the concrete impl, so this branch only works when
                // PtpHomeNavigatorImpl is the bound PtpHomeNavigator.
                val context = (ptpHomeNavigator as PtpHomeNavigatorImpl).fragmentManager
                // The same object both builds the intent and starts it, and the intent carries the
                // schedule from the event.
                context.startActivity(CreatePtpActivity.createIntent(context, event.ptpSchedule))
            }

            // The three payment-plan events share one navigator call and differ only in
            // StartDestination. This one starts at INTRO, the next at RECOMMENDED_OFFER_INTRO and
            // the third at PERSONALIZED_OFFERS.
            HomeDeepLinkEvent.NavigateToCreatePaymentPlan ->
                paymentPlanCreationNavigator.openPaymentPlanCreation(PaymentPlanCreationNavigator.StartDestination.INTRO)

            HomeDeepLinkEvent.NavigateToRecommendedOfferPaymentPlan ->
                paymentPlanCreationNavigator.openPaymentPlanCreation(PaymentPlanCreationNavigator.StartDestination.RECOMMENDED_OFFER_INTRO)

            HomeDeepLinkEvent.NavigateToPersonalizedOffers ->
                paymentPlanCreationNavigator.openPaymentPlanCreation(PaymentPlanCreationNavigator.StartDestination.PERSONALIZED_OFFERS)

            HomeDeepLinkEvent.NavigateToHelpCenter -> helpCenterNavigator.openHelpCenter()
            // StartNewTicket goes through the same help-center navigator but calls
            // showRequestList, so it lands on the request list.
            HomeDeepLinkEvent.StartNewTicket -> helpCenterNavigator.showRequestList()
            is HomeDeepLinkEvent.NavigateToReferralCampaignDialog -> {
                // Reaches the support fragment manager through ReferralCampaignNavigatorImpl, and
                // the cast throws if another implementation is bound.
                val supportFragmentManager =
                    (referralCampaignNavigator as ReferralCampaignNavigatorImpl).fragmentManager.supportFragmentManager
                ReferralCampaignBottomSheet.show(supportFragmentManager, event.referralInfo)
            }

            is HomeDeepLinkEvent.NavigateToBiometricEnrollment -> {
                // Needs BiometricEnrollmentNavigatorImpl as the binding. Its activity both builds
                // and starts the enrollment intent, and isStandAloneMode is passed through from
                // the event.
                val activity = (biometricEnrollmentNavigator as BiometricEnrollmentNavigatorImpl).activity
                activity.startActivity(BiometricsEnrollmentActivity.newIntent(activity, event.isStandAloneMode))
            }

            is HomeDeepLinkEvent.HandleProfileUpdateEvent -> profileUpdateEventHandler.handleEvent(event.event)
            // This uses the SDUI navigator held by UserProfileNavigatorImpl, not the injected
            // sduiNavigator; the existing back stack stays in place.
            HomeDeepLinkEvent.NavigateToUserProfile ->
                (userProfileNavigator as UserProfileNavigatorImpl).navigator
                    .navigateTo(SDUIScreen.PROFILE_SCREEN)

            // Both invest events throw UnsupportedOperationException to the caller of handleEvent,
            // so no screen opens for them.
            HomeDeepLinkEvent.NavigateToInvestOnboarding ->
                throw UnsupportedOperationException("navigateToWalletConsent is not supported for this market")

            HomeDeepLinkEvent.NavigateToInvestStatement ->
                throw UnsupportedOperationException("navigateToTransactions is not supported for this market")

            is HomeDeepLinkEvent.LaunchAutoDebitMandate -> mandateRegistrationLauncher.launch(event.setupUrl, event.product)
        }
    }
}
