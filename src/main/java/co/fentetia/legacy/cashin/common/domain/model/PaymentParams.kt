/*
 * Serializable totals owed and due, with the due date as a string and a schedule.
 */
package co.fentetia.legacy.cashin.common.domain.model

import java.io.Serializable

data class PaymentParams(
    val totalOwed: Double,
    val dueAmount: Double,
    val dueDate: String,
    val schedule: PaymentScheduleModel
) : Serializable
