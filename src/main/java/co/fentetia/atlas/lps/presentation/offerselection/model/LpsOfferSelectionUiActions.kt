/*
 * Groups the offer-selection screen's user-event callbacks into one value, so the code that reacts
 * to events can hand the whole set to the code that fires them as a single object.
 */
package co.fentetia.atlas.lps.presentation.offerselection.model

import co.fentetia.calendar.domain.model.Day
import co.fentetia.common.core.domain.models.Money

/**
 * The due-date callbacks take a nullable Day, so a caller may report that no date is set, while
 * the amount callbacks always receive a Money.
 */
data class LpsOfferSelectionUiActions(
    val onCloseScreen: () -> Unit,
    val onOpenCalendarView: () -> Unit,
    val onCloseCalendarView: () -> Unit,
    val onDueDateSelectedBySlider: (Day?) -> Unit,
    val onDueDateSelectedByCalendar: (Day?) -> Unit,
    val onIsChangingDueDate: (Day?) -> Unit,
    val onAmountConfirmed: (Money) -> Unit,
    val onIsChangingAmount: (Money) -> Unit,
    val onConfirmDetails: () -> Unit,
    val onBottomSheetConfirmButtonClicked: () -> Unit,
    val onBottomSheetCloseButtonClicked: () -> Unit,
) {
    companion object {
        /**
         * Every handler ignores its argument and does nothing, giving a complete instance wherever
         * no reaction to events is wanted.
         */
        val emptyUiActions = LpsOfferSelectionUiActions(
            onCloseScreen = {},
            onOpenCalendarView = {},
            onCloseCalendarView = {},
            onDueDateSelectedBySlider = {},
            onDueDateSelectedByCalendar = {},
            onIsChangingDueDate = {},
            onAmountConfirmed = {},
            onIsChangingAmount = {},
            onConfirmDetails = {},
            onBottomSheetConfirmButtonClicked = {},
            onBottomSheetCloseButtonClicked = {},
        )
    }
}
