/*
 * Builds a QrPaymentInstructionsViewModelImpl each time get() is called. The constructor keeps
 * eight sources. Two arrive as i_2, and six arrive as concrete factory types that are stored as
 * i_2. get() calls get() on each source, casts the results to the types the view model expects,
 * and adds two dependencies that no source supplies. The class holds no state apart from these
 * sources, so every call gives a new view model built from whatever each source returns at that
 * moment.
 */
package co.fentetia.cashin.presentation.paymentinstructions.qr

import co.fentetia.atlas.cashin.domain.MarkPaymentAsCompletedUseCaseImpl
import co.fentetia.atlas.home.HomeNavigatorImpl_Factory
import co.fentetia.cashin.analytics.PaymentInstructionsAnalytics
import co.fentetia.cashin.analytics.PaymentInstructionsAnalyticsImpl_Factory
import co.fentetia.cashin.domain.usecase.GetPaymentInstructionsUseCase
import co.fentetia.cashin.domain.usecase.GetPaymentInstructionsUseCaseImpl_Factory
import co.fentetia.cashin.presentation.config.QrPaymentInstructionsUiConfig
import co.fentetia.common.config.di.CommonCiCoConfigModule_ProvideQrPaymentInstructionsUiConfigFactory
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.common.utils.presentation.Clipboard
import co.fentetia.common.utils.presentation.ClipboardImpl_Factory
import co.fentetia.navigation.presentation.HomeNavigator
import co.fentetia.support.navigator.HelpCenterNavigator
import ns.d_2
import ns.i_2

class QrPaymentInstructionsViewModelImpl_Factory(
    val actionableErrorNavigatorProvider: i_2,
    getPaymentInstructionsUseCaseProvider: GetPaymentInstructionsUseCaseImpl_Factory,
    homeNavigatorProvider: HomeNavigatorImpl_Factory,
    otcDataMapperProvider: OtcQrPaymentInstructionsDataMapperImpl_Factory,
    qrUiMapperProvider: QrCodePaymentInstructionsUIMapperImpl_Factory,
    uiConfigProvider: CommonCiCoConfigModule_ProvideQrPaymentInstructionsUiConfigFactory,
    val helpCenterNavigatorProvider: i_2,
    clipboardProvider: ClipboardImpl_Factory
) : d_2 {
    /**
     * Storing each factory as i_2 means get() only ever uses the i_2 get() on every source,
     * whatever type was passed in.
     */
    val getPaymentInstructionsUseCaseProvider: i_2 = getPaymentInstructionsUseCaseProvider
    val homeNavigatorProvider: i_2 = homeNavigatorProvider
    val otcDataMapperProvider: i_2 = otcDataMapperProvider
    val qrUiMapperProvider: i_2 = qrUiMapperProvider
    val uiConfigProvider: i_2 = uiConfigProvider
    val clipboardProvider: i_2 = clipboardProvider

    override fun get(): Any {
        // The arguments are positional, so their order must match the view model constructor. Each
        // cast throws ClassCastException if a source returns another type, and the config must be
        // the Implemented variant. MarkPaymentAsCompletedUseCaseImpl is constructed directly, and
        // analytics comes from the shared PaymentInstructionsAnalyticsImpl_Factory.instance.
        return QrPaymentInstructionsViewModelImpl(
            actionableErrorNavigatorProvider.get() as ActionableErrorNavigator,
            getPaymentInstructionsUseCaseProvider.get() as GetPaymentInstructionsUseCase,
            homeNavigatorProvider.get() as HomeNavigator,
            otcDataMapperProvider.get() as OtcQrPaymentInstructionsDataMapper,
            MarkPaymentAsCompletedUseCaseImpl(),
            PaymentInstructionsAnalyticsImpl_Factory.instance.get() as PaymentInstructionsAnalytics,
            qrUiMapperProvider.get() as QrCodePaymentInstructionsUIMapper,
            uiConfigProvider.get() as QrPaymentInstructionsUiConfig.Implemented,
            helpCenterNavigatorProvider.get() as HelpCenterNavigator,
            clipboardProvider.get() as Clipboard
        )
    }

    companion object
}
