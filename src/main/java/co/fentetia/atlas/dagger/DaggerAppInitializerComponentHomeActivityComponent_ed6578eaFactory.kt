/*
 * Builds the home-activity component: each create call constructs a new component object from the
 * shared app-level component, twelve freshly made modules covering loans, auth, attribution,
 * recaptcha, consent, home config, third-party IDs, cash-out, cash-in and crypto, and the
 * activity. Because the modules are new on every call, two components made by this factory share
 * only the app-level component.
 */
package co.fentetia.atlas.dagger

import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule
import co.fentetia.atlas.auth.dagger.AttributionApiModule
import co.fentetia.atlas.auth.dagger.RecaptchaVerifyServiceModule
import co.fentetia.atlas.cashout.domain.config.CashOutDomainConfigModule
import co.fentetia.atlas.consent.dagger.ConsentModule
import co.fentetia.atlas.home.HomeActivity
import co.fentetia.atlas.home.config.di.HomeConfigModule
import co.fentetia.atlas.home.dagger.HomeActivityComponent
import co.fentetia.atlas.loans.data.dagger.LoanDataModuleAtlas
import co.fentetia.atlas.thirdpartyids.dagger.ThirdPartyModule
import co.fentetia.configs.cashin.CashInModule
import co.fentetia.crypto.di.CrossmintApiModule
import co.fentetia.crypto.di.CryptoConfigModule
import co.fentetia.crypto.di.CryptoWalletApiModule

internal class DaggerAppInitializerComponentHomeActivityComponent_ed6578eaFactory(
    @JvmField val appInitializerComponentImpl: DaggerAppInitializerComponentAppInitializerComponentImpl,
) : HomeActivityComponent.Factory {
  // The second activity argument is not passed on to the component.
  override fun create(
    activity: HomeActivity,
    activityContext: HomeActivity,
    fragmentActivity: HomeActivity,
  ): HomeActivityComponent = DaggerAppInitializerComponentHomeActivityComponent_ed6578eaImpl(
  appInitializerComponentImpl, LoanDataModuleAtlas(),
      AtlasAuthServiceModule(), AttributionApiModule(), RecaptchaVerifyServiceModule(),
      ConsentModule(), HomeConfigModule(), ThirdPartyModule(), CashOutDomainConfigModule(),
      CashInModule(), CrossmintApiModule(), CryptoConfigModule(), CryptoWalletApiModule(),
      activity, fragmentActivity)
}
