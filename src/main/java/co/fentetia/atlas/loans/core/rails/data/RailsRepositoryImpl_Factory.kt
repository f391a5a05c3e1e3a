/*
 * Gives a new RailsRepositoryImpl on each get(), built from RailsDataSource_Factory's result and
 * exposed as RailsRepository.
 */
package co.fentetia.atlas.loans.core.rails.data

import co.fentetia.atlas.loans.core.rails.domain.RailsRepository
import dagger.internal.Factory

class RailsRepositoryImpl_Factory(
	val railsDataSourceFactory: RailsDataSource_Factory,
) : Factory<RailsRepository> {

	override fun get(): RailsRepository = RailsRepositoryImpl(railsDataSourceFactory.get())
}
