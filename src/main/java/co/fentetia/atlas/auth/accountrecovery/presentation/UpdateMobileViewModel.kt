package co.fentetia.atlas.auth.accountrecovery.presentation

import androidx.lifecycle.ViewModel
import co.fentetia.atlas.auth.accountrecovery.model.QuestionAndAnswer
import kotlinx.coroutines.flow.l_2

/**
 * Single entry point for the mobile-number update flow: screens send every user action to onEvent
 * as an Events value and read per-screen state from the properties below.
 */
abstract class UpdateMobileViewModel : ViewModel() {
    sealed class Events {
        data object OnDuplicateBlockedContactUsClick : Events()
        data object RecentlyUpdatedDialogDismissed : Events()
        data object OnBlockedContactClick : Events()
        data object OnBlockedScreenBackClick : Events()

        data class OnOtpEntered(
            val otp: String,
        ) : Events()

        /**
         * Events that act on an in-progress update carry profileUpdateId themselves, alongside the
         * profileUpdateId property on the view model.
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

    /**
     * Emits the same Events type that onEvent accepts.
     */
    abstract val eventsState: l_2<Events>

    abstract val profileUpdateId: Int

    abstract fun resetState()

    abstract val questionsState: l_2<UiState<OpenAddressAndPinQuestionsPageUiState>>

    abstract val stepsState: l_2<UiState<StepsScreenUiState>>

    /**
     * Unlike the other screen states, the verification payload is nullable, so consumers must
     * handle a UiState that holds null.
     */
    abstract val verificationState: l_2<UiState<VerificationSuccessfulScreenUiState?>>

    abstract val currentMobileState: l_2<UiState<EnterCurrentMobileScreenUiState>>

    abstract val newMobileState: l_2<UiState<EnterMobileScreenCommonUiState>>

    abstract val recentlyUpdatedState: l_2<UiState<RecentlyUpdatedUIState>>
}
