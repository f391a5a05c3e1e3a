package co.fentetia.atlas.dagger

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import co.fentetia.atlas.android.core.activities.SessionTrackingActivity
import co.fentetia.atlas.home.HomeNavigatorImpl
import co.fentetia.atlas.loans.config.di.LoansConfigModule_ProvideRepaymentConfigFactory
import co.fentetia.atlas.loans.repayment.common.presentation.MPesaInstructionsFlowNavigatorImpl
import co.fentetia.atlas.loans.repayment.common.presentation.PaymentFlowNavigatorAtlasImpl
import co.fentetia.atlas.loans.repayment.common.presentation.domain.MpesaXpressPaymentUseCaseImpl
import co.fentetia.atlas.loans.repayment.config.di.RepaymentConfigModule_ProvideUiConfigFactory
import co.fentetia.atlas.loans.repayment.data.repository.SimInfoRepoImpl
import co.fentetia.atlas.loans.repayment.data.sources.SimInfoLocalDataSourceImpl
import co.fentetia.atlas.loans.repayment.instruction.presentation.MPesaPaymentInstructionsActivity
import co.fentetia.atlas.loans.repayment.instruction.presentation.PaymentInstructionsViewModel
import co.fentetia.atlas.loans.repayment.instruction.presentation.PaymentModuleActivity
import co.fentetia.atlas.loans.repayment.instruction.presentation.PaymentModuleActivityViewModel
import co.fentetia.atlas.loans.repayment.instruction.presentation.PaymentModuleActivityViewModelImpl
import co.fentetia.atlas.loans.repayment.instruction.presentation.analytics.PaymentInstructionsAnalyticsImpl_Factory
import co.fentetia.atlas.loans.repayment.instruction.presentation.analytics.PaymentInstructionsMpesaXpressAnalyticsImpl_Factory
import co.fentetia.atlas.loans.repayment.instruction.presentation.dagger.MPesaPaymentInstructionsComponent
import co.fentetia.atlas.loans.repayment.instruction.presentation.mpesaxpress.PaymentInstructionMpesaXpressActivity
import co.fentetia.atlas.loans.repayment.instruction.presentation.mpesaxpress.PaymentInstructionMpesaXpressViewModel
import co.fentetia.atlas.loans.repayment.instruction.presentation.mpesaxpress.PaymentInstructionMpesaXpressViewModelImpl
import co.fentetia.atlas.loans.repayment.utilities.SimStatusCheckerImpl
import co.fentetia.atlas.session.presentation.LogoutPerformerImpl
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigatorImpl
import co.fentetia.common.mvvm.viewmodels.TalaViewModelFactory
import co.fentetia.common.payments.instruction.presentation.provider.PaymentDetailsResourcesFactory
import co.fentetia.common.payments.instruction.presentation.provider.PaymentInstructionsFactory
import co.fentetia.common.permissions.PermissionsCheckerImpl
import co.fentetia.configs.GlobalConfigModule_ProvideLoansConfigFactory
import co.fentetia.utils.images.CoilImageLoader
import co.fentetia.views.resourceresolver.StringResourceResolver
import javax.inject.Provider

/**
 * The M-Pesa payment screens' child of the app component (the payment module, the M-Pesa instructions and the M-Pesa
 * Xpress screens): one view model factory for the three, over the repayment screens' shared bindings
 * (RepaymentFlowBindings: the payment repository that sends the M-Pesa Xpress payment intent and fetches the paybill's
 * details), the flow's navigators from the activity, the market's repayment UI config (its mobile operators and
 * instructions) and the SIM's state. The generated copy (`MPesaPaymentInstructionsComponentImpl`) reads the root under
 * names that it holds under none.
 */
internal class MPesaPaymentScreensComponentImpl(
    private val app: DaggerAppInitializerComponent.AppInitializerComponentImpl,
    private val activity: SessionTrackingActivity,
    private val fragmentManager: FragmentManager,
    private val lifecycle: Lifecycle,
) : MPesaPaymentInstructionsComponent {

    private val factory by lazy {
        val flows = RepaymentFlowBindings(app, activity)
        val uiConfig = RepaymentConfigModule_ProvideUiConfigFactory(
            LoansConfigModule_ProvideRepaymentConfigFactory(GlobalConfigModule_ProvideLoansConfigFactory(app.provideGlobalConfigProvider)),
        ).get()
        val strings = StringResourceResolver(activity)
        val errorNavigator = ActionableErrorNavigatorImpl(fragmentManager, activity, LogoutPerformerImpl(activity))
        TalaViewModelFactory(
            mapOf(
                PaymentInstructionsViewModel::class.java to Provider {
                    val resourcesFactory = PaymentDetailsResourcesFactory(activity, PaymentInstructionsFactory(strings), CoilImageLoader(activity), strings)
                    paymentInstructionsViewModel(app, activity, lifecycle, resourcesFactory, uiConfig.paymentInstructionsUiConfig)
                },
                PaymentModuleActivityViewModel::class.java to Provider {
                    PaymentModuleActivityViewModelImpl(
                        HomeNavigatorImpl(activity),
                        MPesaInstructionsFlowNavigatorImpl(activity),
                        app.helpCenterNavigator(activity),
                        PaymentInstructionsAnalyticsImpl_Factory().get(),
                        SimInfoRepoImpl(SimInfoLocalDataSourceImpl(activity, PermissionsCheckerImpl(activity), SimStatusCheckerImpl(activity), uiConfig.mnoTypeList)),
                    )
                },
                PaymentInstructionMpesaXpressViewModel::class.java to Provider {
                    PaymentInstructionMpesaXpressViewModelImpl(
                        flows.fetchChannelDetails,
                        PaymentFlowNavigatorAtlasImpl(activity),
                        HomeNavigatorImpl(activity),
                        MpesaXpressPaymentUseCaseImpl(flows.paymentRepo, app.syncLpsProductUseCaseFactory.get()),
                        PaymentInstructionsMpesaXpressAnalyticsImpl_Factory().get(),
                        errorNavigator,
                        app.securitySettingsImplProvider.get(),
                    )
                },
            ),
        )
    }

    override fun inject(target: MPesaPaymentInstructionsActivity) {
        target.factory = factory
    }

    override fun inject(target: PaymentModuleActivity) {
        target.factory = factory
    }

    override fun inject(target: PaymentInstructionMpesaXpressActivity) {
        target.factory = factory
    }
}
