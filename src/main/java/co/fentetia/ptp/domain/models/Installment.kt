/*
 * A parcelable installment with a due date, a state and a total. Each State holds its raw string
 * form, such as over_due for OVERDUE.
 */
package co.fentetia.ptp.domain.models

import android.os.Parcelable

import co.fentetia.common.core.domain.models.Money

import java.util.Date

import kotlinx.parcelize.Parcelize

@Parcelize
data class Installment(
    val dueOn: Date,
    val state: State,
    val totalAmount: Money
) : Parcelable {
    enum class State(val rawValue: String) {
        CLOSED("closed"),
        DUE("due"),
        OVERDUE("over_due"),
        PASTDUE("past_due"),
        PENDING("pending"),
    }
}
