/*
 * Gives the shared parcelable shape of an installment. isLateUnpaid looks only at the subclass
 * type, OverdueInstallment, and ignores isPaid and dueDate.
 */
package co.fentetia.legacy.cards.loan.repayment.domain.model

import android.os.Parcelable
import co.fentetia.common.core.domain.models.Money
import org.joda.time.LocalDate

@Suppress("ParcelCreator")
sealed class Installment(
  open val expectedPaymentAmount: Money,
  open val outstandingBalance: Money,
  open val dueDate: LocalDate,
  open val isPaid: Boolean,
  open val lateFee: Money
) : Parcelable {
  fun isLateUnpaid(): Boolean {
    return this is OverdueInstallment
  }
}
