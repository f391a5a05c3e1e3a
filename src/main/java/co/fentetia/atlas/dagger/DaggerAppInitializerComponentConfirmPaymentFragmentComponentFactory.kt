/*
 * Creates the ConfirmPaymentFragment component. Each create call passes the shared parent
 * component, new instances of the same seven modules used by the bottom-sheet factory and the
 * caller's fragmentManager to a new
 * DaggerAppInitializerComponentConfirmPaymentFragmentComponentImpl.
 */
package co.fentetia.atlas.dagger

import androidx.fragment.app.m0

import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule
import co.fentetia.atlas.auth.dagger.AttributionApiModule
import co.fentetia.atlas.auth.dagger.RecaptchaVerifyServiceModule
import co.fentetia.atlas.thirdpartyids.dagger.ThirdPartyModule
import co.fentetia.atlas.tiab.cashin.dagger.component.ConfirmPaymentFragmentComponent
import co.fentetia.crypto.di.CrossmintApiModule
import co.fentetia.crypto.di.CryptoConfigModule
import co.fentetia.crypto.di.CryptoWalletApiModule

internal class DaggerAppInitializerComponentConfirmPaymentFragmentComponentFactory(
  val appInitializerComponentImpl: DaggerAppInitializerComponentAppInitializerComponentImpl,
) : ConfirmPaymentFragmentComponent.Factory {
  /**
   * The modules are built inside each call rather than held by the factory, so two components
   * created here never share a module instance. The only object they share is
   * appInitializerComponentImpl.
   */
  override fun create(fragmentManager: m0): ConfirmPaymentFragmentComponent =
      DaggerAppInitializerComponentConfirmPaymentFragmentComponentImpl(appInitializerComponentImpl,
      AtlasAuthServiceModule(), AttributionApiModule(0), RecaptchaVerifyServiceModule(0),
          ThirdPartyModule(), CrossmintApiModule(0), CryptoConfigModule(0), CryptoWalletApiModule(0),
          fragmentManager)
}
