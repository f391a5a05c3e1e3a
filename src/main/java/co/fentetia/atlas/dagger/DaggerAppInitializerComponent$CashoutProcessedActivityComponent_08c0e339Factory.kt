/*
 * Creates the cashout-processed activity component from the shared app component, seven new
 * modules and a single activity.
 */
package co.fentetia.atlas.dagger

import androidx.fragment.app.FragmentManager
import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule
import co.fentetia.atlas.auth.dagger.AttributionApiModule
import co.fentetia.atlas.auth.dagger.RecaptchaVerifyServiceModule
import co.fentetia.atlas.thirdpartyids.dagger.ThirdPartyModule
import co.fentetia.cashoutoptions.cashout.ewallets.CashoutProcessedActivity
import co.fentetia.cashoutoptions.dagger.cashout.components.CashoutProcessedActivityComponent
import co.fentetia.crypto.di.CrossmintApiModule
import co.fentetia.crypto.di.CryptoConfigModule
import co.fentetia.crypto.di.CryptoWalletApiModule

internal class `DaggerAppInitializerComponent$CashoutProcessedActivityComponent_08c0e339Factory`(
  @JvmField
  public val appComponentImpl: `DaggerAppInitializerComponent$AppInitializerComponentImpl`,
) : CashoutProcessedActivityComponent.Factory {
  /**
   * The component gets mainActivity as its only per-call value, placed after the seven modules.
   * Three parameters share the activity type, so callers must put the instance they mean the
   * component to use in the mainActivity position.
   */
  public override fun create(
    cashoutProcessedActivity: CashoutProcessedActivity,
    mainActivity: CashoutProcessedActivity,
    targetFragmentManager: FragmentManager,
    targetActivity: CashoutProcessedActivity,
  ): CashoutProcessedActivityComponent =
      `DaggerAppInitializerComponent$CashoutProcessedActivityComponent_08c0e339Impl`(appComponentImpl,
      AtlasAuthServiceModule(), AttributionApiModule(0), RecaptchaVerifyServiceModule(0),
      ThirdPartyModule(), CrossmintApiModule(0), CryptoConfigModule(0), CryptoWalletApiModule(0),
      mainActivity)
}
