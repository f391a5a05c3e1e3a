/*
 * Creates draw-available card components. The app component stored at construction is shared by
 * every component made here, while the seven module objects are built anew inside each create
 * call.
 */
package co.fentetia.atlas.dagger

import androidx.fragment.app.m0

import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule
import co.fentetia.atlas.auth.dagger.AttributionApiModule
import co.fentetia.atlas.auth.dagger.RecaptchaVerifyServiceModule
import co.fentetia.atlas.lps.cards.drawavailable.LpsDrawAvailableCardComponent
import co.fentetia.atlas.thirdpartyids.dagger.ThirdPartyModule
import co.fentetia.crypto.di.CrossmintApiModule
import co.fentetia.crypto.di.CryptoConfigModule
import co.fentetia.crypto.di.CryptoWalletApiModule

internal class `DaggerAppInitializerComponent$LpsDrawAvailableCardComponent_808a29a5Factory` constructor(
  @JvmField val appComponent: `DaggerAppInitializerComponent$AppInitializerComponentImpl`
) : LpsDrawAvailableCardComponent.Factory {
  /**
   * Four modules are built with the argument 0 and three with none. The caller's argument is
   * passed last, so two calls yield components that share only appComponent.
   */
  override fun create(fragmentManager: m0): LpsDrawAvailableCardComponent {
    return `DaggerAppInitializerComponent$LpsDrawAvailableCardComponent_808a29a5Impl`(appComponent,
        AtlasAuthServiceModule(), AttributionApiModule(0), RecaptchaVerifyServiceModule(0),
        ThirdPartyModule(), CrossmintApiModule(0), CryptoConfigModule(0), CryptoWalletApiModule(0),
        fragmentManager)
  }
}
