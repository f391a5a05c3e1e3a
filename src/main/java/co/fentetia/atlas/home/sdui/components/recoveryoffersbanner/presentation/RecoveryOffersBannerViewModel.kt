/*
 * Declares the recovery offers banner's view model on top of the generic SDUI component view
 * model. It fixes the component type, renames the inherited data flow to uiState, and leaves the
 * effect stream for a subclass to supply.
 */
package co.fentetia.atlas.home.sdui.components.recoveryoffersbanner.presentation

import co.fentetia.atlas.sdui.domain.component.ComponentType
import co.fentetia.atlas.sdui.domain.usecase.GetGenericComponentDataUseCase
import co.fentetia.atlas.sdui.domain.usecase.HandleAnalyticsActionUseCase
import co.fentetia.atlas.sdui.presentation.GenericComponentViewModel
import kotlinx.coroutines.flow.Flow

abstract class RecoveryOffersBannerViewModel(
    getGenericComponentDataUseCase: GetGenericComponentDataUseCase,
    handleAnalyticsActionUseCase: HandleAnalyticsActionUseCase,
) : GenericComponentViewModel(getGenericComponentDataUseCase, handleAnalyticsActionUseCase) {

    override fun getComponentType(): ComponentType = ComponentType.RecoveryOffersBanner

    /**
     * Exposes the base dataFlow under the banner's own name.
     */
    val uiState = dataFlow

    /** The banner's one-off effects, which the component collects. */
    abstract val effect: Flow<UiEffect>

    sealed interface UiEffect {
        // The only effect kind, so a when over UiEffect needs just this one branch.
        data object OpenRecoveryOffers : UiEffect
    }
}
