@file:JvmName("PaymentAmountParamsKt")

package co.fentetia.legacy.cashin.common.domain.model

import java.util.Date
import org.joda.time.DateTime
import org.joda.time.LocalDate

fun PaymentAmountParams.getOutstandingAmount(): Double {
    return this.payableAmount.dueAmount
}

/**
 * A date-only dueDate counts from local midnight, so it is late from the start of that day.
 */
fun PaymentAmountParams.isLatePayment(): Boolean {
    return try {
        //if dueDate can be parsed into a "date" then return true if due date is before or on today.
        val parseDate = LocalDate.parse(this.dueDate).toDate().time >= Date().time
        !parseDate
    } catch (ie: IllegalArgumentException) {
        //else can just parse it into a "datetime"
        try {
            val parseDate = DateTime.parse(this.dueDate).toDate().time >= Date().time
            !parseDate
        } catch (e: Exception) {
            false
        }
    } catch (e: Exception) {
        false
    }
}
