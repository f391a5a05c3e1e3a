/*
 * Shows the banner only when the device reports biometrics as available but the user is not
 * enrolled. A setup action emits a navigation effect on a shared flow that the component collects.
 * A dismiss action clears the loaded data, and every other action is ignored.
 */
package co.fentetia.atlas.home.sdui.components.biometricbannerprofile

import androidx.lifecycle.viewModelScope
import co.fentetia.atlas.auth.domain.model.BiometricAuthStatus
import co.fentetia.atlas.auth.domain.usecase.CheckDeviceBiometricStatusUseCase
import co.fentetia.atlas.sdui.domain.actions.Action
import co.fentetia.atlas.sdui.domain.usecase.GetGenericComponentDataUseCase
import co.fentetia.atlas.sdui.domain.usecase.HandleAnalyticsActionUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class BiometricBannerProfileViewModelImpl(
    private val checkBiometricStatusUseCase: CheckDeviceBiometricStatusUseCase,
    getGenericComponentDataUseCase: GetGenericComponentDataUseCase,
    handleAnalyticsActionUseCase: HandleAnalyticsActionUseCase,
) : BiometricBannerProfileViewModel(getGenericComponentDataUseCase, handleAnalyticsActionUseCase) {
    /**
     * With default settings there is no replay and no buffer. If no one is collecting, an emitted
     * effect is dropped and never replayed. With collectors present, emit suspends until each of
     * them receives the effect.
     */
    private val uiEffects = MutableSharedFlow<UiEffect>()
    val uiEffectFlow = uiEffects.asSharedFlow()

    override suspend fun isEnabled(): Boolean =
        checkBiometricStatusUseCase.determineStatus() == BiometricAuthStatus.Available.UserNotEnrolled

    override fun handleAction(action: Action) {
        when (action) {
            Action.BiometricSetup -> {
                viewModelScope.launch {
                    uiEffects.emit(UiEffect.NavigateToBiometricSetup)
                }
            }

            Action.BannerDismiss -> {
                clearData()
            }

            else -> {
                // Do nothing
            }
        }
    }
}
