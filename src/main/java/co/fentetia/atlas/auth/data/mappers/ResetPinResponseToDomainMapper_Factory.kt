/*
 * Supplies ResetPinResponseToDomainMapper instances: each get call asks the held provider for a
 * ResetPinDataToDomainMapper and constructs a new mapper around it.
 */
package co.fentetia.atlas.auth.data.mappers

import co.fentetia.atlas.auth.data.responses.ResetPinDataToDomainMapper
import co.fentetia.atlas.auth.data.responses.ResetPinDataToDomainMapper_Factory
import ns.d_2
import ns.i_2

class ResetPinResponseToDomainMapper_Factory(
    private val dataMapperProvider: i_2<ResetPinDataToDomainMapper>
) : d_2<ResetPinResponseToDomainMapper> {
    companion object {
        /**
         * create passes the data mapper's factory itself in as the provider.
         */
        @JvmStatic
        fun create(dataMapper: ResetPinDataToDomainMapper_Factory): ResetPinResponseToDomainMapper_Factory =
            ResetPinResponseToDomainMapper_Factory(dataMapper)
    }
    override fun get(): ResetPinResponseToDomainMapper = ResetPinResponseToDomainMapper(
        dataMapperProvider.get()
    )
}
