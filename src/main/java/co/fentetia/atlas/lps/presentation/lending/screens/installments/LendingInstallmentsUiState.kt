/*
 * Holds the screen's ordered list of sections and a nullable selected date, with lookups that pick
 * out a section by its type. withSections swaps in a new list through copy and leaves selectedDate
 * unchanged, so an update builds a new state rather than changing this one.
 */
package co.fentetia.atlas.lps.presentation.lending.screens.installments

import java.util.Date
import kotlinx.collections.immutable.ImmutableList

data class LendingInstallmentsUiState(
    val sections: ImmutableList<LendingInstallmentsSection>,
    val selectedDate: Date?,
) {
    /** The same state with [sections] in place of its own. */
    fun withSections(sections: ImmutableList<LendingInstallmentsSection>) = copy(sections = sections)

    /**
     * Each finder filters the whole list by type on every call and returns the first match in list
     * order, or null when that kind is absent. If a kind appeared twice, the later instances would
     * never be returned.
     */
    fun findCalendar(): LendingInstallmentsSection.Calendar? = sections.filterIsInstance<LendingInstallmentsSection.Calendar>().firstOrNull()

    fun findCadenceSummary(): LendingInstallmentsSection.CadenceSummary? =
        sections.filterIsInstance<LendingInstallmentsSection.CadenceSummary>().firstOrNull()

    fun findAmountSlider(): LendingInstallmentsSection.AmountSlider? =
        sections.filterIsInstance<LendingInstallmentsSection.AmountSlider>().firstOrNull()

    fun findAmountSummary(): LendingInstallmentsSection.AmountSummary? =
        sections.filterIsInstance<LendingInstallmentsSection.AmountSummary>().firstOrNull()

    fun findBreakdown(): LendingInstallmentsSection.Breakdown? =
        sections.filterIsInstance<LendingInstallmentsSection.Breakdown>().firstOrNull()

    fun findPaymentDateSummary(): LendingInstallmentsSection.PaymentDateSummary? =
        sections.filterIsInstance<LendingInstallmentsSection.PaymentDateSummary>().firstOrNull()

    fun findCadenceSelection(): LendingInstallmentsSection.CadenceSelection? =
        sections.filterIsInstance<LendingInstallmentsSection.CadenceSelection>().firstOrNull()

    fun findPaymentPlan(): LendingInstallmentsSection.PaymentPlan? =
        sections.filterIsInstance<LendingInstallmentsSection.PaymentPlan>().firstOrNull()
}
