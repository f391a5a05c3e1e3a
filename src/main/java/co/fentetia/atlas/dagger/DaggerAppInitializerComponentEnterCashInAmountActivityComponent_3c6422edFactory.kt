/*
 * Creates the enter cash-in amount activity component by passing the parent component, the
 * activity, the feature flag and a set of module instances to its constructor.
 */
package co.fentetia.atlas.dagger

import android.app.Activity
import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule
import co.fentetia.atlas.auth.dagger.AttributionApiModule
import co.fentetia.atlas.auth.dagger.RecaptchaVerifyServiceModule
import co.fentetia.atlas.cashin.dagger.module.CashInAmountModule
import co.fentetia.atlas.thirdpartyids.dagger.ThirdPartyModule
import co.fentetia.cashin.dagger.component.EnterCashInAmountActivityComponent
import co.fentetia.cashin.domain.CashInV3FeatureFlag
import co.fentetia.configs.cashin.CashInModule
import co.fentetia.crypto.di.CrossmintApiModule
import co.fentetia.crypto.di.CryptoConfigModule
import co.fentetia.crypto.di.CryptoWalletApiModule

internal class `DaggerAppInitializerComponent$EnterCashInAmountActivityComponent_3c6422edFactory`(
  val appInitializerComponent: `DaggerAppInitializerComponent$AppInitializerComponentImpl`
) : EnterCashInAmountActivityComponent.Factory {
  /**
   * Every call makes new module objects, so two components never share module instances; five of
   * the modules are built with the argument 0 and four with no arguments.
   */
  override fun create(activity: Activity, flag: CashInV3FeatureFlag):
      EnterCashInAmountActivityComponent =
      `DaggerAppInitializerComponent$EnterCashInAmountActivityComponent_3c6422edImpl`(appInitializerComponent,
      AtlasAuthServiceModule(), AttributionApiModule(0), RecaptchaVerifyServiceModule(0), ThirdPartyModule(), CashInModule(), CrossmintApiModule(0), CryptoConfigModule(0), CryptoWalletApiModule(0), CashInAmountModule(), activity, flag)
}
