/*
 * Turns a statements response into domain AccountStatement objects, one per statement in order,
 * failing fast when required data is absent.
 */
package co.fentetia.atlas.invoice.core.data.network.mapper

import co.fentetia.atlas.invoice.core.data.network.dto.AccountStatementsResponse
import co.fentetia.atlas.invoice.core.domain.model.AccountStatement
import co.fentetia.common.core.data.mappers.DataToDomainMapper

class AccountStatementsDtoToDomainMapper :
    DataToDomainMapper<AccountStatementsResponse, List<AccountStatement>> {
    /**
     * requireNotNull throws IllegalArgumentException if the payload or any statement's
     * productItemId, startDate or formattedEndDate is null; one bad record fails the whole list.
     */
    @Throws(IllegalArgumentException::class)
    override fun mapDataToDomain(input: AccountStatementsResponse) =
        requireNotNull(input.data) { "data is required" }.statements.map {
            AccountStatement(
                requireNotNull(it.productItemId) { "productItemId is required" },
                requireNotNull(it.startDate) { "startDate is required" },
                requireNotNull(it.formattedEndDate) { "formattedEndDate is required" }
            )
        }
}
