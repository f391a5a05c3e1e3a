/*
 * Defines what a profile toolbar component's view model offers its renderer. It reports the
 * ProfileToolbar component type and exposes the layout, the banner state and one-off effects as
 * flows. It takes the banner's two clicks and also observes lifecycle events, so an implementation
 * can refresh its state whenever its owner's lifecycle changes.
 */
package co.fentetia.atlas.home.sdui.components.profiletoolbar

import androidx.lifecycle.LifecycleEventObserver
import co.fentetia.atlas.sdui.domain.component.ComponentType
import co.fentetia.atlas.sdui.domain.usecase.HandleAnalyticsActionUseCase
import co.fentetia.atlas.sdui.presentation.ComponentViewModel
import co.fentetia.atlas.data.DataWrapper
import co.fentetia.atlas.sdui.render.sections.UiNode
import co.fentetia.atlas.userprofile.domain.ProfileUpdateEvent
import co.fentetia.preferences.PhoneNumberUpdateStorage
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

abstract class ProfileToolbarViewModel(handleAnalyticsActionUseCase: HandleAnalyticsActionUseCase) : ComponentViewModel(handleAnalyticsActionUseCase), LifecycleEventObserver {

    /**
     * This type is fixed, and the implementation passes it to the repository when it loads the
     * layout on resume.
     */
    override fun getComponentType(): ComponentType = ComponentType.ProfileToolbar

    /** The server's layout for the toolbar, the phone update's banner state and the effects, as the component renders them. */
    abstract val componentData: StateFlow<DataWrapper<UiNode>>
    abstract val uiState: StateFlow<PhoneNumberUpdateStorage.ProfiledUpdateState>
    /**
     * Unlike the two StateFlows, this carries one-shot events rather than state, so the component
     * must act on each UiEffect as it arrives.
     */
    abstract val uiEffects: SharedFlow<UiEffect>

    abstract fun onUpdatePinAfterPhoneChangeClick()

    abstract fun onCloseBannerClicked()

    /**
     * These are the only two effects the component handles: forwarding an event from the profile
     * update stream, or opening the PIN update.
     */
    sealed interface UiEffect {
        data class HandleProfileUpdateEvent(val profileUpdateEvent: ProfileUpdateEvent) : UiEffect
        data object OpenPinUpdate : UiEffect
    }
}
