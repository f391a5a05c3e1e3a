/*
 * Builds a PaymentInstructionsComponent for one activity. The factory keeps the app-level
 * component it was given. On every createComponent call it builds a new component implementation
 * from four things: that app component, a fresh instance of each listed module, and the caller's
 * activity and lifecycle.
 */
package co.fentetia.atlas.dagger

import androidx.lifecycle.Lifecycle

import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule
import co.fentetia.atlas.auth.dagger.AttributionApiModule
import co.fentetia.atlas.auth.dagger.RecaptchaVerifyServiceModule
import co.fentetia.atlas.loans.repayment.instruction.presentation.PaymentInstructionsActivity
import co.fentetia.atlas.loans.repayment.instruction.presentation.dagger.PaymentInstructionsComponent
import co.fentetia.atlas.thirdpartyids.dagger.ThirdPartyModule
import co.fentetia.crypto.di.CrossmintApiModule
import co.fentetia.crypto.di.CryptoConfigModule
import co.fentetia.crypto.di.CryptoWalletApiModule

internal class `DaggerAppInitializerComponent$PaymentInstructionsComponent_465a903bFactory`(
  val appComponent: `DaggerAppInitializerComponent$AppInitializerComponentImpl`
) : PaymentInstructionsComponent.Factory {
  /**
   * The arguments are positional, so their order must match the implementation's constructor.
   * Nothing is cached, so two calls produce two components, each with its own module objects.
   */
  override fun createComponent(activity: PaymentInstructionsActivity, lifecycle: Lifecycle):
      PaymentInstructionsComponent = `DaggerAppInitializerComponent$PaymentInstructionsComponent_465a903bImpl`(appComponent,
      AtlasAuthServiceModule(),
      AttributionApiModule(0),
      RecaptchaVerifyServiceModule(0),
      ThirdPartyModule(),
      CrossmintApiModule(0),
      CryptoConfigModule(0),
      CryptoWalletApiModule(0),
      activity,
      lifecycle)
}
