/*
 * Creates a new ReferralActivityComponent on each call from the parent component and the snack bar
 * lambda. It also constructs fresh auth, attribution, recaptcha, third-party and crypto modules,
 * so no two components share a module instance.
 */
package co.fentetia.atlas.dagger

import androidx.fragment.app.m0
import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule
import co.fentetia.atlas.auth.dagger.AttributionApiModule
import co.fentetia.atlas.auth.dagger.RecaptchaVerifyServiceModule
import co.fentetia.atlas.thirdpartyids.dagger.ThirdPartyModule
import co.fentetia.crypto.di.CrossmintApiModule
import co.fentetia.crypto.di.CryptoConfigModule
import co.fentetia.crypto.di.CryptoWalletApiModule
import co.fentetia.referrals.dagger.components.ReferralActivityComponent

internal class DaggerAppInitializerComponentReferralActivityComponentFactory(
  val component: DaggerAppInitializerComponentImpl
) : ReferralActivityComponent.Factory {
  override  fun createComponent(talaSnackBarLambda: m0): ReferralActivityComponent {
    // Arguments are positional and must stay in the order of the impl's constructor parameters,
    // with the lambda last.
    return DaggerAppInitializerComponentReferralActivityComponentImpl(component, AtlasAuthServiceModule(),
        AttributionApiModule(), RecaptchaVerifyServiceModule(), ThirdPartyModule(),
        CrossmintApiModule(0), CryptoConfigModule(0), CryptoWalletApiModule(0),
        talaSnackBarLambda)
  }
}
