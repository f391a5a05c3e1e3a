/*
 * Builds the dependency graph for the payment-channels screen from app-wide bindings on
 * appComponent plus the activity, fragment manager, lifecycle owner, editing flag and cash-in
 * module passed in. Channel data runs from the remote data source through the response and detail
 * mappers into the payment repository, then into two fetch use cases, and on into the view-model
 * factory with UI mappers, analytics, navigation and the help center. A second chain builds the
 * default and on-time repayment flows from activity-bound navigators and cash-in configuration.
 * Fields are initialized in declaration order, so a field must be declared below every field it
 * reads. inject then copies the finished pieces onto the activity.
 */
package co.fentetia.atlas.dagger

import android.app.Activity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import co.fentetia.atlas.android.core.activities.DynamicOrientationActivity_MembersInjector
import co.fentetia.atlas.android.core.notifications.NotificationsChannelConfigurator_Factory
import co.fentetia.atlas.cashin.domain.CashInDomainConfigModule_ProvideCITiabFeatureProviderModeFactory
import co.fentetia.atlas.loans.repayment.common.data.PaymentDataSourceRequestProviderRal_Factory
import co.fentetia.atlas.loans.repayment.common.data.datasource.PaymentRemoteDataSourceImpl_Factory
import co.fentetia.atlas.loans.repayment.common.data.mapper.MPesaXpressPaymentDetailsMapperImpl_Factory
import co.fentetia.atlas.loans.repayment.common.data.mapper.PaymentChannelDetailsMapperImpl_Factory
import co.fentetia.atlas.loans.repayment.common.data.mapper.PaymentChannelFeeMapper_Factory
import co.fentetia.atlas.loans.repayment.common.data.mapper.PaymentChannelItemMapper_Factory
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
import co.fentetia.atlas.loans.repayment.common.presentation.dagger.RepaymentModule_Companion_ProvideOnTimeRepaymentFlowFactory
import co.fentetia.atlas.loans.repayment.common.presentation.domain.PaymentRepoAtlas_Factory
import co.fentetia.atlas.loans.repayment.common.presentation.model.AllowEditing
import co.fentetia.atlas.loans.repayment.common.presentation.navigation.RepaymentFlowNavigationHandlerImpl
import co.fentetia.atlas.loans.repayment.options.presentation.PaymentChannelsActivity
import co.fentetia.atlas.loans.repayment.options.presentation.PaymentChannelsViewModelFactory
import co.fentetia.atlas.loans.repayment.options.presentation.PaymentChannelsViewModelImpl_Factory
import co.fentetia.atlas.loans.repayment.options.presentation.PaymentChannelsViewModelImpl_Factory_Impl
import co.fentetia.atlas.loans.repayment.options.presentation.analytics.PaymentChannelsBrazeAnalyticsImpl_Factory
import co.fentetia.atlas.loans.repayment.options.presentation.dagger.PaymentChannelsActivityComponent
import co.fentetia.atlas.loans.repayment.options.presentation.mapper.PaymentChannelAttendanceTypeUiModelMapperImpl_Factory
import co.fentetia.atlas.loans.repayment.options.presentation.mapper.PaymentChannelsUiModelMapperImpl_Factory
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
import co.fentetia.common.errorhandling.dagger.ActionableErrorNavigationModule_Companion_ProvideNavigatorFactory
import co.fentetia.common.payments.options.presentation.mapper.PaymentChannelFeeTextComposer_Factory
import co.fentetia.common.payments.presentation.analytics.RepaymentAnalyticsImpl_Factory
import co.fentetia.common.payments.presentation.analytics.RepaymentBrazeAnalyticsImpl_Factory
import co.fentetia.configs.cashin.CashInModule
import co.fentetia.configs.cashin.CashInModule_ProvideCashInDomainConfigFactory
import co.fentetia.configs.cashin.CashInModule_ProvideCiUxThreeIterationEnabledModeFactory
import co.fentetia.configs.cashin.CashInModule_ProvidesCashConfigFactory
import co.fentetia.support.navigator.HelpCenterNavigator
import co.fentetia.support.zendesk.launcher.SupportCenterLauncherImpl_Factory
import co.fentetia.support.zendesk.presentation.configprovider.RequestActivityUiConfigFactory_Factory
import ns.c_2
import ns.e_2
import ns.l_2
import q0.n_2

/**
 * Only appComponent is kept as a property; the other constructor arguments are read during field
 * initialization and reach the graph only through the fields that wrap them.
 */
internal class PaymentChannelsActivityComponentImpl(
    val appComponent: DaggerAppInitializerComponent.AppInitializerComponentImpl,
    cashInModule: CashInModule,
    activity: Activity,
    allowEditing: AllowEditing,
    fragment: FragmentManager,
    lifecycleOwner: LifecycleOwner
) : PaymentChannelsActivityComponent {

    /**
     * Used only as an input to the UI model mapper below.
     */
    val attendanceTypeUiModelMapperProvider =
        PaymentChannelAttendanceTypeUiModelMapperImpl_Factory(appComponent.stringResourceResolverFactory)

    /**
     * The UI model mapper combines payment settings, the attendance-type mapper and an item mapper
     * whose fee text composer needs context, the string resolver and platform; it is the first
     * input of the view-model factory.
     */
    val paymentChannelsUiModelMapperProvider = PaymentChannelsUiModelMapperImpl_Factory(
        appComponent.paymentSettings,
        attendanceTypeUiModelMapperProvider.widen(),
        PaymentChannelItemMapper_Factory.create(
            PaymentChannelFeeTextComposer_Factory(
                appComponent.contextFactory,
                appComponent.stringResourceResolverFactory,
                appComponent.platform
            )
        )
    )

    /**
     * The same channel-type mapper feeds both the request provider of the remote data source and
     * the response mapper, so outgoing requests and parsed responses use one mapping of
     * appComponent.repaymentChannelType.
     */
    val paymentChannelTypeMapperImplProvider =
        PaymentChannelTypeMapperImpl_Factory.create(appComponent.repaymentChannelType)

    /**
     * The remote data source is given the payment data config, two payment services and a request
     * provider built on the shared channel-type mapper.
     */
    val paymentRemoteDataSourceImplProvider = PaymentRemoteDataSourceImpl_Factory.create(
        appComponent.paymentDataConfig,
        appComponent.ralPaymentServiceProvider,
        appComponent.keRailsPaymentService,
        PaymentDataSourceRequestProviderRal_Factory.create(paymentChannelTypeMapperImplProvider.widen())
    )

    /**
     * The currency factory is passed twice: once inside the fee mapper, alongside money, and once
     * directly to the response mapper.
     */
    val paymentChannelsResponseMapperProvider = PaymentChannelsResponseMapper_Factory.create(
        paymentChannelTypeMapperImplProvider.widen(),
        PaymentChannelFeeMapper_Factory.create(appComponent.money, appComponent.currencyFactory),
        appComponent.currencyFactory
    )

    /**
     * Both the Mx and the Ph mappers need only context; they join the dependency-free Ke mapper
     * inside the channel details mapper of the repository.
     */
    val paymentChannelTypeMxMapperImplProvider =
        PaymentChannelTypeMxMapperImpl_Factory.create(appComponent.contextFactory)

    val paymentChannelTypePhMapperImplProvider =
        PaymentChannelTypePhMapperImpl_Factory.create(appComponent.contextFactory)

    /**
     * The repository is the single data source for both fetch use cases below; it combines the
     * remote source, person ID storage, config, the response mapper, a details mapper built from
     * the Ke, Mx and Ph type mappers, a payment-details mapper and the IO dispatcher.
     */
    val paymentRepoAtlasProvider = PaymentRepoAtlas_Factory.create(
        paymentRemoteDataSourceImplProvider.widen(),
        appComponent.personIdLocalDataSource,
        appComponent.paymentDataConfig,
        paymentChannelsResponseMapperProvider,
        PaymentChannelDetailsMapperImpl_Factory.create(
            PaymentChannelTypeKeMapperImpl_Factory.create().widen(),
            paymentChannelTypeMxMapperImplProvider.widen(),
            paymentChannelTypePhMapperImplProvider.widen()
        ),
        MPesaXpressPaymentDetailsMapperImpl_Factory.create().widen(),
        CoroutineModule_ProvideIODispatcherFactory.INSTANCE
    )

    /**
     * Both fetch use cases take the same repository provider and the same sync use case factory,
     * differing only in which fetch they perform.
     */
    val fetchAvailablePaymentChannelsUseCaseImplProvider = FetchAvailablePaymentChannelsUseCaseImpl_Factory.create(
        paymentRepoAtlasProvider,
        appComponent.syncLpsProductUseCaseFactory
    )

    val fetchPaymentChannelDetailsV2UseCaseImplProvider = FetchPaymentChannelDetailsV2UseCaseImpl_Factory.create(
        paymentRepoAtlasProvider,
        appComponent.syncLpsProductUseCaseFactory
    )

    val paymentChannelsBrazeAnalyticsImplProvider =
        PaymentChannelsBrazeAnalyticsImpl_Factory(appComponent.brazeUserTrackerFactory)

    val fragmentManager2InstanceFactory = e_2.a(fragment)

    val lifecycleOwnerInstanceFactory = e_2.a(lifecycleOwner)

    val activityInstanceFactory = e_2.a(activity)

    /**
     * The navigator for actionable errors is built from the fragment manager, the lifecycle owner
     * and a value derived from the activity, so it depends on all three activity-scoped arguments.
     */
    val provideNavigatorProvider = c_2.c(
        ActionableErrorNavigationModule_Companion_ProvideNavigatorFactory.create(
            fragmentManager2InstanceFactory,
            lifecycleOwnerInstanceFactory,
            c_2.c(n_2.v(activityInstanceFactory))
        )
    )

    /**
     * The editing flag reaches the view model only through this field.
     */
    val allowEditingInstanceFactory = e_2.a(allowEditing)

    val repaymentAnalyticsImplProvider = RepaymentAnalyticsImpl_Factory(
        RepaymentBrazeAnalyticsImpl_Factory.newInstance(appComponent.brazeUserTrackerFactory)
    )

    /**
     * The launcher needs the activity and a UI config built from the string resolver; in this
     * class only the help-center navigator uses it.
     */
    val supportCenterLauncherImplProvider = l_2.b(
        SupportCenterLauncherImpl_Factory.create(
            activityInstanceFactory,
            RequestActivityUiConfigFactory_Factory.newInstance(appComponent.stringResourceResolverFactory)
        )
    )

    /**
     * The channel configurator and the ID storage below are read only by the push notification
     * displayer inside the help-center navigator.
     */
    val provideChannelConfiguratorProvider =
        l_2.b(NotificationsChannelConfigurator_Factory.create(appComponent.contextFactory))

    val zendeskPushNotificationsIdsStorageProvider =
        ZendeskPushNotificationsIdsStorage_Factory.create(appComponent.securePreferencesFactory)

    /**
     * One help-center navigator provider serves two consumers: the view-model factory and the
     * resolution inside inject. Its displayer combines context, the channel configurator, ID
     * storage and an ID generator; the generator and the storage both use secure preferences.
     */
    val helpCenterNavigatorImplProvider = l_2.b(
        HelpCenterNavigatorImpl_Factory.create(
            appComponent.securitySettingsFactory.widen(),
            appComponent.supportRequestConfigurationFactory,
            supportCenterLauncherImplProvider.widen(),
            ZendeskPushNotificationDisplayer_Factory.create(
                appComponent.contextFactory,
                provideChannelConfiguratorProvider,
                zendeskPushNotificationsIdsStorageProvider,
                UniqueNotificationIdGenerator_Factory.create(appComponent.securePreferencesFactory)
            ),
            appComponent.helpCenterConfig
        )
    )

    /**
     * The view-model factory takes eight inputs: the UI mapper, both fetch use cases, two
     * analytics objects, the error navigator, the editing flag and the help-center navigator;
     * inject reads the finished factory from this field.
     */
    val viewModelFactoryProvider = e_2.a(
        PaymentChannelsViewModelImpl_Factory_Impl(
            PaymentChannelsViewModelImpl_Factory(
                paymentChannelsUiModelMapperProvider,
                fetchAvailablePaymentChannelsUseCaseImplProvider,
                fetchPaymentChannelDetailsV2UseCaseImplProvider,
                paymentChannelsBrazeAnalyticsImplProvider,
                provideNavigatorProvider,
                allowEditingInstanceFactory,
                repaymentAnalyticsImplProvider,
                helpCenterNavigatorImplProvider
            )
        )
    )

    /**
     * Each of these navigators is built on the activity; the payment-flow navigator is shared by
     * the details navigator, the default flow and the on-time flow.
     */
    val enterCashInAmountNavigatorImpl = EnterCashInAmountNavigatorImpl_Factory.create(activityInstanceFactory)

    val paymentFlowNavigatorAtlasImpl = PaymentFlowNavigatorAtlasImpl_Factory.create(activityInstanceFactory)

    val paymentDetailsNavigatorImplProvider = PaymentDetailsNavigatorImpl_Factory.create(paymentFlowNavigatorAtlasImpl)

    /**
     * The feature mode comes from the cash-in domain config, which in turn comes from the cash-in
     * module and its cash config over the global config.
     */
    val provideCITiabFeatureProviderModeProvider =
        CashInDomainConfigModule_ProvideCITiabFeatureProviderModeFactory.create(
            CashInModule_ProvideCashInDomainConfigFactory.create(
                cashInModule,
                CashInModule_ProvidesCashConfigFactory.create(cashInModule, appComponent.globalConfigFactory)
            )
        )

    /**
     * The default flow combines the cash-in amount navigator, the payment-flow and details
     * navigators, and an enabled-check use case. That use case reads the feature mode and an
     * experiments repo backed by the module's UX-iteration mode flag.
     */
    val defaultRepaymentFlowProvider = DefaultRepaymentFlow_Factory.create(
        enterCashInAmountNavigatorImpl,
        paymentFlowNavigatorAtlasImpl,
        paymentDetailsNavigatorImplProvider,
        IsCiTiabEnabledUseCaseImpl_Factory.create(
            provideCITiabFeatureProviderModeProvider,
            CashInExperimentsRepoImpl_Factory.create(
                CashInFlagsLocalDataSourceImpl_Factory.create(
                    CashInModule_ProvideCiUxThreeIterationEnabledModeFactory.create(
                        cashInModule,
                        appComponent.globalConfigFactory
                    )
                )
            )
        )
    )

    /**
     * The module factory receives the on-time implementation, the default flow provider and the
     * repayment UI config, so both flows and the config are available where the on-time flow is
     * chosen.
     */
    val provideOnTimeRepaymentFlowProvider = c_2.c(
        RepaymentModule_Companion_ProvideOnTimeRepaymentFlowFactory.create(
            OnTimeRepaymentFlowImpl_Factory.create(
                paymentFlowNavigatorAtlasImpl,
                paymentDetailsNavigatorImplProvider.widen()
            ),
            defaultRepaymentFlowProvider,
            appComponent.repaymentUiConfig
        )
    )

    /**
     * Sets the locale manager first, then the view-model factory, the flow type provider and the
     * navigation handler; each cast throws ClassCastException if a provider yields another type.
     */
    override fun inject(target: PaymentChannelsActivity) {
        // The locale manager is fetched from the app-wide factory on every injection.
        DynamicOrientationActivity_MembersInjector.injectLocaleManager(
            target,
            appComponent.localeManagerFactory.get() as LocaleManager
        )
        // The activity gets the factory rather than a view model, so the view model is created
        // later from the eight inputs listed above.
        target.viewModelFactory = viewModelFactoryProvider.a as PaymentChannelsViewModelFactory
        // The help center navigator is resolved here but not stored on the activity.
        helpCenterNavigatorImplProvider.get() as HelpCenterNavigator
        // A new flow type provider is built on each call, using the home analytics data use case
        // from appComponent.
        target.repaymentFlowTypeProvider =
            RepaymentFlowTypeProviderImpl(appComponent.getHomeAnalyticsDataUseCaseProvider())
        // Both flows are resolved at injection time and handed to a new handler, which pairs the
        // default flow with the on-time flow.
        target.repaymentFlowNavigationHandler = RepaymentFlowNavigationHandlerImpl(
            defaultRepaymentFlowProvider.get() as RepaymentFlow,
            provideOnTimeRepaymentFlowProvider.get() as OnTimeRepaymentFlow
        )
    }
}
