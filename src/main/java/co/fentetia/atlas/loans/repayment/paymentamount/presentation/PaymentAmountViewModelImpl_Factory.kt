package co.fentetia.atlas.loans.repayment.paymentamount.presentation

import co.fentetia.atlas.loans.repayment.common.config.PaymentSettings
import co.fentetia.atlas.loans.repayment.common.domain.usecase.FetchAvailablePaymentChannelsUseCase
import co.fentetia.atlas.loans.repayment.common.domain.usecase.FetchPaymentChannelDetailsV2UseCase
import co.fentetia.atlas.loans.repayment.common.presentation.model.AllowEditing
import co.fentetia.atlas.loans.repayment.paymentamount.presentation.mapper.PaymentAmountFlowSettingsDependentUiModelMapper
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.common.payments.presentation.analytics.RepaymentAnalytics
import co.fentetia.dss.download.DocumentsDownloader
import co.fentetia.navigation.presentation.ViewLoanDocumentScreenNavigator
import dagger.internal.Provider

/**
 * Holds the providers of PaymentAmountViewModelImpl's injected arguments, in the constructor's
 * order; PaymentAmountViewModel's factory reads them and adds the assisted ones.
 */
class PaymentAmountViewModelImpl_Factory(
    val fetchAvailablePaymentChannelsUseCaseProvider: Provider<out FetchAvailablePaymentChannelsUseCase>,
    val fetchPaymentChannelDetailsV2UseCaseProvider: Provider<out FetchPaymentChannelDetailsV2UseCase>,
    val paymentSettingsProvider: Provider<out PaymentSettings>,
    val actionableErrorNavigatorProvider: Provider<out ActionableErrorNavigator>,
    val flagProvider: Provider<Boolean>,
    val documentsDownloaderProvider: Provider<out DocumentsDownloader>,
    val viewLoanDocumentScreenNavigatorProvider: Provider<out ViewLoanDocumentScreenNavigator>,
    val repaymentAnalyticsProvider: Provider<out RepaymentAnalytics>,
    val allowEditingProvider: Provider<out AllowEditing>,
    val paymentAmountFlowSettingsDependentUiModelMapperProvider: Provider<out PaymentAmountFlowSettingsDependentUiModelMapper>,
)
