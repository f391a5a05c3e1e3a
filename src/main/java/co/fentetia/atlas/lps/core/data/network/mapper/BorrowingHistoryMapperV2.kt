/*
 * Turns an account list response into borrowing-history entries for closed accounts. Each entry
 * summarises what was borrowed, charged and paid, and whether repayment came early, on time or
 * late. mapDataToDomain keeps only results that have a closing date and a target due date, then
 * maps each one inside its own try. A bad account is therefore logged and dropped instead of
 * failing the whole list. Tax and payment totals are summed from raw accumulated amounts and only
 * then turned into Money.
 */
package co.fentetia.atlas.lps.core.data.network.mapper

import co.fentetia.atlas.lps.core.data.network.model.response.AccountV3DataResponse
import co.fentetia.atlas.lps.core.data.network.model.response.AccountV3Response
import co.fentetia.atlas.lps.core.data.network.model.response.AccumulatedAmountsResponse
import co.fentetia.atlas.lps.core.data.network.model.response.AmountWithIsoCodeResponse
import co.fentetia.atlas.lps.core.domain.model.LpsAgreement
import co.fentetia.atlas.lps.core.domain.model.LpsBorrowingHistory
import co.fentetia.atlas.lps.core.domain.model.LpsBorrowingHistory.OptionalAmount.Amount
import co.fentetia.atlas.lps.core.domain.model.LpsBorrowingHistory.OptionalAmount.NotApplicable
import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.common.core.data.mappers.DataToDomainMapper
import co.fentetia.common.core.domain.exceptions.InvalidResponseException
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.utilities.logger.Logger
import java.util.Date
import org.joda.time.LocalDate

/**
 * processingFeeApplicable is fixed per instance and decides, for every entry, whether the
 * processing fee is reported or marked NotApplicable.
 */
class BorrowingHistoryMapperV2(
    private val processingFeeApplicable: Boolean,
    private val productTypeMapper: ProductTypeMapper,
    private val dateStringMapper: DateStringMapper
) :
    DataToDomainMapper<AccountV3Response, List<LpsBorrowingHistory>> {

    /**
     * Absent values count as 0.0, so the sums below never fail because a part is missing.
     */
    private fun valueOrZero(value: Double?) = value ?: 0.0
    private fun amountOrZero(response: AmountWithIsoCodeResponse?) = valueOrZero(response?.amount)

    /**
     * Adds the three tax accumulations in raw minor units and converts the sum once in
     * defaultIsoCode. For example, 120.0 + 30.0 + an absent late-fee tax gives 150.0. The parts'
     * own isoCodes are ignored.
     */
    private fun AccumulatedAmountsResponse?.totalTaxAccumulated(defaultIsoCode: String): Money {
        val totalTax = amountOrZero(this?.taxOnProcessingFeeAccumulated) +
                amountOrZero(this?.taxOnInterestAccumulated) + amountOrZero(this?.taxOnLateFeeAccumulated)
        return AmountWithIsoCodeResponse(
            amount = totalTax,
            isoCode = defaultIsoCode
        ).toMoneyOrZero(defaultIsoCode = defaultIsoCode)
    }

    private fun AccountV3DataResponse.toBorrowingHistory(
        closedDate: Date,
        dueDate: Date,
        isoCode: String
    ): LpsBorrowingHistory {

        // These throws, like the others in this method, are caught per account in mapDataToDomain.
        val productType = productType ?: throw IllegalArgumentException("Required value was null.")
        val disbursedOn = activatedOn ?: throw IllegalArgumentException("activatedOn is null")

        val accumulatedAmounts = accumulatedAmounts
        val principalAccumulated = accumulatedAmounts?.principalAccumulated.toMoneyOrZero(defaultIsoCode = isoCode)

        // Dates are compared as Joda LocalDate in the default time zone, so time of day is
        // ignored. A loan closed on 3 March and due on 5 March is EARLY, and one closed on the due
        // day is ON_TIME.
        val dueDateLocal = LocalDate(dueDate)
        val closedDateLocal = LocalDate(closedDate)

        val status = when {
            closedDateLocal.isBefore(dueDateLocal) -> LpsBorrowingHistory.Status.EARLY
            closedDateLocal.isAfter(dueDateLocal) -> LpsBorrowingHistory.Status.LATE
            else -> LpsBorrowingHistory.Status.ON_TIME
        }

        // id and customerId both come from accountId, and amount and balance both come from
        // principalAccumulated. interestTax holds all three taxes. payments adds principal,
        // processing fee, interest and late fee in minor units (e.g. 10000+500+800+0 = 11300),
        // then adds the summed tax. It includes the processing fee whatever
        // processingFeeApplicable says.
        return LpsBorrowingHistory(
            id = accountId?.toLong() ?: throw IllegalArgumentException("accountId is null"),
            activationDate = disbursedOn,
            amount = principalAccumulated,
            status = status,
            balance = accumulatedAmounts?.principalAccumulated.toMoneyOrZero(defaultIsoCode = isoCode),
            interest = accumulatedAmounts?.interestAccumulated.toMoneyOrZero(defaultIsoCode = isoCode),
            interestRate = valueOrZero(feeRates?.interestRate),
            interestTax = accumulatedAmounts.totalTaxAccumulated(defaultIsoCode = isoCode),
            interestTaxRate = valueOrZero(feeRates?.taxOnInterestRate),
            processingFee = if (processingFeeApplicable) {
                Amount(accumulatedAmounts?.processingFeeAccumulated.toMoneyOrZero(defaultIsoCode = isoCode))
            } else NotApplicable,
            processingFeeRate = valueOrZero(feeRates?.processingFeeRate),
            processingFeeTaxRate = valueOrZero(feeRates?.taxOnProcessingFeeRate),
            lateFee = accumulatedAmounts?.lateFeeAccumulated.toMoneyOrZero(defaultIsoCode = isoCode),
            lateFeeRate = valueOrZero(feeRates?.lateFeeRate),
            payments = AmountWithIsoCodeResponse(
                amount = amountOrZero(accumulatedAmounts?.principalAccumulated) +
                        amountOrZero(accumulatedAmounts?.processingFeeAccumulated) +
                        amountOrZero(accumulatedAmounts?.interestAccumulated) +
                        amountOrZero(accumulatedAmounts?.lateFeeAccumulated),
                isoCode = isoCode
            ).toMoneyOrZero(defaultIsoCode = isoCode) +
                    accumulatedAmounts.totalTaxAccumulated(defaultIsoCode = isoCode),
            dueDate = dueDate,
            productType = try {
                // An unrecognised product type leaves productType null, while productName keeps
                // the raw string.
                ProductTypeMapper.parseProductType(productType)
            } catch (e: InvalidResponseException) {
                null
            },
            productName = productType,
            userAgreement = this.applicationMetadata?.userAgreement?.let { userMetadataResponse ->
                if (userMetadataResponse.recordId.isNullOrBlank() || userMetadataResponse.recordType.isNullOrBlank()) {
                    // An agreement is built only when both recordId and recordType are non-blank;
                    // otherwise the field is null.
                    return@let null
                }

                return@let LpsAgreement.OneDraw(
                    recordId = userMetadataResponse.recordId,
                    recordType = userMetadataResponse.recordType
                )
            },
            coverSheet = this.applicationMetadata?.coverSheet?.let { coverSheetMetadataResponse ->
                if (coverSheetMetadataResponse.recordId.isNullOrBlank() || coverSheetMetadataResponse.recordType.isNullOrBlank()) {
                    // The cover sheet follows the same rule as userAgreement.
                    return@let null
                }

                return@let LpsAgreement.OneDraw(
                    recordId = coverSheetMetadataResponse.recordId,
                    recordType = coverSheetMetadataResponse.recordType
                )
            },
            customerId = this.accountId?.toLong() ?: throw IllegalArgumentException("Required value was null.")
        )
    }

    /**
     * INSTALLMENTS accounts use the first schedule entry's target due date. Any other or
     * unparseable type uses the last entry's. A null or empty schedule returns null.
     */
    private fun AccountV3DataResponse.mapTargetDueDate(): Date? {
        val productType = try {
            ProductTypeMapper.parseProductType(this.productType)
        } catch (e: InvalidResponseException) {
            null
        }
        val list = if (productType == ProductType.INSTALLMENTS) {
            dueSchedule?.firstOrNull()?.targetDueDate
        } else {
            dueSchedule?.lastOrNull()?.targetDueDate
        }
        return list?.let { dateStringMapper.parseDate(it) }
    }

    override fun mapDataToDomain(input: AccountV3Response): List<LpsBorrowingHistory> {
        // A null data throws straight out of mapDataToDomain, unlike failures on single items.
        val data = input.data ?: throw IllegalArgumentException("Required value was null.")
        val borrowingHistory = mutableListOf<LpsBorrowingHistory>()
        // Map entities, and filter and log exceptions as we go
        data.results
            ?.filter { accountV3Data -> accountV3Data.closedOn != null && accountV3Data.mapTargetDueDate() != null }
            ?.forEach { result ->
                try {
                    // The isoCode of the outstanding total balance is applied to every amount in
                    // the entry. The filter checks closedOn, but closedDate is taken from
                    // repaidOn, so a result without repaidOn is logged and skipped.
                    // mapTargetDueDate runs again here after the filter.
                    borrowingHistory.add(
                        result.toBorrowingHistory(
                            isoCode = result.outstandingBalances?.totalBalance?.isoCode ?: throw IllegalArgumentException("Required value was null."),
                            dueDate = result.mapTargetDueDate()
                                ?: throw IllegalArgumentException("targetDueDateTime is null"),
                            closedDate = result.repaidOn ?: throw IllegalArgumentException("repaidOn is null")
                        )
                    )
                } catch (e: Exception) {
                    // The whole response data is logged with the wrapped error, and the loop moves
                    // on. The returned list holds the successful entries in input order.
                    Logger.e(
                        data,
                        InvalidResponseException("Error mapping BorrowingHistoryOneDraw Item | ${e.message}")
                    )
                }
            }
        return borrowingHistory
    }
}
