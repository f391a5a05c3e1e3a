package co.fentetia.atlas.dagger

import android.app.Activity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import co.fentetia.atlas.android.core.datahandler.DataHandlerUrlFactory_Factory
import co.fentetia.atlas.loans.config.di.LoansConfigModule_ProvideRepaymentConfigFactory
import co.fentetia.atlas.loans.repayment.common.presentation.RepaymentFlowTypeProviderImpl
import co.fentetia.atlas.loans.repayment.common.presentation.model.AllowEditing
import co.fentetia.atlas.loans.repayment.config.di.RepaymentConfigModule_ProvideDomainConfigFactory
import co.fentetia.atlas.loans.repayment.config.di.RepaymentConfigModule_ProvideUiConfigFactory
import co.fentetia.atlas.loans.repayment.config.di.RepaymentDomainConfigModule_ProvideIsDecimalRepaymentAllowedFactory
import co.fentetia.atlas.loans.repayment.paymentamount.presentation.PaymentAmountActivity
import co.fentetia.atlas.loans.repayment.paymentamount.presentation.PaymentAmountUiStateMapperImpl
import co.fentetia.atlas.loans.repayment.paymentamount.presentation.PaymentAmountViewModelImpl_Factory
import co.fentetia.atlas.loans.repayment.paymentamount.presentation.PaymentAmountViewModelImpl_Factory_Impl
import co.fentetia.atlas.loans.repayment.paymentamount.presentation.dagger.PaymentAmountActivityComponent
import co.fentetia.atlas.loans.repayment.paymentamount.presentation.mapper.PaymentAmountFlowSettingsDependentUiModelMapper
import co.fentetia.atlas.network.AppOkHttpDecorator
import co.fentetia.atlas.session.presentation.LogoutPerformerImpl
import co.fentetia.atlas.synchronization.dagger.DataSynchronizerModule
import co.fentetia.atlas.synchronization.dagger.DataSynchronizerModule_ProvideUrlFactory
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigatorImpl
import co.fentetia.configs.GlobalConfigModule_ProvideLoansConfigFactory
import co.fentetia.dss.download.DocumentsDownloaderImpl
import co.fentetia.atlas.loans.repayment.common.presentation.ViewLoanDocumentScreenNavigatorImpl
import co.fentetia.views.resourceresolver.StringResourceResolver
import dagger.internal.Provider

/**
 * The payment amount screen's child of the app component: its view model over the server's channels and their
 * payment details (RepaymentFlowBindings), the market's decimal-repayment rule and amount UI config, the loan's
 * documents (their viewer, ViewLoanAgreementActivity), the error navigator over the bound fragment manager, and the repayment flows that an amount goes on in.
 * The generated copy (`DaggerAppInitializerComponentPaymentAmountActivityComponent_6caa4676Impl`) reads the root under
 * names that it holds under none.
 */
internal class PaymentAmountScreenComponentImpl(
    private val app: DaggerAppInitializerComponent.AppInitializerComponentImpl,
    private val activity: Activity,
    private val allowEditing: AllowEditing,
    private val fragmentManager: FragmentManager,
    private val lifecycleOwner: LifecycleOwner,
) : PaymentAmountActivityComponent {

    override fun inject(activity: PaymentAmountActivity) {
        val flows = RepaymentFlowBindings(app, this.activity)
        val repaymentConfig = LoansConfigModule_ProvideRepaymentConfigFactory(GlobalConfigModule_ProvideLoansConfigFactory(app.provideGlobalConfigProvider))
        activity.viewModelFactory = PaymentAmountViewModelImpl_Factory_Impl(
            PaymentAmountViewModelImpl_Factory(
                Provider { flows.fetchAvailableChannels },
                Provider { flows.fetchChannelDetails },
                Provider { flows.paymentSettings },
                Provider { ActionableErrorNavigatorImpl(fragmentManager, lifecycleOwner, LogoutPerformerImpl(this.activity)) },
                RepaymentDomainConfigModule_ProvideIsDecimalRepaymentAllowedFactory(RepaymentConfigModule_ProvideDomainConfigFactory(repaymentConfig)),
                Provider {
                    DocumentsDownloaderImpl(
                        this.activity, app.sessionInfoStorageProvider.get(),
                        DataSynchronizerModule_ProvideUrlFactory(DataSynchronizerModule(), DataHandlerUrlFactory_Factory(app.provideContextProvider)).get(),
                        AppOkHttpDecorator(),
                    )
                },
                Provider { ViewLoanDocumentScreenNavigatorImpl(this.activity) },
                Provider { flows.repaymentAnalytics },
                Provider { allowEditing },
                Provider { PaymentAmountFlowSettingsDependentUiModelMapper(StringResourceResolver(this.activity)) },
            ),
        )
        activity.helpCenterNavigator = app.helpCenterNavigator(this.activity)
        activity.uiStateMapper = PaymentAmountUiStateMapperImpl(RepaymentConfigModule_ProvideUiConfigFactory(repaymentConfig).get().paymentAmountUiConfig)
        activity.repaymentFlowTypeProvider = RepaymentFlowTypeProviderImpl(flows.paymentSettings)
        activity.repaymentFlowNavigationHandler = flows.repaymentFlowNavigationHandler
    }
}
