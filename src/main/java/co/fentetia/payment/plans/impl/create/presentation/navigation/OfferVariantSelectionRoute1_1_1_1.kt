/*
 * Maps offer variant selection effects to the finish and calendar callbacks. Each callback is read
 * from its State when the effect arrives, so the newest one is used.
 */
package co.fentetia.payment.plans.impl.create.presentation.navigation

import androidx.compose.runtime.State
import co.fentetia.payment.plans.impl.create.presentation.viewmodels.OfferVariantSelectionViewModel
import kotlinx.coroutines.flow.FlowCollector
import mx.com.tala.R

// Reacts to the one-off effects emitted by the offer variant selection view model.
internal class OfferVariantSelectionRoute1_1_1_1(
    private val currentOnFinish: State<() -> Unit>,
    private val currentOnAddToCalendar: State<(Int, Int, String, Long) -> Unit>
) : FlowCollector<OfferVariantSelectionViewModel.UiEffect> {

    override suspend fun emit(value: OfferVariantSelectionViewModel.UiEffect) {
        // Finish is matched by equality and AddToCalendarAndFinish by type, and any other effect
        // is dropped. The calendar branch does not call currentOnFinish.
        if (value == OfferVariantSelectionViewModel.UiEffect.Finish) {
            currentOnFinish.value()
        } else if (value is OfferVariantSelectionViewModel.UiEffect.AddToCalendarAndFinish) {
            // The two string resource ids go first, followed by the effect's descriptionArg and
            // startTime.
            currentOnAddToCalendar.value(
                R.string.calendar_title,
                R.string.calendar_description,
                value.descriptionArg,
                value.startTime
            )
        }
    }
}
