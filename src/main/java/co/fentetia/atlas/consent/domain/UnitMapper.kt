/*
 * A data-to-domain mapper that passes Unit through, returning Unit for any input.
 */
package co.fentetia.atlas.consent.domain

import co.fentetia.common.core.data.mappers.DataToDomainMapper

internal object UnitMapper : DataToDomainMapper<Unit, Unit> {
  override fun mapDataToDomain(input: Unit) = Unit
}
