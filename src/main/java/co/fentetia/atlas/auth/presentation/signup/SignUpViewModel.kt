/*
 * Defines the contract for a phone-number sign-up screen's view model. The screen reads one
 * UiState from state, passes each user action to onEvent as an Events value, and collects one-off
 * Effects (navigation or error handling) from effects. Content holds the form's fields, loading
 * flags, error text, an optional autocomplete suggestion and the privacy policy link.
 */
package co.fentetia.atlas.auth.presentation.signup

import co.fentetia.atlas.auth.presentation.signup.models.ParsedPrivacyPolicyLink
import co.fentetia.common.mvvm.viewmodels.BaseRxViewModel
import co.fentetia.m3.theme.models.DisplayText

abstract class SignUpViewModel : BaseRxViewModel() {

  abstract val state: kotlinx.coroutines.flow.StateFlow<UiState>
  /**
   * A plain Flow, unlike state, so there is no current value to read.
   */
  abstract val effects: kotlinx.coroutines.flow.Flow<Effects>

  abstract fun onEvent(event: Events)

  sealed class UiState {
    data object Loading : UiState()
    // Only countryCode must be supplied; every other field has a default.
    data class Content(
      val countryCode: String,
      val phoneNumber: String = "",
      val isSubmitEnabled: Boolean = false,
      val isLoading: Boolean = false,
      val isFullScreenVerifying: Boolean = false,
      val errorText: DisplayText? = null,
      val autoCompleteSuggestion: AutoCompleteSuggestion? = null,
      val privacyPolicyLink: ParsedPrivacyPolicyLink = ParsedPrivacyPolicyLink.EMPTY,
    ) : UiState()
  }

  data class AutoCompleteSuggestion(
    val nationalNumber: String,
    val displayLabel: String,
  )

  sealed class Events {
    data class OnStart(
      val privacyPolicyCta: String,
      val prefilledNationalNumber: String? = null,
      val prefilledPin: String? = null,
    ) : Events() {
      override fun toString(): String {
        // Overrides the generated toString; the text includes a fixed signInCredentials=null entry
        // that no property of this class supplies.
        return "OnStart(signInCredentials=null, privacyPolicyCta=$privacyPolicyCta, prefilledNationalNumber=$prefilledNationalNumber, prefilledPin=$prefilledPin)"
      }
    }
    data object OnResume : Events()
    data class OnPhoneNumberChanged(val phoneNumber: String) : Events()
    data object OnVerifyClicked : Events()
    data object OnPolicyLinkClicked : Events()
    data class OnFocusChanged(val hasFocus: Boolean) : Events()
    data class OnPhoneAutoCompleteSelected(val phoneNumber: String) : Events()
    data object OnBackPressed : Events()
    data object OnNeedHelpClicked : Events()
  }

  sealed class Effects {
    data class NavigateToEmailVerification(
      val verificationId: Long,
      val challengeToken: String,
    ) : Effects()

    data class NavigateToPrivacyPolicy(
      val url: String,
    ) : Effects()

    data class HandleExceptionOrShowOops(
      val throwable: Throwable?,
      val reloadAction: () -> Unit = { },
      val closeAction: () -> Unit = { },
    ) : Effects()
  }
}
