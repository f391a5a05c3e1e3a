/*
 * View model for a survey screen that loads a purpose survey, records the option the user picks,
 * and submits the survey. OnStart fetches the survey, caches its questions in surveyQuestions and
 * publishes the purpose page through state. OnConfirmSurvey writes the chosen option into the
 * matching cached question and calls saveAnswerAndSubmitSurvey, which runs the Sardine and Play
 * Integrity steps before storing and submitting. Every failure goes through handleError, which
 * clears loading and emits an error effect. A successful submit or navigateBack emits Finish.
 */
package co.fentetia.atlas.lps.presentation.purposesurvey

import androidx.lifecycle.viewModelScope
import co.fentetia.analytics.amplitude.models.AmplitudeEvents
import co.fentetia.atlas.lps.domain.usecase.FetchLpsPurposeSurveyUseCase
import co.fentetia.atlas.playintegrity.domain.PlayIntegrityInteractor
import co.fentetia.atlas.sardine.domain.SardineTimeoutProperty
import co.fentetia.atlas.sardine.domain.usecase.GetAndUpdateSardineKeyUseCase
import co.fentetia.atlas.sardine.domain.usecase.HandleSessionKeyExpiryUseCase
import co.fentetia.atlas.sardine.domain.usecase.SubmitSardineDataUseCase
import co.fentetia.atlas.survey.analytics.SurveyAmplitudeAnalyticsV2
import co.fentetia.atlas.survey.data.SurveyDataSourceLocal
import co.fentetia.atlas.survey.domain.SurveyInteractor
import co.fentetia.atlas.survey.domain.model.Question
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.core.data.network.unwrapOrThrow
import co.fentetia.common.core.domain.exceptions.SardineSessionKeyExpiredException
import co.fentetia.common.utilities.logger.Logger
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class LpsPurposeSurveyViewModelImpl(
    private val fetchLpsPurposeSurveyUseCase: FetchLpsPurposeSurveyUseCase,
    private val surveyInteractor: SurveyInteractor,
    private val surveyDataSourceLocal: SurveyDataSourceLocal,
    private val updateSardineKeyUseCase: GetAndUpdateSardineKeyUseCase,
    private val submitSardineUseCase: SubmitSardineDataUseCase,
    private val handleSessionKeyExpiryUseCase: HandleSessionKeyExpiryUseCase,
    private val playIntegrityInteractor: PlayIntegrityInteractor,
    private val surveyAmplitudeAnalyticsV2: SurveyAmplitudeAnalyticsV2
) : LpsPurposeSurveyViewModel() {
    private val state = MutableStateFlow(LpsPurposeSurveyViewState())
    /**
     * With default settings this flow keeps no replay, so an effect emitted while nothing is
     * collecting is not delivered later.
     */
    override val effects = MutableSharedFlow<Effect>()
    private var surveyQuestions: List<Question> = emptyList()

    /**
     * Exposes the mutable state under a read-only type so the screen cannot change it.
     */
    override val viewState: StateFlow<LpsPurposeSurveyViewState> get() = state

    override fun onEvent(event: Event) {
        when (event) {
            is Event.OnStart -> fetchSurvey(event.surveyUri)
            is Event.OnConfirmSurvey -> {
                surveyAmplitudeAnalyticsV2.logClicked(
                    AmplitudeEvents.Click.Value.Submit,
                    "purpose"
                )

                state.setLoading(true)
                // Before a successful fetch, surveyQuestions is empty, so nothing matches and no
                // submission starts.
                val actualQuestion = surveyQuestions.find { it.questionServerId == event.question.id }
                actualQuestion?.apply {
                    // Sets the answer on the cached question object itself, so the next
                    // updateQuestion call sees the choice.
                    answer = event.option.id
                    viewModelScope.launch {
                        val surveySubmitUrl = surveyDataSourceLocal.getSurveyMetaData()?.surveySubmitUrl
                            ?: throw IllegalArgumentException("SurveyMetadata should not be null while submitting survey!")
                        // The submit URL from local metadata is what gets passed in the
                        // surveyServerId parameter.
                        saveAnswerAndSubmitSurvey(this@apply, surveySubmitUrl)
                    }
                }
            }
        }
    }

    private fun fetchSurvey(surveyUri: String) {
        surveyAmplitudeAnalyticsV2.logScreenViewed("purpose")

        state.setLoading(true)
        viewModelScope.launch {
            when (val result = fetchLpsPurposeSurveyUseCase(surveyUri)) {
                is RequestResult.Success -> {
                    val data = result.data
                    surveyQuestions = data.questions
                    // Builds a fresh state object, so any field not set here goes back to its
                    // default.
                    state.update {
                        LpsPurposeSurveyViewState(
                            isLoading = false,
                            surveyPurposePage = data.purposePage
                        )
                    }
                }
                is RequestResult.Error -> handleError(result.throwable)
            }
        }
    }

    override fun navigateBack() {
        surveyAmplitudeAnalyticsV2.logClicked(AmplitudeEvents.Click.Value.Back, "purpose")
        viewModelScope.launch {
            effects.emit(Effect.Finish)
        }
    }

    /**
     * timeMillis is optional; only submission failures pass it, and it is logged as
     * sardineLatency.
     */
    private fun handleError(throwable: Throwable?, timeMillis: Long? = null) {
        surveyAmplitudeAnalyticsV2.logFailedEvent(
            sardineLatency = timeMillis,
            section = "purpose",
            error = throwable,
        )

        state.setLoading(false)
        Logger.d(this, "There was an error getting the Survey: ${throwable?.message}")
        viewModelScope.launch {
            effects.emit(Effect.ShowActionableError(throwable))
        }
    }

    /**
     * Runs at most two attempts. With retry 0, an expired key triggers
     * handleSessionKeyExpiryUseCase and a second call with retry 1. A second expiry is then
     * reported through handleError.
     */
    private suspend fun saveAnswerAndSubmitSurvey(question: Question, surveyServerId: String, retry: Int = 0) {
        val surveySessionId = updateSardineKeyUseCase.execute(forceRefresh = false).orEmpty()
        // The value returned here is reported as the latency if the submission fails.
        val startTime = submitSardineUseCase.execute(SardineTimeoutProperty.SurveySardineSubmitTimeoutMillis)

        try {
            // The integrity check must succeed, or unwrapOrThrow throws, before the answer is
            // stored or the survey is sent.
            playIntegrityInteractor.launchFullProcess().unwrapOrThrow()
            surveyInteractor.updateQuestion(question)
            surveyInteractor.submitStoredSurvey(surveyServerId, surveySessionId)
            viewModelScope.launch {
                effects.emit(Effect.Finish)
            }
        } catch (e: SardineSessionKeyExpiredException) {
            // An expired session key is refreshed and the submission retried once
            if (retry < 1) {
                handleSessionKeyExpiryUseCase.execute()
                saveAnswerAndSubmitSurvey(question, surveyServerId, retry + 1)
            } else {
                handleError(e, startTime)
            }
        } catch (error: Throwable) {
            handleError(error, startTime)
        }
    }

    /**
     * The cast only works because the single receiver used here, state, is a MutableStateFlow.
     * copy keeps every other field of the current state.
     */
    private fun StateFlow<LpsPurposeSurveyViewState>.setLoading(isLoading: Boolean) {
        (this as MutableStateFlow).update {
            it.copy(isLoading = isLoading)
        }
    }

    companion object
}
