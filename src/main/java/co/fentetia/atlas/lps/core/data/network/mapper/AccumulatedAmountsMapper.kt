/*
 * Converts an accumulated-amounts response into the domain AccumulatedAmounts one field at a time.
 * mapDataToDomain simply delegates to the private builder.
 */
package co.fentetia.atlas.lps.core.data.network.mapper

import co.fentetia.atlas.lps.core.data.network.model.response.AccumulatedAmountsResponse
import co.fentetia.atlas.lps.core.domain.model.LpsAccount
import co.fentetia.common.core.data.mappers.DataToDomainMapper

class AccumulatedAmountsMapper : DataToDomainMapper<AccumulatedAmountsResponse, LpsAccount.AccumulatedAmounts> {

    /**
     * Each safe call keeps an absent field as null rather than zero. A present field whose amount
     * or isoCode is null makes toMoney throw IllegalArgumentException, which leaves
     * mapDataToDomain uncaught.
     */
    private fun toAccumulatedAmounts(data: AccumulatedAmountsResponse) =
        LpsAccount.AccumulatedAmounts(
            principalAccumulated = data.principalAccumulated?.toMoney(),
            processingFeeAccumulated = data.processingFeeAccumulated?.toMoney(),
            interestAccumulated = data.interestAccumulated?.toMoney(),
            lateFeeAccumulated = data.lateFeeAccumulated?.toMoney(),
            taxOnProcessingFeeAccumulated = data.taxOnProcessingFeeAccumulated?.toMoney(),
            taxOnInterestAccumulated = data.taxOnInterestAccumulated?.toMoney(),
            taxOnLateFeeAccumulated = data.taxOnLateFeeAccumulated?.toMoney()
        )

    override fun mapDataToDomain(input: AccumulatedAmountsResponse): LpsAccount.AccumulatedAmounts {
        return toAccumulatedAmounts(input)
    }
}
