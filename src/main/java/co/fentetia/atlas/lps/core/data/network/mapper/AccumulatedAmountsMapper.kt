package co.fentetia.atlas.lps.core.data.network.mapper

import co.fentetia.atlas.lps.core.data.network.model.response.AccumulatedAmountsResponse
import co.fentetia.atlas.lps.core.domain.model.LpsAccount
import co.fentetia.common.core.data.mappers.DataToDomainMapper

class AccumulatedAmountsMapper : DataToDomainMapper<AccumulatedAmountsResponse, LpsAccount.AccumulatedAmounts> {

    /**
     * Each amount is null when its response field is absent. A present field whose amount or
     * isoCode is null makes toMoney throw IllegalArgumentException, which fails the whole mapping.
     */
    private fun toAccumulatedAmounts(data: AccumulatedAmountsResponse) =
        LpsAccount.AccumulatedAmounts(
            principalAmount = data.principalAccumulated?.toMoney(),
            processingFeeAmount = data.processingFeeAccumulated?.toMoney(),
            interestAmount = data.interestAccumulated?.toMoney(),
            lateFeeAmount = data.lateFeeAccumulated?.toMoney(),
            taxOnProcessingFeeAmount = data.taxOnProcessingFeeAccumulated?.toMoney(),
            taxOnInterestAmount = data.taxOnInterestAccumulated?.toMoney(),
            taxOnLateFeeAmount = data.taxOnLateFeeAccumulated?.toMoney()
        )

    override fun mapDataToDomain(input: AccumulatedAmountsResponse): LpsAccount.AccumulatedAmounts {
        return toAccumulatedAmounts(input)
    }
}
