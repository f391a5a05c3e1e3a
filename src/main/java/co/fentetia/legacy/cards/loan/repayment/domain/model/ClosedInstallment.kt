/*
 * Models a closed installment. It keeps the expected amount, due date and late fee, and always
 * gives the base class a zero outstanding balance in the expected amount's currency with isPaid
 * false. Only its three own fields are parcelled. The fixed base values are rebuilt by the
 * constructor when the Creator restores the object, rather than being read from the parcel.
 */
package co.fentetia.legacy.cards.loan.repayment.domain.model

import android.os.Parcel
import android.os.Parcelable
import co.fentetia.common.core.domain.models.Money
import org.joda.time.LocalDate

@Suppress("ParcelCreator")
data class ClosedInstallment(
  override val expectedPaymentAmount: Money,
  override val dueDate: LocalDate,
  override val lateFee: Money
) : Installment(
  expectedPaymentAmount,
  outstandingBalance = Money.fromMinorUnit(0L, expectedPaymentAmount.currency),
  dueDate,
  isPaid = false,
  lateFee
) {
  override fun describeContents(): Int {
    return 0
  }

  /**
   * The write order must match the read order in Creator.createFromParcel, or fields are restored
   * into the wrong slots.
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
    out.apply {
      writeSerializable(expectedPaymentAmount)
      writeSerializable(dueDate)
      writeSerializable(lateFee)
    }
  }

  class Creator : Parcelable.Creator<ClosedInstallment> {
    override fun createFromParcel(parcel: Parcel): ClosedInstallment {
      return with(parcel) {
        ClosedInstallment(
          expectedPaymentAmount = readSerializable() as Money,
          dueDate = readSerializable() as LocalDate,
          lateFee = readSerializable() as Money
        )
      }
    }

    override fun newArray(size: Int): Array<ClosedInstallment?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<ClosedInstallment> = Creator()
  }
}
