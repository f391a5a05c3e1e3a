/*
 * Base view model for the biometric banner. It inherits data loading and analytics handling from
 * ConditionalComponentViewModel and reports the BiometricBannerProfile component type. UiEffect
 * names the one-shot navigation that the component reacts to.
 */
package co.fentetia.atlas.home.sdui.components.biometricbannerprofile

import co.fentetia.atlas.sdui.domain.component.ComponentType
import co.fentetia.atlas.sdui.domain.usecase.GetGenericComponentDataUseCase
import co.fentetia.atlas.sdui.domain.usecase.HandleAnalyticsActionUseCase
import co.fentetia.atlas.sdui.presentation.ConditionalComponentViewModel

abstract class BiometricBannerProfileViewModel(
    getGenericComponentDataUseCase: GetGenericComponentDataUseCase,
    handleAnalyticsActionUseCase: HandleAnalyticsActionUseCase,
) : ConditionalComponentViewModel(
        getGenericComponentDataUseCase,
        handleAnalyticsActionUseCase,
    ) {
    interface UiEffect {
        data object NavigateToBiometricSetup : UiEffect
    }

    override fun getComponentType() = ComponentType.BiometricBannerProfile
}
