/*
 * Dagger factory that resolves a ServiceBuilder by reading each dependency from its Provider and
 * delegating to ServiceBuilderModule. create wires the five providers into an instance; the static
 * provideServiceBuilder is the direct entry point and rejects a null result.
 */
package co.fentetia.wallet.common.data.network

import co.fentetia.common.core.data.network.OkHttpDecorator
import co.fentetia.demo.DemoModeStatus
import co.fentetia.demo.request.RequestIdProvider
import co.fentetia.usersession.SessionInfoStorage
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider

class ServiceBuilderModule_ProvideServiceBuilderFactory private constructor(
  private val sessionInfoStorage: Provider<SessionInfoStorage>,
  private val okHttpBuilderDecorator: Provider<OkHttpDecorator>,
  private val baseUrl: Provider<String>,
  private val requestIdProvider: Provider<RequestIdProvider>,
  private val demoModeStatus: Provider<DemoModeStatus>
) : Factory<ServiceBuilder> {
  /**
   * Every call reads fresh values from all five providers and builds a new ServiceBuilder; no
   * caching happens in this method.
   */
  override fun get(): ServiceBuilder =
    provideServiceBuilder(
      sessionInfoStorage.get(),
      okHttpBuilderDecorator.get(),
      baseUrl.get(),
      requestIdProvider.get(),
      demoModeStatus.get()
    )

  companion object {
    // The only way to obtain an instance, since the constructor is private.
    @JvmStatic
    fun create(
      sessionInfoStorage: Provider<SessionInfoStorage>,
      okHttpBuilderDecorator: Provider<OkHttpDecorator>,
      baseUrl: Provider<String>,
      requestIdProvider: Provider<RequestIdProvider>,
      demoModeStatus: Provider<DemoModeStatus>
    ): ServiceBuilderModule_ProvideServiceBuilderFactory =
      ServiceBuilderModule_ProvideServiceBuilderFactory(
        sessionInfoStorage,
        okHttpBuilderDecorator,
        baseUrl,
        requestIdProvider,
        demoModeStatus
      )

    // checkNotNull throws NullPointerException with the given message if the module call returns
    // null, so callers never receive a null ServiceBuilder.
    @JvmStatic
    fun provideServiceBuilder(
      sessionInfoStorage: SessionInfoStorage,
      okHttpBuilderDecorator: OkHttpDecorator,
      baseUrl: String,
      requestIdProvider: RequestIdProvider,
      demoModeStatus: DemoModeStatus
    ): ServiceBuilder =
      Preconditions.checkNotNull(
        ServiceBuilderModule.provideServiceBuilder(
          sessionInfoStorage, okHttpBuilderDecorator, baseUrl, requestIdProvider, demoModeStatus
        ),
        "Cannot return null from a non-@Nullable @Provides method"
      )
  }
}
