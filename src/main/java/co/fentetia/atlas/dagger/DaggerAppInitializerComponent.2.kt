/*
 * Wires the biometric-enrollment screen into the app's dependency graph, using the parent
 * AppInitializerComponentImpl, an AtlasAuthServiceModule, a FragmentManager and the enrollment
 * activity. The constructor assembles factory chains for the keystore, the biometric checks, the
 * registration repository and the setup view model, drawing shared providers from the parent.
 * inject then pulls instances from those chains and assigns them to the activity's fields.
 * Property initializers run top to bottom, so a chain can only reuse providers declared above it.
 */
package co.fentetia.atlas.dagger

import androidx.fragment.app.FragmentManager
import co.fentetia.atlas.android.core.activities.DynamicOrientationActivity_MembersInjector
import co.fentetia.atlas.android.core.activities.SessionTrackingActivity_MembersInjector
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
import co.fentetia.common.core.session.presentation.LogoutPerformer
import co.fentetia.common.errorhandling.dagger.ActionableErrorNavigationModule_Companion_ProvideNavigatorFactory
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigatorImpl_Factory
import co.fentetia.common.errorhandling.presentation.navigation.Factory_Impl
import co.fentetia.common.mvvm.viewmodels.ViewModelFactoryWithSavedStateHandleImpl

import com.google.common.collect.ImmutableMap

import layout.LayoutUtils2

import providers.InstanceFactory
import providers.Provider2
import providers.ScopedProvider


internal class DaggerAppInitializerComponent {

  /**
   * The activity arrives twice: biometricsEnrollmentActivityArg feeds the logout performer and
   * HomeNavigatorImpl, and biometricsEnrollmentActivityArg0 feeds the error navigator.
   */
  class BiometricsEnrollmentComponent_e4f17595Impl(
    val appInitializerComponent: AppInitializerComponentImpl,
    atlasAuthServiceModule: AtlasAuthServiceModule,
    val biometricsEnrollmentActivityArg: BiometricsEnrollmentActivity,
    biometricsEnrollmentFragmentArg: FragmentManager,
    biometricsEnrollmentActivityArg0: BiometricsEnrollmentActivity,
  ) : BiometricsEnrollmentComponent {

    /**
     * Built from the activity instance, so logout handling is tied to this screen; the same
     * provider also feeds ActionableErrorNavigatorImpl below.
     */
    val provideLogoutPerformerProvider: Provider2<LogoutPerformer> =
        LayoutUtils2.createLogoutPerformerFactory(InstanceFactory.create(biometricsEnrollmentActivityArg))

    /**
     * Shared by the device-status check and the enrollment use case, so it must stay declared
     * above both of those fields.
     */
    val biometricKeystoreManagerImplProvider: BiometricKeystoreManagerImpl_Factory =
        BiometricKeystoreManagerImpl_Factory.create(appInitializerComponent.context,
        appInitializerComponent.securityManagerProvider)

    val biometricCheckerImplProvider: BiometricCheckerImpl_Factory =
        BiometricCheckerImpl_Factory.create(appInitializerComponent.applicationContext)

    /**
     * Works out the post-authentication destination from three inputs. The first is device
     * biometric status, built from the keystore, the checker and an enabled flag read with remote
     * config. The other two are initial permission status and whether biometrics were dismissed.
     */
    val postAuthNavigationDestinationUseCaseImplProvider:
        PostAuthNavigationDestinationUseCaseImpl_Factory =
        PostAuthNavigationDestinationUseCaseImpl_Factory.create(
        CheckDeviceBiometricStatusUseCaseImpl_Factory.create(biometricKeystoreManagerImplProvider,
        biometricCheckerImplProvider,
        IsBiometricAuthEnabledUseCaseImpl_Factory.create(appInitializerComponent.isBiometricsAuthEnabledProvider,
        appInitializerComponent.remoteConfigManagerImplProvider)),
        appInitializerComponent.getInitialPermissionsStatusUseCaseImplProvider,
        appInitializerComponent.isBiometricsDismissedUseCaseImplProvider)

    /**
     * The remote data source gets its registration service from the auth module, which builds it
     * with the parent's services generator.
     */
    val biometricRegistrationRemoteDataSourceImplProvider:
        BiometricRegistrationRemoteDataSourceImpl_Factory =
        BiometricRegistrationRemoteDataSourceImpl_Factory.create(AtlasAuthServiceModule_ProvideBiometricRegistrationServiceFactory.create(atlasAuthServiceModule,
        appInitializerComponent.servicesGeneratorImplProvider))

    /**
     * Enrollment goes through a repository that pairs the remote data source with attribution
     * device data. That data is built from the application context and secure preferences. The
     * keystore manager is passed in as well.
     */
    val enrollBiometricsUseCaseImplProvider: EnrollBiometricsUseCaseImpl_Factory =
        EnrollBiometricsUseCaseImpl_Factory.create(BiometricRegistrationRepoImpl_Factory.create(biometricRegistrationRemoteDataSourceImplProvider,
        AttributionDeviceDataFactoryImpl_Factory.create(appInitializerComponent.applicationContext,
        appInitializerComponent.securePreferencesProvider)),
        biometricKeystoreManagerImplProvider)

    /**
     * The view-model factory is created once, when this component is built, and wrapped as a fixed
     * instance. Its view model also receives consent configuration, analytics and the privacy and
     * dismissal use cases.
     */
    val biometricsSetupViewModelFactoryProvider:
        InstanceFactory<BiometricsSetupViewModelFactory_Impl> =
        InstanceFactory.create(BiometricsSetupViewModelFactory_Impl(BiometricsSetupViewModelImpl_Factory(postAuthNavigationDestinationUseCaseImplProvider,
        appInitializerComponent.permissionConsentsConfigProvider,
        enrollBiometricsUseCaseImplProvider, BiometricEnrollmentAmplitudeAnalyticsImpl_Factory(),
        appInitializerComponent.getPrivacyConsentStatusUseCaseImplProvider,
        appInitializerComponent.setBiometricsDismissedUseCaseImplProvider)))

    /**
     * Wraps the FragmentManager passed to the constructor so the error-navigator factory can take
     * it as a provider.
     */
    val fragmentManagerProvider: InstanceFactory<FragmentManager> =
        InstanceFactory.create(biometricsEnrollmentFragmentArg)

    val biometricsEnrollmentActivityProvider:
        InstanceFactory<BiometricsEnrollmentActivity> = InstanceFactory.create(biometricsEnrollmentActivityArg0)

    /**
     * The error navigator needs the fragment manager, the activity and a navigator-impl factory
     * that depends on the logout performer. Both the outer factory and the inner factory pass
     * through ScopedProvider.provider.
     */
    val provideNavigatorProvider: Provider2<ActionableErrorNavigator> = ScopedProvider.provider(ActionableErrorNavigationModule_Companion_ProvideNavigatorFactory.create(fragmentManagerProvider,
        biometricsEnrollmentActivityProvider,
        ScopedProvider.provider(Factory_Impl.create(ActionableErrorNavigatorImpl_Factory.create(provideLogoutPerformerProvider)))))

    override fun inject(biometricsEnrollmentActivity: BiometricsEnrollmentActivity) {
      injectBiometricsEnrollmentActivity(biometricsEnrollmentActivity)
    }

    /**
     * Base-class members (locale manager, logout performer) are set first, then the screen's own
     * fields. Each get() runs at injection time, not when the component is built.
     */
    private fun injectBiometricsEnrollmentActivity(biometricsActivity: BiometricsEnrollmentActivity)
        {
      DynamicOrientationActivity_MembersInjector.injectLocaleManager(biometricsActivity,
          (appInitializerComponent.localeManagerProvider.get()))
      SessionTrackingActivity_MembersInjector.injectLogoutPerformer(biometricsActivity,
          (provideLogoutPerformerProvider.get()))
      // Keyed by view-model class, with a single entry that maps BiometricsSetupViewModel to the
      // factory built above.
      biometricsActivity.viewModelFactory =
          ViewModelFactoryWithSavedStateHandleImpl(ImmutableMap.of(BiometricsSetupViewModel::class.java,
          biometricsSetupViewModelFactoryProvider))
      // A new navigator is created on each injection, wrapping the activity directly instead of
      // coming from a provider.
      biometricsActivity.homeNavigator = HomeNavigatorImpl(biometricsEnrollmentActivityArg)
      biometricsActivity.deviceImeiStorage = (appInitializerComponent.deviceImeiStorageProvider.get())
      // Drawn from the navigator provider built on this component's fragment manager and activity.
      biometricsActivity.actionableErrorNavigator = (provideNavigatorProvider.get())
    }
  }
}
