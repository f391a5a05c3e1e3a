/*
 * Builds a reader on each get from the context and config providers, plus an IO dispatcher taken
 * from a static module call rather than a provider. Because the dispatcher has no provider, it
 * cannot be replaced through this factory. The create helper accepts the concrete module factories
 * for context and config and passes them in as those providers.
 */
package co.fentetia.atlas.highriskapps.impl

import android.content.Context
import co.fentetia.atlas.dagger.AppInitializerModule_ProvideApplicationContextFactory
import co.fentetia.atlas.android.core.synchronization.config.HighRiskAppsConfig
import co.fentetia.common.core.dagger.CoroutineModule_ProvideIODispatcherFactory
import co.fentetia.configs.GlobalConfigModule_ProvideHighRiskAppsConfigFactory
import dagger.internal.Factory
import dagger.internal.Provider

public class HighRiskApplicationsReader_Factory(
  private val contextProvider: Provider<Context>,
  private val configProvider: Provider<HighRiskAppsConfig>,
) : Factory<HighRiskApplicationsReader> {
  override fun `get`(): HighRiskApplicationsReader {
    val instance_1 = contextProvider.get()
    // This static call is repeated on every get, not read from a stored field.
    val instance_2 = CoroutineModule_ProvideIODispatcherFactory.provideIODispatcher()
    val instance_3 = configProvider.get()
    // The arguments must follow the constructor order: context, dispatcher, config.
    val instance_4 = HighRiskApplicationsReader(instance_1, instance_2, instance_3)
    return instance_4
  }

  public companion object {
    @JvmStatic
    public fun create(context: AppInitializerModule_ProvideApplicationContextFactory,
        configProvider: GlobalConfigModule_ProvideHighRiskAppsConfigFactory):
        HighRiskApplicationsReader_Factory = HighRiskApplicationsReader_Factory(context, configProvider)
  }
}
