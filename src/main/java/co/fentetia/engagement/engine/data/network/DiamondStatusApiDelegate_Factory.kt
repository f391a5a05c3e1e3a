/*
 * Builds a new DiamondStatusApiDelegate on each get() call, so each call also runs the delegate's
 * init and builds a fresh Retrofit and OkHttp client. Only the session storage comes from an
 * injected Provider. The config is obtained by calling provideDiamondStatusConfig directly on
 * EngagementEngineComponentsInitializerModule. A StethoOkHttpDecorator, a NoOpRequestIdProvider
 * and a DisabledDemoModeStatus are created directly.
 */
package co.fentetia.engagement.engine.data.network

import co.fentetia.atlas.dagger.EngagementEngineComponentsInitializerModule
import co.fentetia.atlas.dagger.EngagementEngineComponentsInitializerModule_Companion_ProvideDiamondStatusConfigFactory
import co.fentetia.atlas.network.StethoOkHttpDecorator
import co.fentetia.atlas.network.StethoOkHttpDecorator_Factory
import co.fentetia.common.core.demo.DisabledDemoModeStatus
import co.fentetia.common.core.demo.request.NoOpRequestIdProvider
import co.fentetia.usersession.SessionInfoStorage

import dagger.internal.Factory
import dagger.internal.Provider

class DiamondStatusApiDelegate_Factory(
  configFactory: EngagementEngineComponentsInitializerModule_Companion_ProvideDiamondStatusConfigFactory,
  decoratorFactory: StethoOkHttpDecorator_Factory,
  private val sessionInfoStorage: Provider<SessionInfoStorage>
) : Factory<DiamondStatusApiDelegate> {
  override fun get(): DiamondStatusApiDelegate  {
    val config =
        EngagementEngineComponentsInitializerModule.provideDiamondStatusConfig()
    val decorator = StethoOkHttpDecorator()
    // Fetched per call, so each delegate gets whatever storage the Provider returns at that time.
    val storage = sessionInfoStorage.get()
    val provider = NoOpRequestIdProvider()
    val status = DisabledDemoModeStatus()
    return DiamondStatusApiDelegate(config, decorator, storage, provider, status)
  }

  companion object {
    @JvmStatic
    fun create(
      configFactory: EngagementEngineComponentsInitializerModule_Companion_ProvideDiamondStatusConfigFactory,
      decoratorFactory: StethoOkHttpDecorator_Factory,
      sessionInfoStorage: Provider<SessionInfoStorage>
    ): DiamondStatusApiDelegate_Factory = DiamondStatusApiDelegate_Factory(
        configFactory, decoratorFactory, sessionInfoStorage)
  }
}
