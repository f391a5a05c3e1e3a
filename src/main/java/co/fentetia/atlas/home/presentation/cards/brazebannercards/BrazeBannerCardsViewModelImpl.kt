/*
 * Holds the Braze banner state for the home section. It starts with an empty list, and every
 * BannersUpdatedEvent replaces the whole list. It subscribes before requesting a refresh, so the
 * refreshed result reaches the listener. When the view model is cleared, it removes that same
 * listener.
 */
package co.fentetia.atlas.home.presentation.cards.brazebannercards

import app.lambda2.BrazeContext
import co.fentetia.brazebanners.domain.BrazeBannerPlacementIds
import co.fentetia.brazebanners.presentation.BrazeBannerCardsUiState
import com.braze.IBraze as Marker
import com.braze.events.BannersUpdatedEvent
import com.braze.events.IEventSubscriber
import com.braze.models.Banner
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class BrazeBannerCardsViewModelImpl @Inject constructor(
    private val braze: Marker
) : BrazeBannerCardsViewModel() {

    /**
     * The initial state has no banners, so the row shows nothing until the first update arrives.
     */
    private val _uiState = MutableStateFlow(
        BrazeBannerCardsUiState(
            banners = emptyList<Banner>().toImmutableList()
        )
    )
    override val uiState: StateFlow<BrazeBannerCardsUiState>
        get() = _uiState

    /**
     * This is kept as a field because removal in onCleared needs the same listener instance.
     */
    private val contentCardListener = IEventSubscriber<BannersUpdatedEvent> {
        _uiState.value = _uiState.value.copy(
            banners = it.banners.toImmutableList()
        )
    }

    init {
        val brazeContext = braze as BrazeContext
        // Subscribe to banner updates, then ask for a refresh; the SDK runs each call guarded.
        brazeContext.subscribeToBannersUpdates(contentCardListener)
        // A refresh is requested for every placement id declared in BrazeBannerPlacementIds.
        brazeContext.requestBannersRefresh(BrazeBannerPlacementIds.entries.map { it.placementId })
    }

    /**
     * The unsubscribe call uses the stored listener and its event class.
     */
    override fun onCleared() {
        super.onCleared()
        (braze as BrazeContext).removeSingleSubscription(contentCardListener, BannersUpdatedEvent::class.java)
    }
}
