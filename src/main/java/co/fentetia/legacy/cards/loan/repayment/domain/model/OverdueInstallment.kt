/*
 * Holds an installment of the overdue kind, the only type for which Installment.isLateUnpaid
 * returns true. Nothing here compares dueDate with today or checks isPaid, so whoever builds this
 * type decides that the installment is late. Its parcel layout matches OnTimeInstallment field for
 * field, with isPaid written as an int.
 */
package co.fentetia.legacy.cards.loan.repayment.domain.model

import android.os.Parcel
import android.os.Parcelable
import co.fentetia.common.core.domain.models.Money
import org.joda.time.LocalDate

/**
 *  An installment is overdue if it is unpaid after the due date.
 */
@Suppress("ParcelCreator")
data class OverdueInstallment(
  override val expectedPaymentAmount: Money,
  override val outstandingBalance: Money,
  override val dueDate: LocalDate,
  override val isPaid: Boolean,
  override val lateFee: Money
) : Installment(expectedPaymentAmount, outstandingBalance, dueDate, isPaid, lateFee) {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.apply {
      writeSerializable(expectedPaymentAmount)
      writeSerializable(outstandingBalance)
      writeSerializable(dueDate)
      writeInt(if (isPaid) 1 else 0)
      writeSerializable(lateFee)
    }
  }

  class Creator : Parcelable.Creator<OverdueInstallment> {
    /**
     * Reads follow the write order in writeToParcel. Each readSerializable result is cast, so if
     * the two orders drift apart, a Money read where a LocalDate is expected fails with
     * ClassCastException.
     */
    override fun createFromParcel(parcel: Parcel): OverdueInstallment {
      return with(parcel) {
        OverdueInstallment(
          expectedPaymentAmount = readSerializable() as Money,
          outstandingBalance = readSerializable() as Money,
          dueDate = readSerializable() as LocalDate,
          isPaid = readInt() != 0,
          lateFee = readSerializable() as Money
        )
      }
    }

    override fun newArray(size: Int): Array<OverdueInstallment?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<OverdueInstallment> = Creator()
  }
}
