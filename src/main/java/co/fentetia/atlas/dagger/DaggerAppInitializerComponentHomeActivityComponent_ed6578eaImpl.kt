package co.fentetia.atlas.dagger

import android.app.Activity
import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentFactory
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import co.fentetia.atlas.android.core.activities.DynamicOrientationActivity_MembersInjector
import co.fentetia.atlas.android.core.activities.SessionTrackingActivity_MembersInjector
import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule
import co.fentetia.atlas.auth.dagger.AttributionApiModule
import co.fentetia.atlas.auth.dagger.RecaptchaVerifyServiceModule
import co.fentetia.atlas.cashout.domain.config.CashOutDomainConfigModule
import co.fentetia.atlas.consent.dagger.ConsentModule
import co.fentetia.atlas.home.HomeActivity
import co.fentetia.atlas.home.cardslist.domain.GetNotShownReferralRewardsUseCaseImpl_Factory
import co.fentetia.atlas.home.cardslist.domain.MarkReferralRewardsAsShownUseCaseImpl_Factory
import co.fentetia.atlas.home.cardslist.presentation.HomeViewModelImpl_Factory
import co.fentetia.atlas.home.config.di.HomeConfigModule
import co.fentetia.atlas.home.config.di.HomeConfigModule_ProvidesHomeLocaleTrackerUiConfigFactory
import co.fentetia.atlas.home.config.di.HomeConfigModule_ProvidesHomeUiConfigFactory
import co.fentetia.atlas.home.credittab.presentation.CreditTabFragment_Factory
import co.fentetia.atlas.home.dagger.HomeActivityComponent
import co.fentetia.atlas.home.dagger.HomeFragmentsModule_ProvideFragmentFactoryFactory
import co.fentetia.atlas.home.dagger.HomeModule_Companion_ProvideFragmentManagerFactory
import co.fentetia.atlas.home.dagger.HomeModule_Companion_ProvideOnBackPressedDispatcherFactory
import co.fentetia.atlas.home.cardslist.presentation.HomeCardsListFragment
import co.fentetia.atlas.home.cardslist.presentation.HomeCardsListFragment_Factory
import co.fentetia.atlas.home.cardslist.presentation.HomeCardsListFragment_Factory_Impl
import co.fentetia.atlas.home.dagger.HomeTabFragmentModule_Companion_ProvideHomeTabChildFragmentFactoryFactory
import co.fentetia.atlas.home.hometab.presentation.HomeTabChildFragmentFactory_Factory
import co.fentetia.atlas.home.hometab.presentation.HomeTabChildFragmentFactoryProducer
import co.fentetia.atlas.home.hometab.presentation.HomeTabChildFragmentFactory_Producer_Impl
import co.fentetia.atlas.home.hometab.presentation.HomeTabContentFragment
import co.fentetia.atlas.home.hometab.presentation.HomeTabFragment_Factory
import co.fentetia.atlas.home.sdui.hometab.SDUIHomeFragment
import co.fentetia.atlas.home.sdui.hometab.SDUIHomeFragment_Factory
import co.fentetia.atlas.home.sdui.hometab.SDUIHomeFragment_Factory_Impl
import co.fentetia.atlas.sdui.config.di.SDUIConfigAppModule
import co.fentetia.atlas.sdui.config.di.SDUIConfigAppModule_ProvidesSDUIDomainConfigFactory
import co.fentetia.configs.GlobalConfigModule_ProvideSDUIConfigFactory
import co.fentetia.atlas.sdui.domain.usecase.IsSDUIScreenEnabledUseCaseImpl_Factory
import co.fentetia.atlas.sdui.presentation.component.BaseSDUIComponent
import co.fentetia.atlas.sdui.domain.component.ComponentType
import co.fentetia.atlas.home.presentation.HomeViewModel
import co.fentetia.atlas.home.tabsnavigation.presentation.HomeTabsNavigationFragment_Factory
import co.fentetia.atlas.home.tabsnavigation.presentation.HomeTabsNavigationStateStorage_Factory
import co.fentetia.atlas.home.tabsnavigation.presentation.HomeTabsNavigationStateStorage_Factory_Impl
import co.fentetia.atlas.home.tabsnavigation.presentation.navigation.HomeTabsSwitcher_Factory
import co.fentetia.atlas.home.tabsnavigation.presentation.navigation.HomeTabsSwitcher_Factory_Impl
import co.fentetia.atlas.home.util.WrongLocaleTracker_Factory
import co.fentetia.atlas.home.wallettab.presentation.WalletTabFragment_Factory
import co.fentetia.atlas.loans.data.dagger.LoanDataModuleAtlas
import co.fentetia.atlas.android.core.notifications.NotificationsChannelConfigurator_Factory
import co.fentetia.atlas.zendesk.navigator.HelpCenterNavigatorImpl_Factory
import co.fentetia.atlas.zendesk.push.ZendeskPushNotificationDisplayer_Factory
import co.fentetia.atlas.zendesk.push.ZendeskPushNotificationsIdsStorage_Factory
import co.fentetia.atlas.zendesk.push.general.UniqueNotificationIdGenerator_Factory
import co.fentetia.support.zendesk.launcher.SupportCenterLauncherImpl_Factory
import co.fentetia.support.zendesk.presentation.configprovider.RequestActivityUiConfigFactory_Factory
import co.fentetia.support.zendesk.requestconfiguration.SupportRequestConfigurationFactoryImpl
import co.fentetia.utilities.preferences.SecurePreferences_Factory
import co.fentetia.atlas.referrals.ReferralPromoterPromoCodeSenderImpl_Factory
import co.fentetia.atlas.referrals.dagger.ReferralConfigModule_ProvideIsReferralEnabledFactory
import co.fentetia.atlas.sdui.presentation.component.ComponentFactory_Factory
import co.fentetia.atlas.sdui.presentation.genericscreen.GenericScreenFragment_Factory
import co.fentetia.atlas.sdui.presentation.navigation.SDUINavigatorImpl_Factory
import co.fentetia.atlas.session.presentation.LogoutPerformerImpl_Factory
import co.fentetia.atlas.thirdpartyids.dagger.ThirdPartyModule
import co.fentetia.atlas.userprofile.presentation.navigation.UserProfileNavigatorImpl_Factory
import co.fentetia.common.core.session.presentation.LogoutPerformer
import co.fentetia.common.errorhandling.dagger.ActionableErrorNavigationModule_Companion_ProvideNavigatorFactory
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigatorImpl_Factory
import co.fentetia.common.errorhandling.presentation.navigation.Factory_Impl
import co.fentetia.common.mvvm.viewmodels.TalaViewModelFactory
import co.fentetia.configs.GlobalConfigModule_ProvideHomeConfigFactory
import co.fentetia.configs.GlobalConfigModule_ProvideReferralConfigFactory
import co.fentetia.configs.cashin.CashInModule
import co.fentetia.crypto.di.CrossmintApiModule
import co.fentetia.crypto.di.CryptoConfigModule
import co.fentetia.crypto.di.CryptoWalletApiModule
import co.fentetia.firebase.BrazeFcmTokenSender_Factory
import co.fentetia.firebase.CombinedTokenSender_Factory
import co.fentetia.firebase.TokenSender
import co.fentetia.referrals.data.ReferralRewardDataSource_Factory
import co.fentetia.referrals.data.ReferralRewardRepoImpl_Factory
import co.fentetia.utilities.work.SafeWorkManagerHolder_Factory
import dagger.internal.DoubleCheck
import dagger.internal.InstanceFactory
import dagger.internal.MapProviderFactory
import dagger.internal.SetFactory

/**
 * Generated Using Dagger2
 *
 * HomeActivity's child of the app component, built by
 * [DaggerAppInitializerComponentHomeActivityComponent_ed6578eaFactory]: it injects the fields of HomeActivity and of
 * its SessionTrackingActivity base. The screen's own bindings are unscoped, so each get() builds anew; the
 * view model factory and the fragment factory are built once per component.
 */
internal class DaggerAppInitializerComponentHomeActivityComponent_ed6578eaImpl(
    @JvmField val appInitializerComponentImpl: DaggerAppInitializerComponentAppInitializerComponentImpl,
    @JvmField val loanDataModuleAtlas: LoanDataModuleAtlas,
    @JvmField val atlasAuthServiceModule: AtlasAuthServiceModule,
    @JvmField val attributionApiModule: AttributionApiModule,
    @JvmField val recaptchaVerifyServiceModule: RecaptchaVerifyServiceModule,
    @JvmField val consentModule: ConsentModule,
    @JvmField val homeConfigModule: HomeConfigModule,
    @JvmField val thirdPartyModule: ThirdPartyModule,
    @JvmField val cashOutDomainConfigModule: CashOutDomainConfigModule,
    @JvmField val cashInModule: CashInModule,
    @JvmField val crossmintApiModule: CrossmintApiModule,
    @JvmField val cryptoConfigModule: CryptoConfigModule,
    @JvmField val cryptoWalletApiModule: CryptoWalletApiModule,
    activity: HomeActivity,
    fragmentActivity: HomeActivity,
) : HomeActivityComponent {
    private val app = appInitializerComponentImpl

    val activityProvider = InstanceFactory.create<Activity>(activity) as InstanceFactory<Activity>
    val fragmentActivityProvider = InstanceFactory.create<FragmentActivity>(fragmentActivity) as InstanceFactory<FragmentActivity>
    val contextProvider: ns.InstanceFactory<Context> = ns.InstanceFactory.create(activity)
    val lifecycleOwnerProvider = InstanceFactory.create<LifecycleOwner>(fragmentActivity)

    val logoutPerformerImplProvider = LogoutPerformerImpl_Factory(activityProvider)

    val safeWorkManagerHolderProvider =
        SafeWorkManagerHolder_Factory(app.provideContextProvider, app.provideWorkManagerConfigurationProvider)

    val referralRewardRepoImplProvider =
        ReferralRewardRepoImpl_Factory(ReferralRewardDataSource_Factory(app.provideSharedPreferencesProvider))

    val combinedTokenSenderProvider = CombinedTokenSender_Factory(
        SetFactory.builder<TokenSender>(1, 0)
            .addProvider(BrazeFcmTokenSender_Factory(app.provideBrazeProvider))
            .build(),
        safeWorkManagerHolderProvider,
    )

    val homeViewModelImplProvider = HomeViewModelImpl_Factory(
        GetNotShownReferralRewardsUseCaseImpl_Factory(referralRewardRepoImplProvider),
        MarkReferralRewardsAsShownUseCaseImpl_Factory(referralRewardRepoImplProvider),
        ReferralPromoterPromoCodeSenderImpl_Factory(safeWorkManagerHolderProvider, app.sessionInfoStorageProvider),
        app.securitySettingsImplProvider,
        combinedTokenSenderProvider,
        app.uxCamForceStartCheckerImplProvider,
        app.realUxCamSessionControllerProvider,
        WrongLocaleTracker_Factory(
            contextProvider,
            HomeConfigModule_ProvidesHomeLocaleTrackerUiConfigFactory(
                homeConfigModule,
                HomeConfigModule_ProvidesHomeUiConfigFactory(
                    homeConfigModule,
                    GlobalConfigModule_ProvideHomeConfigFactory(app.provideGlobalConfigProvider),
                ),
            ),
        ),
        ReferralConfigModule_ProvideIsReferralEnabledFactory(
            GlobalConfigModule_ProvideReferralConfigFactory(app.provideGlobalConfigProvider),
        ),
    )

    /**
     * The screen's view models by the class that HomeActivity and its fragments ask for.
     */
    val talaViewModelFactoryProvider = DoubleCheck.provider<ViewModelProvider.Factory> {
        TalaViewModelFactory(mapOf(HomeViewModel::class.java to homeViewModelImplProvider))
    }

    val logoutPerformerProvider = dagger.internal.Provider<LogoutPerformer> { logoutPerformerImplProvider.get() as LogoutPerformer }

    val provideNavigatorProvider = ActionableErrorNavigationModule_Companion_ProvideNavigatorFactory(
        HomeModule_Companion_ProvideFragmentManagerFactory(fragmentActivityProvider),
        lifecycleOwnerProvider,
        Factory_Impl.create(ActionableErrorNavigatorImpl_Factory.create(logoutPerformerProvider)),
    )

    val actionableErrorNavigatorProvider =
        dagger.internal.Provider<ActionableErrorNavigator> { provideNavigatorProvider.get() as ActionableErrorNavigator }

    val componentFactoryProvider = ComponentFactory_Factory(MapProviderFactory.builder<ComponentType, BaseSDUIComponent>(0).build())

    val isSDUIScreenEnabledUseCaseImplProvider = IsSDUIScreenEnabledUseCaseImpl_Factory.create(
        app.realSDUIRepoProvider,
        SDUIConfigAppModule_ProvidesSDUIDomainConfigFactory(
            SDUIConfigAppModule(),
            GlobalConfigModule_ProvideSDUIConfigFactory(app.provideGlobalConfigProvider),
        ),
        app.securitySettingsImplProvider,
    )

    /**
     * The home tab shows the server-driven home when that screen is enabled, else the cards list.
     */
    val homeTabContentFragmentFactoryProvider = dagger.internal.Provider<HomeTabContentFragment.HomeTabContentFragmentFactory> {
        HomeTabFragmentModule_Companion_ProvideHomeTabChildFragmentFactoryFactory(
            isSDUIScreenEnabledUseCaseImplProvider,
            InstanceFactory.create<HomeCardsListFragment.Factory>(HomeCardsListFragment_Factory_Impl(HomeCardsListFragment_Factory())),
            InstanceFactory.create<SDUIHomeFragment.Factory>(SDUIHomeFragment_Factory_Impl(SDUIHomeFragment_Factory())),
        ).get() as HomeTabContentFragment.HomeTabContentFragmentFactory
    }

    val securePreferencesProvider = SecurePreferences_Factory(app.provideContextProvider)

    /** The help center that the tabs' help menu opens, built as the other screens build it. */
    val helpCenterNavigatorProvider = HelpCenterNavigatorImpl_Factory.create(
        app.securitySettingsImplProvider.widen(),
        dagger.internal.Provider { SupportRequestConfigurationFactoryImpl(app.stringResourceResolverProvider.get()) },
        SupportCenterLauncherImpl_Factory.create(
            activityProvider,
            RequestActivityUiConfigFactory_Factory.create(app.stringResourceResolverProvider),
        ).widen(),
        ZendeskPushNotificationDisplayer_Factory.create(
            app.provideContextProvider,
            NotificationsChannelConfigurator_Factory.create(app.provideContextProvider).widen(),
            ZendeskPushNotificationsIdsStorage_Factory.create(securePreferencesProvider).widen(),
            UniqueNotificationIdGenerator_Factory.create(securePreferencesProvider),
        ),
        AppInitializerModule_ProvideHelpCenterConfigFactory().let { config -> dagger.internal.Provider { config.get() } },
    )

    val homeTabChildFragmentFactoryProducerProvider = HomeTabChildFragmentFactory_Producer_Impl.create(HomeTabChildFragmentFactory_Factory())
        .let { producer -> dagger.internal.Provider<HomeTabChildFragmentFactoryProducer> { producer.get() } }

    val fragmentFactoryProvider = DoubleCheck.provider<FragmentFactory>(
        HomeFragmentsModule_ProvideFragmentFactoryFactory(
            HomeTabsNavigationFragment_Factory.create(
                talaViewModelFactoryProvider.widen().widen(),
                ns.e_2.a(HomeTabsSwitcher_Factory_Impl.create(HomeTabsSwitcher_Factory()).get()),
                HomeTabsNavigationStateStorage_Factory_Impl.createProvider(HomeTabsNavigationStateStorage_Factory()),
                HomeModule_Companion_ProvideOnBackPressedDispatcherFactory(fragmentActivityProvider),
                helpCenterNavigatorProvider,
                UserProfileNavigatorImpl_Factory.create(SDUINavigatorImpl_Factory.create(activityProvider)),
            ),
            HomeTabFragment_Factory.create(
                homeTabChildFragmentFactoryProducerProvider,
                homeTabContentFragmentFactoryProvider,
                talaViewModelFactoryProvider,
            ),
            GenericScreenFragment_Factory.create(componentFactoryProvider, actionableErrorNavigatorProvider, talaViewModelFactoryProvider),
            CreditTabFragment_Factory.create(talaViewModelFactoryProvider, actionableErrorNavigatorProvider),
            WalletTabFragment_Factory.create(componentFactoryProvider, actionableErrorNavigatorProvider, talaViewModelFactoryProvider),
        ),
    )

    override fun inject(activity: HomeActivity) {
        DynamicOrientationActivity_MembersInjector.injectLocaleManager(activity, app.localeManagerImplProvider.get())
        SessionTrackingActivity_MembersInjector.injectLogoutPerformer(activity, logoutPerformerProvider.get())
        activity.fragmentFactory = fragmentFactoryProvider.get()
        activity.inAppDisplayer = HomeActivityConfigInAppDisplayer()
        activity.factory = talaViewModelFactoryProvider.get()
    }
}
