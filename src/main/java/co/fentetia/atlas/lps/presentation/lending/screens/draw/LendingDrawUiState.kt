package co.fentetia.atlas.lps.presentation.lending.screens.draw

import co.fentetia.atlas.lps.presentation.lending.screens.shared.model.LendingAmountSelectionUiModel
import co.fentetia.components.calendar2.model.TalaCalendarV2State
import co.fentetia.m3.theme.models.DisplayText
import co.fentetia.m3.theme.models.ResourceDisplayText
import kotlinx.collections.immutable.ImmutableList
import d30.g_2
import java.time.DayOfWeek
import java.util.Date
import app.work.v_2

/**
 * Screen state as an ordered list of sections; a null selectedDate means no payment date is
 * selected.
 */
data class LendingDrawUiState(
    val sections: ImmutableList<Section>,
    val selectedDate: Date?,
) {
    /**
     * Sealed, so sectionKey's when must cover every subtype; a new section needs its own key
     * there.
     */
    internal sealed interface Section {
        /**
         * Section contains summary of the selected amount
         */
        data class AmountSummary(
            val amountText: String,
            val showEditButton: Boolean
        ) : Section

        /**
         * A daysFromToday of 0 is treated as unset by daysUntilPayment, which then counts days
         * itself.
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

        /**
         * The secondary constructor builds a breakdown that is not loading and has no supporting
         * text.
         */
        data class Breakdown(
            val rows: ImmutableList<LoanBreakdownRow>,
            val isLoading: Boolean,
            val supportingText: DisplayText?,
        ) : Section {
            constructor(rows: g_2<LoanBreakdownRow>) : this(
                rows = rows,
                isLoading = false,
                supportingText = null
            )
        }
    }

    /**
     * Each accessor looks a section up by type and casts to the nullable type, so callers must
     * handle null.
     */
    val calendar: Section.Calendar?
        get() = v_2.b1(sections.filterIsInstance<Section.Calendar>()) as Section.Calendar?

    val breakdown: Section.Breakdown?
        get() = v_2.b1(sections.filterIsInstance<Section.Breakdown>()) as Section.Breakdown?

    val amountSummary: Section.AmountSummary?
        get() = v_2.b1(sections.filterIsInstance<Section.AmountSummary>()) as Section.AmountSummary?

    val paymentDateSummary: Section.PaymentDateSummary?
        get() = v_2.b1(sections.filterIsInstance<Section.PaymentDateSummary>()) as Section.PaymentDateSummary?

    val amountSlider: Section.AmountSlider?
        get() = v_2.b1(sections.filterIsInstance<Section.AmountSlider>()) as Section.AmountSlider?
}
