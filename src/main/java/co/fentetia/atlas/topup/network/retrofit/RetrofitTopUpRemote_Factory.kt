/*
 * Supplies RetrofitTopUpRemote instances through Dagger's Factory interface. Each get() takes the
 * session storage from its provider, while the other constructor arguments are fixed objects.
 */
package co.fentetia.atlas.topup.network.retrofit

import co.fentetia.atlas.network.AppOkHttpDecorator
import co.fentetia.atlas.network.AppOkHttpDecorator_Factory
import co.fentetia.common.core.dagger.CoroutineModule_ProvideIODispatcherFactory
import co.fentetia.common.core.demo.DisabledDemoModeStatus
import co.fentetia.common.core.demo.request.NoOpRequestIdProvider
import co.fentetia.usersession.SessionInfoStorage
import dagger.internal.Factory
import dagger.internal.Provider

internal class RetrofitTopUpRemote_Factory(
  decorator: AppOkHttpDecorator_Factory,
  private val sessionInfoStorageProvider: Provider<SessionInfoStorage>
) : Factory<RetrofitTopUpRemote> {

  /**
   * Each call builds a new instance with an IO dispatcher, a no-op request-id provider and
   * disabled demo mode.
   */
  override fun get(): RetrofitTopUpRemote = RetrofitTopUpRemote(
      decorator = AppOkHttpDecorator(),
      sessionInfoStorage = sessionInfoStorageProvider.get(),
      dispatcher = CoroutineModule_ProvideIODispatcherFactory.provideIODispatcher(),
      requestIdProvider = NoOpRequestIdProvider(),
      demoModeStatus = DisabledDemoModeStatus()
  )

  public companion object {
    // A static entry point for Java callers that only forwards both arguments to the constructor.
    @JvmStatic
    public fun create(decorator: AppOkHttpDecorator_Factory,
        sessionInfoStorage: Provider<SessionInfoStorage>):
        RetrofitTopUpRemote_Factory = RetrofitTopUpRemote_Factory(decorator,
        sessionInfoStorage)
  }
}
