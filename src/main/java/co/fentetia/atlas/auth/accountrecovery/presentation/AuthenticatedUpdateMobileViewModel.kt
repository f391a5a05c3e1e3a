/*
 * Defines the contract a phone-number update view model exposes to its screens. User actions come
 * in through the single onEvent entry point. State goes out as streams for the loading overlay and
 * for the new-number, duplicate-blocked, OTP and PIN screens. Navigation is a separate Flow of
 * Screen values. Events is a sealed hierarchy, so a when over it in an implementation can be
 * exhaustive.
 */
package co.fentetia.atlas.auth.accountrecovery.presentation

import androidx.lifecycle.ViewModel
import co.fentetia.atlas.auth.accountrecovery.model.EnterCurrentMobileUiState
import co.fentetia.atlas.auth.accountrecovery.navigation.Screen
import co.fentetia.atlas.auth.accountrecovery.presentation.composables.sceens.AccountRecoveryPinScreenUiModel
import co.fentetia.atlas.auth.accountrecovery.presentation.composables.sceens.OtpScreenUiState
import co.fentetia.m3.theme.models.ResourceDisplayText
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

abstract class AuthenticatedUpdateMobileViewModel : ViewModel() {

  abstract fun onEvent(event: Events)

  /** Whether a request is running (the loading overlay). */
  abstract val uiState: StateFlow<Boolean>

  /**
   * Typed as Flow, not StateFlow, so collectors get no guaranteed current value on subscription.
   */
  abstract val navigationEventFlow: Flow<Screen>

  /** The new-number screen's state. */
  abstract val screenState: StateFlow<EnterCurrentMobileUiState>

  /**
   * Nullable; a non-null value carries the title, description and button text for the
   * duplicate-blocked screen.
   */
  abstract val duplicatedBlockedState: StateFlow<DuplicatedBlockedScreenUiState?>
  /** The OTP screen's state. */
  abstract val errorState: StateFlow<OtpScreenUiState>
  abstract val pinScreenUiState: StateFlow<AccountRecoveryPinScreenUiModel>

  sealed class Events {
    data object OnDuplicateBlockedBackClick : Events()

    data object OnDuplicateBlockedContactUsClick : Events()

    // The same profileUpdateId field also appears in the OTP next, OTP resend and PIN next events.
    data class OnNewMobileNumberScreenNextClick(
      val profileUpdateId: Int,
    ): Events()


    // Carries both the number and its confirmation entry, leaving any match check to the
    // implementation.
    data class OnNewMobileNumberInput(
      val original: String,
      val confirmed: String
    ): Events()
    data class OnOtpScreenNextClick(
      val otp: String,
      val profileUpdateId: Int

    ): Events()
    data class OnOtpScreenResendClick(
      val profileUpdateId: Int

    ): Events()

    // Takes only the OTP text, unlike OnOtpScreenNextClick, which also takes profileUpdateId.
    data class OnOtpEntered(val otp: String): Events()

    data class OnPinChange(val pin: String): Events()

    data class OnPinScreenNextClick(
      val pin: String,
      val profileUpdateId: Int
    ): Events()

  }

  data class DuplicatedBlockedScreenUiState(
    val title: ResourceDisplayText,
    val description: ResourceDisplayText,
    val buttonText: ResourceDisplayText,
  ) {
    companion object
  }


}
