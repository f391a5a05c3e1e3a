package co.fentetia.atlas.lps.presentation.withdraw

import java.util.Date

/**
 * The line's withdrawal steps (no file held it; written from the calls of the disbursement-failed,
 * confirm-details, select-amount and due-date view models).
 */
interface LpsWithdrawNavigator {
    fun startWithdraw()

    /** After the draw's details are confirmed: the draw's terms, for consent. */
    fun navigateAfterConfirm(fromSelectDueDateScreen: Boolean)

    /** The due date's choice, with [dueDate] chosen already when it is given. */
    fun navigateToSelectDueDate(dueDate: Date?)

    fun navigateBackToSelectDueDate()

    /** After the draw is made: its details, to confirm. */
    fun navigateToRepaymentFlow(fromSelectDueDateScreen: Boolean)

    /** Back from the amount chosen for a due date: the due date's choice again. */
    fun navigateToExtendRequest()

    /** The due date is chosen: the amount to draw by it. */
    fun onDueDateConfirmed(dueDate: Date)
}
