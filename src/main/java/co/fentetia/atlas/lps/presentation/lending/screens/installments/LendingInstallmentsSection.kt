/*
 * Defines the closed set of section kinds that the installments screen state can list, each a data
 * class compared by value. Because the interface is sealed, a `when` over it needs no else branch,
 * and sectionTypeName relies on that. Calendar, Breakdown, CadenceSelection and PaymentPlan each
 * carry their own isLoading flag, so loading is tracked per section rather than for the whole
 * screen.
 */
package co.fentetia.atlas.lps.presentation.lending.screens.installments

import co.fentetia.atlas.lps.presentation.lending.screens.draw.model.LendingBreakdownRowUiModel
import co.fentetia.atlas.lps.presentation.lending.screens.installments.model.LendingCadenceOptionUiModel
import co.fentetia.atlas.lps.presentation.lending.screens.installments.model.LendingPaymentPlanOptionUiModel
import co.fentetia.atlas.lps.presentation.lending.screens.shared.model.LendingAmountSelectionUiModel
import co.fentetia.components.calendar2.model.TalaCalendarV2State
import co.fentetia.m3.theme.models.DisplayText
import co.fentetia.m3.theme.models.ResourceDisplayText
import java.time.DayOfWeek
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

sealed interface LendingInstallmentsSection {
    data class AmountSlider(
        val sliderModel: LendingAmountSelectionUiModel,
    ) : LendingInstallmentsSection

    data class AmountSummary(
        val amountText: String,
        val showEditButton: Boolean,
    ) : LendingInstallmentsSection

    data class CadenceSummary(
        val cadenceText: ResourceDisplayText,
    ) : LendingInstallmentsSection

    data class Calendar(
        val calendarState: TalaCalendarV2State,
        val showScrollHint: Boolean,
        val firstDayOfWeek: DayOfWeek,
        val isLoading: Boolean,
    ) : LendingInstallmentsSection

    /**
     * isLoading has a default, but the required supportingText comes after it, so callers that
     * leave out isLoading must pass supportingText by name.
     */
    data class Breakdown(
        val rows: ImmutableList<LendingBreakdownRowUiModel>,
        val isLoading: Boolean = false,
        val supportingText: ResourceDisplayText,
    ) : LendingInstallmentsSection

    /**
     * daysFromToday is a Long stored beside the already formatted date text.
     */
    data class PaymentDateSummary(
        val paymentDateText: String,
        val daysFromToday: Long,
        val label: ResourceDisplayText,
    ) : LendingInstallmentsSection

    /**
     * Every field has a default, so CadenceSelection() gives an empty option list, no selected id
     * and not loading.
     */
    data class CadenceSelection(
        val options: ImmutableList<LendingCadenceOptionUiModel> = persistentListOf(),
        val selectedCadenceId: String? = null,
        val isLoading: Boolean = false,
    ) : LendingInstallmentsSection

    /**
     * None of these fields has a default, unlike CadenceSelection, and the selected id is a
     * nullable Int rather than a String.
     */
    data class PaymentPlan(
        val options: ImmutableList<LendingPaymentPlanOptionUiModel>,
        val selectedOptionId: Int?,
        val isLoading: Boolean,
    ) : LendingInstallmentsSection

    data class PaymentPlanSummary(
        val amountText: DisplayText,
        val frequencyText: DisplayText,
        val paymentsQuantity: DisplayText,
        val paymentsLabel: DisplayText,
    ) : LendingInstallmentsSection
}
