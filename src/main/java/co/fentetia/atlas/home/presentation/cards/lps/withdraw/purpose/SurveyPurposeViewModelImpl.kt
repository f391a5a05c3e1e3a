/*
 * Drives a one-question survey screen where the user picks a single option and confirms it.
 * onStart starts the survey, then fetchQuestions loads the first page and handleQuestion turns
 * that page's only question into optionsState. selectOption marks one item, which turns on
 * confirmEnabled, and onConfirm writes the chosen value into the stored question and saves it.
 * Every outcome, whether submit, error or back, ends by emitting navigationEvents after the
 * matching navigator call.
 */
package co.fentetia.atlas.home.presentation.cards.lps.withdraw.purpose

import androidx.lifecycle.viewModelScope
import co.fentetia.atlas.android.core.common.presentation.rx.observeOnUi
import co.fentetia.atlas.android.core.common.presentation.rx.subscribeOnIo
import co.fentetia.atlas.survey.domain.SurveyInteractor
import co.fentetia.atlas.survey.domain.model.BasePage
import co.fentetia.atlas.survey.domain.model.Question
import co.fentetia.common.core.presentation.navigation.ErrorNavigator
import co.fentetia.common.utilities.logger.Logger
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import lpswithdraw.LpsWithdrawNavigator

class SurveyPurposeViewModelImpl @Inject constructor(
    private val surveyInteractor: SurveyInteractor,
    private val errorNavigator: ErrorNavigator,
    private val lpsWithdrawNavigator: LpsWithdrawNavigator
) : ConfirmDetailsState() {

    /**
     * Set by handleQuestion and changed by onConfirm; while it is null, onConfirm saves nothing.
     */
    private var question: Question? = null

    override val optionsState: MutableStateFlow<List<SurveyOptionItem>> = MutableStateFlow(emptyList())

    // Confirm is enabled as soon as any option is selected
    private val confirmEnabled: StateFlow<Boolean> =
        optionsState
            .map { list -> list.any { it.selected } }
            .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    override val navigationEvents: MutableSharedFlow<Unit> = MutableSharedFlow()

    private fun fetchQuestions() {
        // A failed require in map is sent to handleError rather than handleQuestion; for example,
        // a page with two questions fails with "not 2".
        trackDisposable(surveyInteractor.getFirstPage()
            .map { page ->
                require(page is BasePage.QuestionPage) { "Page has to be QuestionPage" }
                val questions = requireNotNull(page.questions) { "Questions cannot be null" }
                require(questions.size == 1) { "Exactly 1 question should be present and not ${questions.size}" }
                questions[0]
            }
            .subscribeOnIo()
            .observeOnUi()
            .subscribe(
                { handleQuestion(it) },
                { handleError(it) }))
    }

    /**
     * Shared failure path for starting the survey, loading the page and saving the answer.
     */
    private fun handleError(e: Throwable) {
        Logger.error(this, e)
        errorNavigator.navigateToError()
        // emit suspends, so it needs a coroutine; with no replay, an emission made while nothing
        // collects is lost.
        viewModelScope.launch {
            navigationEvents.emit(Unit)
        }
    }

    private fun handleQuestion(question: Question) {
        this.question = question
        require(question.options.isNotEmpty()) { "No options to show user" }
        // Hidden options are dropped after the non-empty check, and every item starts unselected,
        // so confirm stays disabled until selectOption runs.
        optionsState.update {
            question.options
                .filter { !it.isHidden }
                .map { option ->
                    SurveyOptionItem(value = option.value, label = option.label, false)
                }
        }
    }

    private fun onSurveySubmitted() {
        lpsWithdrawNavigator.navigateAfterSurvey()
        viewModelScope.launch {
            navigationEvents.emit(Unit)
        }
    }

    override fun getConfirmEnabled(): StateFlow<Boolean> {
        return confirmEnabled
    }

    override fun onConfirm() {
        // Depends on the confirm button being enabled only while some item is selected.
        val selectedOptionValue = optionsState.value.firstOrNull { it.selected }?.value
            ?: throw IllegalArgumentException("Selected option should not be null when button is enabled")
        question?.apply {
            answer = selectedOptionValue
            trackDisposable(surveyInteractor.saveAnswer(this)
                .subscribeOnIo()
                .observeOnUi()
                .subscribe(
                    { onSurveySubmitted() },
                    { handleError(it) }))
        }

    }

    /**
     * The first page is loaded only after the survey has started successfully.
     */
    override fun onStart(surveyUri: String) {
        trackDisposable(surveyInteractor.getAndStartSurvey(surveyUri)
            .subscribeOnIo()
            .observeOnUi()
            .subscribe({ fetchQuestions() }, { handleError(it) }))
    }

    override fun selectOption(item: SurveyOptionItem) {
        // Keeps at most one distinct value selected: with values a, b and c, choosing b gives
        // false, true, false. Items sharing a value are selected together.
        optionsState.update { current ->
            current.map {
                it.copy(selected = it.value == item.value)
            }
        }
    }

    /**
     * Emits the same event as submit and error, without a navigator call.
     */
    override fun onNavigateBack() {
        viewModelScope.launch {
            navigationEvents.emit(Unit)
        }
    }
}
