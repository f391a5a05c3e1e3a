/*
 * Defines the contract between the survey screen and its view model. The activity observes the
 * LiveData fields for the page, loading, progress, validation errors and toolbar, and collects
 * one-off results from uiEffects. User actions come in through handleEvent as Event values.
 * Results that must fire once, such as errors, confirmation prompts and loan flow steps, go out as
 * UiEffect values. Cascading dropdown handling comes in through CascadingDropdownDelegate.
 */
package co.fentetia.atlas.survey.presentation

import androidx.lifecycle.MutableLiveData
import co.fentetia.atlas.loans.core.loanflow.LoanFlowEvent
import co.fentetia.atlas.survey.SurveyToolbarUiModel
import co.fentetia.atlas.survey.domain.model.Question
import co.fentetia.atlas.survey.domain.model.QuestionPage
import co.fentetia.atlas.survey.domain.model.SurveyValidationError
import co.fentetia.common.mvvm.SingleLiveEvent
import co.fentetia.common.mvvm.viewmodels.BaseActivityRxViewModel
import co.fentetia.common.mvvm.viewmodels.WithFinishEvent
import kotlinx.coroutines.flow.Flow

/**
 * The survey screen's view model: what [co.fentetia.atlas.survey.SurveyActivity] reads and calls,
 * as SurveyViewModelImpl holds it.
 */
abstract class SurveyViewModel : BaseActivityRxViewModel(), WithFinishEvent, CascadingDropdownDelegate {

    abstract val questionPage: MutableLiveData<QuestionPage>
    abstract val errorAlertVisible: MutableLiveData<Boolean>
    abstract override val finishEvent: SingleLiveEvent<Unit>
    /**
     * A plain mutable list rather than LiveData, so changes to it are not observed by the screen.
     */
    abstract val previousPageIds: ArrayList<Int>
    abstract val toolbarUiModel: MutableLiveData<SurveyToolbarUiModel>
    abstract val validationErrors: MutableLiveData<List<SurveyValidationError>>

    abstract val isLoading: MutableLiveData<Boolean>
    abstract val progress: MutableLiveData<Int>
    abstract val uiEffects: Flow<UiEffect>

    abstract fun onQuestionsDisplayed(questions: List<Question>)

    abstract fun refresh()
    abstract fun onFaqClicked()

    abstract fun handleEvent(event: Event)
    abstract fun onPersonalDetailsConfirmed(questions: List<Question>?)
    abstract fun updateAnswers(previousPageIds: List<Int>)
    abstract fun saveAnswers(questions: List<Question>)
    abstract fun onEmptyPage()
    abstract fun onScreenPaused()
    abstract fun onAnswersValidated(questions: List<Question>)

    sealed class Event {
        data class OnBackPressed(
            val currentAnswers: List<Question>?
        ) : Event()

        // Unlike back and submit, this event carries no answers.
        data object OnNextClicked : Event()

        // hashCode and toString add a constant true finish flag, while equals remains the
        // generated one over currentAnswers, so equal instances still share a hash code.
        data class OnSubmitClicked(
            val currentAnswers: List<Question>?
        ) : Event() {
            // Submitting always finishes the activity
            override fun hashCode(): Int = 31 * true.hashCode() + (currentAnswers?.hashCode() ?: 0)

            override fun toString(): String =
                "OnSubmitClicked(finishActivity=true, currentAnswers=$currentAnswers)"
        }
    }

    sealed interface UiEffect {
        data class ShowError(val throwable: Throwable) : UiEffect

        data class ShowPersonalDetailsConfirmation(
            val uiModel: PersonalDetailsConfirmationUiModel,
            val questions: List<Question>?
        ) : UiEffect

        data class PerformLoanFlowEvent(val event: LoanFlowEvent) : UiEffect
    }

    /**
     * Extends UiEffect, so these two objects reach the screen on the same uiEffects flow as the
     * other effects.
     */
    sealed interface ShowConfirmationEvent : UiEffect {
        data object SubmitSurvey : ShowConfirmationEvent
        data object LaunchReview : ShowConfirmationEvent
    }
}
