/*
 * Builds LoansRepoAtlasImpl by asking the data-source factory for a new LoansDataSourceAtlas on
 * each get call; create just wraps the given factory.
 */
package co.fentetia.atlas.loans.core.loans.data

import inject.Factory

class LoansRepoAtlasImpl_Factory(
    val dataSourceFactory: LoansDataSourceAtlas_Factory
) : Factory<LoansRepoAtlasImpl> {
    override fun get(): LoansRepoAtlasImpl {
        return LoansRepoAtlasImpl(dataSource = dataSourceFactory.get())
    }
    companion object {
        @JvmStatic
        fun create(
            dataSourceFactory: LoansDataSourceAtlas_Factory
        ): LoansRepoAtlasImpl_Factory {
            return LoansRepoAtlasImpl_Factory(dataSourceFactory)
        }
    }
}
