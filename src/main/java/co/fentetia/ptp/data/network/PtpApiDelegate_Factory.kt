/*
 * Creates PtpApiDelegate instances for the dependency graph from a config factory, an OkHttp
 * decorator factory and a session storage provider. get() builds a new delegate on every call.
 * create only wraps the given sources, and newInstance calls the constructor directly.
 */
package co.fentetia.ptp.data.network

import co.fentetia.atlas.dagger.PtpComponentsInitializerModule_Companion_ProvideConfigFactory
import co.fentetia.atlas.network.AppOkHttpDecorator_Factory
import co.fentetia.common.core.data.network.OkHttpDecorator
import co.fentetia.common.core.demo.DisabledDemoModeStatus
import co.fentetia.common.core.demo.request.NoOpRequestIdProvider
import co.fentetia.demo.DemoModeStatus
import co.fentetia.demo.request.RequestIdProvider
import co.fentetia.ptp.data.models.PtpApiConfig
import co.fentetia.usersession.SessionInfoStorage
import ns.d_2
import ns.i_2

class PtpApiDelegate_Factory(
  private val config: PtpComponentsInitializerModule_Companion_ProvideConfigFactory,
  private val decorator: AppOkHttpDecorator_Factory,
  private val storage: i_2<SessionInfoStorage>,
) : d_2<PtpApiDelegate> {
  /**
   * The request-id provider and demo-mode status are not injected: each delegate gets a new
   * NoOpRequestIdProvider and DisabledDemoModeStatus.
   */
  override fun `get`(): PtpApiDelegate = newInstance(
      config.get(),
      decorator.get(),
      storage.get(),
      NoOpRequestIdProvider(),
      DisabledDemoModeStatus()
  )

  public companion object {
    @JvmStatic
    public fun create(
      config: PtpComponentsInitializerModule_Companion_ProvideConfigFactory,
      decorator: AppOkHttpDecorator_Factory,
      sessionInfoStorage: i_2<SessionInfoStorage>,
    ): PtpApiDelegate_Factory = PtpApiDelegate_Factory(config, decorator, sessionInfoStorage)

    // Takes already resolved values, so callers can build a delegate without going through the
    // factories.
    @JvmStatic
    public fun newInstance(
      config: PtpApiConfig,
      decorator: OkHttpDecorator,
      storage: SessionInfoStorage,
      provider: RequestIdProvider,
      status: DemoModeStatus,
    ): PtpApiDelegate = PtpApiDelegate(config, decorator, storage, provider, status)
  }
}
