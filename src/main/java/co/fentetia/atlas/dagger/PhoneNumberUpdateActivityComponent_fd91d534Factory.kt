/*
 * Creates a PhoneNumberUpdateActivityComponent for a given activity by handing the app component
 * and fresh auth, attribution, recaptcha, third-party and crypto module instances to the matching
 * Impl.
 */
package co.fentetia.atlas.dagger

import co.fentetia.atlas.auth.accountrecovery.dagger.PhoneNumberUpdateActivityComponent
import co.fentetia.atlas.auth.accountrecovery.presentation.PhoneNumberUpdateActivity
import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule
import co.fentetia.atlas.auth.dagger.AttributionApiModule
import co.fentetia.atlas.auth.dagger.RecaptchaVerifyServiceModule
import co.fentetia.atlas.thirdpartyids.dagger.ThirdPartyModule
import co.fentetia.crypto.di.CrossmintApiModule
import co.fentetia.crypto.di.CryptoConfigModule
import co.fentetia.crypto.di.CryptoWalletApiModule

internal class PhoneNumberUpdateActivityComponent_fd91d534Factory(
    val appComponent: AppInitializerComponentImpl,
) : PhoneNumberUpdateActivityComponent.Factory {
  override fun create(activity: PhoneNumberUpdateActivity): PhoneNumberUpdateActivityComponent {
    // Arguments are positional, so their order is tied to the Impl constructor's parameter list;
    // each create call builds new module objects and shares none between activities.
    return PhoneNumberUpdateActivityComponent_fd91d534Impl(
        appComponent,
        AtlasAuthServiceModule(),
        AttributionApiModule(),
        RecaptchaVerifyServiceModule(),
        ThirdPartyModule(),
        CrossmintApiModule(0),
        CryptoConfigModule(0),
        CryptoWalletApiModule(0),
        activity
    )
  }
}
