/*
 * Creates an InterruptionComponent for an InterruptionActivity. It hands
 * InterruptionComponent_5d9dedf3Impl the stored AppInitializerComponentImpl, new instances of
 * seven modules and the activity.
 */
package co.fentetia.atlas.dagger

import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule
import co.fentetia.atlas.auth.dagger.AttributionApiModule
import co.fentetia.atlas.auth.dagger.RecaptchaVerifyServiceModule
import co.fentetia.atlas.interruption.presentation.dagger.InterruptionComponent
import co.fentetia.atlas.interruption.presentation.mvp.InterruptionActivity
import co.fentetia.atlas.thirdpartyids.dagger.ThirdPartyModule
import co.fentetia.crypto.di.CrossmintApiModule
import co.fentetia.crypto.di.CryptoConfigModule
import co.fentetia.crypto.di.CryptoWalletApiModule

internal class InterruptionComponent_5d9dedf3Factory(
  val component: AppInitializerComponentImpl,
) : InterruptionComponent.Factory {
  /**
   * Each call builds new module objects, so two activities never share module instances through
   * this factory; only the stored component is common to both.
   */
  override fun create(activity: InterruptionActivity): InterruptionComponent =
      InterruptionComponent_5d9dedf3Impl(component, AtlasAuthServiceModule(),
          AttributionApiModule(), RecaptchaVerifyServiceModule(), ThirdPartyModule(),
          CrossmintApiModule(), CryptoConfigModule(), CryptoWalletApiModule(), activity)
}
