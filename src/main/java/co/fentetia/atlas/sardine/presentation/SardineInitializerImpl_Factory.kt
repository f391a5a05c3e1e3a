/*
 * Builds a new SardineInitializerImpl on every get() call by taking one value from each stored
 * provider, casting it to the constructor's parameter type and passing it by position. The
 * constructor keeps seven of the typed factories widened to Provider<*>. The connectivity observer
 * factory keeps its concrete type. The IO dispatcher and the SDK are not injected: they come from
 * a static module call and from SardineSdkImpl_Factory.INSTANCE. Nothing is cached, so each get()
 * asks every provider again.
 */
package co.fentetia.atlas.sardine.presentation

import android.app.Application
import co.fentetia.atlas.android.core.connectivity.ConnectivityObserver
import co.fentetia.atlas.android.core.connectivity.ConnectivityObserverImpl_Factory
import co.fentetia.atlas.dagger.AppInitializerModule_ApplicationFactory
import co.fentetia.atlas.dagger.AppInitializerModule_ProvideSardineModeFactory
import co.fentetia.atlas.sardine.analytics.SardineInitializerAmplitudeAnalytics
import co.fentetia.atlas.sardine.analytics.SardineInitializerAmplitudeAnalyticsImpl_Factory
import co.fentetia.atlas.sardine.data.SardineFlagsRepo
import co.fentetia.atlas.sardine.data.SardineKeyRepo
import co.fentetia.atlas.sardine.data.SardineRepoImpl_Factory
import co.fentetia.atlas.sardine.data.SardineSdk
import co.fentetia.atlas.sardine.data.SardineSdkImpl_Factory
import co.fentetia.atlas.sardine.domain.IsSardineEnabledUseCaseImpl_Factory
import co.fentetia.atlas.sardine.domain.SardineMode
import co.fentetia.atlas.sardine.domain.config.SardineDomainConfig
import co.fentetia.atlas.sardine.domain.usecase.IsSardineEnabledUseCase
import co.fentetia.common.core.dagger.CoroutineModule_ProvideIODispatcherFactory
import co.fentetia.configs.GlobalConfigModule_ProvideSardineConfigFactory
import dagger.internal.Factory
import dagger.internal.Provider

class SardineInitializerImpl_Factory(
  applicationFactory: AppInitializerModule_ApplicationFactory,
  isSardineEnabledUseCaseFactory: IsSardineEnabledUseCaseImpl_Factory,
  sardineFlagsRepoFactory: SardineRepoImpl_Factory,
  sardineKeyRepoFactory: SardineRepoImpl_Factory,
  sardineModeFactory: AppInitializerModule_ProvideSardineModeFactory,
  sardineAnalyticsFactory: SardineInitializerAmplitudeAnalyticsImpl_Factory,
  sardineConfigFactory: GlobalConfigModule_ProvideSardineConfigFactory,
  val connectivityObserverProvider: ConnectivityObserverImpl_Factory,
) : Factory<SardineInitializerImpl> {
  /**
   * Widening to Provider<*> drops the element type, so get() must cast each result; a provider
   * that yields the wrong type fails with a ClassCastException only when get() runs.
   */
  val applicationProvider: Provider<*> = applicationFactory
  val isSardineEnabledUseCaseProvider: Provider<*> = isSardineEnabledUseCaseFactory
  /**
   * The flags repo and the key repo are both fed by a SardineRepoImpl_Factory; only the casts in
   * get() decide whether a value serves as SardineFlagsRepo or SardineKeyRepo.
   */
  val sardineFlagsRepoProvider: Provider<*> = sardineFlagsRepoFactory
  val sardineKeyRepoProvider: Provider<*> = sardineKeyRepoFactory
  val sardineModeProvider: Provider<*> = sardineModeFactory
  val sardineAnalyticsProvider: Provider<*> = sardineAnalyticsFactory
  val sardineConfigProvider: Provider<*> = sardineConfigFactory

  /**
   * Arguments are positional, so their order must match the SardineInitializerImpl constructor
   * exactly; swapping two of the same type would compile but wire them wrongly.
   */
  override fun get(): SardineInitializerImpl {
    return SardineInitializerImpl(applicationProvider.get() as Application,
        CoroutineModule_ProvideIODispatcherFactory.provideIODispatcher(),
        isSardineEnabledUseCaseProvider.get() as IsSardineEnabledUseCase,
        sardineFlagsRepoProvider.get() as SardineFlagsRepo,
        sardineKeyRepoProvider.get() as SardineKeyRepo,
        SardineSdkImpl_Factory.INSTANCE.get() as SardineSdk,
        sardineModeProvider.get() as SardineMode,
        sardineAnalyticsProvider.get() as SardineInitializerAmplitudeAnalytics,
        sardineConfigProvider.get() as SardineDomainConfig,
        connectivityObserverProvider.get() as ConnectivityObserver)
  }

  companion object
}
