/*
 * Declares the abstract view-model contract for a phone-number update flow: screens send every
 * user action as one Events value through onEvent and read their state back from StateFlow
 * getters. There is one getter per screen, plus a nullable Screen flow and a Boolean flow. Because
 * the getters return StateFlow, each collector gets the latest value at once and then every later
 * change.
 */
package co.fentetia.atlas.auth.accountrecovery.presentation

import androidx.lifecycle.ViewModel
import co.fentetia.atlas.auth.accountrecovery.model.EnterCurrentMobileUiState
import co.fentetia.atlas.auth.accountrecovery.model.QuestionAndAnswer
import co.fentetia.atlas.auth.accountrecovery.model.SecurityQuestionScreenUiState
import co.fentetia.atlas.auth.accountrecovery.navigation.Screen
import co.fentetia.atlas.auth.accountrecovery.presentation.composables.sceens.OtpScreenUiState
import co.fentetia.atlas.auth.accountrecovery.presentation.composables.sceens.StepsScreenUiState
import kotlinx.coroutines.flow.StateFlow

abstract class UpdateMobileViewModel : ViewModel() {
    /**
     * Sealed, so a when over Events inside onEvent can cover every subtype without an else branch,
     * and adding a subtype shows up at each exhaustive when.
     */
    sealed class Events {
        data object OnDuplicateBlockedContactUsClick : Events()
        data object RecentlyUpdatedDialogDismissed : Events()
        data object OnBlockedContactClick : Events()
        data object OnBlockedScreenBackClick : Events()

        data class OnOtpEntered(
            val otp: String,
        ) : Events()

        /**
         * Both the OTP submit and resend events carry profileUpdateId, while OnOtpEntered carries
         * only the typed text.
         */
        data class OnOtpScreenNextClick(
            val otp: String,
            val profileUpdateId: Int,
        ) : Events()

        data class OnOtpScreenResendClick(
            val profileUpdateId: Int,
        ) : Events()

        data class OnQuestionScreenBackClick(
            val page: Int,
        ) : Events()

        /**
         * Carries the page's full list of answers together with page and isLastPage, both set by
         * the sender; OnInterMediateUpdateRequest below carries a single answer instead.
         */
        data class OnQuestionScreenNextClick(
            val phoneNumber: String,
            val isLastPage: Boolean,
            val page: Int,
            val inputs: List<QuestionAndAnswer>,
        ) : Events()

        data class OnInterMediateUpdateRequest(val page: Int, val questionAndAnswer: QuestionAndAnswer) : Events()

        data class OnVerificationSuccessfulScreenNextClick(
            val profileUpdateId: Int,
        ) : Events()

        data object OnStartResetPinFlow : Events()
        data object OnContactUsClick : Events()

        /**
         * Each number comes with its confirmation copy; no comparison of the two is made here.
         */
        data class OnCurrentMobileInput(
            val currentPhoneNumber: String,
            val confirmedPhoneNumber: String,
        ) : Events()

        data class OnNewMobileNumberInput(
            val newPhoneNumber: String,
            val confirmedPhoneNumber: String,
        ) : Events()

        data class OnNewMobileNumberScreenNextClick(
            val profileUpdateId: Int,
        ) : Events()

        data object OnCurrentMobileScreenNextClicked : Events()

        data class OnStepsScreenNextClick(
            val phoneNumber: String,
            val tryingAgain: Boolean,
        ) : Events()
    }

    abstract fun onEvent(event: Events)

    /** The number of security-question pages: the last page is the one with this number. */
    abstract fun getProfileUpdateId(): Int

    /** Clears the pending navigation once the screen has navigated to it. */
    abstract fun resetState()

    /** The next screen to navigate to, or null when none is pending. */
    abstract fun getQuestionsState(): StateFlow<Screen?>

    /** Whether a request is running (the loading overlay). */
    abstract fun getCurrentMobileState(): StateFlow<Boolean>

    /** The current-number screen's state. */
    abstract fun getNewMobileState(): StateFlow<EnterCurrentMobileUiState>

    /** The new-number screen's state. */
    abstract fun getStepsState(): StateFlow<EnterCurrentMobileUiState>

    /** The OTP screen's state. */
    abstract fun getVerificationState(): StateFlow<OtpScreenUiState>

    /** The security questions' pages. */
    abstract fun getEventsState(): StateFlow<SecurityQuestionScreenUiState>

    /**
     * Steps screen state, a separate flow from getStepsState, which emits
     * EnterCurrentMobileUiState.
     */
    abstract fun getStepsScreenUiState(): StateFlow<StepsScreenUiState>
}
