package co.fentetia.atlas.dagger

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import co.fentetia.atlas.android.core.activities.DynamicOrientationActivity_MembersInjector
import co.fentetia.atlas.android.core.activities.SessionTrackingActivity_MembersInjector
import co.fentetia.atlas.android.core.utilities.deviceid.DeviceImeiStorage
import co.fentetia.atlas.auth.analytics.BiometricEnrollmentAmplitudeAnalyticsImpl_Factory
import co.fentetia.atlas.auth.biometrics.presentation.BiometricsEnrollmentActivity
import co.fentetia.atlas.auth.biometrics.presentation.BiometricsSetupViewModel
import co.fentetia.atlas.auth.biometrics.presentation.BiometricsSetupViewModelFactory_Impl
import co.fentetia.atlas.auth.biometrics.presentation.BiometricsSetupViewModelImpl_Factory
import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule
import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule_ProvideBiometricRegistrationServiceFactory
import co.fentetia.atlas.auth.dagger.BiometricsEnrollmentComponent
import co.fentetia.atlas.auth.data.biometric.BiometricCheckerImpl_Factory
import co.fentetia.atlas.auth.data.datasource.AttributionDeviceDataFactoryImpl_Factory
import co.fentetia.atlas.auth.data.datasource.BiometricRegistrationRemoteDataSourceImpl_Factory
import co.fentetia.atlas.auth.data.datasource.BiometricRegistrationRepoImpl_Factory
import co.fentetia.atlas.auth.data.keystore.BiometricKeystoreManagerImpl_Factory
import co.fentetia.atlas.auth.domain.usecase.CheckDeviceBiometricStatusUseCaseImpl_Factory
import co.fentetia.atlas.auth.domain.usecase.EnrollBiometricsUseCaseImpl_Factory
import co.fentetia.atlas.auth.domain.usecase.IsBiometricAuthEnabledUseCaseImpl_Factory
import co.fentetia.atlas.auth.domain.usecase.PostAuthNavigationDestinationUseCaseImpl_Factory
import co.fentetia.atlas.home.HomeNavigatorImpl
import co.fentetia.atlas.session.presentation.LogoutPerformerImpl
import co.fentetia.common.core.session.presentation.LogoutPerformer
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigatorImpl_Factory
import co.fentetia.common.errorhandling.presentation.navigation.Factory_Impl
import co.fentetia.common.mvvm.viewmodels.ViewModelAssistedFactoryWithSavedStateHandle
import co.fentetia.common.mvvm.viewmodels.ViewModelFactoryWithSavedStateHandleImpl
import dagger.internal.Provider
import ns.c_2

/**
 * BiometricsEnrollmentActivity's child of the app component, written as Dagger would generate it (no
 * file held it): the set-up view model's assisted factory over the biometric registration, keystore
 * and post-auth navigation bindings, the home navigator, the device IMEI storage, the actionable
 * error navigator on the activity's fragment manager and the session-tracking activity's members.
 */
internal class DaggerAppInitializerComponentBiometricsEnrollmentComponent_e4f17595Impl(
    val appComponent: AppInitializerComponentImpl,
    atlasAuthServiceModule: AtlasAuthServiceModule,
    val activity: BiometricsEnrollmentActivity,
    val fragmentManager: FragmentManager,
    val hostActivity: BiometricsEnrollmentActivity,
) : BiometricsEnrollmentComponent {

    val logoutPerformerProvider = c_2.c(Provider<LogoutPerformer> { LogoutPerformerImpl(activity) })

    val biometricKeystoreManagerProvider =
        BiometricKeystoreManagerImpl_Factory.create(appComponent.provideContextProvider, appComponent.securitySettingsImplProvider.widen())
    val postAuthNavigationDestinationUseCaseProvider = PostAuthNavigationDestinationUseCaseImpl_Factory.create(
        CheckDeviceBiometricStatusUseCaseImpl_Factory.create(
            biometricKeystoreManagerProvider.widen(),
            BiometricCheckerImpl_Factory.create(appComponent.provideApplicationContextProvider).widen(),
            IsBiometricAuthEnabledUseCaseImpl_Factory.create(appComponent.isBiometricsAuthEnabledProvider, appComponent.provideExtensionRemoteConfigProvider),
        ),
        appComponent.getInitialPermissionsStatusUseCaseImplProvider.widen(),
        appComponent.isBiometricsDismissedUseCaseImplProvider.widen(),
    )
    val enrollBiometricsUseCaseProvider = EnrollBiometricsUseCaseImpl_Factory.create(
        BiometricRegistrationRepoImpl_Factory.create(
            BiometricRegistrationRemoteDataSourceImpl_Factory.create(
                AtlasAuthServiceModule_ProvideBiometricRegistrationServiceFactory.create(atlasAuthServiceModule, appComponent.servicesGeneratorProvider),
            ),
            AttributionDeviceDataFactoryImpl_Factory.create(appComponent.provideApplicationContextProvider, appComponent.securePreferencesProvider).widen(),
        ),
        biometricKeystoreManagerProvider.widen(),
    )
    val biometricsSetupViewModelFactoryProvider = Provider<ViewModelAssistedFactoryWithSavedStateHandle<out ViewModel>> {
        BiometricsSetupViewModelFactory_Impl(BiometricsSetupViewModelImpl_Factory(
            postAuthNavigationDestinationUseCaseProvider,
            appComponent.permissionConsentsConfigProvider,
            enrollBiometricsUseCaseProvider,
            BiometricEnrollmentAmplitudeAnalyticsImpl_Factory(),
            appComponent.getPrivacyConsentStatusUseCaseImplProvider,
            appComponent.setBiometricsDismissedUseCaseImplProvider,
        ))
    }

    override fun inject(activity: BiometricsEnrollmentActivity) {
        DynamicOrientationActivity_MembersInjector.injectLocaleManager(activity, appComponent.localeManagerImplProvider.get())
        SessionTrackingActivity_MembersInjector.injectLogoutPerformer(activity, logoutPerformerProvider.get())
        activity.viewModelFactory = ViewModelFactoryWithSavedStateHandleImpl(
            mapOf(BiometricsSetupViewModel::class.java to biometricsSetupViewModelFactoryProvider),
        )
        activity.homeNavigator = HomeNavigatorImpl(hostActivity)
        activity.deviceImeiStorage = appComponent.deviceImeiStorageProvider.get() as DeviceImeiStorage
        activity.actionableErrorNavigator =
            Factory_Impl(ActionableErrorNavigatorImpl_Factory.create(logoutPerformerProvider)).createNavigator(fragmentManager, hostActivity)
    }
}
