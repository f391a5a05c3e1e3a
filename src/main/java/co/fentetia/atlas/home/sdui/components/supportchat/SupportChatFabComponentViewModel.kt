/*
 * The base type for the support chat button's view model, adding only the effect its component
 * reacts to.
 */
package co.fentetia.atlas.home.sdui.components.supportchat

import co.fentetia.atlas.sdui.domain.usecase.HandleAnalyticsActionUseCase
import co.fentetia.atlas.sdui.presentation.ComponentViewModel

abstract class SupportChatFabComponentViewModel(
    handleAnalyticsActionUseCase: HandleAnalyticsActionUseCase,
) : ComponentViewModel(handleAnalyticsActionUseCase) {

    sealed class UiEffect {
        object OpenSupportChat : UiEffect()
    }
}
