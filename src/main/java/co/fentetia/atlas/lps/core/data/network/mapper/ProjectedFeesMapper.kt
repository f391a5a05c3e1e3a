/*
 * Builds daily ProjectedFee entries from a projected-fees response, combining per-day amounts with
 * rates and dates that are set once at the response level. map wraps all of its work in one try
 * block, so every Exception, whether from its own null checks or from dateStringMapper.parseDate,
 * reaches callers as InvalidResponseException. Whether each day needs a fixed interest rate is
 * decided once per call from the injected flag and the product type.
 */
package co.fentetia.atlas.lps.core.data.network.mapper

import co.fentetia.atlas.lps.core.data.network.model.response.ProjectedFeesResponse
import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.atlas.lps.core.domain.model.ProjectedFee
import co.fentetia.common.core.domain.exceptions.InvalidResponseException
import javax.inject.Inject

/**
 * Maps a projected-fees response to one ProjectedFee a day. Holds a DateStringMapper and the
 * one-draw fixed-interest-rate flag, both supplied by injection.
 */
class ProjectedFeesMapper @Inject constructor(
    val dateStringMapper: DateStringMapper,
    val requiredOneDrawFixedInterestRate: Boolean
) {
    fun map(input: ProjectedFeesResponse, productType: ProductType): List<ProjectedFee> {
        val data = input.data
        try {
            if (data == null) {
                throw IllegalArgumentException("ProjectedFees data is null")
            }
            // One-draw products must carry a fixed interest rate when the mapper's flag is on
            val isFixedInterestRateRequired =
                requiredOneDrawFixedInterestRate && productType == ProductType.ONE_DRAW
            // A null days list and an empty one both yield an empty result, and in that case
            // response-level checks such as contractualDueDate never run, because they sit inside
            // the per-day lambda.
            return data.days?.map { day ->
                val isoCode = day.dayInterest?.isoCode
                    ?: throw IllegalArgumentException("isoCode should not be null")
                val date = dateStringMapper.parseDate(day.date)
                val interestRate = data.interestRate ?: 0.0
                // With the flag on and a ONE_DRAW product, a missing rate fails the whole mapping;
                // in any other case a missing rate becomes 0.0.
                val fixedInterestRate = if (isFixedInterestRateRequired) {
                    (day.fixedInterestRate
                        ?: throw IllegalArgumentException("fixedInterestRate is required")).toDouble()
                } else {
                    day.fixedInterestRate ?: 0.0
                }
                val taxOnInterestRate = data.taxOnInterestRate ?: 0.0
                val taxOnProcessingFeeRate = data.taxOnProcessingFeeRate ?: 0.0
                val totalInterest = day.totalInterest.toMoneyOrZero(isoCode)
                val dayInterest = day.dayInterest.toMoneyOrZero(isoCode)
                val dayTaxOnInterest = day.dayTaxOnInterest.toMoneyOrZero(isoCode)
                val totalBalance = day.totalBalance.toMoneyOrZero(isoCode)
                val totalProcessingFee = day.totalProcessingFee.toMoneyOrZero(isoCode)
                val processingFeeRate = data.processingFeeRate ?: 0.0
                val lateFeeRate = data.lateFeeRate ?: 0.0
                val monthlyEffectiveInterestRate = data.monthlyEffectiveInterestRate ?: 0.0
                val contractualDueDate = data.contractualDueDate
                    ?: throw IllegalArgumentException("lastInterestDate should not be null")
                val totalTaxOnInterest = day.totalTaxOnInterest.toMoneyOrZero(isoCode)
                val totalTaxOnProcessingFee = day.totalTaxOnProcessingFee.toMoneyOrZero(isoCode)
                val totalTaxOnLateFee = day.totalTaxOnLateFee.toMoneyOrZero(isoCode)
                val nonCashCreditsAvailable =
                    data.nonCashCreditsAvailable?.totalAmount.toMoneyOrZero(isoCode)
                // Unlike the other amounts, totalPrincipal stays null when the field is missing.
                val totalPrincipal = day.totalPrincipal?.toMoney()
                val selectableDueDate = day.selectableDueDate ?: false
                // Arguments are positional, so their order must match the ProjectedFee
                // constructor; swapping two Double rates or two Money values would still compile.
                ProjectedFee(
                    date,
                    totalInterest,
                    dayInterest,
                    dayTaxOnInterest,
                    interestRate,
                    fixedInterestRate,
                    taxOnInterestRate,
                    taxOnProcessingFeeRate,
                    processingFeeRate,
                    totalProcessingFee,
                    lateFeeRate,
                    contractualDueDate,
                    monthlyEffectiveInterestRate,
                    totalBalance,
                    totalTaxOnInterest,
                    totalTaxOnProcessingFee,
                    totalTaxOnLateFee,
                    nonCashCreditsAvailable,
                    totalPrincipal,
                    selectableDueDate
                )
            } ?: emptyList()
        } catch (e: Exception) {
            // The new message keeps the inner text, e.g. "There was an error mapping
            // ProjectedFees: isoCode should not be null".
            throw InvalidResponseException("There was an error mapping ProjectedFees: ${e.message}")
        }
    }
}
