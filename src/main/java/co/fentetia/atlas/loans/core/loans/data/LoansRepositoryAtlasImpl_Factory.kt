/*
 * Makes a LoansRepositoryAtlasImpl, typed as the LoansRepositoryAtlas interface, from the data
 * source that LoansDataSourceAtlas_Factory yields on each get().
 */
package co.fentetia.atlas.loans.core.loans.data

import co.fentetia.atlas.loans.core.loans.domain.LoansRepositoryAtlas
import dagger.internal.Factory

class LoansRepositoryAtlasImpl_Factory(
	val loansDataSourceAtlasFactory: LoansDataSourceAtlas_Factory,
) : Factory<LoansRepositoryAtlas> {

	override fun get(): LoansRepositoryAtlas =
		LoansRepositoryAtlasImpl(
			loansDataSourceAtlasFactory.get(),
		)

	/**
	 * create() is a static wrapper around the constructor that takes the same single argument.
	 */
	companion object {
		@JvmStatic
		fun create(loansDataSourceAtlas: LoansDataSourceAtlas_Factory): LoansRepositoryAtlasImpl_Factory {
			return LoansRepositoryAtlasImpl_Factory(loansDataSourceAtlas)
		}
	}
}
