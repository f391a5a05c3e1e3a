/*
 * Supplies VerifySelfieAuthResponseToDomainMapper for dependency injection and builds a new mapper
 * on each get call from the stored data-mapper provider.
 */
package co.fentetia.atlas.auth.data.mappers

import co.fentetia.atlas.auth.data.responses.VerifySelfieAuthDataToDomainMapper
import co.fentetia.atlas.auth.data.responses.VerifySelfieAuthDataToDomainMapper_Factory
import ns.d_2
import ns.i_2

class VerifySelfieAuthResponseToDomainMapper_Factory(
    private val dataMapperFactory: i_2<VerifySelfieAuthDataToDomainMapper>
) : d_2<VerifySelfieAuthResponseToDomainMapper> {
    override fun get(): VerifySelfieAuthResponseToDomainMapper {
        // The data mapper is fetched from its provider at this moment, not when the factory is
        // created.
        return VerifySelfieAuthResponseToDomainMapper(dataMapperFactory.get())
    }

    companion object {
        @JvmStatic
        fun create(dataMapper: VerifySelfieAuthDataToDomainMapper_Factory):
            VerifySelfieAuthResponseToDomainMapper_Factory {
            // The data-mapper factory is passed straight through as the provider the constructor
            // expects.
            return VerifySelfieAuthResponseToDomainMapper_Factory(dataMapper)
        }
    }
}
