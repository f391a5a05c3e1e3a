/*
 * Creates the cash-out OTP activity component from the shared app component, seven newly
 * constructed modules and the three values passed to create.
 */
package co.fentetia.atlas.dagger

import androidx.fragment.app.m0
import androidx.fragment.app.FragmentManager
import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule
import co.fentetia.atlas.auth.dagger.AttributionApiModule
import co.fentetia.atlas.auth.dagger.RecaptchaVerifyServiceModule
import co.fentetia.atlas.cashout.dagger.CashoutOtpActivityComponent
import co.fentetia.atlas.thirdpartyids.dagger.ThirdPartyModule
import co.fentetia.crypto.di.CrossmintApiModule
import co.fentetia.crypto.di.CryptoConfigModule
import co.fentetia.crypto.di.CryptoWalletApiModule
import dependency.DependencyProvider

internal class `DaggerAppInitializerComponent$CashoutOtpActivityComponent_fb9f51e4Factory`(
  @JvmField
  public val appComponentImpl: `DaggerAppInitializerComponent$AppInitializerComponentImpl`,
) : CashoutOtpActivityComponent.Factory {
  /**
   * The three arguments are forwarded unchanged and in declared order after the modules:
   * snackBarLambda, cashOutApplicationComponent, then cashOutComponent. Because each call builds
   * new module objects, two components never share a module instance.
   */
  public override fun create(
    snackBarLambda: m0,
    cashOutApplicationComponent: DependencyProvider,
    cashOutComponent: FragmentManager,
  ): CashoutOtpActivityComponent =
      CashoutOtpActivityComponentImpl(appComponentImpl,
      AtlasAuthServiceModule(), AttributionApiModule(), RecaptchaVerifyServiceModule(),
      ThirdPartyModule(), CrossmintApiModule(), CryptoConfigModule(), CryptoWalletApiModule(),
      snackBarLambda, cashOutApplicationComponent, cashOutComponent)
}
