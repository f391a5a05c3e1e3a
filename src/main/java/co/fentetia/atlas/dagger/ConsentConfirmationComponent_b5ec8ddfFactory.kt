/*
 * Builds the consent confirmation screen's component from the app component that the factory
 * holds, new module instances, and the activity, fragment manager and authenticated activity
 * passed to create.
 */
package co.fentetia.atlas.dagger

import androidx.fragment.app.FragmentManager
import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule
import co.fentetia.atlas.auth.dagger.AttributionApiModule
import co.fentetia.atlas.auth.dagger.RecaptchaVerifyServiceModule
import co.fentetia.atlas.consent.dagger.ConsentConfirmationComponent
import co.fentetia.atlas.consent.dagger.ConsentModule
import co.fentetia.atlas.consent.ui.confirmation.ConsentConfirmationActivity
import co.fentetia.atlas.thirdpartyids.dagger.ThirdPartyModule
import co.fentetia.crypto.di.CrossmintApiModule
import co.fentetia.crypto.di.CryptoConfigModule
import co.fentetia.crypto.di.CryptoWalletApiModule

/**
 * Holds the app component, which every component built here receives as its first constructor
 * argument.
 */
internal class ConsentConfirmationComponent_b5ec8ddfFactory(
  val appInitializerComponentImpl: AppInitializerComponentImpl
) : ConsentConfirmationComponent.Factory {
  /**
   * Every call constructs new auth service, attribution, recaptcha, consent, third-party and three
   * crypto module instances, so components never share a module. The three crypto modules each get
   * the literal 0. The argument order must match the constructor of
   * DaggerAppInitializerComponentConsentConfirmationComponentImpl.
   */
  override fun create(
    activity: ConsentConfirmationActivity,
    fragmentManager: FragmentManager,
    authenticatedActivity: ConsentConfirmationActivity
  ): ConsentConfirmationComponent = DaggerAppInitializerComponentConsentConfirmationComponentImpl(appInitializerComponentImpl, AtlasAuthServiceModule(), AttributionApiModule(), RecaptchaVerifyServiceModule(), ConsentModule(), ThirdPartyModule(), CrossmintApiModule(0), CryptoConfigModule(0), CryptoWalletApiModule(0), activity, fragmentManager, authenticatedActivity)
}
