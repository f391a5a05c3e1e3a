/*
 * Holds the provider wiring of the profile biometric banner component and exposes its SDUI view
 * model factory. The matching Factory's create assigns all six lateinit fields before it returns
 * this object. The getter reads only talaSDUIViewModelFactoryProvider.
 */
package co.fentetia.atlas.dagger

import co.fentetia.atlas.auth.data.biometric.BiometricCheckerImpl_Factory
import co.fentetia.atlas.auth.data.keystore.BiometricKeystoreManagerImpl_Factory
import co.fentetia.atlas.auth.domain.usecase.CheckDeviceBiometricStatusUseCaseImpl_Factory
import co.fentetia.atlas.home.sdui.components.biometricbannerprofile.BiometricBannerProfileDaggerComponent
import co.fentetia.atlas.home.sdui.components.biometricbannerprofile.BiometricBannerProfileViewModelImpl_Factory
import co.fentetia.atlas.sdui.domain.usecase.GetGenericComponentDataUseCaseImpl_Factory
import co.fentetia.atlas.sdui.presentation.viewmodelfactory.SDUIViewModelFactory

import providers.Provider2

internal class DaggerAppInitializerComponentBiometricBannerProfileDaggerComponent_5eec1df7Impl
      : BiometricBannerProfileDaggerComponent {
  lateinit var keystoreManagerProvider: BiometricKeystoreManagerImpl_Factory

  lateinit var biometricCheckerProvider: BiometricCheckerImpl_Factory

  lateinit var checkDeviceBiometricStatusUseCaseImplProvider:
      CheckDeviceBiometricStatusUseCaseImpl_Factory

  lateinit var getGenericComponentDataUseCaseImplProvider:
      GetGenericComponentDataUseCaseImpl_Factory

  lateinit var biometricBannerProfileViewModelImplProvider:
      BiometricBannerProfileViewModelImpl_Factory

  lateinit var talaSDUIViewModelFactoryProvider: Provider2<*>

  // Each access calls get on the provider and casts the star-projected result to
  // SDUIViewModelFactory. A different runtime type throws ClassCastException. Reading the getter
  // before the field is assigned throws UninitializedPropertyAccessException.
  override val viewModelFactory: SDUIViewModelFactory get() =
      talaSDUIViewModelFactoryProvider.get() as SDUIViewModelFactory
}
