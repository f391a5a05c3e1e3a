package co.fentetia.atlas.dagger

import android.app.Activity
import androidx.lifecycle.Lifecycle
import co.fentetia.atlas.android.core.webview.presentation.WebViewNavigatorImpl
import co.fentetia.atlas.home.HomeNavigatorImpl
import co.fentetia.atlas.loans.config.di.LoansConfigModule_ProvideRepaymentConfigFactory
import co.fentetia.atlas.loans.repayment.common.presentation.MPesaInstructionsFlowNavigatorImpl
import co.fentetia.atlas.loans.repayment.common.presentation.PaymentFlowNavigatorAtlasImpl
import co.fentetia.atlas.loans.repayment.config.di.RepaymentConfigModule_ProvideUiConfigFactory
import co.fentetia.atlas.loans.repayment.config.di.RepaymentUiConfigModule_ProvidePaymentInstructionsUiConfigFactory
import co.fentetia.atlas.loans.repayment.instruction.presentation.PaymentInstructionsActivity
import co.fentetia.atlas.loans.repayment.instruction.presentation.PaymentInstructionsViewModel
import co.fentetia.atlas.loans.repayment.instruction.presentation.PaymentInstructionsViewModelImpl
import co.fentetia.atlas.loans.repayment.instruction.presentation.analytics.PaymentInstructionsAnalyticsImpl_Factory
import co.fentetia.atlas.loans.repayment.instruction.presentation.dagger.PaymentInstructionsComponent
import co.fentetia.atlas.loans.repayment.instruction.presentation.mapper.LpsPaymentDetailsUiModelMapperImpl
import co.fentetia.atlas.loans.repayment.ui.config.PaymentInstructionsUiConfig
import co.fentetia.atlas.lps.core.domain.usecase.LpsGetRepaymentScheduleUseCaseImpl_Factory
import co.fentetia.common.mvvm.viewmodels.TalaViewModelFactory
import co.fentetia.common.payments.instruction.presentation.provider.PaymentDetailsResourcesFactory
import co.fentetia.common.payments.instruction.presentation.provider.PaymentInstructionsFactory
import co.fentetia.common.payments.instruction.presentation.utils.BarcodeBitmapGeneratorImpl
import co.fentetia.common.payments.instruction.presentation.utils.DisplayPaymentAmountFactory
import co.fentetia.common.payments.presentation.analytics.RepaymentAnalyticsImpl_Factory
import co.fentetia.common.payments.presentation.analytics.RepaymentBrazeAnalyticsImpl_Factory
import co.fentetia.common.utils.connectivity.ConnectionCheckerModule_ProvideConnectionCheckerFactory
import co.fentetia.common.utils.presentation.ClipboardImpl
import co.fentetia.configs.GlobalConfigModule_ProvideLoansConfigFactory
import co.fentetia.customtabs.di.CustomTabsModule
import co.fentetia.utils.images.CoilImageLoader
import co.fentetia.views.resourceresolver.StringResourceResolver

/**
 * The payment instructions screen's child of the app component: its view model over the repayment flow's
 * navigators from the activity, the help center, the LPS repayment schedule of the app's LPS repository and the
 * instructions' UI config of the market's repayment config; the clipboard, the details' resources and the amount
 * formatter. The generated factory (`...PaymentInstructionsComponent_465a903bFactory`) names an Impl that no file
 * holds, over the auth and crypto modules that this screen asks nothing of.
 */
internal class PaymentInstructionsComponentImpl(
    private val app: DaggerAppInitializerComponent.AppInitializerComponentImpl,
    private val activity: PaymentInstructionsActivity,
    private val lifecycle: Lifecycle,
) : PaymentInstructionsComponent {

    override fun inject(target: PaymentInstructionsActivity) {
        val strings = StringResourceResolver(activity)
        val resourcesFactory = PaymentDetailsResourcesFactory(activity, PaymentInstructionsFactory(strings), CoilImageLoader(activity), strings)
        val uiConfig = RepaymentUiConfigModule_ProvidePaymentInstructionsUiConfigFactory(
            RepaymentConfigModule_ProvideUiConfigFactory(
                LoansConfigModule_ProvideRepaymentConfigFactory(GlobalConfigModule_ProvideLoansConfigFactory(app.provideGlobalConfigProvider)),
            ),
        ).get()
        target.factory = TalaViewModelFactory(mapOf(PaymentInstructionsViewModel::class.java to javax.inject.Provider {
            paymentInstructionsViewModel(app, activity, lifecycle, resourcesFactory, uiConfig)
        }))
        target.clipboard = ClipboardImpl(activity)
        target.paymentDetailsResourcesFactory = resourcesFactory
        target.displayPaymentAmountFactory = DisplayPaymentAmountFactory(activity.resources)
        target.uiConfig = uiConfig
    }
}

/**
 * The payment instructions' view model, as the instructions screen and the M-Pesa instructions screen have it built: over the
 * repayment flow's navigators from the activity, the help center, the LPS repayment schedule and the instructions' UI config.
 */
internal fun paymentInstructionsViewModel(
    app: DaggerAppInitializerComponent.AppInitializerComponentImpl,
    activity: Activity,
    lifecycle: Lifecycle,
    resourcesFactory: PaymentDetailsResourcesFactory,
    uiConfig: PaymentInstructionsUiConfig,
): PaymentInstructionsViewModelImpl {
    val webViewNavigator = WebViewNavigatorImpl(activity)
    val customTabsNavigator = CustomTabsModule.provideCustomTabsNavigator(
        activity,
        lifecycle,
        ConnectionCheckerModule_ProvideConnectionCheckerFactory.create(app.provideApplicationContextProvider).get(),
        CustomTabsModule.provideCustomTabsManager(activity, CustomTabsModule.provideCustomTabsPackageNameResolver(activity), webViewNavigator),
    )
    return PaymentInstructionsViewModelImpl(
        PaymentFlowNavigatorAtlasImpl(activity),
        webViewNavigator,
        MPesaInstructionsFlowNavigatorImpl(activity),
        PaymentInstructionsAnalyticsImpl_Factory().get(),
        app.helpCenterNavigator(activity),
        BarcodeBitmapGeneratorImpl(),
        RepaymentAnalyticsImpl_Factory.create(RepaymentBrazeAnalyticsImpl_Factory.create(app.provideBrazeUserTrackerProvider)).get(),
        resourcesFactory,
        LpsPaymentDetailsUiModelMapperImpl(),
        uiConfig,
        LpsGetRepaymentScheduleUseCaseImpl_Factory.create(app.lpsRepoProvider).get(),
        customTabsNavigator,
        HomeNavigatorImpl(activity),
    )
}
