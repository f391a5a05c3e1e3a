/*
 * Home-tab variant of the cards-list view model. It forwards the same collaborators to
 * HomeCardsListViewModel and keeps an ErrorNavigator and a LogoutPerformer for its own use. The
 * base class does the card work and sends failures to handleError, together with a callback that
 * retries the failed step. This override sorts each error by type. PIN-change and invalid-session
 * errors log the user out, and connectivity errors show a network error that can retry. Anything
 * else is logged and shown as the generic error.
 */
package co.fentetia.atlas.home.cardslist.presentation

import co.fentetia.analytics.braze.BrazeUserTracker
import co.fentetia.atlas.android.core.webapi.NoConnectionException
import co.fentetia.atlas.datasource.exception.validation.PinChangeRequiredException
import co.fentetia.atlas.home.cardslist.presentation.cashout.CashoutFlow
import co.fentetia.atlas.home.presentation.GamifyUxAmplitudeAnalytics
import co.fentetia.atlas.home.presentation.HomeBrazeAnalytics
import co.fentetia.atlas.home.presentation.HomeCardsAnalytics
import co.fentetia.atlas.information.cards.domain.InformationCardsRepository
import co.fentetia.atlas.cashout.banks.domain.CashoutRepository
import co.fentetia.atlas.android.core.presentation.Navigator
import co.fentetia.atlas.loans.kyc.LoansKycNavigator
import co.fentetia.atlas.loans.repayment.common.presentation.PaymentFlowNavigatorAtlas
import co.fentetia.atlas.status.dagger.experiment.StatusExperimentProvider
import co.fentetia.atlas.shared.kyc.KycInteractor
import co.fentetia.atlas.shared.timer.CountDowntimer
import co.fentetia.atlas.loans.card.delegates.navigator.PaymentEmailNavigator
import co.fentetia.atlas.referrals.domain.InviteCardRepository
import co.fentetia.atlas.talakyc.data.ImagesManager
import co.fentetia.atlas.interruption.data.InterruptionDataSource
import co.fentetia.atlas.interruption.launcher.InterruptionLauncher
import co.fentetia.atlas.waiver.domain.WaiverOffersRepository
import co.fentetia.atlas.loanflow.domain.flow.LoanFlow
import co.fentetia.atlas.loans.core.loanflow.LoanFlowInteractor
import co.fentetia.atlas.loans.core.loans.approval.domain.mappers.OfferToLoanOfferMapper
import co.fentetia.atlas.loans.core.rails.domain.RailsInteractor
import co.fentetia.atlas.loanflow.presentation.approval.ApprovalScreenLauncher
import co.fentetia.atlas.loanflow.presentation.installments.InstallmentsConfig
import co.fentetia.atlas.home.presentation.modes.infocus.InFocusModeConfig
import co.fentetia.atlas.home.presentation.modes.taximeter.PpdTaxiMeterModeConfig
import co.fentetia.atlas.cards.guaranteedapproval.config.GuaranteedApprovalCardConfig
import co.fentetia.atlas.userprofile.data.UserProfileDataSource
import co.fentetia.common.core.domain.exceptions.InvalidSessionException
import co.fentetia.common.core.domain.exceptions.NetworkErrorException
import co.fentetia.common.core.presentation.navigation.ErrorNavigator
import co.fentetia.common.payments.presentation.analytics.RepaymentAnalytics
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.customtabs.presentation.navigation.CustomTabsNavigator
import co.fentetia.dss.download.DocumentsDownloader
import co.fentetia.atlas.lps.core.LpsApplicationFlow
import co.fentetia.integrity.playintegrity.PlayIntegrityInteractor
import co.fentetia.preferences.PersonIdStorage
import co.fentetia.preferences.SecuritySettings
import co.fentetia.referrer.storage.ReferrerLocalStorage
import co.fentetia.loan.ui.acceptance.navigation.LoanAcceptanceNavigator
import co.fentetia.lps.core.common.LpsAccountChecker
import co.fentetia.atlas.lps.core.data.LpsRepository
import co.fentetia.shared.features.WalletCardFactory
import co.fentetia.common.core.session.presentation.LogoutPerformer
import co.fentetia.safetynet.domain.SafetyNetAttestationInteractor
import co.fentetia.navigation.NavigationReceiver
import co.fentetia.navigation.presentation.HomeNavigator
import co.fentetia.navigation.presentation.ReferralNavigator
import co.fentetia.news.presentation.UriQueryModificator
import co.fentetia.support.navigator.HelpCenterNavigator
import co.fentetia.rateapp.RateAppDialogCounter
import co.fentetia.utilities.work.WorkManagerHolder
import javax.inject.Inject
import javax.inject.Named

/**
 * Only logoutPerformer is declared as a private val, because handleError needs it and it is not
 * forwarded to the base class. The other parameters are plain and exist only to be passed along by
 * position, so the order in the super call must follow the base signature. Here
 * loanAcceptanceNavigator sits fourth in this list but goes second to the base.
 * walletAutonomousCardFactory is the WalletCardFactory argument under another parameter name.
 */
internal class HomeTabCardsListViewModel @Inject constructor(
    actionableErrorNavigator: ErrorNavigator,
    private val logoutPerformer: LogoutPerformer,
    loanFlowInteractor: LoanFlowInteractor,
    loanAcceptanceNavigator: LoanAcceptanceNavigator,
    informationCardsRepository: InformationCardsRepository,
    analytics: HomeCardsAnalytics,
    loanFlow: LoanFlow,
    paymentNavigator: PaymentFlowNavigatorAtlas,
    railsInteractor: RailsInteractor,
    navigator: Navigator,
    helpCenterNavigator: HelpCenterNavigator,
    documentsDownloader: DocumentsDownloader,
    kycInteractor: KycInteractor,
    countDowntimer: CountDowntimer,
    brazeUserTracker: BrazeUserTracker,
    homeNavigator: HomeNavigator,
    imagesManager: ImagesManager,
    cashoutFlow: CashoutFlow,
    railsStatusRequirement: RailsStatusRequirement,
    rateAppDialogCounter: RateAppDialogCounter,
    cashoutRepository: CashoutRepository,
    brazeAnalytics: HomeBrazeAnalytics,
    interruptionDataSource: InterruptionDataSource,
    safetyNetAttestationInteractor: SafetyNetAttestationInteractor,
    playIntegrityInteractor: PlayIntegrityInteractor,
    inviteCardRepository: InviteCardRepository,
    installmentsConfig: InstallmentsConfig,
    inFocusModeConfig: InFocusModeConfig,
    ppdTaxiMeterModeConfig: PpdTaxiMeterModeConfig,
    @Named("IsReferralsEnabledInjectionName")
    isReferralsEnabled: Boolean,
    referralNavigator: ReferralNavigator,
    paymentEmailNavigator: PaymentEmailNavigator,
    walletAutonomousCardFactory: WalletCardFactory,
    referrerLocalStorage: ReferrerLocalStorage,
    customTabsNavigator: CustomTabsNavigator,
    uriQueryModificator: UriQueryModificator,
    loansKycNavigator: LoansKycNavigator,
    waiverOffersRepository: WaiverOffersRepository,
    gamifyUxAmplitudeAnalytics: GamifyUxAmplitudeAnalytics,
    offerToLoanOfferMapper: OfferToLoanOfferMapper,
    userProfileDataSource: UserProfileDataSource,
    statusExperimentProvider: StatusExperimentProvider,
    multidrawAccountChecker: LpsAccountChecker,
    lpsApplicationFlow: LpsApplicationFlow,
    lpsRepository: LpsRepository,
    personIdStorage: PersonIdStorage,
    interruptionLauncher: InterruptionLauncher,
    approvalScreenLauncher: ApprovalScreenLauncher,
    guaranteedApprovalCardConfig: GuaranteedApprovalCardConfig,
    receiveNavigation: NavigationReceiver,
    workManagerHolder: WorkManagerHolder,
    repaymentAnalytics: RepaymentAnalytics,
    securitySettings: SecuritySettings
) : HomeCardsListViewModel(
    loanFlowInteractor,
    loanAcceptanceNavigator,
    informationCardsRepository,
    analytics,
    loanFlow,
    paymentNavigator,
    railsInteractor,
    navigator,
    helpCenterNavigator,
    documentsDownloader,
    kycInteractor,
    countDowntimer,
    brazeUserTracker,
    homeNavigator,
    imagesManager,
    cashoutFlow,
    railsStatusRequirement,
    rateAppDialogCounter,
    cashoutRepository,
    brazeAnalytics,
    interruptionDataSource,
    safetyNetAttestationInteractor,
    playIntegrityInteractor,
    inviteCardRepository,
    installmentsConfig,
    inFocusModeConfig,
    ppdTaxiMeterModeConfig,
    isReferralsEnabled,
    referralNavigator,
    paymentEmailNavigator,
    walletAutonomousCardFactory,
    referrerLocalStorage,
    customTabsNavigator,
    uriQueryModificator,
    loansKycNavigator,
    waiverOffersRepository,
    gamifyUxAmplitudeAnalytics,
    offerToLoanOfferMapper,
    userProfileDataSource,
    statusExperimentProvider,
    multidrawAccountChecker,
    lpsApplicationFlow,
    lpsRepository,
    personIdStorage,
    interruptionLauncher,
    approvalScreenLauncher,
    guaranteedApprovalCardConfig,
    receiveNavigation,
    workManagerHolder,
    repaymentAnalytics,
    securitySettings
) {
    // Kept as a field because the constructor parameter itself is not reachable from handleError.
    private val errorNavigator = actionableErrorNavigator

    // Example: a PinChangeRequiredException ends the session through logoutPerformer, with no
    // error shown and nothing logged. A NoConnectionException shows the network error, and
    // retryAction is handed over so a retry can run the failed step again. An
    // IllegalStateException would be logged and shown as the generic error.
    override fun handleError(error: Throwable, retryAction: () -> Unit) {
        // Branches are checked from top to bottom and the first match wins, so an error that
        // matched both a session type and a network type would cause a logout. With no else
        // fallthrough, every error reaches exactly one branch.
        when (error) {
            is PinChangeRequiredException, is InvalidSessionException -> logoutPerformer.perform()
            is NoConnectionException, is NetworkErrorException -> errorNavigator.showNetworkError(retryAction)
            else -> {
                // Only errors outside the session and network groups reach the logger. Logouts and
                // network errors shown above are not logged here.
                Logger.l(this, error)
                // No retry callback is offered for these unclassified errors.
                errorNavigator.showError()
            }
        }
    }
}
