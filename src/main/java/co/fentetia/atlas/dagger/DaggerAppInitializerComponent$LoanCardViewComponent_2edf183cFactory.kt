/*
 * Creates the loan card view component on each call by building ten fresh module objects and
 * passing them to the Impl constructor. The Impl also receives the parent component and the four
 * bound arguments. The parent reference is the factory's only state, so every component it returns
 * shares that parent but gets its own module instances. The Impl takes everything by position, so
 * the argument order here must match its constructor.
 */
package co.fentetia.atlas.dagger

import androidx.fragment.app.m0
import androidx.fragment.app.FragmentManager
import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule
import co.fentetia.atlas.auth.dagger.AttributionApiModule
import co.fentetia.atlas.auth.dagger.RecaptchaVerifyServiceModule
import co.fentetia.atlas.cashout.domain.config.CashOutDomainConfigModule
import co.fentetia.atlas.loans.card.dagger.LoanCardViewComponent
import co.fentetia.atlas.loans.data.dagger.LoanDataModuleAtlas
import co.fentetia.atlas.thirdpartyids.dagger.ThirdPartyModule
import co.fentetia.configs.cashin.CashInModule
import co.fentetia.crypto.di.CrossmintApiModule
import co.fentetia.crypto.di.CryptoConfigModule
import co.fentetia.crypto.di.CryptoWalletApiModule

internal class `DaggerAppInitializerComponent$LoanCardViewComponent_2edf183cFactory`(
  @JvmField val appInitializerComponentImpl: `DaggerAppInitializerComponent$AppInitializerComponentImpl`
) : LoanCardViewComponent.Factory {
  override fun create(
    fragment: m0,
    fragmentManager: FragmentManager,
    fragment2: m0,
    fragment3: m0
  ): LoanCardViewComponent {
    val loanDataModuleAtlas = LoanDataModuleAtlas()
    val atlasAuthServiceModule = AtlasAuthServiceModule()
    val attributionApiModule = AttributionApiModule()
    val recaptchaVerifyServiceModule = RecaptchaVerifyServiceModule()
    val thirdPartyModule = ThirdPartyModule()
    val cashOutDomainConfigModule = CashOutDomainConfigModule()
    val cashInModule = CashInModule()
    val crossmintApiModule = CrossmintApiModule()
    val cryptoConfigModule = CryptoConfigModule()
    val cryptoWalletApiModule = CryptoWalletApiModule()
    // fragment, fragment2 and fragment3 all have the type m0, so swapping two of them still
    // compiles; only their position tells the Impl which is which.
    return `DaggerAppInitializerComponent$LoanCardViewComponent_2edf183cImpl`(
        appInitializerComponentImpl, loanDataModuleAtlas, atlasAuthServiceModule,
        attributionApiModule, recaptchaVerifyServiceModule, thirdPartyModule,
        cashOutDomainConfigModule, cashInModule, crossmintApiModule, cryptoConfigModule,
        cryptoWalletApiModule, fragment, fragmentManager, fragment2, fragment3)
  }
}
