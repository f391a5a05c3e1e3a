/*
 * An immutable value for one scheduled payment: its amount due, due date and InstallmentStatus.
 */
package co.fentetia.paymentplan.domain.models

import co.fentetia.common.core.domain.models.Money
import org.joda.time.LocalDate

data class Installment(val dueAmount: Money,
                       val dueDate: LocalDate,
                       val status: InstallmentStatus)
