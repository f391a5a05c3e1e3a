/*
 * Supplies LoanOfferFlowRepositoryImpl to Dagger. create() wraps a provider of LoansDataSource,
 * and each get() takes a data source from it and hands it to newInstance().
 */
package co.fentetia.atlas.loans.offer.common.data

import co.fentetia.atlas.loans.core.loans.data.LoansDataSource
import dagger.internal.Factory
import dagger.internal.Provider

/**
 * The private constructor leaves create() as the only way to obtain this factory.
 */
class LoanOfferFlowRepositoryImpl_Factory private constructor(private val loansDataSourceAtlas: Provider<LoansDataSource>) : Factory<LoanOfferFlowRepositoryImpl> {

	override fun get(): LoanOfferFlowRepositoryImpl {
		return newInstance(loansDataSourceAtlas.get())
	}

	companion object {
		@JvmStatic
		fun create(loansDataSourceAtlas: Provider<LoansDataSource>): LoanOfferFlowRepositoryImpl_Factory {
			return LoanOfferFlowRepositoryImpl_Factory(loansDataSourceAtlas)
		}

		/**
		 * Builds the repository from a data source the caller already holds, without going through
		 * a provider.
		 */
		@JvmStatic
		fun newInstance(loansDataSourceAtlas: LoansDataSource): LoanOfferFlowRepositoryImpl {
			return LoanOfferFlowRepositoryImpl(loansDataSourceAtlas)
		}
	}
}
