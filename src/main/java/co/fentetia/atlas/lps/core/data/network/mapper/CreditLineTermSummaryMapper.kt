/*
 * Converts a credit-line term summary response into a list of CreditLineTermSummary, one per
 * result. Each result pairs its amount multiplier, as major-unit Money in the injected currency,
 * with its ProductType. Missing data or results yields an empty list, while any bad item fails the
 * whole mapping.
 */
package co.fentetia.atlas.lps.core.data.network.mapper

import co.fentetia.atlas.lps.core.data.dto.CreditLineTermSummaryResultDto
import co.fentetia.atlas.lps.core.data.network.model.response.BaseServerApiResponse
import co.fentetia.atlas.lps.core.domain.model.CreditLineTermSummary
import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.common.core.data.mappers.DataToDomainMapper
import co.fentetia.common.core.domain.exceptions.InvalidResponseException
import co.fentetia.common.core.domain.models.Currency
import co.fentetia.common.core.domain.models.Money

class CreditLineTermSummaryMapper(
    val currency: Currency,
) : DataToDomainMapper<BaseServerApiResponse<CreditLineTermSummaryResultDto>, List<CreditLineTermSummary>> {
    override fun mapDataToDomain(input: BaseServerApiResponse<CreditLineTermSummaryResultDto>): List<CreditLineTermSummary> {
        val data = input.data?.results?.map { item ->
            try {
                val amountMultiplier = item.amountMultiplier?.toLong() ?: throw IllegalArgumentException(
                    "Missing amountMultiplier in credit line response"
                )
                // Product type matching is an exact, case-sensitive comparison with each entry's
                // productName. A name that differs only in case finds no entry and aborts the
                // mapping.
                val type = ProductType.entries.find {
                    it.productName == item.productType
                } ?: throw IllegalArgumentException(
                    "Unknown product type ${item.productType} in credit line response"
                )
                CreditLineTermSummary(Money.fromMajorUnit(amountMultiplier.toDouble(), currency), type)
            } catch (e: IllegalArgumentException) {
                // Only IllegalArgumentException is wrapped into InvalidResponseException; other
                // exceptions from an item pass through unchanged.
                throw InvalidResponseException("There was an error mapping CreditLineTermSummary: ${e.message}")
            }
        }
        return data ?: emptyList()
    }
}
