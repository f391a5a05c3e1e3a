/*
 * Represents an installment that is not overdue and passes all five fields to the base class. It
 * writes them to a Parcel in a fixed order that the Creator reads back. isPaid travels as an int:
 * true is written as 1 and false as 0, and any nonzero int reads back as true.
 */
package co.fentetia.legacy.cards.loan.repayment.domain.model

import android.os.Parcel
import android.os.Parcelable
import co.fentetia.common.core.domain.models.Money
import org.joda.time.LocalDate

@Suppress("ParcelCreator")
data class OnTimeInstallment(
  override val expectedPaymentAmount: Money,
  override val outstandingBalance: Money,
  override val dueDate: LocalDate,
  override val isPaid: Boolean,
  override val lateFee: Money
) : Installment(expectedPaymentAmount, outstandingBalance, dueDate, isPaid, lateFee) {
  override fun describeContents(): Int {
    return 0
  }

  /**
   * Reordering these writes without changing createFromParcel the same way would restore the wrong
   * values.
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
    out.apply {
      writeSerializable(expectedPaymentAmount)
      writeSerializable(outstandingBalance)
      writeSerializable(dueDate)
      writeInt(if (isPaid) 1 else 0)
      writeSerializable(lateFee)
    }
  }

  class Creator : Parcelable.Creator<OnTimeInstallment> {
    override fun createFromParcel(parcel: Parcel): OnTimeInstallment {
      return with(parcel) {
        OnTimeInstallment(
          expectedPaymentAmount = readSerializable() as Money,
          outstandingBalance = readSerializable() as Money,
          dueDate = readSerializable() as LocalDate,
          isPaid = readInt() != 0,
          lateFee = readSerializable() as Money
        )
      }
    }

    override fun newArray(size: Int): Array<OnTimeInstallment?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<OnTimeInstallment> = Creator()
  }
}
