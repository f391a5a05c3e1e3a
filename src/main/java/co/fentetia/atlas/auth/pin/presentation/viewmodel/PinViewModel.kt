/*
 * Defines the contract for the PIN screen's view model. The screen sends user and system actions
 * as Events into onEvent, reads the rendered state from the uiState StateFlow, and collects
 * one-off Effects such as prompts, dialogs and navigation from a Flow. UiState is either Loading
 * or Success carrying a SuccessPinUiState. Effects and Events are sealed hierarchies, so
 * when-expressions over them can be exhaustive. Implementations extend BaseRxViewModel.
 */
package co.fentetia.atlas.auth.pin.presentation.viewmodel

import co.fentetia.atlas.auth.domain.usecase.PrepareBiometricAuthenticationUseCase
import co.fentetia.atlas.auth.pin.presentation.SuccessPinUiState
import co.fentetia.common.mvvm.viewmodels.BaseRxViewModel
import kotlinx.coroutines.flow.Flow as EffectFlow
import kotlinx.coroutines.flow.StateFlow as UiStateFlow

public abstract class PinViewModel : BaseRxViewModel() {
  /**
   * A StateFlow always holds a current value, so a new collector immediately receives the latest
   * Loading or Success state.
   */
  public abstract val uiState: UiStateFlow<UiState>

  /**
   * Declared as a plain Flow rather than a StateFlow, so collectors are promised no current value.
   */
  public abstract val effects: EffectFlow<Effects>

  public abstract fun onEvent(event: Events)

  public sealed class UiState {
    public data object Loading : UiState()

    public data class Success(
      val pinViewModel: SuccessPinUiState
    ) : UiState()
  }

  public sealed class Effects {
    public data class ShowBiometricPrompt(
      val biometricData: PrepareBiometricAuthenticationUseCase.BiometricAuthData
    ) : Effects()

    public data object NavigateToBiometricAuthFailed : Effects()

    public data object LaunchLpsUpgradeRequiredScreen : Effects()

    /**
     * Both callbacks default to no-op lambdas, so a sender can omit either one; data-class
     * equality compares these lambdas by reference.
     */
    public data class HandleExceptionOrShowOops(
      val throwable: Throwable?,
      val reloadAction: () -> Unit = {},
      val closeAction: () -> Unit = {}
    ) : Effects()

    public data object NavigateToSupportUrl : Effects()

    public data class RetryLPSSync(
      val userId: Long
    ) : Effects()

    public data class ShowNewDeviceDialog(
      val phoneNumberWithoutCode: String,
      val enrollBiometricsSilently: Boolean
    ) : Effects()
  }

  public sealed class Events {
    public data object OnStart : Events()

    public data object OnSystemBackPressed : Events()

    public data class OnPinChanged(
      val pin: String
    ) : Events()

    public data object OnAttemptResumeLogin : Events()

    public data class OnBiometricsToggleChanged(
      val checked: Boolean
    ) : Events()

    public data object OnContactTalaButtonClicked : Events()

    public data object OnVisibilityButtonClicked : Events()

    public data object OnConfirmButtonClicked : Events()

    public data object OnBiometricsErrorBottomSheetClosed : Events()

    public data object OnRetryBiometricsFromBottomSheet : Events()

    public data object OnHelpWithAccountClicked : Events()

    public data object PrepareBiometricData : Events()

    public data class OSBiometricAuthSuccessful(
      val biometricData: PrepareBiometricAuthenticationUseCase.BiometricAuthData
    ) : Events()

    public data class OSBiometricAuthFailed(
      val error: String
    ) : Events()

    public data object OnBackOnlineDismissed : Events()
  }
}
