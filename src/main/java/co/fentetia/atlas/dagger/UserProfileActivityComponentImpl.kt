package co.fentetia.atlas.dagger

import android.app.Activity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import co.fentetia.atlas.android.core.session.SessionTrackerImpl
import co.fentetia.atlas.home.config.di.HomeConfigModule
import co.fentetia.atlas.home.config.di.HomeConfigModule_ProvidesHomeUiConfigFactory
import co.fentetia.atlas.session.presentation.LogoutPerformerImpl
import co.fentetia.atlas.userprofile.di.UserProfileActivityComponent
import co.fentetia.atlas.userprofile.di.UserProfileFragmentsModule_ProvideUserProfileFragmentFactoryFactory
import co.fentetia.atlas.userprofile.presentation.AlternateUserProfileTabFragment_Factory
import co.fentetia.atlas.userprofile.presentation.DefaultProfileFragmentClassProvider
import co.fentetia.atlas.userprofile.presentation.UserProfileActivity
import co.fentetia.atlas.userprofile.presentation.UserProfileTabFragment_Factory
import co.fentetia.atlas.userprofile.presentation.UserProfileTabViewModel
import co.fentetia.common.core.i18n.LocaleManager
import co.fentetia.common.core.localization.presentation.ApplyLocaleActivityFeature
import co.fentetia.common.core.presentation.activities.stateslisteners.SessionTrackingVisibleActivityFeatures
import co.fentetia.common.core.session.presentation.LogoutPerformer
import co.fentetia.common.core.session.presentation.activities.stateslisteners.SessionTrackingActivityStatesListener
import co.fentetia.common.errorhandling.dagger.ActionableErrorNavigationModule_Companion_ProvideNavigatorFactory
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigatorImpl_Factory
import co.fentetia.common.errorhandling.presentation.navigation.Factory_Impl
import co.fentetia.common.mvvm.viewmodels.TalaViewModelFactory
import co.fentetia.configs.GlobalConfigModule_ProvideHomeConfigFactory
import co.fentetia.navigation.presentation.ReferralNavigator
import co.fentetia.referrals.dagger.ReferralNavigatorActivityScopeModule_ProvideReferralNavigatorFactory
import co.fentetia.support.navigator.HelpCenterNavigator
import co.fentetia.utilities.work.SafeWorkManagerHolder_Factory
import dagger.internal.InstanceFactory
import dagger.internal.Provider
import ns.DoubleCheck
import ns.e_2
import co.fentetia.atlas.android.core.config.di.AndroidCoreConfigModule
import co.fentetia.atlas.android.core.config.di.AndroidCoreConfigModule_ProvidesAndroidCoreDomainConfigFactory
import co.fentetia.atlas.android.core.config.di.AndroidCoreConfigModule_ProvidesCurrencyFactory
import co.fentetia.atlas.network.AppOkHttpDecorator_Factory
import co.fentetia.atlas.stubs.status.CreditStatusNavigatorStub_Factory
import co.fentetia.atlas.android.core.dagger.CurrencyModule
import co.fentetia.atlas.android.core.dagger.CurrencyModule_ProvidesCurrencyFactory
import co.fentetia.atlas.userprofile.domain.GetUserProfileTabDataUseCaseImpl_Factory
import co.fentetia.configs.GlobalConfigModule_ProvideReferralConfigFactory
import co.fentetia.configs.GlobalConfigModule_ProvideUserProfileConfigFactory
import co.fentetia.configs.GlobalConfigModule_ProvidesAndroidCoreConfigFactory
import co.fentetia.atlas.home.config.di.HomeConfigModule_ProvideUserProfileTabConfigFactory
import co.fentetia.atlas.auth.configproviders.IsPhoneNumberUpdateEnabledModule_ProvideIsPhoneNumberUpdateEnabledForAuthenticatedUserFactory
import co.fentetia.common.core.presentation.utils.phonenumberformatter.PhoneNumberFormatterImpl_Factory
import co.fentetia.atlas.userprofile.presentation.analytics.PhoneNumberUpdateAnalytics_Factory
import co.fentetia.atlas.auth.accountrecovery.presentation.PhoneNumberUpdateNavigatorImpl_Factory
import co.fentetia.atlas.userprofile.presentation.ProfileUpdateEventHandler
import co.fentetia.atlas.home.profiletab.presentation.ProfileUpdateEventHandlerImpl_Factory
import co.fentetia.atlas.home.profiletab.domain.ProfileUpdateUseCaseImpl_Factory
import co.fentetia.atlas.referrals.dagger.ReferralConfigModule_ProvideIsReferralEnabledFactory
import co.fentetia.atlas.referrals.data.ReferralInfoDataToDomainMapper_Factory
import co.fentetia.atlas.referrals.dagger.ReferralsApiModule
import co.fentetia.atlas.referrals.dagger.ReferralsApiModule_ProvideReferralsApiFactory
import co.fentetia.atlas.referrals.data.ReferralsDataSource_Factory
import co.fentetia.atlas.android.core.webapi.ServicesBuilder_Factory
import co.fentetia.atlas.userprofile.config.di.UserProfileConfigAppModule
import co.fentetia.atlas.userprofile.config.di.UserProfileConfigAppModule_ProvidesUserProfileUiConfigFactory
import co.fentetia.atlas.userprofile.data.mappers.UserProfileDataToUserProfileMapperImpl_Factory
import co.fentetia.atlas.userprofile.data.UserProfileLocalDataSourceImpl_Factory
import co.fentetia.atlas.userprofile.di.UserProfileModule
import co.fentetia.atlas.userprofile.di.UserProfileModule_ProvideUpdateInitiateMapperFactory
import co.fentetia.atlas.userprofile.di.UserProfileModule_ProvideUserProfileApiFactory
import co.fentetia.atlas.userprofile.data.UserProfileRemoteDataSourceImpl_Factory
import co.fentetia.atlas.home.profiletab.data.UserProfileRepoImpl_Factory
import co.fentetia.atlas.userprofile.presentation.mappers.UserProfileTabDomainToPresentationMapperImpl_Factory
import co.fentetia.atlas.userprofile.presentation.UserProfileTabViewModelImpl_Factory

/**
 * The profile tab's bindings, which the home screen's component and the user profile screen's share: the user's profile
 * from the server (with the referral invite card), its view model, the tab's texts, and the phone number change.
 */
internal class UserProfileTabBindings(
    val app: AppInitializerComponentImpl,
    val activityProvider: InstanceFactory<Activity>,
    val helpCenterNavigatorProvider: Provider<HelpCenterNavigator>,
    val referralNavigatorProvider: Provider<ReferralNavigator>,
    val actionableErrorNavigatorProvider: Provider<ActionableErrorNavigator>,
    val safeWorkManagerHolderProvider: SafeWorkManagerHolder_Factory,
    val homeConfigModule: HomeConfigModule,
    val homeUiConfigProvider: HomeConfigModule_ProvidesHomeUiConfigFactory,
) {
    val userProfileRepoImplProvider = userProfileRepoProvider(app)

    val phoneNumberUpdateAnalyticsProvider = PhoneNumberUpdateAnalytics_Factory(app.provideBrazeUserTrackerProvider)

    val profileUpdateEventHandlerImplFactory = ProfileUpdateEventHandlerImpl_Factory(
        activityProvider,
        PhoneNumberUpdateNavigatorImpl_Factory.create(activityProvider),
        helpCenterNavigatorProvider,
    )

    val profileUpdateEventHandlerImplProvider = dagger.internal.Provider<ProfileUpdateEventHandler> { profileUpdateEventHandlerImplFactory.get() }

    val userProfileTabViewModelImplProvider = UserProfileTabViewModelImpl_Factory.create(
        helpCenterNavigatorProvider,
        GetUserProfileTabDataUseCaseImpl_Factory.create(userProfileRepoImplProvider, CurrencyModule_ProvidesCurrencyFactory(
                CurrencyModule(),
                AndroidCoreConfigModule_ProvidesCurrencyFactory(
                    AndroidCoreConfigModule(),
                    AndroidCoreConfigModule_ProvidesAndroidCoreDomainConfigFactory(
                        AndroidCoreConfigModule(),
                        GlobalConfigModule_ProvidesAndroidCoreConfigFactory(app.provideGlobalConfigProvider),
                    ),
                ),
            ),),
        CreditStatusNavigatorStub_Factory(),
        referralNavigatorProvider,
        actionableErrorNavigatorProvider,
        safeWorkManagerHolderProvider,
        ProfileUpdateUseCaseImpl_Factory.create(userProfileRepoImplProvider.widen(), phoneNumberUpdateAnalyticsProvider),
        app.phoneNumberUpdateStorageImplProvider,
        phoneNumberUpdateAnalyticsProvider,
        PhoneNumberUpdateNavigatorImpl_Factory.create(activityProvider),
        IsPhoneNumberUpdateEnabledModule_ProvideIsPhoneNumberUpdateEnabledForAuthenticatedUserFactory(app.provideAuthUiConfigProvider),
    )

    val userProfileTabDomainToPresentationMapperImplProvider = UserProfileTabDomainToPresentationMapperImpl_Factory.create(
        app.contextFactory,
        PhoneNumberFormatterImpl_Factory(app.provideApplicationContextProvider, app.phoneNumberFormat),
        HomeConfigModule_ProvideUserProfileTabConfigFactory(homeConfigModule, homeUiConfigProvider),
    )

    companion object {
        /** The profile repository over the app's server and the referrals' data (also the direct debit form's user name). */
        fun userProfileRepoProvider(app: AppInitializerComponentImpl) = UserProfileRepoImpl_Factory.create(
            UserProfileRemoteDataSourceImpl_Factory.create(
                UserProfileModule_ProvideUserProfileApiFactory(UserProfileModule(), app.servicesGeneratorFactory),
                app.securitySettingsImplProvider.widen(),
            ),
            UserProfileLocalDataSourceImpl_Factory.create(app.securitySettingsImplProvider.widen()),
            ReferralsDataSource_Factory.create(
                ReferralsApiModule_ProvideReferralsApiFactory.create(
                    ReferralsApiModule(),
                    app.provideContextProvider,
                    ServicesBuilder_Factory(AppOkHttpDecorator_Factory.getInstance()),
                ),
                ReferralInfoDataToDomainMapper_Factory.create(),
                app.securitySettingsImplProvider,
            ),
            ReferralConfigModule_ProvideIsReferralEnabledFactory(
                GlobalConfigModule_ProvideReferralConfigFactory(app.provideGlobalConfigProvider),
            ),
            UserProfileDataToUserProfileMapperImpl_Factory.create(
                UserProfileConfigAppModule_ProvidesUserProfileUiConfigFactory(
                    UserProfileConfigAppModule(),
                    GlobalConfigModule_ProvideUserProfileConfigFactory(app.provideGlobalConfigProvider),
                ),
            ),
            UserProfileModule_ProvideUpdateInitiateMapperFactory(),
        )
    }
}

/** Builds the user profile screen's component over the app component. */
internal class UserProfileActivityComponentFactory(val app: AppInitializerComponentImpl) : UserProfileActivityComponent.Factory {
    override fun create(activity: UserProfileActivity, fragmentManager: FragmentManager, activityOwner: UserProfileActivity): UserProfileActivityComponent =
        UserProfileActivityComponentImpl(app, activity, fragmentManager)
}

/**
 * The user profile screen's graph, written as Dagger would generate it (no file held it): the profile tab's fragments
 * over the profile tab's bindings, the activity's session features, and which of the two fragments the country shows.
 */
internal class UserProfileActivityComponentImpl(
    val app: AppInitializerComponentImpl,
    val activity: UserProfileActivity,
    fragmentManager: FragmentManager,
) : UserProfileActivityComponent {
    val activityProvider = InstanceFactory.create<Activity>(activity) as InstanceFactory<Activity>

    val logoutPerformerProvider = DoubleCheck.provider<LogoutPerformer> { LogoutPerformerImpl(activity) }

    val actionableErrorNavigatorProvider = DoubleCheck.provider<ActionableErrorNavigator> {
        ActionableErrorNavigationModule_Companion_ProvideNavigatorFactory(
            e_2.a(fragmentManager),
            e_2.a<LifecycleOwner>(activity),
            Factory_Impl.create(ActionableErrorNavigatorImpl_Factory.create(logoutPerformerProvider)),
        ).get() as ActionableErrorNavigator
    }

    val homeConfigModule = HomeConfigModule()

    val homeUiConfigProvider = HomeConfigModule_ProvidesHomeUiConfigFactory(homeConfigModule, GlobalConfigModule_ProvideHomeConfigFactory(app.provideGlobalConfigProvider))

    val userProfileTab = UserProfileTabBindings(
        app, activityProvider, app.helpCenterNavigatorFor(activityProvider),
        ReferralNavigatorActivityScopeModule_ProvideReferralNavigatorFactory.create(activityProvider).let { navigators -> Provider<ReferralNavigator> { navigators.get() } },
        actionableErrorNavigatorProvider,
        SafeWorkManagerHolder_Factory(app.provideContextProvider, app.provideWorkManagerConfigurationProvider),
        homeConfigModule, homeUiConfigProvider,
    )

    val viewModelFactoryProvider = DoubleCheck.provider<ViewModelProvider.Factory> {
        TalaViewModelFactory(mapOf(UserProfileTabViewModel::class.java to userProfileTab.userProfileTabViewModelImplProvider))
    }

    override fun inject(userProfileActivity: UserProfileActivity) {
        userProfileActivity.fragmentFactory = UserProfileFragmentsModule_ProvideUserProfileFragmentFactoryFactory(
            UserProfileTabFragment_Factory(
                viewModelFactoryProvider, userProfileTab.userProfileTabDomainToPresentationMapperImplProvider, userProfileTab.profileUpdateEventHandlerImplProvider,
            ),
            AlternateUserProfileTabFragment_Factory(
                viewModelFactoryProvider, userProfileTab.userProfileTabDomainToPresentationMapperImplProvider, userProfileTab.profileUpdateEventHandlerImplProvider,
            ),
        ).get()
        userProfileActivity.sessionTrackingVisibleActivityFeatures = SessionTrackingVisibleActivityFeatures(
            ApplyLocaleActivityFeature(activity, app.localeManagerImplProvider.get() as LocaleManager),
            SessionTrackingActivityStatesListener(SessionTrackerImpl(app.provideApplicationContextProvider.get()), logoutPerformerProvider.get()),
        )
        userProfileActivity.profileFragmentClassProvider =
            DefaultProfileFragmentClassProvider(HomeConfigModule_ProvideUserProfileTabConfigFactory(homeConfigModule, homeUiConfigProvider).get())
    }
}
