/*
 * Parcelable value type for one payment plan: its installments, the upcoming installment and its
 * index, plus its paid, total and balance amounts.
 */
package co.fentetia.recoveries.domain

import android.os.Parcelable
import co.fentetia.common.core.domain.models.Money
import kotlinx.parcelize.Parcelize
import java.util.Date

@Parcelize
data class PaymentPlan(
    val dueDate: Date,
    val id: Long,
    val installments: List<Installment>,
    val nextInstallment: Installment,
    val nextInstallmentIndex: Int,
    val paidAmount: Money,
    val planAmount: Money,
    val planBalance: Money,
) : Parcelable
