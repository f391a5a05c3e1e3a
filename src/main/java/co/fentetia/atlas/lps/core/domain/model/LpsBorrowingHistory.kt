/*
 * Holds one borrowing record as an immutable Parcelable value, with its amounts, rates, dates and
 * status. The processing fee uses a sealed type so that "no fee applies" is kept apart from a fee
 * amount.
 */
package co.fentetia.atlas.lps.core.domain.model

import co.fentetia.common.core.domain.models.Money
import kotlinx.parcelize.Parcelize
import android.os.Parcelable
import java.util.Date

/**
 * Parcelize writes every constructor property, so any property added here must be a type it can
 * parcel.
 */
@Parcelize
data class LpsBorrowingHistory(
        val activationDate: Date,
        val amount: Money,
        val status: Status,
        val customerId: Long,
        val balance: Money,
        val interest: Money,
        val interestRate: Double,
        val interestTax: Money,
        val interestTaxRate: Double,
        val processingFee: OptionalAmount,
        val processingFeeRate: Double,
        val processingFeeTaxRate: Double,
        val lateFee: Money,
        val lateFeeRate: Double,
        val payments: Money,
        val dueDate: Date?,
        val productType: ProductType?,
        val productName: String,
        val userAgreement: LpsAgreement?,
        val coverSheet: LpsAgreement?,
        val id: Long?
) : Parcelable {
    enum class Status {
        EARLY, LATE, ON_TIME
    }

    /**
     * Only the subclasses carry Parcelize, so a new subclass needs its own annotation to be
     * parcelable.
     */
    sealed class OptionalAmount : Parcelable {
        @Parcelize
        data class Amount(val money: Money) : OptionalAmount()
        @Parcelize
        data object NotApplicable : OptionalAmount()
    }
}
