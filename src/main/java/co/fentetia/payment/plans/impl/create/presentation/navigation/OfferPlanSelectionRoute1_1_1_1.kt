/*
 * Maps offer plan selection effects to the navigation and calendar callbacks. Each callback is
 * read from its State when the effect arrives, so the current one runs.
 */
package co.fentetia.payment.plans.impl.create.presentation.navigation

import androidx.compose.runtime.State
import co.fentetia.payment.plans.impl.create.presentation.viewmodels.OfferPlanSelectionViewModel
import kotlinx.coroutines.flow.FlowCollector
import mx.com.tala.R

// Reacts to the one-off effects emitted by the offer plan selection view model.
internal class OfferPlanSelectionRoute1_1_1_1(
    private val currentOnNavigateBack: State<() -> Unit>,
    private val currentOnFinish: State<() -> Unit>,
    private val currentOnAddToCalendar: State<(Int, Int, String, Long) -> Unit>
) : FlowCollector<OfferPlanSelectionViewModel.UiEffect> {

    override suspend fun emit(value: OfferPlanSelectionViewModel.UiEffect) {
        // NavigateBack and Finish are compared by equality, while AddToCalendarAndFinish is
        // matched by type because it carries data. Any other effect is ignored.
        if (value == OfferPlanSelectionViewModel.UiEffect.NavigateBack) {
            currentOnNavigateBack.value()
        } else if (value == OfferPlanSelectionViewModel.UiEffect.Finish) {
            currentOnFinish.value()
        } else if (value is OfferPlanSelectionViewModel.UiEffect.AddToCalendarAndFinish) {
            // Passes the calendar title and description string resource ids, along with the
            // effect's descriptionArg and startTime. This branch calls only the calendar callback.
            currentOnAddToCalendar.value(
                R.string.calendar_title,
                R.string.calendar_description,
                value.descriptionArg,
                value.startTime
            )
        }
    }
}
