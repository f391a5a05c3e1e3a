/*
 * Turns LpsCoreServiceModule.provideApi into a Factory. get() takes a creator from the stored
 * provider and passes it, with the module, to the static provideApi. That method calls
 * module.provideApi, which builds the API from the creator, and passes the result through
 * Preconditions.checkNotNull with a non-null message.
 */
package co.fentetia.atlas.lps.core.di.modules

import co.fentetia.atlas.lps.core.data.network.LpsCoreNetworkApi
import co.fentetia.atlas.lps.core.data.network.LpsCoreNetworkApiCreator
import co.fentetia.atlas.lps.core.data.network.LpsCoreNetworkApiCreatorImpl_Factory
import ls.Preconditions
import ns.Factory
import ns.Provider

class LpsCoreServiceModule_ProvideApiFactory(
    module: LpsCoreServiceModule,
    creatorFactory: LpsCoreNetworkApiCreatorImpl_Factory,
) : Factory<LpsCoreNetworkApi> {
  private val module: LpsCoreServiceModule = module

  /**
   * The concrete creator factory is stored as a Provider of the creator interface.
   */
  private val creatorFactory: Provider<out LpsCoreNetworkApiCreator> = creatorFactory

  override fun `get`(): LpsCoreNetworkApi = provideApi(module, creatorFactory.`get`())

  public companion object {
    @JvmStatic
    public fun provideApi(module: LpsCoreServiceModule, creator: LpsCoreNetworkApiCreator):
        LpsCoreNetworkApi = Preconditions.checkNotNull(
            module.provideApi(creator),
            "Cannot return null from a non-@Nullable @Provides method",
        )
  }
}
