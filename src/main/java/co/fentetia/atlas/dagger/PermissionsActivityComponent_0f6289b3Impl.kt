package co.fentetia.atlas.dagger

import android.app.Activity
import co.fentetia.atlas.android.core.activities.DynamicOrientationActivity_MembersInjector
import co.fentetia.atlas.android.core.activities.SessionTrackingActivity_MembersInjector
import co.fentetia.atlas.auth.activities.PermissionsActivityComponent
import co.fentetia.atlas.auth.configproviders.AuthPresentationConfigProvidersModule_ProvideRequestPermissionsFragmentConfigFactory
import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule
import co.fentetia.atlas.auth.dagger.AttributionApiModule
import co.fentetia.atlas.auth.dagger.AuthConfigProviderModule_ProvideAuthConfigFactory
import co.fentetia.atlas.auth.dagger.AuthConfigProvider_Factory
import co.fentetia.atlas.auth.dagger.RecaptchaVerifyServiceModule
import co.fentetia.atlas.auth.domain.config.AuthDomainConfigProvidersModule_ProvideShouldShowNotificationPermissionFactory
import co.fentetia.atlas.auth.domain.usecase.NotificationPermissionConfigUseCaseImpl_Factory
import co.fentetia.atlas.auth.permissions.PermissionsActivity
import co.fentetia.atlas.auth.permissions.PermissionsListFormatter
import co.fentetia.atlas.auth.permissions.PermissionsViewModel
import co.fentetia.atlas.auth.permissions.PermissionsViewModelImpl_Factory
import co.fentetia.atlas.auth.permissions.RequestDeniedMandatoryPermissionsFragment
import co.fentetia.atlas.auth.permissions.RequestDeniedMandatoryPermissionsViewModel
import co.fentetia.atlas.auth.permissions.RequestDeniedMandatoryPermissionsViewModelImpl_Factory
import co.fentetia.atlas.auth.permissions.RequestMandatoryPermissionsFragment
import co.fentetia.atlas.auth.permissions.RequestMandatoryPermissionsViewModel
import co.fentetia.atlas.auth.permissions.RequestMandatoryPermissionsViewModelImpl_Factory
import co.fentetia.atlas.auth.permissions.analytics.NotificationPermissionAnalyticsImpl_Factory
import co.fentetia.atlas.auth.permissions.notification.NotificationPermissionFragment
import co.fentetia.atlas.auth.permissions.notification.NotificationPermissionViewModel
import co.fentetia.atlas.auth.permissions.notification.NotificationPermissionViewModelImpl_Factory
import co.fentetia.atlas.session.presentation.LogoutPerformerImpl
import co.fentetia.atlas.thirdpartyids.dagger.ThirdPartyModule
import co.fentetia.common.core.session.presentation.LogoutPerformer
import co.fentetia.common.mvvm.viewmodels.TalaViewModelFactory_Factory
import co.fentetia.crypto.di.CrossmintApiModule
import co.fentetia.crypto.di.CryptoConfigModule
import co.fentetia.crypto.di.CryptoWalletApiModule
import dagger.internal.Provider
import ns.c_2
import ns.f_2

/**
 * PermissionsActivity's child of the app component, written as Dagger would generate it (no file
 * held it): one view model factory with the four permission screens' view models, which the
 * activity and its three fragments share, the fragments' UI configs and the session-tracking
 * activity's members. The modules that its factory hands in provide nothing that these read.
 */
@Suppress("UNUSED_PARAMETER")
internal class PermissionsActivityComponent_0f6289b3Impl(
    val appComponent: AppInitializerComponentImpl,
    atlasAuthServiceModule: AtlasAuthServiceModule,
    attributionApiModule: AttributionApiModule,
    recaptchaVerifyServiceModule: RecaptchaVerifyServiceModule,
    thirdPartyModule: ThirdPartyModule,
    crossmintApiModule: CrossmintApiModule,
    cryptoConfigModule: CryptoConfigModule,
    cryptoWalletApiModule: CryptoWalletApiModule,
    val activity: Activity,
) : PermissionsActivityComponent {

    val logoutPerformerProvider = c_2.c(Provider<LogoutPerformer> { LogoutPerformerImpl(activity) })
    val requestPermissionsConfigProvider =
        AuthPresentationConfigProvidersModule_ProvideRequestPermissionsFragmentConfigFactory.create(appComponent.authUiConfig)

    val viewModelFactoryProvider = c_2.c(TalaViewModelFactory_Factory.create(
        f_2(4).E0(PermissionsViewModel::class.java, PermissionsViewModelImpl_Factory.create(
            appComponent.permissionsCheckerFactory.widen(), appComponent.authDataStorageFactory,
            appComponent.permissionsBrazeAnalyticsImplProvider.widen(), appComponent.permissionsStorageProvider,
            appComponent.permissionsDomainConfig,
            NotificationPermissionConfigUseCaseImpl_Factory.create(
                AuthDomainConfigProvidersModule_ProvideShouldShowNotificationPermissionFactory.create(appComponent.authDomainConfig),
                appComponent.applicationContextFactory,
            ).widen(),
        )).E0(RequestDeniedMandatoryPermissionsViewModel::class.java, RequestDeniedMandatoryPermissionsViewModelImpl_Factory.create(
            appComponent.permissionsCheckerFactory.widen(), appComponent.permissionConsentsConfigProvider,
            appComponent.permissionsDomainConfig, appComponent.submitPrivacyConsentStatusUseCaseImplProvider.widen(),
        )).E0(RequestMandatoryPermissionsViewModel::class.java, RequestMandatoryPermissionsViewModelImpl_Factory.create(
            appComponent.permissionsStorageProvider, appComponent.submitPrivacyConsentStatusUseCaseImplProvider.widen(),
            AuthConfigProviderModule_ProvideAuthConfigFactory(
                AuthConfigProvider_Factory(appComponent.provideContextProvider, appComponent.phoneNumberFormat, appComponent.appVersionStorageProvider),
            ),
            appComponent.permissionsDomainConfig, appComponent.permissionConsentsConfigProvider, requestPermissionsConfigProvider,
        )).E0(NotificationPermissionViewModel::class.java, NotificationPermissionViewModelImpl_Factory.create(
            NotificationPermissionAnalyticsImpl_Factory.create(appComponent.provideBrazeUserTrackerProvider),
        )).I0(),
    ))

    override fun inject(activity: PermissionsActivity) {
        DynamicOrientationActivity_MembersInjector.injectLocaleManager(activity, appComponent.localeManagerImplProvider.get())
        SessionTrackingActivity_MembersInjector.injectLogoutPerformer(activity, logoutPerformerProvider.get())
        activity.factory = viewModelFactoryProvider.get()
    }

    override fun inject(fragment: RequestMandatoryPermissionsFragment) {
        fragment.viewModelFactory = viewModelFactoryProvider.get()
        fragment.config = requestPermissionsConfigProvider.get()
    }

    override fun inject(fragment: NotificationPermissionFragment) {
        fragment.factory = viewModelFactoryProvider.get()
    }

    override fun inject(fragment: RequestDeniedMandatoryPermissionsFragment) {
        fragment.factory = viewModelFactoryProvider.get()
        fragment.permissionsListFormatter = PermissionsListFormatter()
        fragment.uiConfig = checkNotNull(appComponent.authUiConfig.get()).deniedPermissionsUiConfig
    }
}
