/*
 * Dagger module, contributed to ActivityScope through Anvil, that supplies one ServiceBuilder per
 * activity-scoped component from the session, decorator, base URL, request-id and demo-mode
 * bindings.
 */
package co.fentetia.wallet.common.data.network

import co.fentetia.defaultOkHttpClient
import co.fentetia.common.core.data.network.OkHttpDecorator
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.demo.DemoModeStatus
import co.fentetia.demo.request.RequestIdProvider
import co.fentetia.usersession.SessionInfoStorage
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides

@ContributesTo(ActivityScope::class)
@Module
object ServiceBuilderModule {

  @Provides
  @ActivityScope
  fun provideServiceBuilder(
    sessionInfoStorage: SessionInfoStorage,
    okHttpBuilderDecorator: OkHttpDecorator,
    baseUrl: String,
    requestIdProvider: RequestIdProvider,
    demoModeStatus: DemoModeStatus
  ): ServiceBuilder {
    // Builds a new client object with defaultOkHttpClient's settings instead of passing that
    // shared instance directly into ServiceBuilder.
    val okHttpClient = defaultOkHttpClient.newBuilder().build()
    return ServiceBuilder(okHttpClient, sessionInfoStorage, okHttpBuilderDecorator, baseUrl, requestIdProvider, demoModeStatus)
  }
}
