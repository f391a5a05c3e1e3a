/*
 * Drives a one-question withdrawal-purpose survey screen. onStart starts the survey, then
 * fetchQuestions loads the first page, requires exactly one question and publishes its non-hidden
 * options as OptionItems. Tapping an option makes it the selected one, and isNextEnabled turns
 * true once any item is selected. onConfirm writes the chosen value into the stored question and
 * submits it to the URL from local survey metadata, then navigates back. Errors are logged and
 * sent to the error navigator, and each exit path also emits a Unit on navigationEvents.
 */
package co.fentetia.atlas.lps.presentation.withdraw.purpose

import androidx.lifecycle.viewModelScope
import co.fentetia.atlas.android.core.common.presentation.rx.observeOnUi
import co.fentetia.atlas.android.core.common.presentation.rx.subscribeOnIo
import co.fentetia.atlas.lps.presentation.withdraw.LpsWithdrawNavigator
import co.fentetia.atlas.survey.data.SurveyDataSource
import co.fentetia.atlas.survey.domain.SurveyInteractor2
import co.fentetia.atlas.survey.domain.model.BasePage
import co.fentetia.atlas.survey.domain.model.Question
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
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

internal class SurveyPurposeViewModelImpl @Inject constructor(
    private val surveyInteractor: SurveyInteractor2,
    private val errorNavigator: ActionableErrorNavigator,
    private val lpsWithdrawNavigator: LpsWithdrawNavigator,
    private val surveyDataSourceLocal: SurveyDataSource
) : BaseViewModel2() {
    /**
     * Set by handleQuestion and read by onConfirm; while it is null, onConfirm submits nothing.
     */
    private var currentQuestion: Question? = null

    private val mutableOptions = MutableStateFlow<List<OptionItem>>(emptyList())

    override val options: MutableStateFlow<List<OptionItem>>
        get() = mutableOptions

    /**
     * Shared eagerly so the value stays current without collectors; options [A unselected, B
     * selected] give true, an empty list gives false.
     */
    override val isNextEnabled = mutableOptions
        .map { optionList ->
            optionList.any { it.isSelected }
        }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = false
        )

    /**
     * With no replay or buffer, an emission made while nothing collects is dropped.
     */
    private val mutableNavigationEvents = MutableSharedFlow<Unit>()

    override val navigationEvents: MutableSharedFlow<Unit>
        get() = mutableNavigationEvents

    /**
     * Logs the error, shows the error screen, then signals the view to leave through
     * navigationEvents.
     */
    private fun handleError(throwable: Throwable) {
        Logger.logError(this, throwable)

        errorNavigator.navigateToError(throwable)

        viewModelScope.launch {
            mutableNavigationEvents.emit(Unit)
        }
    }

    private fun handleQuestion(question: Question) {
        currentQuestion = question

        val options = question.options
        // The check counts hidden options too, so a question whose options are all hidden passes
        // it and still publishes an empty list.
        if(options.isEmpty()) {
            throw IllegalArgumentException("No options to show user")
        }

        // Every option starts unselected, so isNextEnabled reads false after each load.
        mutableOptions.update {
            question.options
                .filter { !it.isHidden }
                .map {
                    OptionItem(
                        value = it.value,
                        displayText = it.label,
                        isSelected = false
                    )
                }
        }
    }

    private fun onSurveySubmitted() {
        lpsWithdrawNavigator.navigateBack()

        viewModelScope.launch {
            mutableNavigationEvents.emit(Unit)
        }
    }

    private fun fetchQuestions() {
        // Any exception thrown inside map ends the stream with an error, which reaches handleError
        // through the error callback.
        surveyInteractor
            .firstPage()
            .map { page ->
                if (page !is BasePage.QuestionPage) {
                    throw IllegalArgumentException(
                        "Page has to be QuestionPage"
                    )
                }

                val questions = page.questions

                    ?: throw IllegalArgumentException(
                        "Questions cannot be null"
                    )

                // For example, a page with two questions fails with the message ending "not 2".
                if (questions.size != 1) {
                    throw IllegalArgumentException(
                        "Exactly 1 question should be present and not ${questions.size}"
                    )
                } else {
                    questions[0]
                }
            }
            .subscribeOnIo()
            .observeOnUi()
            .subscribe(
                {
                    handleQuestion(
                        question = it
                    )
                },
                {
                    handleError(
                        throwable = it
                    )
                }
            ).also(
                ::addDisposable
            )
    }

    override fun onOptionSelected(item: OptionItem) {
        /**
         * New List is created as the reference needs to change
         * for the state to update in the view
         */
        mutableOptions.update { optionList ->
            optionList.map {
                // Items match by value: the tapped item is selected and all others are cleared. If
                // several items share the tapped value, all of them become selected.
                if (it.value == item.value) {
                    it.copy(isSelected = true)
                } else {
                    it.copy(isSelected = false)
                }
            }
        }
    }

    override fun onConfirm() {
        /**
         * [onConfirm] is called on the press of the confirm button.
         * Confirm button is enabled only once the user selects
         * one of the options thus, the selected option
         * cannot be null
         */
        val selected = mutableOptions.value.find {
            it.isSelected
        }?.value
            ?: throw IllegalArgumentException(
                "Selected option should not be null when button is enabled"
            )

        // This is read at confirm time. Missing metadata, or a missing selection above, throws
        // here outside the Rx chain, so handleError is not involved.
        val surveySubmitUrl = surveyDataSourceLocal.surveyMetaData()?.surveySubmitUrl
            ?: throw IllegalArgumentException(
                "SurveyMetadata should not be null while submitting survey!"
            )

        currentQuestion?.let {
            // The answer is written onto the stored question object, and that same object is
            // passed to submitSurvey.
            it.answer = selected

            surveyInteractor
                .submitSurvey(
                    question = it,
                    link = surveySubmitUrl
                )
                .subscribeOnIo()
                .observeOnUi()
                .subscribe(
                    {
                        onSurveySubmitted()
                    },
                    {
                        handleError(it)
                    }
                ).also(
                    ::addDisposable
                )
        }
    }

    /**
     * Questions are fetched only after startSurvey completes successfully. A failure to start goes
     * to handleError and no options are loaded.
     */
    override fun onStart(surveyUri: String) {
        surveyInteractor
            .startSurvey(surveyUri)
            .subscribeOnIo()
            .observeOnUi()
            .subscribe(
                {
                    fetchQuestions()
                },
                {
                    handleError(it)
                }
            ).also(::addDisposable)
    }

    /**
     * Only emits the event; unlike onSurveySubmitted it makes no navigator call.
     */
    override fun onNavigateBack() {
        viewModelScope.launch {
            mutableNavigationEvents.emit(Unit)
        }
    }
}
