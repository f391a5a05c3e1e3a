package co.fentetia.atlas.lps.presentation.withdraw

import java.util.Date

/**
 * The line's withdrawal steps (no file held it; written from the calls of the disbursement-failed and
 * confirm-details view models).
 */
interface LpsWithdrawNavigator {
    fun startWithdraw()

    /** After the draw's details are confirmed: the draw's terms, for consent. */
    fun navigateAfterConfirm(fromSelectDueDateScreen: Boolean)

    /** The due date's choice, with [dueDate] chosen already when it is given. */
    fun navigateToSelectDueDate(dueDate: Date?)

    fun navigateBackToSelectDueDate()
}
