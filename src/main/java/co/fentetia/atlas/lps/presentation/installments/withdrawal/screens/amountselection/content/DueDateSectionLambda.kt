/*
 * Renders dueDateSection once with the fixed test view state from AmountScreenTestData and an
 * empty calendar-picker callback, so tapping the date does nothing.
 */
package co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.amountselection.content

import androidx.compose.runtime.Composable
import co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.amountselection.util.AmountScreenTestData

private object DueDateSectionLambda {
    @Composable
    operator fun invoke() {
        dueDateSection(
            state = AmountScreenTestData.viewState,
            openCalendarPicker = { },
        )
    }
}
