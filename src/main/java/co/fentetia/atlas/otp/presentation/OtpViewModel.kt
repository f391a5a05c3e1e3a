package co.fentetia.atlas.otp.presentation

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import co.fentetia.atlas.otp.OtpMode
import co.fentetia.cashout.domain.ConfirmDetailsData
import co.fentetia.common.mvvm.SingleLiveEvent
import co.fentetia.common.mvvm.viewmodels.BaseFragmentRxViewModel
import co.fentetia.atlas.otp.presentation.model.OtpUiState
import kotlinx.coroutines.flow.StateFlow

/**
 * Base ViewModel for the OTP (One-Time Password) verification screen.
 */
abstract class OtpViewModel : BaseFragmentRxViewModel() {

    /**
     * UI events that can be dispatched from the view.
     */
    sealed interface UiEvent {
        /** User confirmed they want to leave OTP screen. */
        data object ExitConfirmationLeave : UiEvent
        /** User chose to stay on OTP screen. */
        data object ExitConfirmationStay : UiEvent
    }

    /**
     * Handles back button press from the view.
     */
    abstract fun onBackPressed()

    /**
     * Handles UI events from the view.
     *
     * @param event The UI event to process
     */
    abstract fun onUiEvent(event: UiEvent)
    /**
     * Events that can be emitted by [OtpViewModel].
     */
    sealed interface Event {
        /** Hides any displayed error message. */
        data object HideError : Event
        /** Hides the keyboard on screen. */
        data object HideKeyboard : Event
        /** Clears the OTP entry field. */
        data object ClearOtpField : Event
        /** Navigate to Home screen. */
        data object NavigateToHome : Event
        /** Display a popup indicating there is no SIM card. */
        data object DisplayNoSimPopup : Event
        /** Navigate to the polling screen. */
        data object NavigateToCimbPolling : Event
        /** Navigate back to the consent screen. */
        data object NavigateBackToConsentScreen : Event
        /** Shows an error with reload and close actions. */
        data class ShowError(
            val throwable: Throwable?,
            val reloadAction: () -> Unit = {},
            val closeAction: () -> Unit = {},
        ) : Event
        /** Hides keyboard and shows generic error. */
        data class HideKeyboardShowError(
            val throwable: Throwable?,
            val reloadAction: () -> Unit = {},
            val closeAction: () -> Unit = {},
        ) : Event
        /** OTP code does not match. */
        data object ErrorInvalidCode : Event
        /** User has exceeded maximum OTP attempts. */
        data object OtpAttemptsLimitExceeded : Event
        /** User's account is locked. */
        data object ErrorUserLocked : Event
        /** OTP input is required. */
        data object ErrorInputRequired : Event
        /** User's account is blocked from proceeding. */
        data class ErrorUserBlocked(val error: String?) : Event
        /** OTP expired error. */
        data object ErrorCimbOtpExpired : Event
        /** Too many attempts error. */
        data object ErrorCimbTooManyAttempts : Event
        /** Show exit confirmation dialog before leaving OTP screen. */
        data object ShowExitConfirmationDialog : Event
        /** Navigate to the LPS upgrade required screen. */
        data object LaunchLpsUpgradeRequiredScreen : Event
        /** Navigate to cashout processed screen. */
        data object NavigateToCashoutProcessedScreen : Event
        /** Clear navigation stack and launch cashout confirm details screen with data, no error. */
        data class ClearAndLaunchCashoutConfirmDetailsScreenWithoutError(
            val data: ConfirmDetailsData
        ) : Event
        /** Clear navigation stack and launch cashout confirm details screen with data and error. */
        data class ClearAndLaunchCashoutConfirmDetailsScreen(
            val data: ConfirmDetailsData,
            val error: String
        ) : Event
        /** Navigate to OTP help page. */
        data class NavigateToOtpHelpPage(
            val url: String
        ) : Event
        /** Navigate to reason for contacting support screen. */
        data object NavigateToReasonForContact : Event
    }

    /**
     * Observable state of loading indicator.
     */
    abstract val loadingState: MutableLiveData<Boolean>

    /**
     * Observable state of error messages.
     */
    abstract val errorState: MutableLiveData<Boolean>

    /**
     * One-off events for the view, navigation among them, as [Event]s.
     */
    abstract val singleEvent: SingleLiveEvent<Event>

    /**
     * Observable state of UI events as [SingleLiveEvent].
     */
    abstract val uiEvents: SingleLiveEvent<Long>

    /**
     * Observable state of OTP field state.
     */
    abstract val otpFieldState: MutableLiveData<String>

    /**
     * Observable state of resend state.
     */
    abstract val resendState: MutableLiveData<Long>

    /**
     * Observable state of timer state.
     */
    abstract val timerState: MutableLiveData<String>

    /**
     * Observable state of attempts state.
     */
    abstract val attemptsState: MutableLiveData<Boolean>

    /**
     * Observable state of confirm button state.
     */
    abstract val confirmState: MutableLiveData<Long>

    /**
     * Reactive stream of the screen's state: progress bar, help button and channel message.
     */
    internal abstract val uiState: StateFlow<OtpUiState>


    /**
     * Handles a click on the wrong phone number button.
     */
    abstract fun onWrongPhoneNumberClicked()

    /**
     * Initializes the view model with configuration.
     *
     * @param phoneNumber The phone number to verify OTP against
     * @param mode The OTP mode
     * @param extras Bundle with additional arguments
     */
    abstract fun initialize(
        phoneNumber: String,
        mode: OtpMode,
        securityAnswers: Bundle?,
    )

    /**
     * Called when view resumes.
     */
    abstract override fun onResume()

    /**
     * Handles a click on the help link.
     *
     * @param url The help page that the link leads to
     */
    abstract fun onHelpClicked(url: String)

    /**
     * Handles phone number change from the phone input field.
     *
     * @param phoneNumber The new phone number
     */
    abstract fun onPhoneNumberChanged(phoneNumber: String)

    /**
     * Handles resend OTP request.
     */
    abstract fun onResendClicked()

    /**
     * Handles confirm button click.
     */
    abstract fun onConfirmClicked()

    /**
     * Called when an error is dismissed.
     *
     * @param error The error message to dismiss
     */
    abstract fun onErrorDismissed(error: String)

    /**
     * Called when the "No SIM" CTA is dismissed.
     */
    abstract fun onNoSimPopupDismissed()
}
