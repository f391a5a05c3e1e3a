package co.fentetia.atlas.cashout.banks.data

import co.fentetia.atlas.loans.core.loans.data.mapping.ServerDateToDateMapper
import dagger.internal.Factory
import dagger.internal.Provider

class CashoutDataToDomainMapper_Factory(
	val mapperProvider: Provider<ServerDateToDateMapper>,
) : Factory<CashoutDataToDomainMapper> {
	/**
	 * Every call creates a new mapper, so no instance is shared between injection sites.
	 */
	override fun get(): CashoutDataToDomainMapper {
		// The date mapper is resolved but the mapper takes no constructor arguments
		val mapper: ServerDateToDateMapper = mapperProvider.get()
		return CashoutDataToDomainMapper()
	}

	companion object
}
