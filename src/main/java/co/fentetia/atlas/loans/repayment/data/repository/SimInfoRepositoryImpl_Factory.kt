/*
 * Builds SimInfoRepositoryImpl from the concrete SimInfoLocalDataSourceImpl_Factory rather than a
 * generic Provider. Each get asks that factory for a data source, casts it to
 * SimInfoLocalDataSource and wraps it in a new repository.
 */
package co.fentetia.atlas.loans.repayment.data.repository

import co.fentetia.atlas.loans.repayment.data.sources.SimInfoLocalDataSource
import co.fentetia.atlas.loans.repayment.data.sources.SimInfoLocalDataSourceImpl_Factory

import dagger.internal.Factory

class SimInfoRepositoryImpl_Factory(localDataSourceProvider: SimInfoLocalDataSourceImpl_Factory) :
    Factory<SimInfoRepositoryImpl> {
    val localDataSourceProvider: SimInfoLocalDataSourceImpl_Factory =
        localDataSourceProvider

    override fun `get`(): SimInfoRepositoryImpl =
        SimInfoRepositoryImpl(localDataSourceProvider.get() as SimInfoLocalDataSource)

    companion object
}
