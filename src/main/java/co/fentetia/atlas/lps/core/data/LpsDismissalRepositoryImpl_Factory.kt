/*
 * Dagger factory that keeps a Provider of LpsStorage and resolves it only inside get. As a result,
 * each get builds a new repository around whatever storage the provider returns at that moment.
 */
package co.fentetia.atlas.lps.core.data

import co.fentetia.atlas.lps.core.data.local.LpsStorage

import dagger.internal.Factory
import dagger.internal.Provider

class LpsDismissalRepositoryImpl_Factory(
    private val lpsStorageProvider: Provider<LpsStorage>
) : Factory<LpsDismissalRepositoryImpl> {

    override fun get(): LpsDismissalRepositoryImpl {
        return newInstance(lpsStorageProvider.get())
    }

    companion object {
        @JvmStatic
        fun create(lpsStorage: Provider<LpsStorage>): LpsDismissalRepositoryImpl_Factory {
            return LpsDismissalRepositoryImpl_Factory(lpsStorage)
        }

        /**
         * Builds from a ready LpsStorage, bypassing the provider; get funnels through here.
         */
        @JvmStatic
        fun newInstance(lpsStorage: LpsStorage): LpsDismissalRepositoryImpl {
            return LpsDismissalRepositoryImpl(lpsStorage)
        }
    }
}
