/*
 * Supplies SardineApi to the dependency graph. get() asks the ServicesGenerator factory for a
 * generator on each call and hands it to provideSardineService. That method has the generator
 * create an implementation of the SardineApi interface.
 */
package co.fentetia.atlas.sardine.dagger

import co.fentetia.atlas.android.core.webapi.ServicesGenerator
import co.fentetia.atlas.android.core.webapi.ServicesGenerator_Factory
import co.fentetia.atlas.sardine.data.SardineApi
import ls.Preconditions
import ns.Factory

class SardineServiceModule_ProvideSardineServiceFactory(
  private val module: SardineServiceModule,
  private val generatorProvider: ServicesGenerator_Factory
) : Factory<SardineApi> {
  override fun get(): SardineApi {
    return provideSardineService(module, generatorProvider.get())
  }

  companion object {
    fun provideSardineService(module: SardineServiceModule, generator: ServicesGenerator):
        SardineApi = Preconditions.checkNotNull(generator.createService(SardineApi::class.java),
        "Cannot return null from a non-@Nullable @Provides method")
  }
}
