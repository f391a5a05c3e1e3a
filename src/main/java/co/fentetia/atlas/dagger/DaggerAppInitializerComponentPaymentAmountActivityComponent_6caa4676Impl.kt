/*
 * Wires the payment amount screen by turning the activity, optional editing flag, optional
 * fragment manager and lifecycle owner into providers, then chaining them with app-level providers
 * from appComponent into repository, use case, navigator, analytics and repayment flow providers.
 * All of these are built once, as property initializers, when the component is constructed. The
 * channel type mapper and payment repo each feed several later providers, and the activity
 * provider is shared by the logout performer, the support launcher and the screen navigators.
 * inject then fills PaymentAmountActivity from these providers and from configs read through
 * appComponent at that moment, base-class members first.
 */
package co.fentetia.atlas.dagger

import android.app.Activity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import co.fentetia.atlas.android.core.activities.DynamicOrientationActivity_MembersInjector
import co.fentetia.atlas.android.core.activities.SessionTrackingActivity_MembersInjector
import co.fentetia.atlas.android.core.notifications.NotificationsChannelConfigurator_Factory
import co.fentetia.atlas.cashin.domain.CashInDomainConfigModule_ProvideCITiabFeatureProviderModeFactory
import co.fentetia.atlas.loans.repayment.common.data.PaymentDataSourceRequestProviderRal_Factory
import co.fentetia.atlas.loans.repayment.common.data.datasource.PaymentRemoteDataSourceImpl_Factory
import co.fentetia.atlas.loans.repayment.common.data.mapper.MPesaXpressPaymentDetailsMapperImpl_Factory
import co.fentetia.atlas.loans.repayment.common.data.mapper.PaymentChannelDetailsMapperImpl_Factory
import co.fentetia.atlas.loans.repayment.common.data.mapper.PaymentChannelFeeMapper_Factory
import co.fentetia.atlas.loans.repayment.common.data.mapper.PaymentChannelTypeKeMapperImpl_Factory
import co.fentetia.atlas.loans.repayment.common.data.mapper.PaymentChannelTypeMapperImpl_Factory
import co.fentetia.atlas.loans.repayment.common.data.mapper.PaymentChannelTypeMxMapperImpl_Factory
import co.fentetia.atlas.loans.repayment.common.data.mapper.PaymentChannelTypePhMapperImpl_Factory
import co.fentetia.atlas.loans.repayment.common.data.mapper.PaymentChannelsResponseMapper_Factory
import co.fentetia.atlas.loans.repayment.common.domain.usecase.FetchAvailablePaymentChannelsUseCaseImpl_Factory
import co.fentetia.atlas.loans.repayment.common.domain.usecase.FetchPaymentChannelDetailsV2UseCaseImpl_Factory
import co.fentetia.atlas.loans.repayment.common.presentation.DefaultRepaymentFlow_Factory
import co.fentetia.atlas.loans.repayment.common.presentation.OnTimeRepaymentFlow
import co.fentetia.atlas.loans.repayment.common.presentation.OnTimeRepaymentFlowImpl_Factory
import co.fentetia.atlas.loans.repayment.common.presentation.PaymentDetailsNavigatorImpl_Factory
import co.fentetia.atlas.loans.repayment.common.presentation.PaymentFlowNavigatorAtlasImpl_Factory
import co.fentetia.atlas.loans.repayment.common.presentation.RepaymentFlow
import co.fentetia.atlas.loans.repayment.common.presentation.RepaymentFlowTypeProviderImpl
import co.fentetia.atlas.loans.repayment.common.presentation.ViewLoanDocumentScreenNavigatorImpl_Factory
import co.fentetia.atlas.loans.repayment.common.presentation.dagger.RepaymentModule_Companion_ProvideOnTimeRepaymentFlowFactory
import co.fentetia.atlas.loans.repayment.common.presentation.domain.PaymentRepoAtlas_Factory
import co.fentetia.atlas.loans.repayment.common.presentation.model.AllowEditing
import co.fentetia.atlas.loans.repayment.common.presentation.navigation.RepaymentFlowNavigationHandlerImpl
import co.fentetia.atlas.loans.repayment.config.di.RepaymentDomainConfigModule_ProvideIsDecimalRepaymentAllowedFactory
import co.fentetia.atlas.loans.repayment.paymentamount.presentation.PaymentAmountActivity
import co.fentetia.atlas.loans.repayment.paymentamount.presentation.PaymentAmountUiStateMapperImpl
import co.fentetia.atlas.loans.repayment.paymentamount.presentation.PaymentAmountViewModelFactory
import co.fentetia.atlas.loans.repayment.paymentamount.presentation.PaymentAmountViewModelImpl_Factory
import co.fentetia.atlas.loans.repayment.paymentamount.presentation.PaymentAmountViewModelImpl_Factory_Impl
import co.fentetia.atlas.loans.repayment.paymentamount.presentation.dagger.PaymentAmountActivityComponent
import co.fentetia.atlas.loans.repayment.paymentamount.presentation.mapper.PaymentAmountFlowSettingsDependentUiModelMapper_Factory
import co.fentetia.atlas.network.AppOkHttpDecorator_Factory
import co.fentetia.atlas.tiab.cashin.data.experiment.CashInExperimentsRepoImpl_Factory
import co.fentetia.atlas.tiab.cashin.data.experiment.CashInFlagsLocalDataSourceImpl_Factory
import co.fentetia.atlas.tiab.cashin.navigation.EnterCashInAmountNavigatorImpl_Factory
import co.fentetia.atlas.zendesk.navigator.HelpCenterNavigatorImpl_Factory
import co.fentetia.atlas.zendesk.push.ZendeskPushNotificationDisplayer_Factory
import co.fentetia.atlas.zendesk.push.ZendeskPushNotificationsIdsStorage_Factory
import co.fentetia.atlas.zendesk.push.general.UniqueNotificationIdGenerator_Factory
import co.fentetia.cashin.domain.usecase.IsCiTiabEnabledUseCaseImpl_Factory
import co.fentetia.common.core.dagger.CoroutineModule_ProvideIODispatcherFactory
import co.fentetia.common.core.i18n.LocaleManager
import co.fentetia.common.core.session.presentation.LogoutPerformer
import co.fentetia.common.errorhandling.dagger.ActionableErrorNavigationModule_Companion_ProvideNavigatorFactory
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigatorImpl_Factory
import co.fentetia.common.errorhandling.presentation.navigation.Factory_Impl
import co.fentetia.common.payments.presentation.analytics.RepaymentAnalyticsImpl_Factory
import co.fentetia.common.payments.presentation.analytics.RepaymentBrazeAnalyticsImpl_Factory
import co.fentetia.configs.cashin.CashInModule
import co.fentetia.configs.cashin.CashInModule_ProvideCashInDomainConfigFactory
import co.fentetia.configs.cashin.CashInModule_ProvideCiUxThreeIterationEnabledModeFactory
import co.fentetia.configs.cashin.CashInModule_ProvidesCashConfigFactory
import co.fentetia.dss.download.DocumentsDownloaderImpl_Factory
import co.fentetia.support.navigator.HelpCenterNavigator
import co.fentetia.support.zendesk.launcher.SupportCenterLauncherImpl_Factory
import co.fentetia.support.zendesk.presentation.configprovider.RequestActivityUiConfigFactory_Factory
import ls.b_2
import ns.c_2
import ns.e_2
import ns.l_2
import layout.LayoutUtils2

/**
 * Each provider below is declared after the ones it reads, because property initializers run in
 * declaration order; moving one above its inputs would not compile. The constructor inputs other
 * than appComponent are read only by these initializers and are not kept as fields.
 */
internal class DaggerAppInitializerComponentPaymentAmountActivityComponent_6caa4676Impl(
    val appComponent: DaggerAppInitializerComponentAppInitializerComponentImpl,

    cashInModule: CashInModule,
    activity: Activity,
    allowEditing: AllowEditing?,
    fragmentManager: FragmentManager?,
    lifecycleOwner: LifecycleOwner,
) : PaymentAmountActivityComponent {
    /**
     * Shared by the logout performer, the document viewer, support launcher, cash-in and payment
     * flow navigators, so all of them receive the same activity.
     */
    val activityProvider = e_2.a(activity)

    /**
     * Read twice: by the actionable error navigator chain below and by the base-class injection in
     * injectPaymentAmountActivity.
     */
    val logoutPerformerProvider = LayoutUtils2.provideLogoutPerformer(activityProvider)

    /**
     * One mapper factory serves both the outgoing request provider and the channels response
     * mapper, so requests and responses map channel types from the same repaymentChannelType
     * input.
     */
    val paymentChannelTypeMapperImplProvider: PaymentChannelTypeMapperImpl_Factory =
        PaymentChannelTypeMapperImpl_Factory.create(appComponent.repaymentChannelType)

    /**
     * Combines the app-level payment data config with two payment services, and builds its request
     * provider from the shared channel type mapper.
     */
    val paymentRemoteDataSourceImplProvider: PaymentRemoteDataSourceImpl_Factory =
        PaymentRemoteDataSourceImpl_Factory.create(appComponent.paymentDataConfig,
            appComponent.ralPaymentService, appComponent.keRailsPaymentService,
            PaymentDataSourceRequestProviderRal_Factory.create(paymentChannelTypeMapperImplProvider.widen()))

    /**
     * currencyFactory goes in twice: once to the fee mapper together with money, and once straight
     * to the response mapper.
     */
    val paymentChannelsResponseMapperImplProvider: PaymentChannelsResponseMapper_Factory =
        PaymentChannelsResponseMapper_Factory.create(paymentChannelTypeMapperImplProvider.widen(),
            PaymentChannelFeeMapper_Factory.create(appComponent.money,
                appComponent.currencyFactory),
            appComponent.currencyFactory)

    /**
     * The MX and PH channel type mappers both depend on the app context factory; the KE mapper is
     * created with no inputs inside paymentRepoProvider.
     */
    val paymentChannelTypeMxMapperImplProvider: PaymentChannelTypeMxMapperImpl_Factory =
        PaymentChannelTypeMxMapperImpl_Factory.create(appComponent.contextFactory)

    val paymentChannelTypePhMapperImplProvider: PaymentChannelTypePhMapperImpl_Factory =
        PaymentChannelTypePhMapperImpl_Factory.create(appComponent.contextFactory)

    /**
     * Gathers the remote source, the stored person id, payment config, response mapper, a channel
     * details mapper built from the KE, MX and PH type mappers, an MPesa Xpress details mapper and
     * the IO dispatcher; both use case providers below read from this one repo factory.
     */
    val paymentRepoProvider: PaymentRepoAtlas_Factory =
        PaymentRepoAtlas_Factory.create(paymentRemoteDataSourceImplProvider.widen(),
            appComponent.personIdLocalDataSource, appComponent.paymentDataConfig,
            paymentChannelsResponseMapperImplProvider,
            PaymentChannelDetailsMapperImpl_Factory.create(PaymentChannelTypeKeMapperImpl_Factory.create().widen(),
                paymentChannelTypeMxMapperImplProvider.widen(),
                paymentChannelTypePhMapperImplProvider.widen()),
            MPesaXpressPaymentDetailsMapperImpl_Factory.create().widen(),
            CoroutineModule_ProvideIODispatcherFactory.INSTANCE)

    /**
     * Both use cases pair the same repo with the app-level syncLpsProductUseCaseFactory; only the
     * use case class differs.
     */
    val fetchAvailablePaymentChannelsUseCaseImplProvider: FetchAvailablePaymentChannelsUseCaseImpl_Factory =
        FetchAvailablePaymentChannelsUseCaseImpl_Factory.create(paymentRepoProvider,
            appComponent.syncLpsProductUseCaseFactory)

    val fetchPaymentChannelDetailsUseCaseImplProvider: FetchPaymentChannelDetailsV2UseCaseImpl_Factory =
        FetchPaymentChannelDetailsV2UseCaseImpl_Factory.create(paymentRepoProvider,
            appComponent.syncLpsProductUseCaseFactory)

    /**
     * fragmentManager is a nullable input, and this provider is handed on to the actionable error
     * navigator.
     */
    val fragmentManagerProvider = e_2.a(fragmentManager)

    val lifecycleOwnerProvider = e_2.a(lifecycleOwner)

    /**
     * The error navigator is assembled from the fragment manager, the lifecycle owner and a
     * factory for ActionableErrorNavigatorImpl that is given the logout performer; the result
     * reaches the view model below.
     */
    val actionableErrorNavigatorProvider =
        c_2.c(ActionableErrorNavigationModule_Companion_ProvideNavigatorFactory.create(fragmentManagerProvider.widen().widen(),
            lifecycleOwnerProvider,
            c_2.c(Factory_Impl.create(ActionableErrorNavigatorImpl_Factory.create(logoutPerformerProvider)))))

    /**
     * Whether decimal repayment amounts are allowed comes from the app-level
     * repaymentDomainConfig, not from anything the screen supplies.
     */
    val isDecimalRepaymentAllowedProvider: RepaymentDomainConfigModule_ProvideIsDecimalRepaymentAllowedFactory =
        RepaymentDomainConfigModule_ProvideIsDecimalRepaymentAllowedFactory(appComponent.repaymentDomainConfig)

    /**
     * The downloader needs the context, session info storage, the data synchronizer URL and an
     * OkHttp decorator; the view model receives it next to the loan document navigator.
     */
    val documentsDownloaderImplProvider: DocumentsDownloaderImpl_Factory =
        DocumentsDownloaderImpl_Factory.create(appComponent.contextFactory,
            appComponent.sessionInfoStorageProvider, appComponent.dataSynchronizerUrlFactory,
            AppOkHttpDecorator_Factory.create())

    val viewLoanDocumentScreenNavigatorImplProvider: ViewLoanDocumentScreenNavigatorImpl_Factory =
        ViewLoanDocumentScreenNavigatorImpl_Factory.create(activityProvider)

    /**
     * Repayment analytics here are backed by the Braze event path, which is built from the
     * app-level Braze user tracker.
     */
    val repaymentAnalyticsImplProvider: RepaymentAnalyticsImpl_Factory =
        RepaymentAnalyticsImpl_Factory(RepaymentBrazeAnalyticsImpl_Factory.create(appComponent.brazeUserTrackerFactory))

    /**
     * allowEditing may be null; it is passed into the view model factory below without a default.
     */
    val allowEditingProvider = e_2.a(allowEditing)

    /**
     * Takes the two channel use cases, payment settings, error navigator, decimal flag,
     * downloader, document navigator, analytics, editing flag and a string-backed UI model mapper;
     * injectPaymentAmountActivity reads this provider's a field directly instead of calling get().
     */
    val paymentAmountViewModelImplFactoryProvider =
        e_2.a(PaymentAmountViewModelImpl_Factory_Impl(
            PaymentAmountViewModelImpl_Factory(fetchAvailablePaymentChannelsUseCaseImplProvider,
                fetchPaymentChannelDetailsUseCaseImplProvider, appComponent.paymentSettingsImplFactory,
                actionableErrorNavigatorProvider.widen().widen(), isDecimalRepaymentAllowedProvider,
                documentsDownloaderImplProvider, viewLoanDocumentScreenNavigatorImplProvider,
                repaymentAnalyticsImplProvider, allowEditingProvider.widen().widen(),
                PaymentAmountFlowSettingsDependentUiModelMapper_Factory(appComponent.stringResourceResolverFactory))))

    /**
     * The support launcher opens support requests from this activity, with a UI config built from
     * string resources.
     */
    val supportCenterLauncherImplProvider =
        l_2.b(SupportCenterLauncherImpl_Factory.create(activityProvider,
            RequestActivityUiConfigFactory_Factory.create(appComponent.stringResourceResolverFactory)))

    val notificationsChannelConfiguratorProvider =
        l_2.b(NotificationsChannelConfigurator_Factory.create(appComponent.contextFactory))

    val zendeskPushNotificationsIdsStorageProvider: ZendeskPushNotificationsIdsStorage_Factory =
        ZendeskPushNotificationsIdsStorage_Factory.create(appComponent.securePreferencesFactory)

    /**
     * The help center navigator combines security settings, support request configuration, the
     * support launcher, a push notification displayer and the help center config; the displayer
     * uses a channel configurator, a notification id store and an id generator, both kept in
     * secure preferences.
     */
    val helpCenterNavigatorImplProvider =
        l_2.b(HelpCenterNavigatorImpl_Factory.create(appComponent.securitySettingsFactory.widen(),
            appComponent.supportRequestConfigurationFactory, supportCenterLauncherImplProvider.widen(),
            ZendeskPushNotificationDisplayer_Factory.create(appComponent.contextFactory,
                notificationsChannelConfiguratorProvider, zendeskPushNotificationsIdsStorageProvider,
                UniqueNotificationIdGenerator_Factory.create(appComponent.securePreferencesFactory)),
            appComponent.helpCenterConfig))

    val enterCashInAmountNavigatorImplProvider: EnterCashInAmountNavigatorImpl_Factory =
        EnterCashInAmountNavigatorImpl_Factory.create(activityProvider)

    val paymentFlowNavigatorAtlasImplProvider: PaymentFlowNavigatorAtlasImpl_Factory =
        PaymentFlowNavigatorAtlasImpl_Factory.create(activityProvider)

    /**
     * Payment details navigation is built on the payment flow navigator, so both go through the
     * same activity.
     */
    val paymentDetailsNavigatorImplProvider: PaymentDetailsNavigatorImpl_Factory =
        PaymentDetailsNavigatorImpl_Factory.create(paymentFlowNavigatorAtlasImplProvider)

    /**
     * The mode is derived through three steps: cashInModule with the global config gives the cash
     * config, that gives the cash-in domain config, and that gives the mode.
     */
    val provideCITiabFeatureProviderModeProvider: CashInDomainConfigModule_ProvideCITiabFeatureProviderModeFactory =
        CashInDomainConfigModule_ProvideCITiabFeatureProviderModeFactory.create(CashInModule_ProvideCashInDomainConfigFactory.create(cashInModule,
            CashInModule_ProvidesCashConfigFactory.create(cashInModule,
                appComponent.globalConfigFactory)))

    /**
     * The default flow gets the cash-in, payment flow and payment details navigators plus a check
     * that combines that mode with a cash-in experiments repo; the repo's local flags come from a
     * mode read from the same cashInModule and global config.
     */
    val defaultRepaymentFlowProvider: DefaultRepaymentFlow_Factory =
        DefaultRepaymentFlow_Factory.create(enterCashInAmountNavigatorImplProvider,
            paymentFlowNavigatorAtlasImplProvider, paymentDetailsNavigatorImplProvider,
            IsCiTiabEnabledUseCaseImpl_Factory.create(provideCITiabFeatureProviderModeProvider,
                CashInExperimentsRepoImpl_Factory.create(CashInFlagsLocalDataSourceImpl_Factory.create(CashInModule_ProvideCiUxThreeIterationEnabledModeFactory.create(cashInModule,
                    appComponent.globalConfigFactory)))))

    /**
     * The on-time flow provider receives an OnTimeRepaymentFlowImpl factory, the default flow and
     * the app-level repaymentUiConfig; injection reads it as an OnTimeRepaymentFlow.
     */
    val scopedProvider = c_2.c(RepaymentModule_Companion_ProvideOnTimeRepaymentFlowFactory.create(OnTimeRepaymentFlowImpl_Factory.create(paymentFlowNavigatorAtlasImplProvider,
        paymentDetailsNavigatorImplProvider.widen()), defaultRepaymentFlowProvider, appComponent.repaymentUiConfig))

    /**
     * The activity returned by the helper is ignored; fields are set on the passed instance in
     * place.
     */
    override fun inject(activity: PaymentAmountActivity) {
        injectPaymentAmountActivity(activity)
    }

    /**
     * Sets the base-class members first, locale manager and logout performer, then the
     * PaymentAmountActivity fields. Each value from get() is cast to the field type, so a provider
     * yielding another type throws ClassCastException here.
     */
    private fun injectPaymentAmountActivity(instance: PaymentAmountActivity): PaymentAmountActivity {
        DynamicOrientationActivity_MembersInjector.injectLocaleManager(instance,
            appComponent.localeManagerFactory.get() as LocaleManager)
        SessionTrackingActivity_MembersInjector.injectLogoutPerformer(instance,
            this.logoutPerformerProvider.get() as LogoutPerformer)
        instance.viewModelFactory =
            paymentAmountViewModelImplFactoryProvider.a as PaymentAmountViewModelFactory
        instance.helpCenterNavigator = helpCenterNavigatorImplProvider.get() as HelpCenterNavigator
        // Each config step must not be null, as for a non-nullable @Provides method
        val configs = appComponent.globalConfigs()
        val loansConfig = configs.loansConfig
        b_2.m(loansConfig, "Cannot return null from a non-@Nullable @Provides method")
        val repaymentConfig = loansConfig.repaymentConfig
        b_2.m(repaymentConfig, "Cannot return null from a non-@Nullable @Provides method")
        val uiConfig = repaymentConfig.uiConfig
        b_2.m(uiConfig, "Cannot return null from a non-@Nullable @Provides method")
        val paymentAmountUiConfig = uiConfig.paymentAmountUiConfig
        b_2.m(paymentAmountUiConfig, "Cannot return null from a non-@Nullable @Provides method")
        // A new UI state mapper is made for each injection, around the payment amount UI config
        // read just above.
        instance.uiStateMapper = PaymentAmountUiStateMapperImpl(paymentAmountUiConfig)
        // Also created per injection, from the payment settings that appComponent returns at this
        // point.
        instance.repaymentFlowTypeProvider =
            RepaymentFlowTypeProviderImpl(appComponent.paymentSettingsImpl())
        // The handler is given both flows: the default one from its factory and the on-time one
        // from scopedProvider.
        instance.repaymentFlowNavigationHandler =
            RepaymentFlowNavigationHandlerImpl(defaultRepaymentFlowProvider.get() as RepaymentFlow,
                scopedProvider.get() as OnTimeRepaymentFlow)
        return instance
    }
}
