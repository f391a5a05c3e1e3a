package co.fentetia.atlas.topup.ui.notenoughfunds

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Top up Not-enough funds screen viewModel
 *
 * The Elements which are supplied and will be there to be render for the view to show on UI
 */
internal abstract class TopUpNotEnoughFundsViewModel : ViewModel() {

    /**
     * Collectors always see the latest screen state, starting from its initial value.
     */
    abstract val uiState: StateFlow<TopUpNotEnoughFundsUiState>

    /**
     * One-off events such as navigation, kept separate from uiState.
     */
    abstract val effects: SharedFlow<TopUpNotEnoughFundsUiEffect>

    abstract fun navigateToHome()
}
