/*
 * Holds one immutable snapshot of the offer selection screen: loading flags, the due dates and
 * amounts on offer, the user's current picks and the fees fetched for them.
 */
package co.fentetia.atlas.lps.presentation.offerselection

import co.fentetia.atlas.lps.core.domain.model.ProjectedFee
import co.fentetia.atlas.lps.presentation.offerselection.model.LpsOfferSelectionUiModel
import co.fentetia.calendar.domain.model.Day
import co.fentetia.common.core.domain.models.Money
import co.fentetia.components.calendar.model.AvailableDaysState
import java.util.Date

/**
 * The nullable selections stay null until chosen. RequestPaymentInformation returns early while
 * selectedDueDate or selectedAmount is null.
 */
data class LpsOfferSelectionViewState(
    val isLoading: Boolean,
    val availableDueDates: List<Date>,
    val selectedDueDate: Date?,
    val selectedDay: Day?,
    val availableDays: AvailableDaysState?,
    val selectedAmount: Money?,
    val availableAmounts: List<Money>,
    val areAmountsLoading: Boolean,
    val uiModel: LpsOfferSelectionUiModel,
    val projectedFees: List<ProjectedFee>
)
