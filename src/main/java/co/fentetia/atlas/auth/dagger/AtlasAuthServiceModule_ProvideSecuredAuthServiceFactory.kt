/*
 * Supplies the authenticated auth API to the injection graph: get() takes a ServicesGenerator from
 * its provider and hands it to provideSecuredAuthService, which builds the API and rejects a null
 * result.
 */
package co.fentetia.atlas.auth.dagger

import co.fentetia.atlas.android.core.webapi.ServicesGenerator
import co.fentetia.atlas.auth.data.services.AtlasAuthAuthenticatedApi
import injection.InstanceFactory
import injection.InstanceProvider
import injectionchecks.ProvidesChecks

class AtlasAuthServiceModule_ProvideSecuredAuthServiceFactory(
  private val module: AtlasAuthServiceModule,
  private val servicesGeneratorProvider: InstanceProvider<ServicesGenerator>,
) : InstanceFactory<AtlasAuthAuthenticatedApi> {

  /**
   * Asks the provider for a generator on every call, so each get() calls createService again.
   */
  override fun get(): AtlasAuthAuthenticatedApi {
    return provideSecuredAuthService(module, servicesGeneratorProvider.get())
  }

  companion object {
    fun create(
      module: AtlasAuthServiceModule,
      servicesGenerator: InstanceProvider<ServicesGenerator>,
    ): AtlasAuthServiceModule_ProvideSecuredAuthServiceFactory {
      return AtlasAuthServiceModule_ProvideSecuredAuthServiceFactory(module, servicesGenerator)
    }

    fun provideSecuredAuthService(
      module: AtlasAuthServiceModule,
      servicesGenerator: ServicesGenerator,
    ): AtlasAuthAuthenticatedApi {
      val api: AtlasAuthAuthenticatedApi =
        servicesGenerator.createService(AtlasAuthAuthenticatedApi::class.java)
      // Fails here, rather than at some later point of use, when createService yields null.
      ProvidesChecks.requireProvided(api, "Cannot return null from a non-@Nullable @Provides method")
      return api
    }
  }
}
