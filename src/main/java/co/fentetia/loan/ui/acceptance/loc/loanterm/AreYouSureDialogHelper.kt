package co.fentetia.loan.ui.acceptance.loc.loanterm

import javax.inject.Inject

/**
 * Whether to ask "are you sure?" before going on with a day: once a selection, for the shortest or the longest
 * day of the term's range ([minDay], [maxDay]).
 */
class AreYouSureDialogHelper @Inject constructor() {
    var minDay = 0
    var maxDay = 0
    private var shown = false

    fun canShowFor(day: Int) = !shown && (day == minDay || day == maxDay)

    fun markAsShown() {
        shown = true
    }

    /** A new day was chosen: its check is asked again. */
    fun markDaySelection() {
        shown = false
    }

    fun reset() {
        shown = false
    }
}
