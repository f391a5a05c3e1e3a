/*
 * Banner view model that is enabled only when device biometrics are available but the user has not
 * enrolled. A setup action becomes a one-shot navigation effect, and a dismiss action clears the
 * component data.
 */
package co.fentetia.atlas.home.sdui.components.biometricbannerhome

import androidx.lifecycle.viewModelScope
import co.fentetia.atlas.auth.domain.model.BiometricAuthStatus
import co.fentetia.atlas.auth.domain.usecase.CheckDeviceBiometricStatusUseCase
import co.fentetia.atlas.auth.domain.usecase.CheckDeviceBiometricStatusUseCaseImpl
import co.fentetia.atlas.sdui.domain.actions.Action
import co.fentetia.atlas.sdui.domain.usecase.GetGenericComponentDataUseCase
import co.fentetia.atlas.sdui.domain.usecase.HandleAnalyticsActionUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

public class BiometricBannerHomeViewModelImpl @Inject constructor(
    private val checkBiometricStatusUseCase: CheckDeviceBiometricStatusUseCase,
    getDataUseCase: GetGenericComponentDataUseCase,
    analyticsUseCase: HandleAnalyticsActionUseCase,
) : BiometricBannerHomeViewModel(getDataUseCase, analyticsUseCase) {

    /**
     * With no replay or buffer, an effect emitted while no collector is active is lost. With a
     * collector active, emit suspends until the collector receives the effect.
     */
    private val effectChannel = MutableSharedFlow<UiEffect>()
    public val uiEffects: SharedFlow<UiEffect> = effectChannel.asSharedFlow()

    public override fun handleAction(action: Action) {
        when (action) {
            // Emitting inside viewModelScope keeps handleAction non-suspending, and the emit is
            // cancelled with the view model.
            Action.BiometricSetup -> viewModelScope.launch { effectChannel.emit(UiEffect.NavigateToBiometricSetup) }
            // Dismiss uses the inherited clearData; any other action is ignored.
            Action.BannerDismiss -> clearData()
            else -> Unit
        }
    }

    /**
     * The injected use case is read as CheckDeviceBiometricStatusUseCaseImpl. Every status other
     * than UserNotEnrolled gives false.
     */
    public override suspend fun isEnabled(): Boolean =
        (checkBiometricStatusUseCase as CheckDeviceBiometricStatusUseCaseImpl).determineStatus() ==
            BiometricAuthStatus.Available.UserNotEnrolled
}
