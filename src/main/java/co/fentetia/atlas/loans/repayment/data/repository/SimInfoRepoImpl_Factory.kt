/*
 * Builds a new SimInfoRepoImpl on each get, after first taking a data source from the local
 * data-source factory.
 */
package co.fentetia.atlas.loans.repayment.data.repository

import co.fentetia.atlas.loans.repayment.data.sources.SimInfoLocalDataSource
import co.fentetia.atlas.loans.repayment.data.sources.SimInfoLocalDataSourceImpl_Factory

class SimInfoRepoImpl_Factory(
    val localDataSourceFactory: SimInfoLocalDataSourceImpl_Factory,
) : ns.Factory<Any> {
    override fun get(): Any {
        // The cast throws ClassCastException if that factory returns something other than a
        // SimInfoLocalDataSource.
        val localDataSource = (localDataSourceFactory.get() as SimInfoLocalDataSource)
        return SimInfoRepoImpl(localDataSource)
    }

    companion object
}
