/*
 * Bundles payment parameters with a waiver flag, money format pattern, currency and first-loan
 * flag, and parcels them by hand. writeToParcel and createFromParcel must keep the same field
 * order, since the parcel carries no field names.
 */
package co.fentetia.legacy.cards.loan.repayment.domain.model

import android.os.Parcel
import android.os.Parcelable
import co.fentetia.common.core.domain.models.Currency
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.legacy.cashin.common.domain.model.PaymentParams

data class RepaymentInfo(
    val paymentParams: PaymentParams,
    val isWaiverActive: Boolean,
    val moneyFormat: MoneyAmountFormatPattern,
    val currency: Currency,
    val isFirstLoan: Boolean
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeSerializable(paymentParams)
            writeInt(if (isWaiverActive) 1 else 0)
            // The enum is stored by its constant name instead of being serialized, so renaming a
            // MoneyAmountFormatPattern constant changes what gets written.
            writeString(moneyFormat.name)
            writeSerializable(currency)
            writeInt(if (isFirstLoan) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<RepaymentInfo> {
        override fun createFromParcel(parcel: Parcel): RepaymentInfo {
            with(parcel) {
                return RepaymentInfo(
                    readSerializable() as PaymentParams,
                    readInt() != 0,
                    MoneyAmountFormatPattern.valueOf(readString()!!),
                    readSerializable() as Currency,
                    readInt() != 0
                )
            }
        }

        override fun newArray(size: Int): Array<RepaymentInfo?> {
            return arrayOfNulls(size)
        }
    }
}
