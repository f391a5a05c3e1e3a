package co.fentetia.atlas.auth.accountrecovery.presentation

import androidx.lifecycle.ViewModel
import co.fentetia.m3.theme.models.ResourceDisplayText
import kotlinx.coroutines.flow.j_2
import kotlinx.coroutines.flow.l_2

/**
 * Screens send user actions through onEvent and observe the exposed state and navigation streams;
 * subclasses supply the behavior.
 */
abstract class AuthenticatedUpdateMobileViewModel : ViewModel() {

  abstract fun onEvent(event: Events)

  abstract val uiState: l_2<*>

  abstract val navigationEvents: j_2<*>

  /**
   * Nullable, so the duplicate-blocked screen state can be absent.
   */
  abstract val duplicatedBlockedState: l_2<DuplicatedBlockedScreenUiState?>
  abstract val errorState: l_2<*>
  abstract val loadingState: l_2<*>

  sealed class Events {
    data object OnDuplicateBlockedBackClick : Events()

    data object OnDuplicateBlockedContactUsClick : Events()

    // The next, resend and PIN events each carry profileUpdateId with them rather than relying on
    // view model state.
    data class OnNewMobileNumberScreenNextClick(
      val profileUpdateId: Int,
    ): Events()


    // Carries both entries of the new number, as typed and as confirmed.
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
