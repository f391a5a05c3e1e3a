/*
 * Builds the consent request screen's component from the app component that the factory holds,
 * plus the activity and fragment manager that are passed to create.
 */
package co.fentetia.atlas.dagger

import androidx.fragment.app.FragmentManager
import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule
import co.fentetia.atlas.auth.dagger.AttributionApiModule
import co.fentetia.atlas.auth.dagger.RecaptchaVerifyServiceModule
import co.fentetia.atlas.consent.dagger.ConsentComponent
import co.fentetia.atlas.consent.dagger.ConsentModule
import co.fentetia.atlas.consent.ui.request.ConsentRequestActivity
import co.fentetia.atlas.thirdpartyids.dagger.ThirdPartyModule
import co.fentetia.crypto.di.CrossmintApiModule
import co.fentetia.crypto.di.CryptoConfigModule
import co.fentetia.crypto.di.CryptoWalletApiModule

/**
 * Holds the app component, which each component this factory creates receives as its parent.
 */
internal class ConsentComponent_10561aa1Factory(
  val appInitializerComponentImpl: AppInitializerComponentImpl
) : ConsentComponent.Factory {
  /**
   * Each call builds a new ConsentComponentImpl with its own new ConsentModule, so no two
   * components share a module instance.
   */
  override fun create(
    activity: ConsentRequestActivity,
    fragmentManager: FragmentManager,
    authenticatedActivity: ConsentRequestActivity
  ): ConsentComponent = ConsentComponentImpl(appInitializerComponentImpl, ConsentModule(), activity, fragmentManager)
}
