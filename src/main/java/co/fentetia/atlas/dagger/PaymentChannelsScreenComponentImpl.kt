package co.fentetia.atlas.dagger

import android.app.Activity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import co.fentetia.atlas.android.core.dagger.CurrencyModule
import co.fentetia.atlas.android.core.dagger.CurrencyModule_ProvidesMoneyFactory
import co.fentetia.atlas.cashin.domain.CashInDomainConfigModule_ProvideCITiabFeatureProviderModeFactory
import co.fentetia.atlas.loans.config.di.LoansConfigModule_ProvideRepaymentConfigFactory
import co.fentetia.atlas.loans.repayment.common.config.PaymentSettingsImpl
import co.fentetia.atlas.loans.repayment.common.data.PaymentDataSourceRequestProviderRal
import co.fentetia.atlas.loans.repayment.common.data.datasource.PaymentRemoteDataSourceImpl
import co.fentetia.atlas.loans.repayment.common.data.datasource.PersonIdLocalDataSourceImpl
import co.fentetia.atlas.loans.repayment.common.data.mapper.MPesaXpressPaymentDetailsMapperImpl
import co.fentetia.atlas.loans.repayment.common.data.mapper.PaymentChannelDetailsMapperImpl
import co.fentetia.atlas.loans.repayment.common.data.mapper.PaymentChannelFeeMapper
import co.fentetia.atlas.loans.repayment.common.data.mapper.PaymentChannelItemMapper
import co.fentetia.atlas.loans.repayment.common.data.mapper.PaymentChannelTypeKeMapperImpl
import co.fentetia.atlas.loans.repayment.common.data.mapper.PaymentChannelTypeMapperImpl
import co.fentetia.atlas.loans.repayment.common.data.mapper.PaymentChannelTypeMxMapperImpl
import co.fentetia.atlas.loans.repayment.common.data.mapper.PaymentChannelTypePhMapperImpl
import co.fentetia.atlas.loans.repayment.common.data.mapper.PaymentChannelsResponseMapper
import co.fentetia.atlas.loans.repayment.common.data.services.PaymentApi
import co.fentetia.atlas.loans.repayment.common.data.services.RailsKeApi
import co.fentetia.atlas.loans.repayment.common.domain.usecase.FetchAvailablePaymentChannelsUseCaseImpl
import co.fentetia.atlas.loans.repayment.common.domain.usecase.FetchPaymentChannelDetailsV2UseCaseImpl
import co.fentetia.atlas.loans.repayment.common.presentation.DefaultRepaymentFlow
import co.fentetia.atlas.loans.repayment.common.presentation.OnTimeRepaymentFlowImpl
import co.fentetia.atlas.loans.repayment.common.presentation.PaymentDetailsNavigatorImpl
import co.fentetia.atlas.loans.repayment.common.presentation.PaymentFlowNavigatorAtlasImpl
import co.fentetia.atlas.loans.repayment.common.presentation.RepaymentFlowTypeProviderImpl
import co.fentetia.atlas.loans.repayment.common.presentation.dagger.RepaymentModule
import co.fentetia.atlas.loans.repayment.common.presentation.domain.PaymentRepoAtlas
import co.fentetia.atlas.loans.repayment.common.presentation.model.AllowEditing
import co.fentetia.atlas.loans.repayment.common.presentation.navigation.RepaymentFlowNavigationHandlerImpl
import co.fentetia.atlas.loans.repayment.config.di.RepaymentConfigModule_ProvideDataConfigFactory
import co.fentetia.atlas.loans.repayment.config.di.RepaymentConfigModule_ProvideUiConfigFactory
import co.fentetia.atlas.loans.repayment.config.di.RepaymentDataConfigModule_ProvidePaymentDataConfigFactory
import co.fentetia.atlas.loans.repayment.config.di.RepaymentDataConfigModule_ProvideRepaymentChannelTypeFactory
import co.fentetia.atlas.loans.repayment.options.presentation.PaymentChannelsActivity
import co.fentetia.atlas.loans.repayment.options.presentation.PaymentChannelsViewModelImpl_Factory
import co.fentetia.atlas.loans.repayment.options.presentation.PaymentChannelsViewModelImpl_Factory_Impl
import co.fentetia.atlas.loans.repayment.options.presentation.analytics.PaymentChannelsBrazeAnalyticsImpl_Factory
import co.fentetia.atlas.loans.repayment.options.presentation.dagger.PaymentChannelsActivityComponent
import co.fentetia.atlas.loans.repayment.options.presentation.mapper.PaymentChannelAttendanceTypeUiModelMapperImpl
import co.fentetia.atlas.loans.repayment.options.presentation.mapper.PaymentChannelsUiModelMapperImpl
import co.fentetia.atlas.session.presentation.LogoutPerformerImpl
import co.fentetia.atlas.tiab.cashin.data.experiment.CashInExperimentsRepoImpl
import co.fentetia.atlas.tiab.cashin.data.experiment.CashInFlagsLocalDataSourceImpl
import co.fentetia.atlas.tiab.cashin.navigation.EnterCashInAmountNavigatorImpl
import co.fentetia.cashin.domain.usecase.IsCiTiabEnabledUseCaseImpl
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigatorImpl
import co.fentetia.common.payments.options.presentation.mapper.PaymentChannelFeeTextComposer
import co.fentetia.common.payments.presentation.analytics.RepaymentAnalyticsImpl_Factory
import co.fentetia.common.payments.presentation.analytics.RepaymentBrazeAnalyticsImpl_Factory
import co.fentetia.configs.GlobalConfigModule_ProvideLoansConfigFactory
import co.fentetia.configs.cashin.CashInModule
import co.fentetia.configs.cashin.CashInModule_ProvideCashInDomainConfigFactory
import co.fentetia.configs.cashin.CashInModule_ProvideCiUxThreeIterationEnabledModeFactory
import co.fentetia.configs.cashin.CashInModule_ProvidesCashConfigFactory
import co.fentetia.views.resourceresolver.StringResourceResolver
import dagger.internal.Provider
import kotlinx.coroutines.Dispatchers

/**
 * What the repayment screens' components share, as Dagger builds it in each activity's scope: the payment repository
 * over the server's payment APIs and the market's repayment data config, the payment settings, and the repayment flows
 * (the default flow, the on-time flow that the market's repayment UI config picks, and the handler between them) over
 * the flow's navigators from the activity.
 */
internal class RepaymentFlowBindings(
    private val app: DaggerAppInitializerComponent.AppInitializerComponentImpl,
    activity: Activity,
) {
    private val context = app.provideContextProvider.get()
    private val globalConfig = app.provideGlobalConfigProvider
    private val repaymentConfig = LoansConfigModule_ProvideRepaymentConfigFactory(GlobalConfigModule_ProvideLoansConfigFactory(globalConfig))
    val paymentSettings = PaymentSettingsImpl(context, app.currencyProvider.get())

    val paymentRepo: PaymentRepoAtlas by lazy {
        val services = app.servicesGeneratorProvider.get()
        val dataConfig = RepaymentConfigModule_ProvideDataConfigFactory(repaymentConfig)
        val paymentDataConfig = RepaymentDataConfigModule_ProvidePaymentDataConfigFactory(dataConfig).get()
        val channelTypeMapper = PaymentChannelTypeMapperImpl(RepaymentDataConfigModule_ProvideRepaymentChannelTypeFactory(dataConfig).get())
        val currency = app.currencyProvider.get()
        PaymentRepoAtlas(
            PaymentRemoteDataSourceImpl(
                paymentDataConfig, services.createService(PaymentApi::class.java), services.createService(RailsKeApi::class.java),
                PaymentDataSourceRequestProviderRal(channelTypeMapper),
            ),
            PersonIdLocalDataSourceImpl(app.securitySettingsImplProvider.get()),
            paymentDataConfig,
            PaymentChannelsResponseMapper(
                channelTypeMapper, PaymentChannelFeeMapper(CurrencyModule_ProvidesMoneyFactory.provideMoney(CurrencyModule(), currency), currency), currency,
            ),
            PaymentChannelDetailsMapperImpl(PaymentChannelTypeKeMapperImpl(), PaymentChannelTypeMxMapperImpl(context), PaymentChannelTypePhMapperImpl(context)),
            MPesaXpressPaymentDetailsMapperImpl(), Dispatchers.IO,
        )
    }

    val fetchAvailableChannels by lazy { FetchAvailablePaymentChannelsUseCaseImpl(paymentRepo, app.syncLpsProductUseCaseFactory.get()) }
    val fetchChannelDetails by lazy { FetchPaymentChannelDetailsV2UseCaseImpl(paymentRepo, app.syncLpsProductUseCaseFactory.get()) }
    val repaymentAnalytics by lazy { RepaymentAnalyticsImpl_Factory.create(RepaymentBrazeAnalyticsImpl_Factory.create(app.provideBrazeUserTrackerProvider)).get() }

    val repaymentFlowNavigationHandler: RepaymentFlowNavigationHandlerImpl by lazy {
        val cashInModule = CashInModule()
        val isCiTiabEnabled = IsCiTiabEnabledUseCaseImpl(
            CashInDomainConfigModule_ProvideCITiabFeatureProviderModeFactory.create(
                CashInModule_ProvideCashInDomainConfigFactory.create(cashInModule, CashInModule_ProvidesCashConfigFactory.create(cashInModule, globalConfig)),
            ).get(),
            CashInExperimentsRepoImpl(
                CashInFlagsLocalDataSourceImpl(CashInModule_ProvideCiUxThreeIterationEnabledModeFactory.create(cashInModule, globalConfig).get(), false),
            ),
        )
        val paymentFlowNavigator = PaymentFlowNavigatorAtlasImpl(activity)
        val paymentDetailsNavigator = PaymentDetailsNavigatorImpl(paymentFlowNavigator)
        val defaultFlow = DefaultRepaymentFlow(EnterCashInAmountNavigatorImpl(activity), paymentFlowNavigator, paymentDetailsNavigator, isCiTiabEnabled)
        val onTimeFlow = RepaymentModule.provideOnTimeRepaymentFlow(
            { OnTimeRepaymentFlowImpl(paymentFlowNavigator, paymentDetailsNavigator) },
            { defaultFlow },
            RepaymentConfigModule_ProvideUiConfigFactory(repaymentConfig).get(),
        )
        RepaymentFlowNavigationHandlerImpl(defaultFlow, onTimeFlow)
    }
}

/**
 * The payment channels screen's child of the app component: its view model over the server's channels and their
 * payment details, the channel list's mappers, the error navigator over the bound fragment manager, and the repayment
 * flows that its choice goes on in. The generated copy (`PaymentChannelsActivityComponentImpl`, and the factory that
 * names an Impl in no file) reads the root under names that it holds under none.
 */
internal class PaymentChannelsScreenComponentImpl(
    private val app: DaggerAppInitializerComponent.AppInitializerComponentImpl,
    private val activity: Activity,
    private val allowEditing: AllowEditing,
    private val fragmentManager: FragmentManager,
    private val lifecycleOwner: LifecycleOwner,
) : PaymentChannelsActivityComponent {

    override fun inject(activity: PaymentChannelsActivity) {
        val flows = RepaymentFlowBindings(app, this.activity)
        val strings = StringResourceResolver(this.activity)
        activity.viewModelFactory = PaymentChannelsViewModelImpl_Factory_Impl(
            PaymentChannelsViewModelImpl_Factory(
                Provider {
                    PaymentChannelsUiModelMapperImpl(
                        flows.paymentSettings,
                        PaymentChannelAttendanceTypeUiModelMapperImpl(strings),
                        PaymentChannelItemMapper(PaymentChannelFeeTextComposer(this.activity, strings, AppInitializerModule_ProvidePlatformFactory(app.appInitializerModule, app.provideContextProvider).get())),
                    )
                },
                Provider { flows.fetchAvailableChannels },
                Provider { flows.fetchChannelDetails },
                Provider { PaymentChannelsBrazeAnalyticsImpl_Factory(app.provideBrazeUserTrackerProvider).get() },
                Provider { ActionableErrorNavigatorImpl(fragmentManager, lifecycleOwner, LogoutPerformerImpl(this.activity)) },
                Provider { allowEditing },
                Provider { flows.repaymentAnalytics },
                Provider { app.helpCenterNavigator(this.activity) },
            ),
        )
        activity.repaymentFlowTypeProvider = RepaymentFlowTypeProviderImpl(flows.paymentSettings)
        activity.repaymentFlowNavigationHandler = flows.repaymentFlowNavigationHandler
    }
}
