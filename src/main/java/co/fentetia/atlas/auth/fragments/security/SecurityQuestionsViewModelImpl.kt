/*
 * Runs the security-question step of an authentication flow. It collects one date answer per
 * question, checks the answers locally against each question's validation, and submits them with
 * the formatted phone number and current locale. On success or failure it hands off to
 * AuthStatesManager. The screen sends everything through onEvent, reads uiState, and collects
 * one-off effects from a buffered channel. OnStartWithData must arrive before any answer update or
 * submit, because those read the lateinit answers and phoneNumber and would throw if they were
 * still unset.
 */
package co.fentetia.atlas.auth.fragments.security

import android.view.Gravity
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import co.fentetia.atlas.android.core.otp.exception.OtpTimeoutException
import co.fentetia.atlas.android.core.utilities.PhoneFormatter
import co.fentetia.atlas.auth.analytics.ForgotPinAmplitudeAnalytics
import co.fentetia.atlas.auth.data.datasource.exception.validation.InvalidSecurityAnswersException
import co.fentetia.atlas.auth.domain.model.SecurityAnswers
import co.fentetia.atlas.auth.domain.model.SecurityQuestion
import co.fentetia.atlas.auth.domain.states.AuthStatesManager
import co.fentetia.atlas.auth.domain.usecase.SubmitSecurityAnswersUseCase
import co.fentetia.atlas.auth.fragments.security.mappers.SecurityQuestionsErrorMapper
import co.fentetia.atlas.auth.fragments.security.mappers.SecurityQuestionsLayoutMapper
import co.fentetia.atlas.auth.fragments.security.presentation.SecurityQuestionsUiState
import co.fentetia.atlas.auth.resetpin.result.ResetPinErrorType
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.core.i18n.LocaleManager
import co.fentetia.common.utils.validation.DateValidator
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.m3.theme.models.DisplayText
import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.m3.theme.models.StringDisplayText
import co.fentetia.utilities.DateUtils

import com.squareup.anvil.annotations.ContributesMultibinding

import java.util.Calendar

import javax.inject.Inject

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import mx.com.tala.R

@ContributesMultibinding(ActivityScope::class, boundType = ViewModel::class)
class SecurityQuestionsViewModelImpl @Inject constructor(
    private val authStatesManager: AuthStatesManager,
    private val submitAnswersUseCase: SubmitSecurityAnswersUseCase,
    private val localeManager: LocaleManager,
    private val phoneFormatter: PhoneFormatter,
    private val dateValidator: DateValidator,
    private val analytics: ForgotPinAmplitudeAnalytics,
    layoutMapper: SecurityQuestionsLayoutMapper,
    private val errorMapper: SecurityQuestionsErrorMapper
) : SecurityQuestionsViewModel() {

    /**
     * Assigned only in onStartWithData. It is used unformatted for the OTP hand-off and formatted
     * for the submit call.
     */
    private lateinit var phoneNumber: String
    /**
     * Maps questionId to a "yyyy-MM-dd" string, where blank means cleared. The map is recreated on
     * every OnStartWithData, so answers never carry over between question sets.
     */
    private lateinit var answers: LinkedHashMap<Int, String>
    /**
     * Layout flags are derived once from the layout mapper. Centre-horizontal gravity becomes
     * true, and so does a MATCH_PARENT width; any other gravity or width becomes false.
     */
    private val _widgetState = MutableStateFlow(
        SecurityQuestionsUiState(
            layout = layoutMapper.uiConfig.let { config ->
                SecurityQuestionsLayoutState(
                    config.shouldShowToolbarView,
                    config.shouldShowHeaderView,
                    config.inputFieldGravity == Gravity.CENTER_HORIZONTAL,
                    config.inputFieldWidth == MATCH_PARENT,
                    config.datePickerDisplayMode
                )
            }
        )
    )
    override val uiState: StateFlow<SecurityQuestionsUiState> = _widgetState.asStateFlow()

    /**
     * Each effect is sent from its own coroutine. With the buffer, sends do not wait for a
     * collector, and receiveAsFlow gives each effect to a single collector rather than to all of
     * them.
     */
    private val channel = Channel<SecurityQuestionsUiEffect>(Channel.BUFFERED)
    override val effects: Flow<SecurityQuestionsUiEffect> = channel.receiveAsFlow()

    override fun onEvent(event: Event) {
        when (event) {
            is Event.OnStartWithData -> onStartWithData(event.phoneNumber, event.securityQuestions)
            is Event.OnAnswerUpdated -> onAnswerUpdated(event.questionId, event.date)
            Event.OnContactSupportClicked -> onContactSupportClicked()
            Event.OnSubmit -> onSubmit()
            Event.OnNavigateBack -> onBack()
        }
    }

    /**
     * Stores the formatted date, or an empty string when formatting yields null. canSubmit is
     * recomputed from every stored answer, so with {1:"1990-05-04", 2:""} it stays true. Only a
     * non-blank answer clears that question's error; clearing a date leaves any existing error
     * shown.
     */
    private fun onAnswerUpdated(questionId: Int, date: Calendar?) {
        val dateString = DateUtils.formatCalendar(date, "yyyy-MM-dd") ?: ""
        answers[questionId] = dateString
        val hasAnswers = answers.values.any { it.isNotBlank() }
        _widgetState.update {
            it.copy(
                canSubmit = hasAnswers,
                questionErrors = if (dateString.isNotBlank()) {
                    it.questionErrors.remove(questionId)
                } else {
                    it.questionErrors
                }
            )
        }
    }

    private fun onContactSupportClicked() {
        emitEffect(SecurityQuestionsUiEffect.NavigateToHelpCenter)
        analytics.onNeedHelpClicked()
    }

    private fun onBack() {
        authStatesManager.handleBack()
    }

    /**
     * Resets the answers and replaces the whole UI state. Errors, loading and canSubmit return to
     * their defaults, while the existing layout is kept.
     */
    private fun onStartWithData(phoneNumber: String, securityQuestions: List<SecurityQuestion>) {
        analytics.onSecurityQuestionsScreenShown()
        answers = LinkedHashMap()
        this.phoneNumber = phoneNumber
        // Starts from a fresh state that only keeps the current layout
        _widgetState.update {
            SecurityQuestionsUiState(questions = securityQuestions, layout = it.layout)
        }
    }

    /**
     * Questions come from the current UI state, so a submit with no questions does nothing beyond
     * the analytics call.
     */
    private fun onSubmit() {
        analytics.onContinueClicked()
        val questions = uiState.value.questions
        if (questions.isEmpty()) return
        // Stops at the first question whose answer fails validation
        for (question in questions) {
            val answer = answers[question.questionId]
            val validation = question.validation
            // A required question with a missing or blank answer gets the shared empty-field
            // error. Optional blank answers fall through to the regex branch and are skipped
            // there.
            if (validation != null && validation.required && answer.isNullOrBlank()) {
                showQuestionError(emptyError, question.questionId)
            } else {
                val regex = validation?.regex
                // A missing regex, or the literal string "null", means there is no format check.
                // So does a blank answer.
                if (validation == null || regex == null || regex == "null" || answer.isNullOrBlank()) continue
                if (dateValidator.isValidDate(answer, regex, true)) continue
                // A null server message clears this question's error, yet the loop still stops and
                // submission is still blocked.
                showQuestionError(
                    validation.errorMessage?.let { StringDisplayText(it) },
                    question.questionId
                )
            }
            // Reached only by the two error paths, because every passing case continues. Example:
            // if question A is required and blank, A gets the error and question B is never
            // checked.
            analytics.onQuestionValidationFails(question.text)
            return
        }
        // All stored answers are sent, including blank ones for optional questions.
        val securityAnswers = SecurityAnswers(
            answers,
            localeManager.getCurrentLocaleAsString()
        )
        makeNetworkCall(securityAnswers)
    }

    /**
     * The finally block resets loading and hides the keyboard after success, after a handled
     * error, or after an exception thrown by the use case.
     */
    private fun makeNetworkCall(securityAnswers: SecurityAnswers) {
        viewModelScope.launch {
            _widgetState.update { it.copy(isLoading = true) }
            try {
                when (
                    val result = submitAnswersUseCase(phoneFormatter.formatter.formatFullPhoneNumber(phoneNumber), securityAnswers)
                ) {
                    is RequestResult.Success<*> -> {
                        // Keys are turned into strings, so {3:"1990-01-01"} becomes
                        // {"3":"1990-01-01"}. Copying into a LinkedHashMap keeps the original
                        // order.
                        authStatesManager.showOtpForSecurityQuestions(phoneNumber, LinkedHashMap(answers.mapKeys { it.key.toString() }))
                        analytics.onMobileVerificationSuccess()
                    }
                    is RequestResult.Error -> {
                        onAnswerVerificationFailed(result.throwable) {
                            // A retry resends the same SecurityAnswers object, so answers edited
                            // after the failure are not included.
                            makeNetworkCall(securityAnswers)
                        }
                    }
                }
            } finally {
                _widgetState.update { it.copy(isLoading = false) }
                emitEffect(SecurityQuestionsUiEffect.HideSoftKeyboard)
            }
        }
    }

    /**
     * A null error removes any error for the question; otherwise the error is added for that
     * questionId.
     */
    private fun showQuestionError(error: DisplayText?, questionId: Int) {
        _widgetState.update {
            it.copy(
                questionErrors = if (error == null) {
                    it.questionErrors.remove(questionId)
                } else {
                    it.questionErrors.add(questionId, error)
                }
            )
        }
    }

    private fun onAnswerVerificationFailed(
        throwable: Throwable,
        callback: () -> Unit
    ) {
        // Every failure is logged as an unknown error before it is sorted by type.
        analytics.onUnknownError(throwable)
        when (throwable) {
            is OtpTimeoutException -> {
                authStatesManager.showResetPinFailure(ResetPinErrorType.Failed)
            }
            is InvalidSecurityAnswersException -> {
                // A mismatch is shown only under the first question, whichever answer was wrong.
                // With no questions, it falls back to the generic error effect, which offers no
                // retry.
                val stateFlow = uiState.value.questions.firstOrNull()
                if (stateFlow != null) {
                    showQuestionError(
                        ResourceDisplayText(errorMapper.uiConfig.dobNotMatchErrorResId),
                        stateFlow.questionId
                    )
                } else {
                    emitEffect(SecurityQuestionsUiEffect.HandleExceptionOrShowOops(throwable))
                }
            }
            else -> {
                // Only this generic branch offers a reload action, and that action reruns the
                // network call.
                emitEffect(
                    SecurityQuestionsUiEffect.HandleExceptionOrShowOops(throwable, reloadAction = { callback.invoke() })
                )
            }
        }
    }

    companion object {
        /**
         * A single shared empty-field text used for every required question.
         */
        private val emptyError = ResourceDisplayText(R.string.auth_empty_field_error)
    }

    /**
     * Effects launched after viewModelScope is cancelled are never sent.
     */
    fun emitEffect(effect: SecurityQuestionsUiEffect) {
        viewModelScope.launch {
            channel.send(effect)
        }
    }
}
