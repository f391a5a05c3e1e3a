package co.fentetia.atlas.home.presentation.cards.support

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.SharedFlow

/**
 * Sealed, so every subclass must be in this package and module.
 */
sealed class ContactCustomerSupportCardViewModel : ViewModel() {
    sealed interface UiEffect {

        /** Event that gets fired to open the help center. */
        data object NavigateToHelpCenter : UiEffect
    }

    /**
     * Representation of the UI effects that can be happen in the view.
     */
    abstract val uiEffects: SharedFlow<UiEffect>

}
