package co.fentetia.atlas.home.cardslist.presentation

import co.fentetia.analytics.braze.BrazeUserTracker
import co.fentetia.atlas.home.cardslist.presentation.cashout.CashoutFlow
import co.fentetia.atlas.home.presentation.GamifyUxAmplitudeAnalytics
import co.fentetia.atlas.home.presentation.HomeBrazeAnalytics
import co.fentetia.atlas.home.presentation.HomeCardsAnalytics
import co.fentetia.atlas.information.cards.domain.InformationCardsRepository
import co.fentetia.atlas.cashout.data.repository.CashoutRepository
import co.fentetia.atlas.core.presentation.navigation.Navigator
import co.fentetia.atlas.loans.kyc.LoansKycNavigator
import co.fentetia.atlas.loans.repayment.common.presentation.PaymentFlowNavigatorAtlas
import co.fentetia.atlas.status.experiments.provider.StatusExperimentProvider
import co.fentetia.atlas.shared.kyc.KycInteractor
import co.fentetia.atlas.shared.timer.CountDowntimer
import co.fentetia.atlas.payments.email.PaymentEmailNavigator
import co.fentetia.atlas.referrals.invite.InviteCardRepository
import co.fentetia.atlas.talakyc.data.ImagesManager
import co.fentetia.atlas.interruptions.data.InterruptionDataSource
import co.fentetia.atlas.interruptions.launcher.InterruptionLauncher
import co.fentetia.atlas.waivers.data.WaiverOffersRepository
import co.fentetia.atlas.loanflow.domain.flow.LoanFlow
import co.fentetia.atlas.loanflow.domain.flow.LoanFlowInteractor
import co.fentetia.atlas.loanflow.domain.offers.data.mappers.loanoffer.OfferToLoanOfferMapper
import co.fentetia.atlas.loanflow.domain.rails.interactor.RailsInteractor
import co.fentetia.atlas.loanflow.presentation.approval.ApprovalScreenLauncher
import co.fentetia.atlas.loanflow.presentation.installments.InstallmentsConfig
import co.fentetia.atlas.home.presentation.modes.infocus.InFocusModeConfig
import co.fentetia.atlas.home.presentation.modes.taximeter.PpdTaxiMeterModeConfig
import co.fentetia.atlas.home.cardslist.presentation.guaranteedapproval.GuaranteedApprovalCardConfig
import co.fentetia.atlas.profile.data.UserProfileDataSource
import co.fentetia.common.errorhandling.presentation.navigation.ErrorNavigator
import co.fentetia.common.payments.presentation.analytics.RepaymentAnalytics
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.customtabs.presentation.navigation.CustomTabsNavigator
import co.fentetia.dss.download.DocumentsDownloader
import co.fentetia.lpsflow.application.LpsApplicationFlow
import co.fentetia.integrity.playintegrity.PlayIntegrityInteractor
import co.fentetia.security.PersonIdStorage
import co.fentetia.preferences.SecuritySettings
import co.fentetia.referrer.storage.ReferrerLocalStorage
import co.fentetia.loan.ui.acceptance.navigation.LoanAcceptanceNavigator
import co.fentetia.lps.core.common.LpsAccountChecker
import co.fentetia.lps.core.data.LpsRepository
import co.fentetia.shared.features.WalletCardFactory
import co.fentetia.safetynet.attestation.SafetyNetAttestationInteractor
import co.fentetia.navigation.NavigationReceiver
import co.fentetia.navigation.screens.HomeNavigator
import co.fentetia.navigation.screens.ReferralNavigator
import co.fentetia.news.presentation.UriQueryModificator
import co.fentetia.helpcenter.navigation.HelpCenterNavigator
import co.fentetia.rateapp.RateAppDialogCounter
import co.fentetia.utilities.work.WorkManagerHolder
import javax.inject.Inject
import javax.inject.Named

/**
 * The base class arguments are positional and must follow the order of the HomeCardsListViewModel
 * constructor, not the order of this parameter list. For example, loanAcceptanceNavigator is
 * declared near the end here but passed second.
 */
internal class HomeScreenCardsListViewModel @Inject constructor(
    actionableErrorNavigator: ErrorNavigator,
    loanFlowInteractor: LoanFlowInteractor,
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
    @Named("IsReferralsEnabledInjectionName") isReferralsEnabled: Boolean,
    referralNavigator: ReferralNavigator,
    paymentEmailNavigator: PaymentEmailNavigator,
    walletCardFactory: WalletCardFactory,
    referrerLocalStorage: ReferrerLocalStorage,
    customTabsNavigator: CustomTabsNavigator,
    uriQueryModificator: UriQueryModificator,
    loansKycNavigator: LoansKycNavigator,
    loanAcceptanceNavigator: LoanAcceptanceNavigator,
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
    walletCardFactory,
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
    // Kept under its own name so handleError can reach the ErrorNavigator passed to this class.
    private val errorNavigator = actionableErrorNavigator
    private val securitySettings = securitySettings

    // Every error is logged and sent to the generic error screen, whatever its type. retryAction
    // is never called here, so no retry is offered from this screen.
    override fun handleError(error: Throwable, retryAction: () -> Unit) {
        Logger.l(this, error)
        errorNavigator.showError()
    }
}
