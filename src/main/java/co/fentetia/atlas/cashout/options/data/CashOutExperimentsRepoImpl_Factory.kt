/*
 * Builds a new CashOutExperimentsRepoImpl on each get call. It takes the local data source from
 * the given factory and constructs a CashOutFeatureFlagRemoteDataSourceImpl directly, because that
 * class needs no arguments.
 */
package co.fentetia.atlas.cashout.options.data

import co.fentetia.atlas.cashout.options.data.datasource.CashOutFeatureFlagLocalDataSource
import co.fentetia.atlas.cashout.options.data.datasource.CashOutFeatureFlagLocalDataSourceImpl_Factory
import co.fentetia.atlas.cashout.options.data.datasource.CashOutFeatureFlagRemoteDataSourceImpl

import hs.d_2

class CashOutExperimentsRepoImpl_Factory(
	val localDataSourceFactory: CashOutFeatureFlagLocalDataSourceImpl_Factory
) : d_2<CashOutExperimentsRepoImpl> {

	override fun get(): CashOutExperimentsRepoImpl {
		return CashOutExperimentsRepoImpl(
				localDataSourceFactory.get() as CashOutFeatureFlagLocalDataSource,
				CashOutFeatureFlagRemoteDataSourceImpl())
	}

	companion object {
		@JvmStatic
		fun create(localDataSourceFactory: CashOutFeatureFlagLocalDataSourceImpl_Factory): CashOutExperimentsRepoImpl_Factory {
			return CashOutExperimentsRepoImpl_Factory(
					localDataSourceFactory
			)
		}
	}

}
