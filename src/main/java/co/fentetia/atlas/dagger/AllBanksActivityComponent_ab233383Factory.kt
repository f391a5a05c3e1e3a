/*
 * Creates the component for CashoutAllBanksActivity. Each create call builds a new
 * AllBanksActivityComponent_ab233383Impl from the stored parent component, newly constructed
 * module objects and the given activity.
 */
package co.fentetia.atlas.dagger

import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule
import co.fentetia.atlas.auth.dagger.AttributionApiModule
import co.fentetia.atlas.auth.dagger.RecaptchaVerifyServiceModule
import co.fentetia.atlas.thirdpartyids.dagger.ThirdPartyModule
import co.fentetia.cashout.banks.all.CashoutAllBanksActivity
import co.fentetia.cashout.dagger.AllBanksActivityComponent
import co.fentetia.crypto.di.CrossmintApiModule
import co.fentetia.crypto.di.CryptoConfigModule
import co.fentetia.crypto.di.CryptoWalletApiModule

internal class AllBanksActivityComponent_ab233383Factory(
  @JvmField val appInitializerComponentImpl: DaggerAppInitializerComponent.AppInitializerComponentImpl,
) : AllBanksActivityComponent.Factory {
  /**
   * Nothing is cached, so calling create twice for one activity yields two separate components,
   * each with its own module objects.
   */
  override fun create(activity: CashoutAllBanksActivity): AllBanksActivityComponent =
      AllBanksActivityComponent_ab233383Impl(appInitializerComponentImpl, AtlasAuthServiceModule(),
      AttributionApiModule(0), RecaptchaVerifyServiceModule(0), ThirdPartyModule(),
      CrossmintApiModule(0), CryptoConfigModule(0), CryptoWalletApiModule(0), activity)
}
