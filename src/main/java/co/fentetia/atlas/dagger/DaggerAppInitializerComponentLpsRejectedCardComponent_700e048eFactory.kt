/*
 * Creates an LpsRejectedCardComponent from the parent app component, new module instances and
 * three values from the caller: two m0 arguments and a child FragmentManager, all passed to the
 * component by name.
 */
package co.fentetia.atlas.dagger

import androidx.fragment.app.m0
import androidx.fragment.app.FragmentManager

import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule
import co.fentetia.atlas.auth.dagger.AttributionApiModule
import co.fentetia.atlas.auth.dagger.RecaptchaVerifyServiceModule
import co.fentetia.atlas.consent.dagger.ConsentModule
import co.fentetia.atlas.lps.cards.rejected.LpsRejectedCardComponent
import co.fentetia.atlas.thirdpartyids.dagger.ThirdPartyModule
import co.fentetia.crypto.di.CrossmintApiModule
import co.fentetia.crypto.di.CryptoConfigModule
import co.fentetia.crypto.di.CryptoWalletApiModule

/**
 * Stores only the parent, which each component built here receives as appInitializerComponentImpl.
 */
internal class DaggerAppInitializerComponentLpsRejectedCardComponent_700e048eFactory(
  private val parent: DaggerAppInitializerComponent.AppInitializerComponentImpl,
) : LpsRejectedCardComponent.Factory {
  /**
   * Despite its name, this method stores nothing and returns a new component on each call.
   * snackBarLambda and kycSnackBarLambda both have the type m0, so a positional call that swaps
   * them still compiles. Only named arguments at the call site keep them apart.
   */
  override fun inject(snackBarLambda: m0, kycSnackBarLambda: m0,
      childFragmentManager: FragmentManager): LpsRejectedCardComponent =
      DaggerAppInitializerComponentLpsRejectedCardComponent_700e048eImpl(
    atlasAuthServiceModule = AtlasAuthServiceModule(),
    attributionApiModule = AttributionApiModule(0),
    recaptchaVerifyServiceModule = RecaptchaVerifyServiceModule(0),
    consentModule = ConsentModule(0),
    thirdPartyModule = ThirdPartyModule(),
    crossmintApiModule = CrossmintApiModule(0),
    cryptoConfigModule = CryptoConfigModule(0),
    cryptoWalletApiModule = CryptoWalletApiModule(0),
    appInitializerComponentImpl = parent,
    snackBarLambda = snackBarLambda,
    kycSnackBarLambda = kycSnackBarLambda,
    childFragmentManager = childFragmentManager
  )
}
