/*
 * Maps a borrowing-history repayment status to a string-resource display text for credit details,
 * so the text is resolved later from resources.
 */
package co.fentetia.atlas.lps.presentation.installments.shared.presentation.extensions

import co.fentetia.atlas.lps.core.domain.model.LpsBorrowingHistory
import co.fentetia.m3.theme.models.ResourceDisplayText
import mx.com.tala.R

fun LpsBorrowingHistory.Status.toDisplayText(): ResourceDisplayText {
    // The when is used as an expression, so it must cover every status and a new one will not
    // compile until it is mapped here.
    val resId = when (this) {
        LpsBorrowingHistory.Status.EARLY -> R.string.credit_details_borrowing_history_paid_early
        LpsBorrowingHistory.Status.LATE -> R.string.credit_details_borrowing_history_paid_late
        LpsBorrowingHistory.Status.ON_TIME -> R.string.credit_details_borrowing_history_paid_on_time
    }
    return ResourceDisplayText(resId)
}
