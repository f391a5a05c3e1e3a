/*
 * Exposes the banner list as read-only state, so views depend only on this contract and not on any
 * implementation.
 */
package co.fentetia.atlas.home.presentation.cards.brazebannercards

import androidx.lifecycle.ViewModel
import co.fentetia.brazebanners.presentation.BrazeBannerCardsUiState
import kotlinx.coroutines.flow.StateFlow

abstract class BrazeBannerCardsViewModel : ViewModel() {
    abstract val uiState: StateFlow<BrazeBannerCardsUiState>
}
