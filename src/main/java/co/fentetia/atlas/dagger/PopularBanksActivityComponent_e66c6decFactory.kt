/*
 * Wraps a CashoutPopularBanksActivity into a PopularBanksActivityComponent. Each create call
 * constructs the same seven module objects as the phone-number factory and passes them to the
 * Impl, with the app component first and the activity last.
 */
package co.fentetia.atlas.dagger

import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule
import co.fentetia.atlas.auth.dagger.AttributionApiModule
import co.fentetia.atlas.auth.dagger.RecaptchaVerifyServiceModule
import co.fentetia.atlas.thirdpartyids.dagger.ThirdPartyModule
import co.fentetia.cashout.banks.popular.CashoutPopularBanksActivity
import co.fentetia.cashout.dagger.PopularBanksActivityComponent
import co.fentetia.crypto.di.CrossmintApiModule
import co.fentetia.crypto.di.CryptoConfigModule
import co.fentetia.crypto.di.CryptoWalletApiModule

/** Creates PopularBanksActivityComponent instances backed by the app component's bindings. */
internal class PopularBanksActivityComponent_e66c6decFactory(
    val appComponent: AppInitializerComponentImpl,
) : PopularBanksActivityComponent.Factory {
  override fun create(activity: CashoutPopularBanksActivity): PopularBanksActivityComponent {
    // No module is cached on the factory, so two activities never share module instances; the
    // three crypto modules are built with the argument 0.
    return PopularBanksActivityComponent_e66c6decImpl(
        appComponent,
        AtlasAuthServiceModule(),
        AttributionApiModule(),
        RecaptchaVerifyServiceModule(),
        ThirdPartyModule(),
        CrossmintApiModule(0),
        CryptoConfigModule(0),
        CryptoWalletApiModule(0),
        activity
    )
  }
}
