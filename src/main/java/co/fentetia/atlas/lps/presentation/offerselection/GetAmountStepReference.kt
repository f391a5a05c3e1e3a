/*
 * Adapts the view model into a plain no-argument function that, when invoked, runs getAmountStep
 * inside a coroutine.
 */
package co.fentetia.atlas.lps.presentation.offerselection

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Bound reference to [LpsOfferSelectionViewModelImpl.getAmountStep].
 */
internal class GetAmountStepReference(
    private val receiver: LpsOfferSelectionViewModelImpl
) : () -> Unit {
    override fun invoke() {
        // The coroutine is launched in viewModelScope, so it is cancelled once the view model is
        // cleared.
        receiver.viewModelScope.launch { receiver.getAmountStep() }
    }
}
