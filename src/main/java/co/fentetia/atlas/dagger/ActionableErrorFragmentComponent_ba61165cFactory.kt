/*
 * Creates the fragment-level error component. Each createComponent call builds a new component
 * object from the stored parent component, freshly constructed module objects and the activity
 * argument, so no two components made here share module instances.
 */
package co.fentetia.atlas.dagger

import androidx.fragment.app.Fragment
import androidx.fragment.app.m0

import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule
import co.fentetia.atlas.auth.dagger.AttributionApiModule
import co.fentetia.atlas.auth.dagger.RecaptchaVerifyServiceModule
import co.fentetia.atlas.thirdpartyids.dagger.ThirdPartyModule
import co.fentetia.common.errorhandling.dagger.ActionableErrorFragmentComponent
import co.fentetia.crypto.di.CrossmintApiModule
import co.fentetia.crypto.di.CryptoConfigModule
import co.fentetia.crypto.di.CryptoWalletApiModule

/**
 * The parent reference is fixed when this factory is constructed and is passed unchanged to every
 * component it creates.
 */
internal class ActionableErrorFragmentComponent_ba61165cFactory(
  @JvmField val appInitializerComponentImpl: DaggerAppInitializerComponent.AppInitializerComponentImpl,
) : ActionableErrorFragmentComponent.Factory {
  override fun createComponent(activity: m0, fragment: Fragment):
      ActionableErrorFragmentComponent = DaggerAppInitializerComponentActionableErrorFragmentComponentImpl(appInitializerComponentImpl,
      AtlasAuthServiceModule(), AttributionApiModule(), RecaptchaVerifyServiceModule(),
      ThirdPartyModule(), CrossmintApiModule(0), CryptoConfigModule(0), CryptoWalletApiModule(0),
      activity)
}
