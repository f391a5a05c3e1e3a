/*
 * Builds an LpsPurposeSurveyComponent for an LpsPurposeSurveyActivity. The factory keeps the
 * parent app component, and on each createComponent call it combines that parent with freshly
 * constructed modules, the activity and a lifecycle owner to construct the component.
 */
package co.fentetia.atlas.dagger

import androidx.lifecycle.LifecycleOwner
import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule
import co.fentetia.atlas.auth.dagger.AttributionApiModule
import co.fentetia.atlas.auth.dagger.RecaptchaVerifyServiceModule
import co.fentetia.atlas.lps.presentation.purposesurvey.LpsPurposeSurveyActivity
import co.fentetia.atlas.lps.presentation.purposesurvey.LpsPurposeSurveyComponent
import co.fentetia.atlas.thirdpartyids.dagger.ThirdPartyModule
import co.fentetia.crypto.di.CrossmintApiModule
import co.fentetia.crypto.di.CryptoConfigModule
import co.fentetia.crypto.di.CryptoWalletApiModule

/**
 * The parent is fixed when this factory is constructed and is handed to every component it makes,
 * as appComponent. Each call constructs its own module objects, so two components from one factory
 * share the parent but no module instance.
 */
internal class DaggerAppInitializerComponentLpsPurposeSurveyComponent_013554f8Factory(
  private val parent: DaggerAppInitializerComponent.AppInitializerComponentImpl,
) : LpsPurposeSurveyComponent.Factory {
  /**
   * Named arguments route activity and hostActivity each to its own slot, and the caller may pass
   * the same object for both.
   */
  override fun createComponent(activity: LpsPurposeSurveyActivity,
      hostActivity: LifecycleOwner): LpsPurposeSurveyComponent = `DaggerAppInitializerComponent$LpsPurposeSurveyComponent_013554f8Impl`(
    atlasAuthServiceModule = AtlasAuthServiceModule(),
    attributionApiModule = AttributionApiModule(),
    recaptchaVerifyServiceModule = RecaptchaVerifyServiceModule(),
    thirdPartyModule = ThirdPartyModule(),
    crossmintApiModule = CrossmintApiModule(0),
    cryptoConfigModule = CryptoConfigModule(0),
    cryptoWalletApiModule = CryptoWalletApiModule(0),
    appComponent = parent,
    activity = activity,
    lifecycleOwner = hostActivity
  )
}
