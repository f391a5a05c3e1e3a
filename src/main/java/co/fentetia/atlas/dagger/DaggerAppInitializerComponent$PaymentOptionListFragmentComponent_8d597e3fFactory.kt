/*
 * Builds the component for the payment option list fragment. Each create call pairs the shared app
 * component with freshly constructed module instances and the caller's per-fragment objects. It
 * then passes them all, in a fixed order, to the matching Impl class.
 */
package co.fentetia.atlas.dagger

import androidx.fragment.app.m0
import androidx.fragment.app.FragmentManager
import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule
import co.fentetia.atlas.auth.dagger.AttributionApiModule
import co.fentetia.atlas.auth.dagger.RecaptchaVerifyServiceModule
import co.fentetia.atlas.thirdpartyids.dagger.ThirdPartyModule
import co.fentetia.cashin.dagger.component.PaymentOptionListFragmentComponent
import co.fentetia.cashin.presentation.optionlist.view.PaymentOptionListFragment
import co.fentetia.configs.cashin.CashInModule
import co.fentetia.crypto.di.CrossmintApiModule
import co.fentetia.crypto.di.CryptoConfigModule
import co.fentetia.crypto.di.CryptoWalletApiModule

/**
 * Holds only the app-level component, so every component it creates shares that parent's bindings.
 */
internal class `DaggerAppInitializerComponent$PaymentOptionListFragmentComponent_8d597e3fFactory`(
  @JvmField val appComponent: `DaggerAppInitializerComponent$AppInitializerComponentImpl`
) : PaymentOptionListFragmentComponent.Factory {
  /**
   * Both fragment arguments have the same type, so the compiler cannot catch them being swapped.
   * They are forwarded in the order they arrive: list coordinator first, then option coordinator.
   */
  override fun create(
    viewModelProvider: m0,
    fragmentManager: FragmentManager,
    paymentOptionListCoordinator: PaymentOptionListFragment,
    paymentOptionCoordinator: PaymentOptionListFragment
  ): PaymentOptionListFragmentComponent =
      `DaggerAppInitializerComponent$PaymentOptionListFragmentComponent_8d597e3fImpl`(appComponent,
          AtlasAuthServiceModule(), AttributionApiModule(0), RecaptchaVerifyServiceModule(0),
          ThirdPartyModule(), CashInModule(),
          CrossmintApiModule(0), CryptoConfigModule(0), CryptoWalletApiModule(0), viewModelProvider,
          fragmentManager, paymentOptionListCoordinator, paymentOptionCoordinator)
}
