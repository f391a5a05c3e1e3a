/*
 * Builds PaymentOptionListViewModelImpl for dependency injection. The constructor keeps a provider
 * for most dependencies. get() asks each provider for a value and hands the results to
 * newInstance, which calls the view model constructor in a fixed argument order. Two dependencies
 * do not come from stored providers: the analytics object is read from
 * PaymentOptionListAnalytics_Factory itself, and the money formatter is constructed directly.
 */
package co.fentetia.cashin.presentation.optionlist.view

import co.fentetia.atlas.android.core.dagger.CurrencyModule_ProvidesCurrencyFactory
import co.fentetia.atlas.utilities.AtlasMoneyFormatter
import co.fentetia.atlas.utilities.AtlasMoneyFormatter_Factory
import co.fentetia.cashin.analytics.PaymentOptionListAnalytics
import co.fentetia.cashin.analytics.PaymentOptionListAnalytics_Factory
import co.fentetia.cashin.analytics.braze.PaymentOptionBrazeAnalytics
import co.fentetia.cashin.analytics.braze.PaymentOptionBrazeAnalyticsImpl_Factory
import co.fentetia.cashin.domain.CashInResourceProvider
import co.fentetia.cashin.domain.CashInResourceProviderImpl_Factory
import co.fentetia.cashin.domain.usecase.BuildPaymentOptionsForCategoryUseCase
import co.fentetia.cashin.domain.usecase.BuildPaymentOptionsForCategoryUseCaseImpl_Factory
import co.fentetia.cashin.domain.usecase.GetPaymentInstructionsUseCase
import co.fentetia.cashin.domain.usecase.GetPaymentInstructionsUseCaseImpl_Factory
import co.fentetia.cashin.presentation.paymentinstructions.navigation.PaymentInstructionsNavigator
import co.fentetia.cashin.presentation.paymentinstructions.navigation.PaymentInstructionsNavigatorImpl_Factory
import co.fentetia.cashin.uxcam.PaymentOptionListUxCamEventLogger
import co.fentetia.cashin.uxcam.PaymentOptionListUxCamEventLoggerImpl_Factory
import co.fentetia.common.core.domain.models.Currency
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import ns.d_2
import ns.i_2

/**
 * Implements d_2 for PaymentOptionListViewModelImpl, with get as its override. The providers are
 * held for the life of the factory and are read only when get runs.
 */
class PaymentOptionListViewModelImpl_Factory(
    private val buildPaymentOptionsUseCaseProvider: BuildPaymentOptionsForCategoryUseCaseImpl_Factory,
    private val errorNavigatorProvider: i_2<ActionableErrorNavigator>,
    private val currencyProvider: CurrencyModule_ProvidesCurrencyFactory,
    private val resourceProvider: CashInResourceProviderImpl_Factory,
    private val getPaymentInstructionsUseCaseProvider: GetPaymentInstructionsUseCaseImpl_Factory,
    private val paymentInstructionsNavigatorProvider: PaymentInstructionsNavigatorImpl_Factory,
    private val brazeAnalyticsProvider: PaymentOptionBrazeAnalyticsImpl_Factory,
    private val uxCamEventLoggerProvider: PaymentOptionListUxCamEventLoggerImpl_Factory,
    moneyFormatterProvider: AtlasMoneyFormatter_Factory
) : d_2<PaymentOptionListViewModelImpl> {

    /**
     * Each call builds a new view model and calls get on every stored provider again. Whether
     * dependencies are shared between view models therefore depends on those providers, not on
     * this factory.
     */
    override fun get(): PaymentOptionListViewModelImpl {
        // Arguments are positional and must line up with newInstance's parameter list. The
        // seventh, analytics, comes from PaymentOptionListAnalytics_Factory rather than a stored
        // provider, and the last is a new AtlasMoneyFormatter for each view model.
        return newInstance(
            buildPaymentOptionsUseCaseProvider.get(),
            errorNavigatorProvider.get(),
            currencyProvider.get(),
            resourceProvider.get(),
            getPaymentInstructionsUseCaseProvider.get(),
            paymentInstructionsNavigatorProvider.get(),
            PaymentOptionListAnalytics_Factory.get(),
            brazeAnalyticsProvider.get(),
            uxCamEventLoggerProvider.get(),
            AtlasMoneyFormatter()
        )
    }

    companion object {
        /**
         * Builds the view model from ready values without going through providers, and adds no
         * logic beyond the constructor call.
         */
        fun newInstance(
            buildPaymentOptionsUseCase: BuildPaymentOptionsForCategoryUseCase,
            errorNavigator: ActionableErrorNavigator,
            currency: Currency,
            resourceProvider: CashInResourceProvider,
            getPaymentInstructionsUseCase: GetPaymentInstructionsUseCase,
            paymentInstructionsNavigator: PaymentInstructionsNavigator,
            analytics: PaymentOptionListAnalytics,
            brazeAnalytics: PaymentOptionBrazeAnalytics,
            uxCamEventLogger: PaymentOptionListUxCamEventLogger,
            moneyFormatter: AtlasMoneyFormatter
        ): PaymentOptionListViewModelImpl {
            // Passes the parameters straight through in declaration order. Any change to the view
            // model's constructor must be mirrored here and in get.
            return PaymentOptionListViewModelImpl(
                buildPaymentOptionsUseCase,
                errorNavigator,
                currency,
                resourceProvider,
                getPaymentInstructionsUseCase,
                paymentInstructionsNavigator,
                analytics,
                brazeAnalytics,
                uxCamEventLogger,
                moneyFormatter
            )
        }
    }
}
