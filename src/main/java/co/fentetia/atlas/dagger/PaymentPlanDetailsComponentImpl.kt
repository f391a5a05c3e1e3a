package co.fentetia.atlas.dagger

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import co.fentetia.atlas.cashin.domain.CashInDomainConfigModule_ProvideCITiabFeatureProviderModeFactory
import co.fentetia.atlas.dagger.DaggerAppInitializerComponent.AppInitializerComponentImpl
import co.fentetia.atlas.home.domain.usecase.CashInDestinationUseCaseImpl
import co.fentetia.atlas.home.domain.usecase.LpsPaymentUseCaseImpl
import co.fentetia.atlas.home.presentation.lps.payment.LpsPaymentHooksImpl
import co.fentetia.atlas.loans.config.di.LoansConfigModule_ProvideRepaymentConfigFactory
import co.fentetia.atlas.loans.repayment.common.config.PaymentSettingsImpl
import co.fentetia.atlas.loans.repayment.common.data.datasource.PaymentRemoteDataSourceImpl
import co.fentetia.atlas.loans.repayment.common.data.datasource.PersonIdLocalDataSourceImpl
import co.fentetia.atlas.loans.repayment.common.presentation.DefaultRepaymentFlow
import co.fentetia.atlas.loans.repayment.common.presentation.OnTimeRepaymentFlowImpl
import co.fentetia.atlas.loans.repayment.common.presentation.PaymentDetailsNavigatorImpl
import co.fentetia.atlas.loans.repayment.common.presentation.PaymentFlowNavigatorAtlasImpl
import co.fentetia.atlas.loans.repayment.common.presentation.RepaymentFlowTypeProviderImpl
import co.fentetia.atlas.loans.repayment.common.presentation.StartPaymentNavigatorImpl
import co.fentetia.atlas.loans.repayment.common.presentation.dagger.RepaymentModule
import co.fentetia.atlas.loans.repayment.common.presentation.navigation.RepaymentFlowNavigationHandlerImpl
import co.fentetia.atlas.loans.repayment.config.di.RepaymentConfigModule_ProvideUiConfigFactory
import co.fentetia.atlas.lps.core.config.di.LpsCoreConfigModule_ProvideLpsCoreDomainConfigFactory
import co.fentetia.atlas.lps.core.domain.usecase.GetMaxAmountForRepaymentUseCaseImpl
import co.fentetia.atlas.lps.presentation.payment.navigation.LpsPaymentNavigationHandlerImpl
import co.fentetia.atlas.lps.presentation.payment.navigation.LpsRepaymentNavigatorImpl
import co.fentetia.atlas.navigation.RecoveriesOptionsIntentFactoryImpl
import co.fentetia.atlas.tiab.cashin.data.experiment.CashInExperimentsRepoImpl
import co.fentetia.atlas.tiab.cashin.data.experiment.CashInFlagsLocalDataSourceImpl
import co.fentetia.atlas.tiab.cashin.navigation.EnterCashInAmountNavigatorImpl
import co.fentetia.cashin.domain.usecase.IsCiTiabEnabledUseCaseImpl
import co.fentetia.atlas.tiab.cashin.domain.experiment.IsCiUxThreeIterationEnabledUseCaseImpl
import co.fentetia.common.mvvm.viewmodels.TalaViewModelFactory
import co.fentetia.configs.GlobalConfigModule_ProvideLoansConfigFactory
import co.fentetia.configs.GlobalConfigModule_ProvideLpsCoreConfigFactory
import co.fentetia.configs.cashin.CashInModule
import co.fentetia.configs.cashin.CashInModule_ProvideCashInDomainConfigFactory
import co.fentetia.configs.cashin.CashInModule_ProvideCiUxThreeIterationEnabledModeFactory
import co.fentetia.configs.cashin.CashInModule_ProvidesCashConfigFactory
import co.fentetia.payment.plans.impl.dagger.PaymentPlanDetailsComponent
import co.fentetia.payment.plans.impl.domain.viewmodel.PaymentPlanCardViewModel
import co.fentetia.payment.plans.impl.domain.viewmodel.PaymentPlanCardViewModelImpl
import co.fentetia.payment.plans.impl.domain.viewmodel.PaymentPlanDetailsViewModel
import co.fentetia.payment.plans.impl.domain.viewmodel.PaymentPlanDetailsViewModelImpl
import co.fentetia.payment.plans.impl.domain.mappers.PaymentPlanDetailsUiStateMapperImpl
import co.fentetia.payment.plans.impl.analytics.PaymentPlanDetailsAnalyticsImpl
import co.fentetia.payment.plans.impl.navigation.SupportNavigatorImpl
import co.fentetia.payment.plans.impl.create.presentation.navigation.RecoveriesToPaymentPlanNavigatorImpl
import co.fentetia.atlas.navigation.RecoveriesToLoanNavigatorImpl
import androidx.fragment.app.FragmentManager
import androidx.appcompat.app.AppCompatActivity
import co.fentetia.atlas.android.core.config.di.AndroidCoreConfigModule
import co.fentetia.atlas.android.core.config.di.AndroidCoreConfigModule_ProvidesAndroidCoreUiConfigurationFactory
import co.fentetia.configs.GlobalConfigModule_ProvidesAndroidCoreConfigFactory
import co.fentetia.payment.plans.impl.navigation.PaymentPlanDetailNavigatorImpl
import co.fentetia.payment.plans.impl.navigation.RecoveriesOptionsNavigatorImpl
import co.fentetia.payment.plans.impl.ui.PaymentPlanCard
import co.fentetia.payment.plans.impl.ui.PaymentPlansDetailsActivity
import javax.inject.Provider
import co.fentetia.atlas.android.core.dagger.CurrencyModule
import co.fentetia.atlas.android.core.dagger.CurrencyModule_ProvidesMoneyFactory
import co.fentetia.atlas.loans.repayment.common.data.PaymentDataSourceRequestProviderRal
import co.fentetia.atlas.loans.repayment.common.data.mapper.MPesaXpressPaymentDetailsMapperImpl
import co.fentetia.atlas.loans.repayment.common.data.mapper.PaymentChannelDetailsMapperImpl
import co.fentetia.atlas.loans.repayment.common.data.mapper.PaymentChannelFeeMapper
import co.fentetia.atlas.loans.repayment.common.data.mapper.PaymentChannelTypeKeMapperImpl
import co.fentetia.atlas.loans.repayment.common.data.mapper.PaymentChannelTypeMapperImpl
import co.fentetia.atlas.loans.repayment.common.data.mapper.PaymentChannelTypeMxMapperImpl
import co.fentetia.atlas.loans.repayment.common.data.mapper.PaymentChannelTypePhMapperImpl
import co.fentetia.atlas.loans.repayment.common.data.mapper.PaymentChannelsResponseMapper
import co.fentetia.atlas.loans.repayment.common.data.services.PaymentApi
import co.fentetia.atlas.loans.repayment.common.data.services.RailsKeApi
import co.fentetia.atlas.loans.repayment.common.domain.usecase.FetchAvailablePaymentChannelsUseCaseImpl
import co.fentetia.atlas.loans.repayment.common.domain.usecase.FetchPaymentChannelDetailsV2UseCaseImpl
import co.fentetia.atlas.loans.repayment.common.presentation.domain.PaymentRepoAtlas
import co.fentetia.atlas.loans.repayment.config.di.RepaymentConfigModule_ProvideDataConfigFactory
import co.fentetia.atlas.loans.repayment.config.di.RepaymentDataConfigModule_ProvidePaymentDataConfigFactory
import co.fentetia.atlas.loans.repayment.config.di.RepaymentDataConfigModule_ProvideRepaymentChannelTypeFactory
import co.fentetia.atlas.lps.core.domain.usecase.GetOutstandingBalanceUseCaseImpl
import kotlinx.coroutines.Dispatchers

/**
 * The payment plan card's component (the first commit's generated impl builds the auth screens' view models
 * beside it and does not compile; written as Dagger would build it from the classes' constructors): the card's
 * view model with the plan details navigator, the recovery options and the payment start, which starts a
 * loan's repayment flow or an LPS line's cash-in; and the details screen's view model, with the same payment start
 * and the support's contact channels.
 */
internal class PaymentPlanDetailsComponentImpl(
    private val app: AppInitializerComponentImpl,
    private val activity: FragmentActivity,
) : PaymentPlanDetailsComponent {

    class Factory(private val app: AppInitializerComponentImpl) : PaymentPlanDetailsComponent.Factory {
        override fun create(fragmentManager: FragmentManager, provider: AppCompatActivity, parent: AppCompatActivity): PaymentPlanDetailsComponent =
            PaymentPlanDetailsComponentImpl(app, provider)
    }

    private val factory = TalaViewModelFactory(
        mapOf(PaymentPlanCardViewModel::class.java to Provider<androidx.lifecycle.ViewModel> {
            PaymentPlanCardViewModelImpl(
                PaymentPlanDetailNavigatorImpl(app.provideContextProvider.get()),
                startPaymentNavigator(),
                RecoveriesOptionsNavigatorImpl(activity, RecoveriesOptionsIntentFactoryImpl(activity)),
                app.receiveNavigation(),
            )
        }, PaymentPlanDetailsViewModel::class.java to Provider<androidx.lifecycle.ViewModel> {
            val startPaymentNavigator = startPaymentNavigator()
            PaymentPlanDetailsViewModelImpl(
                PaymentPlanDetailsUiStateMapperImpl(
                    AndroidCoreConfigModule_ProvidesAndroidCoreUiConfigurationFactory(
                        AndroidCoreConfigModule(), GlobalConfigModule_ProvidesAndroidCoreConfigFactory(app.provideGlobalConfigProvider),
                    ).get(),
                ),
                PaymentPlanDetailsAnalyticsImpl(app.realUxCamSessionControllerProvider.get()),
                SupportNavigatorImpl(
                    co.fentetia.recoveries.presentation.navigation.RecoveriesOptionsNavigatorImpl(
                        activity, RecoveriesToLoanNavigatorImpl(startPaymentNavigator), RecoveriesToPaymentPlanNavigatorImpl(activity),
                    ),
                ),
                startPaymentNavigator,
            )
        }),
    )

    override fun injectActivity(activity: PaymentPlansDetailsActivity) {
        activity.viewModelFactory = factory
    }

    override fun injectCard(card: PaymentPlanCard) {
        card.factory = factory
    }

    internal fun startPaymentNavigator(): StartPaymentNavigatorImpl {
        val context = app.provideContextProvider.get()
        val globalConfig = app.provideGlobalConfigProvider
        val cashInModule = CashInModule()
        val experiments = CashInExperimentsRepoImpl(
            CashInFlagsLocalDataSourceImpl(CashInModule_ProvideCiUxThreeIterationEnabledModeFactory.create(cashInModule, globalConfig).get(), false),
        )
        val isCiTiabEnabled = IsCiTiabEnabledUseCaseImpl(
            CashInDomainConfigModule_ProvideCITiabFeatureProviderModeFactory.create(
                CashInModule_ProvideCashInDomainConfigFactory.create(cashInModule, CashInModule_ProvidesCashConfigFactory.create(cashInModule, globalConfig)),
            ).get(),
            experiments,
        )
        val cashInDestination = CashInDestinationUseCaseImpl(GetOutstandingBalanceUseCaseImpl(), isCiTiabEnabled, IsCiUxThreeIterationEnabledUseCaseImpl(experiments))
        val paymentRepo = paymentRepo()
        val sync = app.syncLpsProductUseCaseFactory.get()
        val paymentFlowNavigator = PaymentFlowNavigatorAtlasImpl(activity)
        val paymentDetailsNavigator = PaymentDetailsNavigatorImpl(paymentFlowNavigator)
        val enterCashInAmountNavigator = EnterCashInAmountNavigatorImpl(activity)
        val defaultFlow = DefaultRepaymentFlow(enterCashInAmountNavigator, paymentFlowNavigator, paymentDetailsNavigator, isCiTiabEnabled)
        val repaymentConfig = LoansConfigModule_ProvideRepaymentConfigFactory(GlobalConfigModule_ProvideLoansConfigFactory(globalConfig))
        val onTimeFlow = RepaymentModule.provideOnTimeRepaymentFlow(
            { OnTimeRepaymentFlowImpl(paymentFlowNavigator, paymentDetailsNavigator) },
            { defaultFlow },
            RepaymentConfigModule_ProvideUiConfigFactory(repaymentConfig).get(),
        )
        val lpsCashinFlowType = LpsCoreConfigModule_ProvideLpsCoreDomainConfigFactory(
            GlobalConfigModule_ProvideLpsCoreConfigFactory(globalConfig),
        ).get().lpsCashinFlowType
        return StartPaymentNavigatorImpl(
            RepaymentFlowTypeProviderImpl(PaymentSettingsImpl(context, app.currencyProvider.get())),
            LpsPaymentHooksImpl(
                cashInDestination,
                LpsPaymentUseCaseImpl(
                    cashInDestination, isCiTiabEnabled,
                    FetchAvailablePaymentChannelsUseCaseImpl(paymentRepo, sync), FetchPaymentChannelDetailsV2UseCaseImpl(paymentRepo, sync),
                    paymentFlowNavigator, app.securitySettingsImplProvider.get(),
                ),
                GetMaxAmountForRepaymentUseCaseImpl(),
                lpsCashinFlowType,
            ),
            LpsPaymentNavigationHandlerImpl(enterCashInAmountNavigator, LpsRepaymentNavigatorImpl(activity)),
            RepaymentFlowNavigationHandlerImpl(defaultFlow, onTimeFlow),
        )
    }

    private fun paymentRepo(): PaymentRepoAtlas {
        val context = app.provideContextProvider.get()
        val services = app.servicesGeneratorProvider.get()
        val dataConfig = RepaymentConfigModule_ProvideDataConfigFactory(
            LoansConfigModule_ProvideRepaymentConfigFactory(GlobalConfigModule_ProvideLoansConfigFactory(app.provideGlobalConfigProvider)),
        )
        val paymentDataConfig = RepaymentDataConfigModule_ProvidePaymentDataConfigFactory(dataConfig).get()
        val channelTypeMapper = PaymentChannelTypeMapperImpl(RepaymentDataConfigModule_ProvideRepaymentChannelTypeFactory(dataConfig).get())
        val currency = app.currencyProvider.get()
        return PaymentRepoAtlas(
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
}
