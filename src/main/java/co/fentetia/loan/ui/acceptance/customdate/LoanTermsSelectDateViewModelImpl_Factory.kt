/*
 * Builds a LoanTermsSelectDateViewModelImpl each time get() is called, by pulling one value from
 * every dependency source and passing them to the constructor by position. The dependencies arrive
 * in three ways: some as i_2 providers kept as given, some as concrete factory types that are
 * stored as i_2 providers of their interface through widen(), and the analytics objects from
 * static factory get() calls. The domain-to-UI mapper and the fee calculator are created directly
 * with new instances on each call. Because the arguments are positional, their order in get() must
 * match the constructor's parameter order exactly.
 */
package co.fentetia.loan.ui.acceptance.customdate

import co.fentetia.atlas.loans.cdd.LoanTermSelectDateUiStateMapperImpl_Factory
import co.fentetia.atlas.loans.core.loans.domain.LoanOfferInteractorImpl_Factory
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.loan.domain.MarkSmartTipsNotificationsAsSeenUseCase
import co.fentetia.loan.domain.MarkSmartTipsNotificationsAsSeenUseCaseImpl_Factory
import co.fentetia.loan.domain.ShouldShowSmartTipNotificationUseCase
import co.fentetia.loan.domain.ShouldShowSmartTipNotificationUseCaseImpl_Factory
import co.fentetia.loan.domain.acceptance.LoanOfferInteractor
import co.fentetia.loan.ui.acceptance.customdate.amountchange.LoanAmountChangeNavigator
import co.fentetia.loan.ui.acceptance.customdate.amountchange.LoanAmountChangeNavigatorImpl_Factory
import co.fentetia.loan.ui.acceptance.customdate.amountchange.analytics.LoanTermsChangeAmountAnalytics
import co.fentetia.loan.ui.acceptance.customdate.amountchange.analytics.LoanTermsChangeAmountAnalyticsImpl_Factory
import co.fentetia.loan.ui.acceptance.customdate.analytics.LoanTermsSelectDateAnalytics
import co.fentetia.loan.ui.acceptance.customdate.analytics.LoanTermsSelectDateAnalyticsImpl_Factory
import co.fentetia.loan.ui.acceptance.customdate.analytics.SmartTipsAnalytics
import co.fentetia.loan.ui.acceptance.customdate.analytics.SmartTipsAnalyticsImpl_Factory
import co.fentetia.loan.ui.acceptance.customdate.mapper.LoanTermDomainToUiMapperImpl
import co.fentetia.loan.ui.acceptance.customdate.provider.DueDateProvider
import co.fentetia.loan.ui.acceptance.mode.LoanTermSelectDateUiStateMapper
import co.fentetia.loan.ui.acceptance.navigation.LoanAcceptanceNavigator
import co.fentetia.loan.ui.acceptance.navigation.LoanAcceptanceNavigatorImpl_Factory
import co.fentetia.loan.ui.acceptance.review.LoanTermsFeeCalculator

import co.fentetia.atlas.dagger.widen
import ns.d_2
import ns.i_2

/**
 * Parameters marked private val are kept as given; the rest are only constructor inputs and are
 * re-stored below under the same names with interface-typed providers.
 */
class LoanTermsSelectDateViewModelImpl_Factory(
    private val dueDateProvider: i_2<DueDateProvider>,
    loanOfferInteractorProvider: LoanOfferInteractorImpl_Factory,
    shouldShowSmartTipNotificationUseCaseProvider: ShouldShowSmartTipNotificationUseCaseImpl_Factory,
    markSmartTipsNotificationsAsSeenUseCaseProvider: MarkSmartTipsNotificationsAsSeenUseCaseImpl_Factory,
    private val actionableErrorNavigatorProvider: i_2<ActionableErrorNavigator>,
    loanAcceptanceNavigatorProvider: LoanAcceptanceNavigatorImpl_Factory,
    loanAmountChangeNavigatorProvider: LoanAmountChangeNavigatorImpl_Factory,
    private val loanTermSelectDateUiStateMapperProvider: LoanTermSelectDateUiStateMapperImpl_Factory
) : d_2<LoanTermsSelectDateViewModelImpl> {

    /**
     * Typed as i_2 of the interface, so get() yields a LoanOfferInteractor rather than the
     * concrete implementation type.
     */
    private val loanOfferInteractorProvider: i_2<LoanOfferInteractor> = loanOfferInteractorProvider.widen()

    private val shouldShowSmartTipNotificationUseCaseProvider: i_2<ShouldShowSmartTipNotificationUseCase> =
        shouldShowSmartTipNotificationUseCaseProvider.widen()

    private val markSmartTipsNotificationsAsSeenUseCaseProvider: i_2<MarkSmartTipsNotificationsAsSeenUseCase> =
        markSmartTipsNotificationsAsSeenUseCaseProvider.widen()

    private val loanAcceptanceNavigatorProvider: i_2<LoanAcceptanceNavigator> = loanAcceptanceNavigatorProvider.widen()

    private val loanAmountChangeNavigatorProvider: i_2<LoanAmountChangeNavigator> = loanAmountChangeNavigatorProvider

    /**
     * Every call constructs a fresh view model and calls get() on each provider again; whether
     * those providers return shared or new objects is up to them.
     */
    override fun get(): LoanTermsSelectDateViewModelImpl {
        return LoanTermsSelectDateViewModelImpl(
            dueDateProvider.get(),
            loanOfferInteractorProvider.get(),
            LoanTermsSelectDateAnalyticsImpl_Factory.get() as LoanTermsSelectDateAnalytics,
            LoanTermsChangeAmountAnalyticsImpl_Factory.get() as LoanTermsChangeAmountAnalytics,
            SmartTipsAnalyticsImpl_Factory.get() as SmartTipsAnalytics,
            shouldShowSmartTipNotificationUseCaseProvider.get(),
            markSmartTipsNotificationsAsSeenUseCaseProvider.get(),
            LoanTermDomainToUiMapperImpl(),
            actionableErrorNavigatorProvider.get(),
            loanAcceptanceNavigatorProvider.get(),
            loanAmountChangeNavigatorProvider.get(),
            LoanTermsFeeCalculator(),
            loanTermSelectDateUiStateMapperProvider.get() as LoanTermSelectDateUiStateMapper
        )
    }

    companion object
}
