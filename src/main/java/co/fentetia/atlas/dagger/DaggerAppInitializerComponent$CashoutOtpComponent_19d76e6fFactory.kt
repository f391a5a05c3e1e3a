/*
 * Creates the OTP component in the tiab cash-out package, combining the shared app component,
 * seven new modules and the three create arguments.
 */
package co.fentetia.atlas.dagger

import androidx.fragment.app.m0
import androidx.fragment.app.FragmentManager
import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule
import co.fentetia.atlas.auth.dagger.AttributionApiModule
import co.fentetia.atlas.auth.dagger.RecaptchaVerifyServiceModule
import co.fentetia.atlas.thirdpartyids.dagger.ThirdPartyModule
import co.fentetia.atlas.tiab.cashout.dagger.component.CashoutOtpComponent
import co.fentetia.crypto.di.CrossmintApiModule
import co.fentetia.crypto.di.CryptoConfigModule
import co.fentetia.crypto.di.CryptoWalletApiModule
import dependency.DependencyProvider

internal class `DaggerAppInitializerComponent$CashoutOtpComponent_19d76e6fFactory`(
  @JvmField
  public val appComponentImpl: `DaggerAppInitializerComponent$AppInitializerComponentImpl`,
) : CashoutOtpComponent.Factory {
  /**
   * Unlike the activity factory for OTP, five modules here are built with the argument 0. The
   * snackbar value, the DependencyProvider and the FragmentManager follow the modules in that
   * order.
   */
  public override fun create(
    snackBarLambda: m0,
    cashOutAppComponent: DependencyProvider,
    cashOutComponent: FragmentManager,
  ): CashoutOtpComponent = `DaggerAppInitializerComponent$CashoutOtpComponent_19d76e6fImpl`(appComponentImpl,
      AtlasAuthServiceModule(), AttributionApiModule(0), RecaptchaVerifyServiceModule(0),
      ThirdPartyModule(), CrossmintApiModule(0), CryptoConfigModule(0), CryptoWalletApiModule(0),
      snackBarLambda, cashOutAppComponent, cashOutComponent)
}
