/*
 * Defines the dashboard's view model contract. It tags the shared generic component logic with the
 * dashboard component type, exposes its data flow, and declares the one-off effects the screen
 * reacts to.
 */
package co.fentetia.atlas.growth.sdui.presentation.hub.components.growthcashbackdashboard

import co.fentetia.atlas.sdui.domain.component.ComponentType
import co.fentetia.atlas.sdui.domain.screens.SDUIScreen
import co.fentetia.atlas.sdui.domain.usecase.GetGenericComponentDataUseCase
import co.fentetia.atlas.sdui.domain.usecase.HandleAnalyticsActionUseCase
import co.fentetia.atlas.sdui.presentation.GenericComponentViewModel

public abstract class GrowthCashbackDashboardViewModel internal constructor(
    getGenericComponentDataUseCase: GetGenericComponentDataUseCase,
    handleAnalyticsActionUseCase: HandleAnalyticsActionUseCase,
) : GenericComponentViewModel(getGenericComponentDataUseCase, handleAnalyticsActionUseCase) {

    /**
     * The component collects this with collectAsState() and no initial value, so it has to be a
     * StateFlow.
     */
    public val data = dataFlow

    public override fun getComponentType(): ComponentType = ComponentType.GrowthCashbackDashboard

    public sealed interface UiEffect {
        /**
         * This is the only effect variant, so the component's when over UiEffect needs just this
         * one branch.
         */
        public data class OpenSDUIScreen(val screen: SDUIScreen) : UiEffect
    }
}
