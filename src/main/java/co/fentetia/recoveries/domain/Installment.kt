/*
 * Holds one payment plan installment's due date, amounts and status, parcelable so it can be
 * passed between Android components.
 */
package co.fentetia.recoveries.domain

import co.fentetia.common.core.domain.models.Money
import kotlinx.parcelize.Parcelize
import android.os.Parcelable
import java.util.Date

@Parcelize
data class Installment(
    val dueDate: Date,
    val installmentAmount: Money,
    val installmentBalance: Money,
    val paidAmount: Money,
    val status: InstallmentStatus
) : Parcelable
