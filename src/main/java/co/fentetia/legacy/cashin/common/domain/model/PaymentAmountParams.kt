/*
 * Serializable payable amounts together with a payment schedule and a due date kept as a raw
 * string.
 */
package co.fentetia.legacy.cashin.common.domain.model

import co.fentetia.legacy.model.loancard.ScheduleModel
import java.io.Serializable

data class PaymentAmountParams(
    val payableAmount: PayableAmount,
    val paymentSchedule: List<ScheduleModel>,
    val dueDate: String
) : Serializable
