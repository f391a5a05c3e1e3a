/*
 * Implements the banner view model. The one supported action, OpenRecoveryOffers, becomes a
 * one-off effect on a shared flow that the component collects, and any other action throws
 * IllegalStateException.
 */
package co.fentetia.atlas.home.sdui.components.recoveryoffersbanner.presentation

import androidx.lifecycle.viewModelScope
import co.fentetia.atlas.sdui.domain.actions.Action
import co.fentetia.atlas.sdui.domain.usecase.GetGenericComponentDataUseCase
import co.fentetia.atlas.sdui.domain.usecase.HandleAnalyticsActionUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

internal class RecoveryOffersBannerViewModelImpl(
    getGenericComponentDataUseCase: GetGenericComponentDataUseCase,
    handleAnalyticsActionUseCase: HandleAnalyticsActionUseCase,
) : RecoveryOffersBannerViewModel(
    getGenericComponentDataUseCase = getGenericComponentDataUseCase,
    handleAnalyticsActionUseCase = handleAnalyticsActionUseCase,
) {

    /**
     * The flow is built with default settings: no replay and no buffer. An effect emitted while
     * nothing collects is dropped, and with a collector, emit suspends until the collector takes
     * it.
     */
    override val effect = MutableSharedFlow<UiEffect>()

    override fun handleAction(action: Action) {
        when (action) {
            Action.OpenRecoveryOffers -> {
                // The emit is launched because it can suspend and handleAction is not a suspend
                // function.
                viewModelScope.launch {
                    effect.emit(UiEffect.OpenRecoveryOffers)
                }
            }

            else -> error("$action not supported in RecoveryOffersBannerComponent")
        }
    }
}
