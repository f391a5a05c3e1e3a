/*
 * Builds the component for the upgrade-required screen from one activity. It hands the shared
 * app-wide component, new instances of eight service and config modules, and that activity to the
 * component implementation.
 */
package co.fentetia.atlas.dagger

import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule
import co.fentetia.atlas.auth.dagger.AttributionApiModule
import co.fentetia.atlas.auth.dagger.RecaptchaVerifyServiceModule
import co.fentetia.atlas.lps.presentation.upgraderequired.LpsUpgradeRequiredActivity
import co.fentetia.atlas.lps.presentation.upgraderequired.LpsUpgradeRequiredComponent
import co.fentetia.atlas.thirdpartyids.dagger.ThirdPartyModule
import co.fentetia.crypto.di.CrossmintApiModule
import co.fentetia.crypto.di.CryptoConfigModule
import co.fentetia.crypto.di.CryptoWalletApiModule

/**
 * Its only state is the app-wide component reference, and every component it creates shares that
 * one reference.
 */
internal class LpsUpgradeRequiredComponent_eecc612fFactory(
  private val appInitializerComponent: DaggerAppInitializerComponent.AppInitializerComponentImpl,
) : LpsUpgradeRequiredComponent.Factory {
  /**
   * Each call makes new module objects, so two components built by separate calls share no module
   * instance; only the app component is common to them.
   */
  override fun create(activity: LpsUpgradeRequiredActivity): LpsUpgradeRequiredComponent =
      LpsUpgradeRequiredComponent_eecc612fImpl(appInitializerComponent, AtlasAuthServiceModule(),
      AttributionApiModule(), RecaptchaVerifyServiceModule(), ThirdPartyModule(), CrossmintApiModule(),
      CryptoConfigModule(), CryptoWalletApiModule(), activity)
}
