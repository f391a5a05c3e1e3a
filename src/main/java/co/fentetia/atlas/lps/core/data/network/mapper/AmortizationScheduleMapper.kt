/*
 * Turns an amortization schedule response into one domain AmortizationSchedule per day item. Each
 * entry combines the schedule-wide rates and dates with that day's money amounts. mapDataToDomain
 * unwraps the data and maps each day through the private extension. Any failure is rewrapped as
 * InvalidResponseException carrying the original message.
 */
package co.fentetia.atlas.lps.core.data.network.mapper

import co.fentetia.atlas.lps.core.data.network.model.response.AmortizationScheduleDataResponse
import co.fentetia.atlas.lps.core.data.network.model.response.AmortizationScheduleResponse
import co.fentetia.atlas.lps.core.data.network.model.response.DayItemDataResponse
import co.fentetia.atlas.lps.core.domain.model.AmortizationSchedule
import co.fentetia.common.core.data.mappers.DataToDomainMapper
import co.fentetia.common.core.domain.exceptions.InvalidResponseException
import javax.inject.Inject

class AmortizationScheduleMapper @Inject constructor(
    private val dateStringMapper: DateStringMapper
) : DataToDomainMapper<AmortizationScheduleResponse, List<AmortizationSchedule>> {

    private fun AmortizationScheduleDataResponse.mapDayToSchedule(
        dayItem: DayItemDataResponse
    ): AmortizationSchedule {
        // The day's interest isoCode is the fallback currency for every amount of that day. If
        // dayInterest or its isoCode is missing, the whole schedule fails.
        val isoCode = dayItem.dayInterest?.isoCode ?: throw IllegalArgumentException("isoCode should not be null")
        // Missing rates become 0.0, and missing day amounts become zero money. dayLateFee is the
        // exception: it stays null when absent. A missing contractualDueDate throws, although its
        // message names lastInterestDate.
        return AmortizationSchedule(
            date = dateStringMapper.parseDate(dayItem.date),
            lateDate = lateDate,
            interest = dayItem.totalInterest.toMoneyOrZero(defaultIsoCode = isoCode),
            interestRate = interestRate ?: 0.0,
            interestPerDay = dayItem.dayInterest.toMoneyOrZero(defaultIsoCode = isoCode),
            dayTaxOnInterest = dayItem.dayTaxOnInterest.toMoneyOrZero(defaultIsoCode = isoCode),
            dayLateFee = dayItem.dayLateFee?.toMoneyOrZero(defaultIsoCode = isoCode),
            processingFeeRate = processingFeeRate ?: 0.0,
            processingFee = dayItem.totalProcessingFee.toMoneyOrZero(defaultIsoCode = isoCode),
            lateFeeRate = lateFeeRate ?: 0.0,
            contractualDueDate = contractualDueDate ?: throw IllegalArgumentException("lastInterestDate should not be null"),
            monthlyEffectiveInterestRate = monthlyEffectiveInterestRate ?: 0.0,
            total = dayItem.totalBalance.toMoneyOrZero(defaultIsoCode = isoCode),
            totalTaxOnInterest = dayItem.totalTaxOnInterest.toMoneyOrZero(defaultIsoCode = isoCode),
            totalTaxOnProcessingFee = dayItem.totalTaxOnProcessingFee.toMoneyOrZero(defaultIsoCode = isoCode),
            totalTaxOnLateFee = dayItem.totalTaxOnLateFee.toMoneyOrZero(defaultIsoCode = isoCode),
        )
    }

    override fun mapDataToDomain(input: AmortizationScheduleResponse): List<AmortizationSchedule> {
        return try {
            val data = input.data ?: throw IllegalArgumentException("AmortizationSchedule data is null")
            // A null days list yields an empty result. Because data is the receiver, every day
            // shares the same rates, lateDate and contractualDueDate.
            data.days?.map { data.mapDayToSchedule(dayItem = it) }.orEmpty()
        } catch (e: Exception) {
            // Catching Exception also covers failures from date parsing and money conversion, so
            // callers only ever see InvalidResponseException.
            throw InvalidResponseException("Error mapping AmortizationScheduleResponse | ${e.message}")
        }
    }
}
