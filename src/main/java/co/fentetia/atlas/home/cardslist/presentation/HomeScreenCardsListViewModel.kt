/*
 * Home-screen variant of the cards-list view model. Its constructor takes the full set of
 * collaborators that HomeCardsListViewModel needs and forwards them unchanged, plus one extra
 * ErrorNavigator that it keeps for itself. All card loading and user actions live in the base
 * class. This subclass only decides how errors reported through handleError are presented: each
 * one is logged and shown as the generic error, whatever its type. It does not try to tell session
 * or network failures apart.
 */
package co.fentetia.atlas.home.cardslist.presentation

import co.fentetia.analytics.braze.BrazeUserTracker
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
 * The arguments go to the base class by position, so their order must match the
 * HomeCardsListViewModel signature, not the order of this constructor's own list. For example,
 * loanAcceptanceNavigator is listed late here but passed second, straight after
 * loanFlowInteractor. Two parameters of the same type swapped here would still compile and be
 * silently miswired. actionableErrorNavigator is the only parameter not forwarded.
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
    // actionableErrorNavigator is a plain constructor parameter, not a property, so it cannot be
    // reached from methods. Copying it into a field here makes it available to handleError.
    private val errorNavigator = actionableErrorNavigator
    private val securitySettings = securitySettings

    // retryAction is not passed on, so the error shown from here offers no retry of the failed
    // operation.
    override fun handleError(error: Throwable, retryAction: () -> Unit) {
        // Every error is logged before anything is shown, including connectivity or session
        // problems.
        Logger.l(this, error)
        // The generic error is shown for every error type.
        errorNavigator.showError()
    }
}
