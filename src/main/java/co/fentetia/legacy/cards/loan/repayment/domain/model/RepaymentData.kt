/*
 * Holds a loan's repayment snapshot (generation date, paid and loan amounts, first-loan flag and
 * installments) and parcels it by hand. writeToParcel emits the fields in a fixed order, and
 * CREATOR reads them back in exactly that order, so any added or reordered field must change both
 * sides together.
 */
package co.fentetia.legacy.cards.loan.repayment.domain.model

import android.os.Parcel
import android.os.Parcelable
import co.fentetia.common.core.domain.models.Money
import org.joda.time.LocalDate

data class RepaymentData(
    val generatedAt: LocalDate,
    val paidAmount: Money,
    val loanAmount: Money,
    val isFirstLoan: Boolean,
    val installments: List<Installment>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeSerializable(generatedAt)
            writeSerializable(paidAmount)
            writeSerializable(loanAmount)
            // Booleans travel as 1 or 0, and createFromParcel turns any nonzero int back into
            // true.
            writeInt(if (isFirstLoan) 1 else 0)
            // The count comes first so createFromParcel knows how many readParcelable calls
            // follow, e.g. 3 written here means List(3) reads three installments.
            writeInt(installments.size)
        }

        installments.forEach {
            dest.writeParcelable(it, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<RepaymentData> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): RepaymentData {
            with(parcel) {
                return RepaymentData(
                    readSerializable() as LocalDate,
                    readSerializable() as Money,
                    readSerializable() as Money,
                    readInt() != 0,
                    List(readInt()) {
                        // This class's loader resolves the concrete Installment types written
                        // above; the unchecked cast only drops the nullable element type
                        // readParcelable returns.
                        readParcelable<Installment>(RepaymentData::class.java.classLoader)
                    } as List<Installment>
                )
            }
        }

        override fun newArray(size: Int): Array<RepaymentData?> {
            return arrayOfNulls(size)
        }
    }
}
