/*
 * Base view model for the referral section server-driven component. It fixes the component type to
 * GrowthReferralSection and adds a stream of one-off UI effects, leaving action handling and the
 * source of effects to a subclass.
 */
package co.fentetia.atlas.growth.sdui.presentation.hub.components.growthreferralsection

import co.fentetia.atlas.sdui.domain.component.ComponentType
import co.fentetia.atlas.sdui.domain.usecase.GetGenericComponentDataUseCase
import co.fentetia.atlas.sdui.domain.usecase.HandleAnalyticsActionUseCase
import co.fentetia.atlas.sdui.presentation.GenericComponentViewModel
import kotlinx.coroutines.flow.Flow

abstract class GrowthReferralSectionViewModel(
    getGenericComponentDataUseCase: GetGenericComponentDataUseCase,
    handleAnalyticsActionUseCase: HandleAnalyticsActionUseCase,
) : GenericComponentViewModel(getGenericComponentDataUseCase, handleAnalyticsActionUseCase) {
    override fun getComponentType(): ComponentType = ComponentType.GrowthReferralSection

    sealed interface UiEffect {
        /**
         * Only effect the section can raise; it carries no data.
         */
        data object OpenReferralScreen : UiEffect
    }

    /** The one-off effects that the component turns into navigation. */
    abstract val uiEffects: Flow<UiEffect>
}
