/*
 * Builds the component for the biometric-failed screen. It passes the parent app component, seven
 * module instances and the given activity to the Impl constructor.
 */
package co.fentetia.atlas.dagger

import co.fentetia.atlas.auth.biometrics.presentation.failed.BiometricFailedActivity
import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule
import co.fentetia.atlas.auth.dagger.AttributionApiModule
import co.fentetia.atlas.auth.dagger.BiometricFailedComponent
import co.fentetia.atlas.auth.dagger.RecaptchaVerifyServiceModule
import co.fentetia.atlas.thirdpartyids.dagger.ThirdPartyModule
import co.fentetia.crypto.di.CrossmintApiModule
import co.fentetia.crypto.di.CryptoConfigModule
import co.fentetia.crypto.di.CryptoWalletApiModule

internal class DaggerAppInitializerComponentBiometricFailedComponent_2d6224beFactory(
      val appInitializerComponentImpl: DaggerAppInitializerComponentAppInitializerComponentImpl)
      : BiometricFailedComponent.Factory {
  override fun create(biometricFailedActivity: BiometricFailedActivity): BiometricFailedComponent {
    // All seven modules are constructed again on each call, so components made by this factory
    // never share a module instance. The Impl constructor takes the modules in this fixed order,
    // with the activity last.
    return DaggerAppInitializerComponentBiometricFailedComponent_2d6224beImpl(appInitializerComponentImpl,
        AtlasAuthServiceModule(), AttributionApiModule(), RecaptchaVerifyServiceModule(),
        ThirdPartyModule(), CrossmintApiModule(), CryptoConfigModule(), CryptoWalletApiModule(),
        biometricFailedActivity)
  }
}
