/*
 * Creates the component for LpsRepaymentActivity: each createComponent call builds a fresh set of
 * eight module objects and hands them, together with the app component fixed at construction, to
 * the nested Impl. Separate components from this factory therefore share only that app component.
 */
package co.fentetia.atlas.dagger

import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule
import co.fentetia.atlas.auth.dagger.AttributionApiModule
import co.fentetia.atlas.auth.dagger.RecaptchaVerifyServiceModule
import co.fentetia.atlas.lps.presentation.payment.LpsRepaymentActivity
import co.fentetia.atlas.lps.presentation.payment.LpsRepaymentComponent
import co.fentetia.atlas.thirdpartyids.dagger.ThirdPartyModule
import co.fentetia.configs.cashin.CashInModule
import co.fentetia.crypto.di.CrossmintApiModule
import co.fentetia.crypto.di.CryptoConfigModule
import co.fentetia.crypto.di.CryptoWalletApiModule

internal class LpsRepaymentComponent_75decbe3Factory(
  val appComponent: DaggerAppInitializerComponent.AppInitializerComponentImpl,
) : LpsRepaymentComponent.Factory {
  override fun createComponent(
    lpsRepaymentActivity: LpsRepaymentActivity,
    lpsRepaymentActivity2: LpsRepaymentActivity,
  ): LpsRepaymentComponent {
    // The modules are built on every call and not kept in the factory, so no module object is
    // reused across components.
    val atlasAuthServiceModule = AtlasAuthServiceModule()
    val attributionApiModule = AttributionApiModule(0)
    val recaptchaVerifyServiceModule = RecaptchaVerifyServiceModule(0)
    val thirdPartyModule = ThirdPartyModule()
    val cashInModule = CashInModule()
    val crossmintApiModule = CrossmintApiModule(0)
    val cryptoConfigModule = CryptoConfigModule(0)
    val cryptoWalletApiModule = CryptoWalletApiModule(0)
    val appComponent = this.appComponent
    // The order must match the Impl constructor: the app component, then the eight modules as
    // built above, then lpsRepaymentActivity before lpsRepaymentActivity2. Both activities have
    // the same type, so swapping them would still compile.
    return DaggerAppInitializerComponent.LpsRepaymentComponent_75decbe3Impl(
        appComponent,
        atlasAuthServiceModule,
        attributionApiModule,
        recaptchaVerifyServiceModule,
        thirdPartyModule,
        cashInModule,
        crossmintApiModule,
        cryptoConfigModule,
        cryptoWalletApiModule,
        lpsRepaymentActivity,
        lpsRepaymentActivity2
    )
  }
}
