/*
 * Ignores any response body and maps every input to Unit.
 */
package co.fentetia.atlas.lps.core.data.network.mapper

import co.fentetia.common.core.data.mappers.DataToDomainMapper

class EmptyResponseMapper : DataToDomainMapper<Any, Unit> {
    override fun mapDataToDomain(input: Any) = Unit
}
