/*
 * Defines the contract for the email-verification screen: a state stream, a stream of one-time
 * effects, and a single onEvent entry point that receives every user action and Google sign-in
 * result. UiState variants are Parcelable, so a state can be written into a Bundle. Events carry
 * inputs such as the verification id and challenge token from OnStart. Effects carry navigation
 * requests and the client id that Google sign-in needs.
 */
package co.fentetia.atlas.auth.presentation.emailverification

import android.os.Parcelable
import androidx.lifecycle.ViewModel
import kotlinx.parcelize.Parcelize
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.Flow

abstract class EmailVerificationViewModel : ViewModel() {
    /**
     * StateFlow always holds a value, so a new collector immediately gets the current screen
     * state.
     */
    abstract val uiState: StateFlow<UiState>
    /**
     * One-time actions such as navigation go through this flow rather than uiState, so they are
     * not part of the held screen state.
     */
    abstract val effects: Flow<Effects>

    abstract fun onEvent(event: Events)

    sealed class UiState : Parcelable {
        @Parcelize
        data object Loading : UiState()

        @Parcelize
        data class Content(
            val isLoading: Boolean = false,
        ) : UiState()

        @Parcelize
        data object Success : UiState()

        @Parcelize
        data object Error : UiState()

        @Parcelize
        data object NoGoogleAccount : UiState()

        @Parcelize
        data class EmailAlreadyUsed(
            val email: String,
        ) : UiState()
    }

    sealed interface Events {
        data object OnBackPressed : Events

        /**
         * Must be sent before the sign-in events, because it delivers the ids the verification
         * works with.
         */
        data class OnStart(
            val verificationId: Long,
            val challengeToken: String,
        ) : Events

        data object OnContinueWithGoogleClicked : Events

        data object OnSuccessContinueClicked : Events

        data object OnTryAgainClicked : Events

        data object OnContactUsClicked : Events

        data object OnGoogleSignInNoAccount : Events

        data object OnGoogleSignInCancelled : Events

        data class OnGoogleSignInSuccess(val idToken: String, val email: String) : Events

        data class OnGoogleSignInFailed(val exception: Exception) : Events
    }

    sealed interface Effects {
        data object NavigateBack : Effects

        data object NavigateToAccountHelp : Effects

        /**
         * Holds the client id that the sign-in launch needs.
         */
        data class LaunchGoogleSignIn(val googleClientId: String) : Effects

        data object NavigateToSignUp : Effects
    }
}
