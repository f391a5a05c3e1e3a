package co.fentetia.atlas.survey.presentation

import androidx.lifecycle.p0_2
import co.fentetia.atlas.loans.core.loanflow.LoanFlowEvent
import co.fentetia.atlas.survey.QuestionsUiBuilder
import co.fentetia.common.mvvm.SingleLiveEvent
import co.fentetia.common.mvvm.viewmodels.BaseActivityRxViewModel
import co.fentetia.common.mvvm.viewmodels.WithFinishEvent
import adapter.LambdaAdapter

abstract class SurveyViewModel : BaseActivityRxViewModel(), WithFinishEvent,
    QuestionsUiBuilder.AnswersValidationListener, CascadingDropdownDelegate {

    abstract val questionState: p0_2<Any>
    abstract val nextButtonState: p0_2<Any>
    abstract val finishEvent: SingleLiveEvent<Any>
    abstract val currentAnswers: ArrayList<Any?>

    abstract val loadingState: p0_2<Any>
    abstract val errorState: p0_2<Any>
    abstract val finishState: p0_2<Any>
    abstract val uiStateFlow: LambdaAdapter<Any>

    abstract fun showQuestions(args: List<@JvmSuppressWildcards Any>)

    abstract fun onBackPressed()
    abstract fun onNextClicked()

    abstract fun handleEvent(event: Event)
    abstract fun prefillAnswers(questions: List<@JvmSuppressWildcards Any>)
    abstract fun updateAnswers(answers: List<@JvmSuppressWildcards Any?>)
    abstract fun validateAnswers(answers: List<@JvmSuppressWildcards Any>)
    abstract fun submitSurvey()
    abstract fun launchReview()
    abstract fun navigateToReview()

    sealed class Event {
        data class OnBackPressed(
            val currentAnswers: List<Any?>?
        ) : Event()

        data object OnNextClicked : Event()

        data class OnSubmitClicked(
            val currentAnswers: List<Any?>?
        ) : Event() {
            // Submitting always finishes the activity
            override fun hashCode(): Int = 31 * true.hashCode() + (currentAnswers?.hashCode() ?: 0)

            /**
             * finishActivity is printed as a fixed value; the class has no such property.
             */
            override fun toString(): String =
                "OnSubmitClicked(finishActivity=true, currentAnswers=$currentAnswers)"
        }
    }

    sealed interface UiEffect {
        data class ShowError(val throwable: Throwable) : UiEffect

        data class ShowPersonalDetailsConfirmation(
            val uiModel: PersonalDetailsConfirmationUiModel,
            val questions: List<Any>?
        ) : UiEffect

        data class PerformLoanFlowEvent(val event: LoanFlowEvent) : UiEffect
    }

    /**
     * Extends UiEffect, so confirmation requests travel through the same effect handling as errors
     * and loan flow events.
     */
    sealed interface ShowConfirmationEvent : UiEffect {
        data object SubmitSurvey : ShowConfirmationEvent
        data object LaunchReview : ShowConfirmationEvent
    }
}
