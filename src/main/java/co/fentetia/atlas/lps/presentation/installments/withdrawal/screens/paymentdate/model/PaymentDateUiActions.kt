package co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.paymentdate.model

import co.fentetia.calendar.domain.model.Day

/**
 * UI actions for PaymentDate screens
 *
 * This data class centralizes all payment date-related action callbacks that the UI composables
 * may invoke.
 */
data class PaymentDateUiActions(
    /** Action to invoke when the user clicks the back button */
    val onNavigateBackClicked: () -> Unit,
    /** Action to invoke when the user clicks the close button */
    val onCloseClicked: () -> Unit,
    /** Action to invoke when the user clicks the confirm button */
    val onConfirmClicked: () -> Unit,
    /** Action to invoke when the user clicks the view updated plan button */
    val onViewUpdatedPlanClicked: () -> Unit,
    /** Action to invoke when the user selects a day from the calendar */
    val onDaySelected: (Day) -> Unit,
) {
    /**
     * All five callbacks are no-ops, so clicks and day selections do nothing. The constructor has
     * no defaults, so a new callback property must be added here too or this will not compile.
     */
    companion object {
        /**
         * Empty/no-op implementation
         */
        val emptyUiActions =
            PaymentDateUiActions(
                onNavigateBackClicked = {},
                onCloseClicked = {},
                onConfirmClicked = {},
                onViewUpdatedPlanClicked = {},
                onDaySelected = {},
            )
    }
}
