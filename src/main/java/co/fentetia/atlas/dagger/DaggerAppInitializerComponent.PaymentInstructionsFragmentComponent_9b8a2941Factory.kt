/*
 * Builds a PaymentInstructionsFragmentComponent for one fragment. The factory holds the app
 * component. On each create call it passes that component, new instances of eleven modules and the
 * six caller arguments to the component implementation's constructor. No state is kept between
 * calls, so each component gets its own module objects while sharing the same app component.
 */
package co.fentetia.atlas.dagger

import androidx.fragment.app.m0
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Lifecycle

import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule
import co.fentetia.atlas.auth.dagger.AttributionApiModule
import co.fentetia.atlas.auth.dagger.RecaptchaVerifyServiceModule
import co.fentetia.atlas.cashout.domain.config.CashOutDomainConfigModule
import co.fentetia.atlas.consent.dagger.ConsentModule
import co.fentetia.atlas.home.config.di.HomeConfigModule
import co.fentetia.atlas.thirdpartyids.dagger.ThirdPartyModule
import co.fentetia.atlas.tiab.cashin.dagger.component.PaymentInstructionsFragmentComponent
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.configs.cashin.CashInModule
import co.fentetia.crypto.di.CrossmintApiModule
import co.fentetia.crypto.di.CryptoConfigModule
import co.fentetia.crypto.di.CryptoWalletApiModule

internal class `DaggerAppInitializerComponent$PaymentInstructionsFragmentComponent_9b8a2941Factory`(
  val appComponent: `DaggerAppInitializerComponent$AppInitializerComponentImpl`
) : PaymentInstructionsFragmentComponent.Factory {
  /**
   * fragment and paymentInstructionsTariffRemoveTabManager have the same type, m0, so the compiler
   * cannot catch them being swapped. They reach the implementation in this order, as the first and
   * last caller values after the modules. lifecycleOwner and lifecycle are passed as two separate
   * values, and nothing here checks that they belong together.
   */
  override fun create(
    fragment: m0,
    fragmentManager: FragmentManager,
    lifecycleOwner: LifecycleOwner,
    lifecycle: Lifecycle,
    formatPattern: MoneyAmountFormatPattern,
    paymentInstructionsTariffRemoveTabManager: m0
  ): PaymentInstructionsFragmentComponent =
      `DaggerAppInitializerComponent$PaymentInstructionsFragmentComponent_9b8a2941Impl`(appComponent,
      AtlasAuthServiceModule(),
      AttributionApiModule(0),
      RecaptchaVerifyServiceModule(0),
      ConsentModule(0),
      HomeConfigModule(),
      ThirdPartyModule(),
      CashOutDomainConfigModule(0),
      CashInModule(),
      CrossmintApiModule(0),
      CryptoConfigModule(0),
      CryptoWalletApiModule(0),
      fragment,
      fragmentManager,
      lifecycleOwner,
      lifecycle,
      formatPattern,
      paymentInstructionsTariffRemoveTabManager)
}
