/*
 * Assembles the profile-screen biometric banner component in the same way as the home banner,
 * using the same parent providers. create fills a new Impl's lateinit fields in dependency order,
 * from the keystore manager and biometric checker up to the profile banner view model. It then
 * registers that view model's provider as the single entry in the map that backs the SDUI view
 * model factory. The Impl is returned only after every one of its fields is set.
 */
package co.fentetia.atlas.dagger

import androidx.fragment.app.FragmentManager

import co.fentetia.atlas.auth.data.biometric.BiometricCheckerImpl_Factory
import co.fentetia.atlas.auth.data.keystore.BiometricKeystoreManagerImpl_Factory
import co.fentetia.atlas.auth.domain.usecase.CheckDeviceBiometricStatusUseCaseImpl_Factory
import co.fentetia.atlas.auth.domain.usecase.IsBiometricAuthEnabledUseCaseImpl_Factory
import co.fentetia.atlas.home.sdui.components.biometricbannerprofile.BiometricBannerProfileDaggerComponent
import co.fentetia.atlas.home.sdui.components.biometricbannerprofile.BiometricBannerProfileViewModel
import co.fentetia.atlas.home.sdui.components.biometricbannerprofile.BiometricBannerProfileViewModelImpl_Factory
import co.fentetia.atlas.sdui.domain.usecase.GetGenericComponentDataUseCaseImpl_Factory
import co.fentetia.atlas.sdui.domain.usecase.HandleAnalyticsActionUseCaseImpl_Factory
import co.fentetia.atlas.sdui.presentation.viewmodelfactory.TalaSDUIViewModelFactory_Factory

import dependency.DependencyProvider

import util.DaoFactory as DaggerFactory
import util.Preconditions

import inject.ProviderMap as MapFactory
import ns.ScopedProvider

internal class DaggerAppInitializerComponentBiometricBannerProfileDaggerComponent_5eec1df7Factory(
      val appInitializerComponentImpl: DaggerAppInitializerComponentAppInitializerComponentImpl)
      : BiometricBannerProfileDaggerComponent.Factory {
  override
      fun create(composeView: FragmentManager, _dependencyProvider: DependencyProvider,
      dependencyProvider: DependencyProvider): BiometricBannerProfileDaggerComponent {
    val impl = DaggerAppInitializerComponentBiometricBannerProfileDaggerComponent_5eec1df7Impl()
    impl.keystoreManagerProvider = BiometricKeystoreManagerImpl_Factory.create(appInitializerComponentImpl.contextFactory, appInitializerComponentImpl.securitySettingsImplProvider.widen())
    impl.biometricCheckerProvider =
        BiometricCheckerImpl_Factory.create(appInitializerComponentImpl.provideApplicationContextProvider)
    // This reads two fields assigned just above, so it must stay below them: an unassigned
    // lateinit field throws UninitializedPropertyAccessException. The enabled-check use case is
    // built inline here and is not stored.
    impl.checkDeviceBiometricStatusUseCaseImplProvider =
        CheckDeviceBiometricStatusUseCaseImpl_Factory.create(impl.keystoreManagerProvider.widen(),
        impl.biometricCheckerProvider.widen(),
        IsBiometricAuthEnabledUseCaseImpl_Factory.create(appInitializerComponentImpl.isBiometricsAuthEnabledProvider,
            appInitializerComponentImpl.provideExtensionRemoteConfigProvider))
    impl.getGenericComponentDataUseCaseImplProvider =
        GetGenericComponentDataUseCaseImpl_Factory.create(appInitializerComponentImpl.sduiRepoProvider)
    // Unlike the other providers here, this one is made by calling the factory's constructor
    // directly instead of its create method. It takes the status use case, the component data use
    // case and an inline analytics use case, in that order.
    impl.biometricBannerProfileViewModelImplProvider =
        BiometricBannerProfileViewModelImpl_Factory(impl.checkDeviceBiometricStatusUseCaseImplProvider,
        impl.getGenericComponentDataUseCaseImplProvider,
        HandleAnalyticsActionUseCaseImpl_Factory.create(appInitializerComponentImpl.brazeUserTrackerFactoryProvider))
    // View model class -> provider map backing the SDUI view model factory
    val map = DaggerFactory.newLinkedHashMap<Class<*>, Any>(1)
    Preconditions.checkNotNull(impl.biometricBannerProfileViewModelImplProvider, "provider")
    // The map is keyed by the BiometricBannerProfileViewModel type and holds the implementation's
    // provider, so a request for that type reaches the implementation.
    map.put(BiometricBannerProfileViewModel::class.java, impl.biometricBannerProfileViewModelImplProvider)
    // This field is the one read by the Impl's viewModelFactory getter, which means it must be
    // assigned before the Impl is returned.
    impl.talaSDUIViewModelFactoryProvider = ScopedProvider.provider(TalaSDUIViewModelFactory_Factory.create(MapFactory(map)))
    return impl
  }
}
