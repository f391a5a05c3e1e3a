/*
 * Builds an AmountDepositedComponent on demand. Each create call combines the stored parent
 * component, fresh module objects and the fragment argument into a new
 * AmountDepositedComponent_270c3fdaImpl.
 */
package co.fentetia.atlas.dagger

import androidx.fragment.app.m0

import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule
import co.fentetia.atlas.auth.dagger.AttributionApiModule
import co.fentetia.atlas.auth.dagger.RecaptchaVerifyServiceModule
import co.fentetia.atlas.cashout.dagger.AmountDepositedComponent
import co.fentetia.atlas.thirdpartyids.dagger.ThirdPartyModule
import co.fentetia.crypto.di.CrossmintApiModule
import co.fentetia.crypto.di.CryptoConfigModule
import co.fentetia.crypto.di.CryptoWalletApiModule

internal class AmountDepositedComponent_270c3fdaFactory(
  @JvmField val appInitializerComponentImpl: DaggerAppInitializerComponent.AppInitializerComponentImpl,
) : AmountDepositedComponent.Factory {
  /**
   * The modules are built with constant arguments, so apart from the parent component, the
   * argument passed last and unchanged is the only input to the new component.
   */
  override fun create(fragment: m0): AmountDepositedComponent =
      AmountDepositedComponent_270c3fdaImpl(appInitializerComponentImpl, AtlasAuthServiceModule(),
      AttributionApiModule(0), RecaptchaVerifyServiceModule(0), ThirdPartyModule(),
      CrossmintApiModule(0), CryptoConfigModule(0), CryptoWalletApiModule(0), fragment)
}
