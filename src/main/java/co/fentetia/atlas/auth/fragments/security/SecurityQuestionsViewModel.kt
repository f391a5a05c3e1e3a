/*
 * Defines the security questions view model contract. Screen state is exposed as a StateFlow and
 * one-off effects as a Flow, and user actions come in through onEvent as Event values.
 * OnStartWithData carries the question list and the phone number.
 */
package co.fentetia.atlas.auth.fragments.security

import androidx.lifecycle.ViewModel
import co.fentetia.atlas.auth.domain.model.SecurityQuestion
import co.fentetia.atlas.auth.fragments.security.presentation.SecurityQuestionsUiState
import java.util.Calendar
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.Flow

abstract class SecurityQuestionsViewModel : ViewModel() {
    abstract val uiState: StateFlow<SecurityQuestionsUiState>
    abstract val effects: Flow<SecurityQuestionsUiEffect>

    sealed interface Event {
        data class OnStartWithData(
            val securityQuestions: ArrayList<SecurityQuestion>,
            val phoneNumber: String,
        ) : Event
        // The date is nullable, so an implementation must handle an answer update that has no
        // date.
        data class OnAnswerUpdated(val questionId: Int, val date: Calendar?) : Event
        data object OnSubmit : Event
        data object OnNavigateBack : Event
        data object OnContactSupportClicked : Event
    }

    abstract fun onEvent(event: Event)
}
