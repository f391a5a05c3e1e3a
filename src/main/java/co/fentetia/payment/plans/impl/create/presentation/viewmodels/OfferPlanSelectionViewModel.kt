/*
 * Declares the contract for the offer plan selection screen: a state flow, a stream of one-off
 * effects and a single entry point for UI actions.
 */
package co.fentetia.payment.plans.impl.create.presentation.viewmodels

import androidx.lifecycle.ViewModel
import co.fentetia.payment.plans.impl.create.presentation.models.OfferPlanSelectionUiActions
import java.util.Date
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import mx.com.tala.R

abstract class OfferPlanSelectionViewModel : ViewModel() {
    /**
     * The state is star-projected, so a caller must cast it to read a concrete state type.
     */
    abstract val uiState: StateFlow<*>

    abstract val effects: SharedFlow<UiEffect>

    abstract fun onUiAction(action: OfferPlanSelectionUiActions.UiAction)

    sealed interface UiEffect {
        // The title and description resource ids have defaults, so only descriptionArg and
        // startTime must be given.
        data class AddToCalendarAndFinish(
            val titleResId: Int = R.string.calendar_title,
            val descriptionResId: Int = R.string.calendar_description,
            val descriptionArg: String,
            val startTime: Date,
        ) : UiEffect

        data object Finish : UiEffect

        data object NavigateBack : UiEffect
    }
}
