/*
 * Creates the cash-out options activity component from the shared app component, new module
 * instances, and the cash-out data and activity passed to create.
 */
package co.fentetia.atlas.dagger

import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule
import co.fentetia.atlas.auth.dagger.AttributionApiModule
import co.fentetia.atlas.auth.dagger.RecaptchaVerifyServiceModule
import co.fentetia.atlas.cashout.dagger.CashoutOptionsActivityComponent
import co.fentetia.atlas.cashout.options.presentation.CashoutOptionsActivity
import co.fentetia.atlas.thirdpartyids.dagger.ThirdPartyModule
import co.fentetia.cashout.domain.CashOutData
import co.fentetia.crypto.di.CrossmintApiModule
import co.fentetia.crypto.di.CryptoConfigModule
import co.fentetia.crypto.di.CryptoWalletApiModule

internal class `DaggerAppInitializerComponent$CashoutOptionsActivityComponent_0b982a85Factory`(
  @JvmField
  public val appComponentImpl: `DaggerAppInitializerComponent$AppInitializerComponentImpl`,
) : CashoutOptionsActivityComponent.Factory {
  /**
   * Five of the modules are built with the argument 0, while the auth service and third-party
   * modules take no argument. data and activity follow the modules in that order, and each call
   * builds its own module objects.
   */
  public override fun create(
    data: CashOutData,
    activity: CashoutOptionsActivity,
  ): CashoutOptionsActivityComponent =
      `DaggerAppInitializerComponent$CashoutOptionsActivityComponent_0b982a85Impl`(appComponentImpl,
      AtlasAuthServiceModule(), AttributionApiModule(0), RecaptchaVerifyServiceModule(0),
      ThirdPartyModule(), CrossmintApiModule(0), CryptoConfigModule(0), CryptoWalletApiModule(0),
      data, activity)
}
