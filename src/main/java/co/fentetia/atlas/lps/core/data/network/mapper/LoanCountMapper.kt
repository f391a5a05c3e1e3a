/*
 * Reads the loan count from a LoanCountResponse and throws IllegalArgumentException when data or
 * loanCount is null; a zero count is returned as is.
 */
package co.fentetia.atlas.lps.core.data.network.mapper

import co.fentetia.atlas.lps.core.data.network.model.response.LoanCountResponse
import co.fentetia.common.core.data.mappers.DataToDomainMapper

class LoanCountMapper : DataToDomainMapper<LoanCountResponse, Int> {
    override fun mapDataToDomain(input: LoanCountResponse): Int =
        input.data?.loanCount
            ?: throw IllegalArgumentException("V3 Accounts data cant be null for loan count")
}
