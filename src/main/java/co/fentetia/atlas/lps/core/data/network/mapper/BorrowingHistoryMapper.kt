/*
 * Converts a borrowing history response into a list of domain history entries, one per response
 * item. Each item is mapped in its own try block: required fields are checked with requireNotNull,
 * amounts become Money using the principal's currency code as the default, and lateness is derived
 * from daysLate. Any exception inside an item is logged and that item is dropped, so the result
 * can be shorter than the input. Product type conversion goes through the injected
 * ProductTypeMapper.
 */
package co.fentetia.atlas.lps.core.data.network.mapper

import android.annotation.SuppressLint

import co.fentetia.atlas.lps.core.data.network.model.response.BorrowingHistoryResponse
import co.fentetia.atlas.lps.core.domain.model.LpsAgreement.Multidraw
import co.fentetia.atlas.lps.core.domain.model.LpsBorrowingHistory
import co.fentetia.atlas.lps.core.domain.model.LpsBorrowingHistory.OptionalAmount
import co.fentetia.atlas.lps.core.domain.model.LpsBorrowingHistory.Status.ON_TIME
import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.common.core.data.mappers.DataToDomainMapper
import co.fentetia.common.core.domain.exceptions.InvalidResponseException
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.utilities.logger.Logger

import java.util.Date

class BorrowingHistoryMapper constructor(
    private val toProductType: ProductTypeMapper
) : DataToDomainMapper<BorrowingHistoryResponse, List<LpsBorrowingHistory>> {

    // Items that fail to map are logged and skipped.
    @SuppressLint("CheckResult")
    override fun mapDataToDomain(input: BorrowingHistoryResponse): List<LpsBorrowingHistory> =
        requireNotNull(input.data).mapNotNull { item ->
            try {
                // This check also smart-casts loanPrincipal to non-null, which the next two lines
                // rely on.
                requireNotNull(item.loanPrincipal) { "loanPrincipal is null" }
                // The principal's currency code is the default for every other amount converted
                // below.
                val defaultIsoCode: String = requireNotNull(item.loanPrincipal.isoCode) { "defaultIsoCode is null" }
                val loanDisbursedOn: Date = requireNotNull(item.loanDisbursedOn) { "loanDisbursedOn is null" }
                val loanPrincipal: Money = item.loanPrincipal.let(::toMoney)
                // Any positive count means LATE; zero or a negative count means ON_TIME. For
                // example, 3 gives LATE and 0 gives ON_TIME.
                val isLate: Boolean = requireNotNull(item.daysLate) { "daysLate is null " } > 0
                val status: LpsBorrowingHistory.Status = if (isLate) LpsBorrowingHistory.Status.LATE else ON_TIME
                val loanBalance: Money = item.loanBalance.toMoney(defaultIsoCode)
                val totalInterest: Money = item.totalInterest.toMoney(defaultIsoCode)
                val totalCrossSell: OptionalAmount = LpsBorrowingHistory.OptionalAmount.NotApplicable
                val totalTax: Money? = item.totalTax.toMoney(defaultIsoCode)
                val totalLateFee: Money? = item.totalLateFee.toMoney(defaultIsoCode)
                val totalPayments: Money? = item.totalPayments.toMoney(defaultIsoCode)
                val loanDueOn: Date? = item.loanDueOn
                val userId: Long = requireNotNull(item.userId) { "userId is null" }
                // An agreement id is wrapped in Multidraw; when there is none, multidraw is null.
                val multidraw: Multidraw? = item.userAgreementId?.let(::Multidraw)
                val productType: ProductType? = item.productType.let(toProductType::toProductType)
                // The raw product type string is required, so a null here drops the item.
                val apiProductType: String = requireNotNull(item.productType)
                // Arguments are positional and must follow the constructor's parameter order.
                LpsBorrowingHistory(
                    loanDisbursedOn,
                    loanPrincipal,
                    status,
                    userId,
                    loanBalance,
                    totalInterest,
                    0.0,
                    totalTax,
                    0.0,
                    totalCrossSell,
                    0.0,
                    0.0,
                    totalLateFee,
                    0.0,
                    totalPayments,
                    loanDueOn,
                    productType,
                    apiProductType,
                    multidraw,
                    null,
                    null
                )
            } catch (ex: Exception) {
                // The exception is logged wrapped in InvalidResponseException rather than thrown,
                // and mapping continues with the next item.
                Logger.e(InvalidResponseException("Error mapping BorrowingHistory Item | $ex"), this)
                null
            }
        }
}
