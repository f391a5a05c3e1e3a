/*
 * Builds a KycRejectedWithoutRetryComponent on each create call. It makes a fresh set of auth,
 * third-party and crypto module objects, then hands them to
 * KycRejectedWithoutRetryComponent_c90e6cbcImpl together with the shared app component and the
 * three caller values.
 */
package co.fentetia.atlas.dagger

import androidx.fragment.app.FragmentManager
import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule
import co.fentetia.atlas.auth.dagger.AttributionApiModule
import co.fentetia.atlas.auth.dagger.RecaptchaVerifyServiceModule
import co.fentetia.atlas.talakyc.presentation.rejected.dagger.KycRejectedWithoutRetryComponent
import co.fentetia.atlas.talakyc.presentation.rejected.mvvm.KycRejectedWithoutRetryActivity
import co.fentetia.atlas.thirdpartyids.dagger.ThirdPartyModule
import co.fentetia.crypto.di.CrossmintApiModule
import co.fentetia.crypto.di.CryptoConfigModule
import co.fentetia.crypto.di.CryptoWalletApiModule

internal class KycRejectedWithoutRetryComponent_c90e6cbcFactory(
  val appComponent: DaggerAppInitializerComponent.AppInitializerComponentImpl,
) : KycRejectedWithoutRetryComponent.Factory {
  /**
   * The activity is taken twice, as activityResultHelper and as navigator. Both are passed on with
   * the fragment manager, in the order result helper, fragment manager, navigator.
   */
  override fun create(
    activityResultHelper: KycRejectedWithoutRetryActivity,
    fragmentManager: FragmentManager,
    navigator: KycRejectedWithoutRetryActivity,
  ): KycRejectedWithoutRetryComponent {
    // Every call creates new module instances, so two components built here share no module
    // objects; only appComponent is common to them.
    val atlasAuthServiceModule = AtlasAuthServiceModule()
    val attributionApiModule = AttributionApiModule()
    val recaptchaVerifyServiceModule = RecaptchaVerifyServiceModule()
    val thirdPartyModule = ThirdPartyModule()
    val crossmintApiModule = CrossmintApiModule(0)
    val cryptoConfigModule = CryptoConfigModule(0)
    val cryptoWalletApiModule = CryptoWalletApiModule(0)
    // Arguments follow the Impl constructor order: app component, the four auth and third-party
    // modules, the three crypto modules, then the caller values.
    return KycRejectedWithoutRetryComponent_c90e6cbcImpl(appComponent,
        atlasAuthServiceModule, attributionApiModule, recaptchaVerifyServiceModule, thirdPartyModule,
        crossmintApiModule, cryptoConfigModule, cryptoWalletApiModule, activityResultHelper,
        fragmentManager, navigator)
  }
}
