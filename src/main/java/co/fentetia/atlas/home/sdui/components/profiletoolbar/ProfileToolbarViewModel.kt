package co.fentetia.atlas.home.sdui.components.profiletoolbar

import androidx.lifecycle.LifecycleEventObserver
import co.fentetia.atlas.sdui.domain.component.ComponentType
import co.fentetia.atlas.sdui.domain.usecase.HandleAnalyticsActionUseCase
import co.fentetia.atlas.sdui.presentation.ComponentViewModel
import co.fentetia.atlas.userprofile.domain.ProfileUpdateEvent

/**
 * Also a LifecycleEventObserver: implementations react to lifecycle events, so an instance must be
 * added to an owner's lifecycle to receive them.
 */
abstract class ProfileToolbarViewModel(handleAnalyticsActionUseCase: HandleAnalyticsActionUseCase) : ComponentViewModel(handleAnalyticsActionUseCase), LifecycleEventObserver {

    override fun getComponentType(): ComponentType = ComponentType.ProfileToolbar

    sealed interface UiEffect {
        data class HandleProfileUpdateEvent(val profileUpdateEvent: ProfileUpdateEvent) : UiEffect
        data object OpenPinUpdate : UiEffect
    }
}
