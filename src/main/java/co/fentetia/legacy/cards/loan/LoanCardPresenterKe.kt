/*
 * Specializes the shared loan card presenter for the KE build. The constructor forwards every
 * injected dependency to LoanCardPresenter unchanged. The only added behavior is in onDataReady,
 * which shows a payment-processing state after the base class has handled new card data.
 */
package co.fentetia.legacy.cards.loan

import co.fentetia.common.payments.presentation.analytics.RepaymentAnalytics
import co.fentetia.common.utils.connectivity.ConnectionChecker
import co.fentetia.ecp.experiencecontrolplatform.experimentalabtesting.ABTestingSegmentsHelper
import co.fentetia.legacy.cards.loan.content.ContentBindersFactory
import co.fentetia.legacy.cards.loan.datasource.LoanCardDataSource
import co.fentetia.legacy.cards.loan.repayment.domain.RepaymentUseCases
import co.fentetia.legacy.cards.loctierone.presentation.navigation.LocTierOneNavigator
import co.fentetia.legacy.cashin.paymentamount.presentation.mapper.PaymentParamsMapper
import co.fentetia.legacy.model.loancard.LoanCardUiModel
import co.fentetia.loctierone.presentation.views.utils.LocTierOneShowDialogHelper
import co.fentetia.navigation.NavigationReceiver
import co.fentetia.common.core.session.presentation.LogoutPerformer
import co.fentetia.platform.core.tracking.ActivityTracker
import co.fentetia.atlas.playintegrity.domain.PlayIntegrityInteractor
import co.fentetia.safetynet.domain.SafetyNetAttestationInteractor
import co.fentetia.waiver.homecard.presentation.analytics.WaiverOfferViewCardAnalytics
import javax.inject.Inject

/**
 * Parameter names match the base constructor's, except brazeEvent, which is passed as
 * brazeAnalytics.
 */
class LoanCardPresenterKe @Inject constructor(
    connectionChecker: ConnectionChecker,
    dataSource: LoanCardDataSource,
    contentBindersFactory: ContentBindersFactory,
    paymentParamsMapper: PaymentParamsMapper,
    navigator: LoanCardNavigator,
    locTierOneNavigator: LocTierOneNavigator,
    safetyNetAttestationInteractor: SafetyNetAttestationInteractor,
    playIntegrityInteractor: PlayIntegrityInteractor,
    logoutPerformer: LogoutPerformer,
    waiverOfferViewCardAnalytics: WaiverOfferViewCardAnalytics,
    brazeEvent: LoanCardBrazeAnalytics,
    locTierOneShowDialogHelper: LocTierOneShowDialogHelper,
    abTestingSegmentsHelper: ABTestingSegmentsHelper,
    repaymentUseCases: RepaymentUseCases,
    neuroIdInitializer: ActivityTracker,
    receiveNavigation: NavigationReceiver,
    repaymentAnalytics: RepaymentAnalytics
) : LoanCardPresenter(
    connectionChecker = connectionChecker,
    dataSource = dataSource,
    contentBindersFactory = contentBindersFactory,
    paymentParamsMapper = paymentParamsMapper,
    navigator = navigator,
    locTierOneNavigator = locTierOneNavigator,
    safetyNetAttestationInteractor = safetyNetAttestationInteractor,
    playIntegrityInteractor = playIntegrityInteractor,
    logoutPerformer = logoutPerformer,
    waiverOfferViewCardAnalytics = waiverOfferViewCardAnalytics,
    brazeAnalytics = brazeEvent,
    locTierOneShowDialogHelper = locTierOneShowDialogHelper,
    abTestingSegmentsHelper = abTestingSegmentsHelper,
    repaymentUseCases = repaymentUseCases,
    neuroIdInitializer = neuroIdInitializer,
    receiveNavigation = receiveNavigation,
    repaymentAnalytics = repaymentAnalytics
) {

    override fun onDataReady(uiModel: LoanCardUiModel) {
        // The base handling runs first, so the processing state is applied after whatever the base
        // class does with the model.
        super.onDataReady(uiModel)

        // When isPaymentProcessing is false nothing extra happens. When it is true, the view
        // switches to its payment processing display on each onDataReady call.
        if (uiModel.isPaymentProcessing) {
            view.displayPaymentProcessingState()
        }
    }
}
