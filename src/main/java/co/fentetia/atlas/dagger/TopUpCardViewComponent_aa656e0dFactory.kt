/*
 * Creates a TopUpCardViewComponent_aa656e0dImpl from the shared AppInitializerComponentImpl, the
 * caller's m0 argument and seven module instances covering auth, attribution, recaptcha,
 * third-party ids and crypto APIs. Each create call constructs new module objects, so two
 * components it returns never share a module instance.
 */
package co.fentetia.atlas.dagger

import androidx.fragment.app.m0
import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule
import co.fentetia.atlas.auth.dagger.AttributionApiModule
import co.fentetia.atlas.auth.dagger.RecaptchaVerifyServiceModule
import co.fentetia.atlas.thirdpartyids.dagger.ThirdPartyModule
import co.fentetia.atlas.topup.di.TopUpCardViewComponent
import co.fentetia.crypto.di.CrossmintApiModule
import co.fentetia.crypto.di.CryptoConfigModule
import co.fentetia.crypto.di.CryptoWalletApiModule

internal class TopUpCardViewComponent_aa656e0dFactory(
  val appInitializerComponent: AppInitializerComponentImpl,
) : TopUpCardViewComponent.Factory {
  /**
   * Arguments follow the Impl constructor's order: the app component, then the seven modules, with
   * snackBarLambda last.
   */
  override fun create(
    snackBarLambda: m0,
  ): TopUpCardViewComponent =
      TopUpCardViewComponent_aa656e0dImpl(appInitializerComponent, AtlasAuthServiceModule (),
      AttributionApiModule (),
      RecaptchaVerifyServiceModule (), ThirdPartyModule (), CrossmintApiModule (),
      CryptoConfigModule (), CryptoWalletApiModule (), snackBarLambda)
}
