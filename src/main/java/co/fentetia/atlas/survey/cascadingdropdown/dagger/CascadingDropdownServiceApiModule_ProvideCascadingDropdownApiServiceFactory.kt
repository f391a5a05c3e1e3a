/*
 * Produces the CascadingDropdownApi outside the module: get() takes a ServicesGenerator from its
 * provider on each call and passes it, with the stored module, to the companion function, which
 * creates the service and runs it through checkNotNull.
 */
package co.fentetia.atlas.survey.cascadingdropdown.dagger

import co.fentetia.atlas.android.core.webapi.ServicesGenerator
import co.fentetia.atlas.android.core.webapi.ServicesGenerator_Factory
import co.fentetia.atlas.survey.cascadingdropdown.data.datasource.remote.CascadingDropdownApi
import ls.Preconditions
import ns.Factory
import ns.Provider

/**
 * The argument is typed ServicesGenerator_Factory yet stored as Provider<ServicesGenerator>, so
 * that class must be such a provider.
 */
class CascadingDropdownServiceApiModule_ProvideCascadingDropdownApiServiceFactory(module: CascadingDropdownServiceApiModule, generatorProvider: ServicesGenerator_Factory) : Factory<CascadingDropdownApi> {
  private val module: CascadingDropdownServiceApiModule
  private val generatorProvider: Provider<ServicesGenerator>

  init {
    this.module = module
    this.generatorProvider = generatorProvider
  }

  override fun get(): CascadingDropdownApi {
    return provideCascadingDropdownApi(module, generatorProvider.get())
  }

  companion object {
    fun provideCascadingDropdownApi(module: CascadingDropdownServiceApiModule,
                                    generator: ServicesGenerator): CascadingDropdownApi {
      val api = generator.createService(CascadingDropdownApi::class.java)
      Preconditions.checkNotNull(api, "Cannot return null from a non-@Nullable @Provides method")
      return api
    }
  }
}
