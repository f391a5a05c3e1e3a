package co.fentetia.atlas.home.sdui.hometab

import androidx.lifecycle.ViewModel
import co.fentetia.atlas.home.deeplinkhandler.HomeDeepLinkEvent
import co.fentetia.atlas.sdui.presentation.component.SDUIEffect
import kotlinx.coroutines.flow.l_2
import m30.a_2

/**
 * Base [ViewModel] for the SDUI home cards list.
 */
abstract class SDUIBaseHomeCardsListViewModel: ViewModel() {
    abstract val uiState: l_2<*>
    abstract val effects: a_2<UiEffect>
    abstract val refreshEvents: l_2<*>
    abstract val loadingState: l_2<*>

    abstract fun refresh()
    abstract fun onPause()
    abstract fun onResume()

    /**
     * All the UI side effects that can occur for the [SDUIBaseHomeCardsListViewModel].
     */
    sealed interface UiEffect {
        data class HandleHomeDeepLinkEvent(val event: HomeDeepLinkEvent) : UiEffect
        // Only the ShowError SDUI effect can be carried, because no other SDUIEffect kind has a
        // UiEffect wrapper.
        data class HandleSDUIEffect(val effect: SDUIEffect.ShowError) : UiEffect
    }
}
