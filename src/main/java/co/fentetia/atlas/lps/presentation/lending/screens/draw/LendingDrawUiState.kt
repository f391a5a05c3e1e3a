/*
 * Models the draw screen as an ordered list of sections plus the selected payment date, which is
 * null while no date is chosen. Each section type carries what one part of the screen needs: the
 * amount summary, the payment date summary, the amount slider, the calendar and the cost
 * breakdown. The accessors scan the list and return the first section of each type, so callers
 * need not know a section's position. A list may leave out any section, and the matching accessor
 * then returns null.
 */
package co.fentetia.atlas.lps.presentation.lending.screens.draw

import co.fentetia.atlas.lps.presentation.lending.screens.shared.model.LendingAmountSelectionUiModel
import co.fentetia.components.calendar2.model.TalaCalendarV2State
import co.fentetia.m3.theme.models.DisplayText
import co.fentetia.m3.theme.models.ResourceDisplayText
import kotlinx.collections.immutable.ImmutableList
import co.fentetia.atlas.lps.presentation.lending.screens.draw.model.LendingBreakdownRowUiModel
import java.time.DayOfWeek
import java.util.Date

data class LendingDrawUiState(
    val sections: ImmutableList<Section>,
    val selectedDate: Date?,
) {
    sealed interface Section {
        /**
         * Section contains summary of the selected amount
         */
        data class AmountSummary(
            val amountText: String,
            val showEditButton: Boolean
        ) : Section

        /**
         * daysFromToday is the count that daysUntilPayment prefers. A value of 0 makes it count
         * again from the current date.
         */
        data class PaymentDateSummary(
            val paymentDateText: String,
            val daysFromToday: Long,
            val label: ResourceDisplayText,
        ) : Section

        data class AmountSlider(
            val sliderModel: LendingAmountSelectionUiModel
        ) : Section

        /**
         * Section contains the payment date calendar
         */
        data class Calendar(
            val calendarState: TalaCalendarV2State,
            val showScrollHint: Boolean,
            val firstDayOfWeek: DayOfWeek,
            val isLoading: Boolean = false,
        ) : Section

        data class Breakdown(
            val rows: ImmutableList<LendingBreakdownRowUiModel>,
            val isLoading: Boolean,
            val supportingText: DisplayText?,
        ) : Section {
            /**
             * Builds a loaded breakdown with no supporting text, so Breakdown(rows) equals
             * Breakdown(rows, false, null).
             */
            constructor(rows: ImmutableList<LendingBreakdownRowUiModel>) : this(
                rows = rows,
                isLoading = false,
                supportingText = null
            )
        }
    }

    /**
     * Each accessor returns the first section of its type, or null when there is none.
     */
    val calendar: Section.Calendar?
        get() = sections.filterIsInstance<Section.Calendar>().firstOrNull()

    /**
     * These getters are recomputed on every read, not stored, so they follow the current sections
     * list and are left out of the data class equals.
     */
    val breakdown: Section.Breakdown?
        get() = sections.filterIsInstance<Section.Breakdown>().firstOrNull()

    val amountSummary: Section.AmountSummary?
        get() = sections.filterIsInstance<Section.AmountSummary>().firstOrNull()

    val paymentDateSummary: Section.PaymentDateSummary?
        get() = sections.filterIsInstance<Section.PaymentDateSummary>().firstOrNull()

    val amountSlider: Section.AmountSlider?
        get() = sections.filterIsInstance<Section.AmountSlider>().firstOrNull()
}
