package co.fentetia.loan.ui.acceptance.loc.loanterm.experiment

import co.fentetia.loan.domain.acceptance.models.InterestSchedule

/** The select-date experiment's chosen schedule and its term's text (no file held it). */
class SelectedInterestScheduleUiModel(private val schedule: InterestSchedule, private val termText: String) {
    fun schedule() = schedule
    fun termText() = termText

    companion object {
        /** The term's text for [day]: the day count in [dayFormat], or the bare count. */
        fun create(day: Int, dayFormat: String, withFormat: Boolean): String = if (withFormat) dayFormat.format(day) else day.toString()
    }
}
