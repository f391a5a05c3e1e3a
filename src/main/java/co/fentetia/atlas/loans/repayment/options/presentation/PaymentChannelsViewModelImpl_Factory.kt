package co.fentetia.atlas.loans.repayment.options.presentation

import co.fentetia.atlas.loans.repayment.common.domain.usecase.FetchAvailablePaymentChannelsUseCase
import co.fentetia.atlas.loans.repayment.common.domain.usecase.FetchPaymentChannelDetailsV2UseCase
import co.fentetia.atlas.loans.repayment.common.presentation.model.AllowEditing
import co.fentetia.atlas.loans.repayment.options.presentation.analytics.PaymentChannelsBrazeAnalytics
import co.fentetia.atlas.loans.repayment.options.presentation.mapper.PaymentChannelsUiModelMapper
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.common.payments.presentation.analytics.RepaymentAnalytics
import co.fentetia.support.navigator.HelpCenterNavigator
import dagger.internal.Provider

/**
 * Holds the providers of PaymentChannelsViewModelImpl's injected arguments, in the constructor's
 * order; PaymentChannelsViewModel.provideFactory reads them and adds the assisted ones.
 */
class PaymentChannelsViewModelImpl_Factory(
    val uiModelMapperProvider: Provider<out PaymentChannelsUiModelMapper>,
    val fetchAvailablePaymentChannelsUseCaseProvider: Provider<out FetchAvailablePaymentChannelsUseCase>,
    val fetchPaymentChannelDetailsV2UseCaseProvider: Provider<out FetchPaymentChannelDetailsV2UseCase>,
    val brazeAnalyticsProvider: Provider<out PaymentChannelsBrazeAnalytics>,
    val actionableErrorNavigatorProvider: Provider<out ActionableErrorNavigator>,
    val allowEditingProvider: Provider<out AllowEditing>,
    val repaymentAnalyticsProvider: Provider<out RepaymentAnalytics>,
    val helpCenterNavigatorProvider: Provider<out HelpCenterNavigator>,
)
