/*
 * Dagger factory for LoanTermsReviewViewModelImpl. The constructor takes eleven generated
 * factories or providers and keeps them as providers. get() asks each one for a value, builds the
 * analytics through LoanTermsReviewAnalyticsImpl_Factory, and creates fresh
 * LoanTermsFeeCalculator, CreditCoverClickEventDataMapperImpl, GetLoanAmountUseCaseImpl and
 * GetDiscountAmountUseCaseImpl objects. It hands all sixteen values to newInstance, which passes
 * them to the ViewModel constructor in the same order.
 */
package co.fentetia.loan.ui.acceptance.review

import co.fentetia.atlas.dagger.terms.TermsAndConditionsModule_Companion_ProvideTermsAndConditionsFactory
import co.fentetia.atlas.loans.cdd.LoanTermsReviewUiStateMapperImpl_Factory
import co.fentetia.atlas.loans.core.loans.domain.LoanOfferInteractorImpl_Factory
import co.fentetia.atlas.loans.core.referrals.domain.PromotionsUseCaseImpl_Factory
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.customtabs.presentation.navigation.CustomTabsNavigator
import co.fentetia.loan.domain.ClearSmartTipsNotificationsUseCase
import co.fentetia.loan.domain.ClearSmartTipsNotificationsUseCaseImpl_Factory
import co.fentetia.loan.domain.GetDiscountAmountUseCaseImpl
import co.fentetia.loan.domain.GetLoanAmountUseCaseImpl
import co.fentetia.loan.domain.GetLoanTermOfferUseCase
import co.fentetia.loan.domain.GetLoanTermOfferUseCaseImpl_Factory
import co.fentetia.loan.domain.acceptance.LoanOfferInteractor
import co.fentetia.loan.domain.acceptance.PromotionsUseCase
import co.fentetia.loan.domain.acceptance.models.TermsAndConditions
import co.fentetia.loan.ui.acceptance.analytics.LoanTermsBrazeAnalytics
import co.fentetia.loan.ui.acceptance.analytics.LoanTermsBrazeAnalyticsImpl_Factory
import co.fentetia.loan.ui.acceptance.analytics.data.mapper.CreditCoverClickEventDataMapperImpl
import co.fentetia.loan.ui.acceptance.customdate.provider.DueDateProvider
import co.fentetia.loan.ui.acceptance.mode.LoanTermsReviewUiStateMapper
import co.fentetia.loan.ui.acceptance.navigation.LoanCoverPageNavigator
import co.fentetia.loan.ui.acceptance.navigation.LoanCoverPageNavigatorImpl_Factory
import co.fentetia.loan.ui.acceptance.review.analytics.LoanTermsReviewAnalytics
import co.fentetia.loan.ui.acceptance.review.analytics.LoanTermsReviewAnalyticsImpl_Factory

import dagger.internal.Factory
import dagger.internal.Provider

/**
 * Three inputs arrive as plain Provider (due date, custom tabs and error navigator), the rest as
 * concrete generated factory classes.
 */
class LoanTermsReviewViewModelImpl_Factory(
	interactorProviderFactory: LoanOfferInteractorImpl_Factory,
	dueDateProviderFactory: Provider<DueDateProvider>,
	clearSmartTipsProviderFactory: ClearSmartTipsNotificationsUseCaseImpl_Factory,
	customTabsNavigatorProviderFactory: Provider<CustomTabsNavigator>,
	termsAndConditionsProviderFactory: TermsAndConditionsModule_Companion_ProvideTermsAndConditionsFactory,
	actionableErrorNavigatorProviderFactory: Provider<ActionableErrorNavigator>,
	uiStateMapperProviderFactory: LoanTermsReviewUiStateMapperImpl_Factory,
	coverPageNavigatorProviderFactory: LoanCoverPageNavigatorImpl_Factory,
	brazeAnalyticsProviderFactory: LoanTermsBrazeAnalyticsImpl_Factory,
	promotionsUseCaseProviderFactory: PromotionsUseCaseImpl_Factory,
	getLoanTermOfferUseCaseProviderFactory: GetLoanTermOfferUseCaseImpl_Factory
) : Factory<LoanTermsReviewViewModelImpl> {
	/**
	 * Stored with out-projected Provider types, so each factory can yield a subtype of the
	 * interface the ViewModel needs.
	 */
	private val interactorProvider: Provider<out LoanOfferInteractor> = interactorProviderFactory

	private val dueDateProvider: Provider<DueDateProvider> = dueDateProviderFactory

	private val clearSmartTipsProvider: Provider<out ClearSmartTipsNotificationsUseCase> = clearSmartTipsProviderFactory

	private val customTabsNavigatorProvider: Provider<CustomTabsNavigator> = customTabsNavigatorProviderFactory

	/**
	 * At runtime the cast checks only against Provider itself, since the type argument is erased;
	 * a factory that is not a Provider throws ClassCastException here, during construction.
	 */
	private val termsAndConditionsProvider: Provider<out TermsAndConditions> = termsAndConditionsProviderFactory as Provider<out TermsAndConditions>

	private val actionableErrorNavigatorProvider: Provider<ActionableErrorNavigator> = actionableErrorNavigatorProviderFactory

	/**
	 * The same erased cast as termsAndConditionsProvider; the mapper's actual type is checked only
	 * later, when the ViewModel casts it to LoanTermsReviewUiStateMapperImpl.
	 */
	private val uiStateMapperProvider: Provider<out LoanTermsReviewUiStateMapper> = uiStateMapperProviderFactory as Provider<out LoanTermsReviewUiStateMapper>

	private val coverPageNavigatorProvider: Provider<out LoanCoverPageNavigator> = coverPageNavigatorProviderFactory

	private val brazeAnalyticsProvider: Provider<out LoanTermsBrazeAnalytics> = brazeAnalyticsProviderFactory

	private val promotionsUseCaseProvider: Provider<out PromotionsUseCase> = promotionsUseCaseProviderFactory

	/**
	 * Kept as the concrete factory type, not as a Provider; get() calls its get() to obtain the
	 * use case.
	 */
	private val getLoanTermOfferUseCaseFactory: GetLoanTermOfferUseCaseImpl_Factory = getLoanTermOfferUseCaseProviderFactory

	/**
	 * Each call builds a new ViewModel and calls every provider again; whether a provider returns
	 * shared or new objects is up to that provider. The argument order must match newInstance,
	 * with analytics second and the fee calculator tenth.
	 */
	override fun get(): LoanTermsReviewViewModelImpl = LoanTermsReviewViewModelImpl_Factory.newInstance(interactorProvider.get(), LoanTermsReviewAnalyticsImpl_Factory.get(
			), dueDateProvider.get(), clearSmartTipsProvider.get(), customTabsNavigatorProvider.get(), termsAndConditionsProvider.get(),
			actionableErrorNavigatorProvider.get(), uiStateMapperProvider.get(), coverPageNavigatorProvider.get(), LoanTermsFeeCalculator(
			), brazeAnalyticsProvider.get(), promotionsUseCaseProvider.get(), CreditCoverClickEventDataMapperImpl(), GetLoanAmountUseCaseImpl(
			), GetDiscountAmountUseCaseImpl(), getLoanTermOfferUseCaseFactory.get())

	companion object {
		// Takes concrete Impl types for the credit cover mapper and the loan and discount amount
		// use cases, narrower than the constructor's interface types, and forwards every argument
		// by position.
		fun newInstance(interactor: LoanOfferInteractor, loanTermsReviewAnalytics: LoanTermsReviewAnalytics, dueDateProvider: DueDateProvider,
		clearSmartTipsNotificationsProvider: ClearSmartTipsNotificationsUseCase, customTabsNavigator: CustomTabsNavigator, termsAndConditions:
		TermsAndConditions, actionableErrorNavigator: ActionableErrorNavigator, uiStateMapper: LoanTermsReviewUiStateMapper, coverPageNavigator:
		LoanCoverPageNavigator, loanTermsFeeCalculator: LoanTermsFeeCalculator, brazeAnalytics: LoanTermsBrazeAnalytics, promotionsUseCase:
		PromotionsUseCase, creditCoverClickEventMapper: CreditCoverClickEventDataMapperImpl, getLoanAmountUseCase: GetLoanAmountUseCaseImpl,
		getDiscountAmountUseCase: GetDiscountAmountUseCaseImpl, getLoanTermOfferUseCase: GetLoanTermOfferUseCase):
				LoanTermsReviewViewModelImpl = LoanTermsReviewViewModelImpl(interactor, loanTermsReviewAnalytics,
				dueDateProvider, clearSmartTipsNotificationsProvider, customTabsNavigator, termsAndConditions,
				actionableErrorNavigator, uiStateMapper, coverPageNavigator, loanTermsFeeCalculator,
				brazeAnalytics, promotionsUseCase, creditCoverClickEventMapper, getLoanAmountUseCase,
				getDiscountAmountUseCase, getLoanTermOfferUseCase)
	}
}
