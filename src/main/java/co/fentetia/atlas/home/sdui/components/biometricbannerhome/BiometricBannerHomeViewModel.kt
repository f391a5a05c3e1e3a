/*
 * Base view model for the biometric banner. It fixes the component type to BiometricBannerHome and
 * defines the UI effects, and leaves action handling and enablement to the subclass.
 */
package co.fentetia.atlas.home.sdui.components.biometricbannerhome

import co.fentetia.atlas.sdui.domain.component.ComponentType
import co.fentetia.atlas.sdui.domain.usecase.GetGenericComponentDataUseCase
import co.fentetia.atlas.sdui.domain.usecase.HandleAnalyticsActionUseCase
import co.fentetia.atlas.sdui.presentation.ConditionalComponentViewModel

public abstract class BiometricBannerHomeViewModel constructor(
    getDataUseCase: GetGenericComponentDataUseCase,
    analyticsUseCase: HandleAnalyticsActionUseCase,
) : ConditionalComponentViewModel(
    getDataUseCase,
    analyticsUseCase,
) {
    public final override fun getComponentType(): ComponentType = ComponentType.BiometricBannerHome

    /**
     * UI Effects that a Ui Layer should be reacting to
     */
    public sealed interface UiEffect {
        /**
         * The only effect, so the render side's when over effects has a single branch.
         */
        public data object NavigateToBiometricSetup : UiEffect
    }
}
