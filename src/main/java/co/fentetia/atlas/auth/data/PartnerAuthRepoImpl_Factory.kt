/*
 * Builds PartnerAuthRepoImpl instances for the dependency graph: each get call pulls a data source
 * from the source factory, creates a new PartnerAuthTokenMapper and takes the dispatcher from the
 * IO dispatcher provider in CoroutineModule.
 */
package co.fentetia.atlas.auth.data

import co.fentetia.atlas.auth.data.datasource.PartnerAuthRemoteDataSource
import co.fentetia.atlas.auth.data.datasource.PartnerAuthRemoteDataSourceImpl_Factory
import co.fentetia.atlas.auth.data.mappers.PartnerAuthTokenMapper
import co.fentetia.common.core.dagger.CoroutineModule_ProvideIODispatcherFactory
import dagger.internal.Factory

class PartnerAuthRepoImpl_Factory(
    private val sourceProvider: PartnerAuthRemoteDataSourceImpl_Factory
) : Factory<PartnerAuthRepoImpl> {

    /**
     * Nothing is cached here, so every call yields a separate repository with its own mapper.
     */
    override fun get(): PartnerAuthRepoImpl {
        val source: PartnerAuthRemoteDataSource = sourceProvider.get()
        return PartnerAuthRepoImpl(
            source,
            PartnerAuthTokenMapper(),
            CoroutineModule_ProvideIODispatcherFactory.provideIODispatcher()
        )
    }

    companion object {
        @JvmStatic
        fun create(
            sourceProvider: PartnerAuthRemoteDataSourceImpl_Factory
        ): PartnerAuthRepoImpl_Factory = PartnerAuthRepoImpl_Factory(sourceProvider)
    }
}
