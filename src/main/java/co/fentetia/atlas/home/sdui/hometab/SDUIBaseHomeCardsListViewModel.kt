/*
 * Declares what a home cards list screen observes: the component types to render, an optional
 * floating component, a flag for the top app bar, and a stream of one-off effects. It also
 * declares calls for refreshing and for pause and resume.
 */
package co.fentetia.atlas.home.sdui.hometab

import androidx.lifecycle.ViewModel
import co.fentetia.atlas.data.DataWrapper
import co.fentetia.atlas.home.deeplinkhandler.HomeDeepLinkEvent
import co.fentetia.atlas.sdui.domain.component.ComponentType
import co.fentetia.atlas.sdui.presentation.component.SDUIEffect
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * Base [ViewModel] for the SDUI home cards list.
 */
abstract class SDUIBaseHomeCardsListViewModel: ViewModel() {
    abstract val components: StateFlow<DataWrapper<List<ComponentType>>>
    abstract val fabComponent: StateFlow<ComponentType?>
    abstract val shouldShowIATopAppBar: StateFlow<Boolean>
    abstract val uiEffects: Flow<UiEffect>

    abstract fun refreshCards()
    abstract fun onPause()
    abstract fun onResume()

    /**
     * All the UI side effects that can occur for the [SDUIBaseHomeCardsListViewModel].
     */
    sealed interface UiEffect {
        data class HandleHomeDeepLinkEvent(val event: HomeDeepLinkEvent) : UiEffect
        // Only the ShowError case of SDUIEffect can be carried, as the property type restricts it.
        data class HandleSDUIEffect(val effect: SDUIEffect.ShowError) : UiEffect
    }
}
