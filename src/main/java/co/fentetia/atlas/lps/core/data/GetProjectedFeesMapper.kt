/*
 * Turns a projected-fees response into one ProjectedFee per day, or an empty list when the
 * response has no days. Rates and the contractual due date come from the response as a whole and
 * are copied into every day. Amounts come from each day, in the currency of that day's
 * dayInterest. Any failure, including a missing required field, is rethrown as
 * InvalidResponseException carrying the original message, so callers only need to handle one
 * exception type.
 */
package co.fentetia.atlas.lps.core.data

import co.fentetia.atlas.lps.core.data.network.mapper.toMoney
import co.fentetia.atlas.lps.core.data.network.mapper.toMoneyOrZero
import co.fentetia.atlas.lps.core.data.network.model.response.ProjectedFeesResponse
import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.atlas.lps.core.domain.model.ProjectedFee
import co.fentetia.common.core.data.mappers.DataToDomainMapper
import co.fentetia.common.core.domain.exceptions.InvalidResponseException

class GetProjectedFeesMapper(
    private val repo: LpsRepoImpl,
    private val productType: ProductType,
) : DataToDomainMapper<ProjectedFeesResponse, List<ProjectedFee>> {

    override fun mapDataToDomain(input: ProjectedFeesResponse): List<ProjectedFee> {
        return try {
            val projectedFeesMapper = repo.projectedFeesMapper

            val currentProductType = productType

            // A fixed interest rate is mandatory only when the repo's mapper requires it and the
            // product is ONE_DRAW. For example, with both conditions true, a single day without
            // fixedInterestRate fails the whole mapping with a message ending in
            // "fixedInterestRate is required".
            val isOneDraw =
                projectedFeesMapper.requiredOneDrawFixedInterestRate && currentProductType == ProductType.ONE_DRAW

            (input.data ?: throw IllegalArgumentException("ProjectedFees data is null")).let { data ->
                data.days?.map { day ->
                    val isoCode = day.dayInterest?.isoCode
                        ?: throw IllegalArgumentException("isoCode should not be null")
                    // Absent rates default to 0.0 and absent amounts default to zero in the day's
                    // currency. A missing isoCode or contractualDueDate aborts the mapping, while
                    // totalPrincipal stays null when absent.
                    ProjectedFee(
                        date = projectedFeesMapper.dateStringMapper.parseDate(day.date),
                        interestRate = data.interestRate?.toDouble() ?: 0.0,
                        fixedInterestRate =
                        if (isOneDraw) day.fixedInterestRate?.toDouble() ?: throw IllegalArgumentException("fixedInterestRate is required")
                        else day.fixedInterestRate?.toDouble() ?: 0.0,
                        taxOnInterestRate = data.taxOnInterestRate?.toDouble() ?: 0.0,
                        taxOnProcessingFeeRate = data.taxOnProcessingFeeRate?.toDouble() ?: 0.0,
                        totalInterest = day.totalInterest.toMoneyOrZero(isoCode),
                        dayInterest = day.dayInterest.toMoneyOrZero(isoCode),
                        dayTaxOnInterest = day.dayTaxOnInterest.toMoneyOrZero(isoCode),
                        totalBalance = day.totalBalance.toMoneyOrZero(isoCode),
                        totalProcessingFee = day.totalProcessingFee.toMoneyOrZero(isoCode),
                        processingFeeRate = data.processingFeeRate?.toDouble() ?: 0.0,
                        lateFeeRate = data.lateFeeRate?.toDouble() ?: 0.0,
                        monthlyEffectiveInterestRate = data.monthlyEffectiveInterestRate ?: 0.0,
                        lastInterestDate = data.contractualDueDate
                            ?: throw IllegalArgumentException("lastInterestDate should not be null"),
                        totalTaxOnInterest = day.totalTaxOnInterest.toMoneyOrZero(isoCode),
                        totalTaxOnProcessingFee = day.totalTaxOnProcessingFee.toMoneyOrZero(isoCode),
                        totalTaxOnLateFee = day.totalTaxOnLateFee.toMoneyOrZero(isoCode),
                        jackpotCredits = (data.nonCashCreditsAvailable?.totalAmount).toMoneyOrZero(isoCode),
                        totalPrincipal = day.totalPrincipal?.toMoney(),
                        selectableDueDate = day.selectableDueDate ?: false,
                    )
                } ?: emptyList()
            }

        } catch (exception: Exception) {
            // This catches the IllegalArgumentExceptions thrown above as well as errors from
            // parseDate and the money conversions; only the message is carried over.
            throw InvalidResponseException("There was an error mapping ProjectedFees: ${exception.message}")
        }
    }

}
