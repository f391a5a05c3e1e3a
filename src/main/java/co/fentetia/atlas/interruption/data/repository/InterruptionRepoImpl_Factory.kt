/*
 * Acts as a d_2 provider of InterruptionRepoImpl. Each get() asks the data-source factory for a
 * data source and pairs it with a new mapper. The static create only wraps the given data-source
 * factory in a new factory.
 */
package co.fentetia.atlas.interruption.data.repository

import co.fentetia.atlas.interruption.data.InterruptionRemoteDataSource
import co.fentetia.atlas.interruption.data.InterruptionRemoteDataSourceImpl_Factory
import co.fentetia.atlas.interruption.data.ServiceInterruptionDataToDomainMapper
import ns.d_2

class InterruptionRepoImpl_Factory(private val remoteDataSourceFactory: InterruptionRemoteDataSourceImpl_Factory) : d_2<InterruptionRepoImpl> {
    override fun get(): InterruptionRepoImpl {
        // Each call builds a new repo with its own mapper, so no two repos from this factory share
        // a mapper instance.
        return InterruptionRepoImpl(remoteDataSourceFactory.get() as InterruptionRemoteDataSource, ServiceInterruptionDataToDomainMapper())
    }

    companion object {
        @JvmStatic
        fun create(remoteDataSourceFactory: InterruptionRemoteDataSourceImpl_Factory) =
            InterruptionRepoImpl_Factory(remoteDataSourceFactory)
    }
}
