package co.fentetia.atlas.home.presentation.cards.brazebannercards

import banners.BannerCard
import app.lambda2.BrazeContext
import app.lambda2.Marker
import co.fentetia.brazebanners.presentation.BrazeBannerCardsUiState
import events.BannerCardsUpdatedEvent
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class BrazeBannerCardsViewModelImpl @Inject constructor(
    private val braze: Marker
) : BrazeBannerCardsViewModel() {

    /**
     * Starts empty so collectors get a value at once; an empty list makes the row render nothing.
     */
    private val _uiState = MutableStateFlow(
        BrazeBannerCardsUiState(
            banners = emptyList<BannerCard>().toImmutableList()
        )
    )
    override val uiState: StateFlow<BrazeBannerCardsUiState>
        get() = _uiState

    /**
     * Held in one property so onCleared removes the exact instance that was added; a new lambda
     * would not match.
     */
    private val contentCardListener: (BannerCardsUpdatedEvent) -> Unit = {
        _uiState.value = _uiState.value.copy(
            banners = it.bannerCards.toImmutableList()
        )
    }

    init {
        // Throws ClassCastException if the injected Marker is not a BrazeContext.
        val brazeContext = braze as BrazeContext
        // Subscribe to banner updates, then ask for a refresh
        brazeContext.runSafely({ "Failed to subscribe to banner card updates." }, false, false, false) {
            brazeContext.addSubscriber(BannerCardsUpdatedEvent::class.java, contentCardListener)
        }
        brazeContext.runSafely({ "Failed to refresh banner cards." }) {
            brazeContext.refreshBannerCards()
        }
    }

    override fun onCleared() {
        super.onCleared()
        (braze as BrazeContext).removeSubscriber(BannerCardsUpdatedEvent::class.java, contentCardListener)
    }
}
