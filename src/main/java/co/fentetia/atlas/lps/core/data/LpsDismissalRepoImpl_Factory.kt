/*
 * Builds LpsDismissalRepoImpl instances, taking storage from an injected provider and the IO
 * dispatcher from a static module call.
 */
package co.fentetia.atlas.lps.core.data

import co.fentetia.atlas.lps.core.data.local.LpsStorage
import co.fentetia.common.core.dagger.CoroutineModule_ProvideIODispatcherFactory
import ns.Factory
import ns.Provider

class LpsDismissalRepoImpl_Factory(
  val lpsStorageProvider: Provider<LpsStorage>
) : Factory<LpsDismissalRepoImpl> {

  companion object {
    @JvmStatic
    fun create(lpsStorage: Provider<LpsStorage>) =
      LpsDismissalRepoImpl_Factory(lpsStorage)
  }

  /**
   * Each get creates a new repo and asks the provider for storage again.
   */
  override fun get(): LpsDismissalRepoImpl =
    LpsDismissalRepoImpl(
      lpsStorageProvider.get(),
      CoroutineModule_ProvideIODispatcherFactory.provideIODispatcher()
    )
}
