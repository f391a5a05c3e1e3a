/*
 * Ties the offer variant selection view model to a coroutine scope. One child coroutine forwards
 * the view model's effects to the finish and add-to-calendar callbacks, which are held in State.
 * The OnStart action goes through the separate UiActions object, not the view model.
 */
package co.fentetia.payment.plans.impl.create.presentation.navigation

import androidx.compose.runtime.State
import co.fentetia.payment.plans.impl.create.presentation.viewmodels.OfferVariantSelectionViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class OfferVariantSelectionStartAction(
    private val actions: OfferVariantSelectionViewModel.UiActions,
    private val viewModel: OfferVariantSelectionViewModel,
    private val currentOnFinish: State<() -> Unit>,
    private val currentOnAddToCalendar: State<(Long, String, String) -> Unit>,
) {
    // Starts collecting effects in the background, then signals the start to the view model.
    fun CoroutineScope.start() {
        // The child coroutine lasts until this scope is cancelled, because collectEffects never
        // returns by itself.
        launch {
            OfferVariantSelectionEffectsCollector(
                viewModel = viewModel,
                currentOnFinish = currentOnFinish,
                currentOnAddToCalendar = currentOnAddToCalendar,
            ).collectEffects()
        }

        actions.onUiAction(OfferVariantSelectionViewModel.UiActions.UiAction.OnStart)
    }
}
