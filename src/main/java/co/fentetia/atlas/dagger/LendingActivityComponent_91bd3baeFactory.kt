/*
 * Builds a LendingActivityComponent on each create call. It creates new auth, third-party and
 * crypto module objects and forwards them, the shared app component and three of the caller values
 * to LendingActivityComponent_91bd3baeImpl.
 */
package co.fentetia.atlas.dagger

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule
import co.fentetia.atlas.auth.dagger.AttributionApiModule
import co.fentetia.atlas.auth.dagger.RecaptchaVerifyServiceModule
import co.fentetia.atlas.lps.presentation.lending.LendingActivity
import co.fentetia.atlas.lps.presentation.lending.di.LendingActivityComponent
import co.fentetia.atlas.thirdpartyids.dagger.ThirdPartyModule
import co.fentetia.crypto.di.CrossmintApiModule
import co.fentetia.crypto.di.CryptoConfigModule
import co.fentetia.crypto.di.CryptoWalletApiModule

internal class LendingActivityComponent_91bd3baeFactory(
  val appComponent: DaggerAppInitializerComponent.AppInitializerComponentImpl,
) : LendingActivityComponent.Factory {
  /**
   * The LendingActivity arrives as both activityResultHelper and fragmentManager, and the
   * FragmentManager arrives in the parameter named activity. These three are passed to the Impl in
   * that order.
   */
  public override fun create(
    activityResultHelper: LendingActivity,
    fragmentManager: LendingActivity,
    navigator: Lifecycle,
    activity: FragmentManager,
  ): LendingActivityComponent {
    // New module instances are made on every call, so no module state carries over between
    // components; appComponent is the only shared input.
    val atlasAuthServiceModule = AtlasAuthServiceModule()
    val attributionApiModule = AttributionApiModule(0)
    val recaptchaVerifyServiceModule = RecaptchaVerifyServiceModule(0)
    val thirdPartyModule = ThirdPartyModule()
    val crossmintApiModule = CrossmintApiModule(0)
    val cryptoConfigModule = CryptoConfigModule(0)
    val cryptoWalletApiModule = CryptoWalletApiModule(0)
    return LendingActivityComponent_91bd3baeImpl(appComponent,
        atlasAuthServiceModule, attributionApiModule, recaptchaVerifyServiceModule, thirdPartyModule,
        crossmintApiModule, cryptoConfigModule, cryptoWalletApiModule, activityResultHelper,
        fragmentManager, activity)
  }
}
