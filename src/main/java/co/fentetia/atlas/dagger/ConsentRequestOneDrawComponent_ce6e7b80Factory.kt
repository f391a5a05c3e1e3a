package co.fentetia.atlas.dagger

import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule
import co.fentetia.atlas.auth.dagger.AttributionApiModule
import co.fentetia.atlas.auth.dagger.RecaptchaVerifyServiceModule
import co.fentetia.atlas.consent.dagger.ConsentModule
import co.fentetia.atlas.consent.dagger.ConsentRequestOneDrawComponent
import co.fentetia.atlas.consent.ui.request.onedraw.ConsentRequestOneDrawActivity
import co.fentetia.atlas.thirdpartyids.dagger.ThirdPartyModule
import co.fentetia.crypto.di.CrossmintApiModule
import co.fentetia.crypto.di.CryptoConfigModule
import co.fentetia.crypto.di.CryptoWalletApiModule

/**
 * Unlike the other two consent factories, create here takes no fragmentManager. The Impl gets only
 * the two activities after the modules.
 */
internal class ConsentRequestOneDrawComponent_ce6e7b80Factory(
  val appInitializerComponentImpl: AppInitializerComponentImpl
) : ConsentRequestOneDrawComponent.Factory {
  /**
   * Each call builds new module instances, so components from separate calls share only
   * appInitializerComponentImpl.
   */
  override fun create(
    activity: ConsentRequestOneDrawActivity,
    authenticatedActivity: ConsentRequestOneDrawActivity
  ): ConsentRequestOneDrawComponent = ConsentRequestOneDrawComponent_ce6e7b80Impl(appInitializerComponentImpl, AtlasAuthServiceModule(), AttributionApiModule(0), RecaptchaVerifyServiceModule(0), ConsentModule(0), ThirdPartyModule(), CrossmintApiModule(0), CryptoConfigModule(0), CryptoWalletApiModule(0), activity, authenticatedActivity)
}
