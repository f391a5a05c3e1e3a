/*
 * Creates a PricingTestHowItWorksComponent for a PricingTestHowItWorksActivity by passing the app
 * component, seven newly built modules and the activity, in that positional order, to the matching
 * Impl.
 */
package co.fentetia.atlas.dagger

import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule
import co.fentetia.atlas.auth.dagger.AttributionApiModule
import co.fentetia.atlas.auth.dagger.RecaptchaVerifyServiceModule
import co.fentetia.atlas.thirdpartyids.dagger.ThirdPartyModule
import co.fentetia.crypto.di.CrossmintApiModule
import co.fentetia.crypto.di.CryptoConfigModule
import co.fentetia.crypto.di.CryptoWalletApiModule
import co.fentetia.loan.ui.acceptance.dagger.PricingTestHowItWorksComponent
import co.fentetia.loan.ui.acceptance.pricingtest.PricingTestHowItWorksActivity

internal class PricingTestHowItWorksComponent_882a1d24Factory(
    val appComponent: AppInitializerComponentImpl,
) : PricingTestHowItWorksComponent.Factory {
  override fun create(activity: PricingTestHowItWorksActivity): PricingTestHowItWorksComponent {
    // The three crypto modules are built with their no-argument constructors here, whereas the
    // phone-number and popular-banks factories pass 0.
    return PricingTestHowItWorksComponent_882a1d24Impl(
        appComponent,
        AtlasAuthServiceModule(),
        AttributionApiModule(),
        RecaptchaVerifyServiceModule(),
        ThirdPartyModule(),
        CrossmintApiModule(),
        CryptoConfigModule(),
        CryptoWalletApiModule(),
        activity
    )
  }
}
