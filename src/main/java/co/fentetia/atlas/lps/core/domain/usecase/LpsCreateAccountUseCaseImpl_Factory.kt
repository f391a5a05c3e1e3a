/*
 * Produces LpsCreateAccountUseCaseImpl from three providers: create() only stores the providers,
 * and each get() calls every provider once and passes the results to newInstance in constructor
 * order.
 */
package co.fentetia.atlas.lps.core.domain.usecase

import co.fentetia.atlas.lps.core.data.LpsRepo
import co.fentetia.atlas.lps.core.data.local.LpsStorage
import ns.Factory
import ns.Provider

class LpsCreateAccountUseCaseImpl_Factory(
  private val lpsStorageProvider: Provider<LpsStorage>,
  private val lpsRepoProvider: Provider<LpsRepo>,
  private val syncLpsProductUseCaseProvider: Provider<SyncLpsProductUseCase>,
) : Factory<LpsCreateAccountUseCaseImpl> {
    override fun get(): LpsCreateAccountUseCaseImpl {
  // Dependencies are resolved on every call, so each instance gets whatever the providers return
  // at that moment.
  val instance =  LpsCreateAccountUseCaseImpl_Factory.newInstance(lpsStorageProvider.get(),lpsRepoProvider.get(),syncLpsProductUseCaseProvider.get(),)
        return instance
    }

    companion object {
        @JvmStatic
fun create(lpsStorage: Provider<LpsStorage>, lpsRepo: Provider<LpsRepo>, syncLpsProductUseCase: Provider<SyncLpsProductUseCase>): LpsCreateAccountUseCaseImpl_Factory =  LpsCreateAccountUseCaseImpl_Factory(lpsStorage,lpsRepo,syncLpsProductUseCase,)

        /**
         * Builds the use case straight from dependencies that are already resolved, bypassing the
         * providers.
         */
        @JvmStatic
fun newInstance(lpsStorage: LpsStorage, lpsRepo: LpsRepo, syncLpsProductUseCase: SyncLpsProductUseCase): LpsCreateAccountUseCaseImpl =  LpsCreateAccountUseCaseImpl(lpsStorage,lpsRepo,syncLpsProductUseCase,)
    }
}
