/*
 * Singleton mapper for responses with no body: Unit data maps straight to Unit.
 */
package co.fentetia.wallet.common.data.network.mappers

import co.fentetia.wallet.common.data.network.DataToDomainMapper

object EmptyResponseMapper : DataToDomainMapper<Unit, Unit> {
    override fun mapDataToDomain(input: Unit) = Unit
}
