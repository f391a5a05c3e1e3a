package co.fentetia.atlas.dagger

import androidx.fragment.app.o1_2

import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule
import co.fentetia.atlas.auth.dagger.AttributionApiModule
import co.fentetia.atlas.auth.dagger.RecaptchaVerifyServiceModule
import co.fentetia.atlas.lps.presentation.syncretry.LpsSyncRetryActivity
import co.fentetia.atlas.lps.presentation.syncretry.LpsSyncRetryComponent
import co.fentetia.atlas.thirdpartyids.dagger.ThirdPartyModule
import co.fentetia.crypto.di.CrossmintApiModule
import co.fentetia.crypto.di.CryptoConfigModule
import co.fentetia.crypto.di.CryptoWalletApiModule

/**
 * Each call builds a separate LpsSyncRetryComponent. Only the app component is shared between
 * calls.
 */
internal class LpsSyncRetryComponent_e3cf1950Factory(
  val appComponent: DaggerAppInitializerComponent.AppInitializerComponentImpl,
) : LpsSyncRetryComponent.Factory {
  /**
   * The Impl receives lpsSyncRetryActivity, fragmentManager and lpsSyncRetryActivity2 in that
   * order. Reordering them would bind the wrong argument.
   */
  override fun create(
    lpsSyncRetryActivity: LpsSyncRetryActivity,
    fragmentManager: o1_2,
    lpsSyncRetryActivity2: LpsSyncRetryActivity,
  ): LpsSyncRetryComponent {
    // New module instances are created on every call, so no module state carries over between
    // components.
    val atlasAuthServiceModule = AtlasAuthServiceModule()
    val attributionApiModule = AttributionApiModule(0)
    val recaptchaVerifyServiceModule = RecaptchaVerifyServiceModule(0)
    val thirdPartyModule = ThirdPartyModule()
    val crossmintApiModule = CrossmintApiModule(0)
    val cryptoConfigModule = CryptoConfigModule(0)
    val cryptoWalletApiModule = CryptoWalletApiModule(0)
    val appComponent = this.appComponent
    return DaggerAppInitializerComponent.LpsSyncRetryComponent_e3cf1950Impl(
        appComponent,
        atlasAuthServiceModule,
        attributionApiModule,
        recaptchaVerifyServiceModule,
        thirdPartyModule,
        crossmintApiModule,
        cryptoConfigModule,
        cryptoWalletApiModule,
        lpsSyncRetryActivity,
        fragmentManager,
        lpsSyncRetryActivity2
    )
  }
}
