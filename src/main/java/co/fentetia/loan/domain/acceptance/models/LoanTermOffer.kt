/*
 * Carries one loan term offer (term length, maturity date, money amounts, rate strings and fees)
 * between Android components as a Parcelable. The Parcel constructor reads fields in exactly the
 * order writeToParcel writes them, because a Parcel is read sequentially, so any added or
 * reordered field must change both together. CREATOR is the entry point Android uses to rebuild an
 * offer.
 */
package co.fentetia.loan.domain.acceptance.models

import android.os.Parcel
import android.os.Parcelable
import co.fentetia.common.core.domain.models.Money
import java.util.Date

data class LoanTermOffer(
    val termPeriodInDays: Int,
    val maturityDate: Date,
    val principal: Money,
    val disbursalAmount: Money,
    val owedAmount: Money,
    val ordinaryAnnualInterestRate: String,
    val totalAnnualCost: String,
    val annualInterestRate: String,
    val fees: List<TermFeeItem>
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readSerializable() as Date,
        parcel.readSerializable() as Money,
        parcel.readSerializable() as Money,
        parcel.readSerializable() as Money,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.let {
            val fees = mutableListOf<TermFeeItem>()
            // Reads the count written first, then that many serialized fees; a count of 0 gives an
            // empty list.
            val size = it.readInt()
            repeat(size) { fees.add(parcel.readSerializable() as TermFeeItem) }
            fees
        }
    ) {
    }

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        parcel.writeInt(termPeriodInDays)
        parcel.writeSerializable(maturityDate)
        parcel.writeSerializable(principal)
        parcel.writeSerializable(disbursalAmount)
        parcel.writeSerializable(owedAmount)
        parcel.writeString(ordinaryAnnualInterestRate)
        parcel.writeString(totalAnnualCost)
        parcel.writeString(annualInterestRate)
        // Writes a count prefix so the reader knows how many items follow; for example, two fees
        // write 2 and then two serialized items.
        parcel.writeInt(fees.size)
        fees.forEach { parcel.writeSerializable(it) }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<LoanTermOffer> {
        override fun createFromParcel(parcel: Parcel): LoanTermOffer {
            return LoanTermOffer(parcel)
        }

        override fun newArray(size: Int): Array<LoanTermOffer?> {
            return arrayOfNulls(size)
        }
    }
}
