/*
 * Drives the survey review screen. On creation it reads the survey metadata and the survey from
 * local data sources, picks the confirm button label, and either lists the completed pages or
 * uploads at once when there are none. User actions log an Amplitude click and then finish, reopen
 * a survey page, open the help center, or check date answers before uploading. Uploading checks
 * connectivity, logs a Braze event by survey type, submits Sardine data, syncs the LPS product,
 * and sends the stored survey through the LPS or loan flow. One-off effects go through a buffered
 * channel read as a flow, screen state sits in LiveData, and surveyPagesLiveData is the progress
 * flag shared by the load and submit steps.
 */
package co.fentetia.atlas.survey.review.presentation

import android.database.sqlite.SQLiteException
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.fentetia.analytics.amplitude.models.AmplitudeEvents
import co.fentetia.analytics.braze.BrazeUserTracker
import co.fentetia.atlas.android.core.common.presentation.rx.observeOnUi
import co.fentetia.atlas.android.core.common.presentation.rx.subscribeOnIo
import co.fentetia.atlas.braze.BrazeUserTrackerImpl
import co.fentetia.atlas.loans.core.loanflow.LoanFlow
import co.fentetia.atlas.lps.core.LpsApplicationFlow
import co.fentetia.atlas.lps.core.domain.usecase.SyncLpsProductUseCase
import co.fentetia.atlas.lps.core.submitStoredSurveyRx
import co.fentetia.atlas.sardine.domain.SardineTimeoutProperty
import co.fentetia.atlas.sardine.domain.usecase.GetAndUpdateSardineKeyUseCase
import co.fentetia.atlas.sardine.domain.usecase.HandleSessionKeyExpiryUseCase
import co.fentetia.atlas.sardine.domain.usecase.SubmitSardineDataUseCase
import co.fentetia.atlas.survey.SurveyActivity
import co.fentetia.atlas.survey.SurveyNavigatorImpl
import co.fentetia.atlas.survey.SurveyToolbarUiModel
import co.fentetia.atlas.survey.SurveyUiProvider
import co.fentetia.atlas.survey.analytics.SurveyAmplitudeAnalyticsV2
import co.fentetia.atlas.survey.analytics.SurveyAmplitudeAnalyticsV2Factory
import co.fentetia.atlas.survey.cascadingdropdown.domain.PrepareCascadingQuestionsForReviewUseCase
import co.fentetia.atlas.survey.core.SurveyNavigator
import co.fentetia.atlas.survey.data.SurveyDataSourceLocalImpl
import co.fentetia.atlas.survey.data.SurveyRepoImpl
import co.fentetia.atlas.survey.domain.SurveyInteractor
import co.fentetia.atlas.survey.domain.SurveyInteractorImpl
import co.fentetia.atlas.survey.domain.model.Survey
import co.fentetia.atlas.survey.domain.model.SurveyPage
import co.fentetia.atlas.survey.domain.model.SurveyType
import co.fentetia.atlas.survey.domain.usecase.ClearAnswerForQuestionUseCase
import co.fentetia.atlas.survey.domain.usecase.ClearAnswerForQuestionUseCaseImpl
import co.fentetia.atlas.survey.domain.usecase.GetSurveyMetaDataUseCase
import co.fentetia.atlas.survey.domain.usecase.GetSurveyMetaDataUseCaseImpl
import co.fentetia.atlas.survey.domain.usecase.ResetSurveyPageCompletionUseCase
import co.fentetia.atlas.survey.domain.usecase.ResetSurveyPageCompletionUseCaseImpl
import co.fentetia.atlas.survey.domain.SurveyRepoAtlasImpl
import co.fentetia.atlas.survey.presentation.config.SurveyToolBarMode
import co.fentetia.atlas.survey.usecase.LpsPersonalSurveyCheckerImpl
import co.fentetia.common.core.domain.exceptions.ConsentNotAcceptedException
import co.fentetia.common.core.domain.exceptions.NoConnectionException
import co.fentetia.common.core.domain.exceptions.SardineSessionKeyExpiredException
import co.fentetia.common.mvvm.ext.withProgress
import co.fentetia.common.presentation.rx.withLoading
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.common.utils.connectivity.ConnectionChecker
import co.fentetia.common.utils.connectivity.DeviceNetworkUtility
import co.fentetia.common.utils.validation.DateValidator
import co.fentetia.preferences.SecuritySettings
import co.fentetia.support.navigator.HelpCenterNavigator
import io.reactivex.Completable
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import mx.com.tala.R
import app.session.Utils
import java.text.ParseException
import java.util.concurrent.CancellationException

/**
 * Several injected interfaces are cast to concrete implementations, so each cast needs the
 * matching Impl type at runtime. finishOnExit decides whether back finishes or reopens the last
 * page, gates the header text, and is passed on to SurveyActivity.
 */
@Suppress("TooGenericExceptionCaught")
class ReviewViewModelImpl(
        private val getSurveyMetaDataUseCase: GetSurveyMetaDataUseCase,
        private val resetSurveyPageCompletionUseCase: ResetSurveyPageCompletionUseCase,
        private val connectionChecker: ConnectionChecker,
        private val surveyInteractor: SurveyInteractor,
        private val brazeUserTracker: BrazeUserTracker,
        private val loanFlow: LoanFlow,
        private val surveyNavigator: SurveyNavigator,
        private val helpCenterNavigator: HelpCenterNavigator,
        private val analyticsFactory: SurveyAmplitudeAnalyticsV2Factory,
        uiProvider: SurveyUiProvider,
        private val finishOnExit: Boolean,
        private val lpsApplicationFlow: LpsApplicationFlow,
        private val reviewUiStateMapper: ReviewUiStateMapper,
        private val getAndUpdateSardineKeyUseCase: GetAndUpdateSardineKeyUseCase,
        private val submitSardineDataUseCase: SubmitSardineDataUseCase,
        private val handleSessionKeyExpiryUseCase: HandleSessionKeyExpiryUseCase,
        private val syncLpsProductUseCase: SyncLpsProductUseCase,
        private val securitySettings: SecuritySettings,
        private val prepareCascadingQuestionsUseCase: PrepareCascadingQuestionsForReviewUseCase,
        private val dateValidator: DateValidator,
        private val clearAnswerForQuestionUseCase: ClearAnswerForQuestionUseCase,
        private val lpsFlowScheduler: CoroutineDispatcher
) : ReviewViewModel() {

    /**
     * Holds the loaded survey. Its section.completedPages drives back navigation, the ids reopened
     * by openSurvey, and the fallback question list in confirmReview.
     */
    lateinit var survey: Survey
    /**
     * Assigned only in init, from the metadata's survey type, after the metadata null check
     * passes.
     */
    private lateinit var amplitudeAnalytics: SurveyAmplitudeAnalyticsV2

    /**
     * Holds the completed pages after cascading-question preparation. It stays unset when the
     * survey had no completed pages, which is the case where confirmReview falls back to survey.
     */
    private val completedPagesLiveData = MutableLiveData<List<SurveyPage>>()
    /**
     * A Boolean flag handed to withProgress and withLoading around the survey load, the cascading
     * preparation, the Sardine and sync step, the session key handling and the final submit.
     */
    val surveyPagesLiveData = MutableLiveData<Boolean>()
    private val reviewHeaderTextLiveData = MutableLiveData<String>()
    private val toolbarUiModelLiveData = MutableLiveData<SurveyToolbarUiModel>()
    /**
     * Carries the confirm button string resource and is exposed read-only as effectsLiveData.
     */
    val uiStateLiveData = MutableLiveData<ReviewUiState>()

    /**
     * BUFFERED capacity lets send proceed without a collector until the buffer fills.
     * receiveAsFlow hands each effect to a single collector, so effects are consumed once instead
     * of replayed like LiveData.
     */
    private val uiEffectChannel = Channel<ReviewViewModel.UiEffect>(Channel.BUFFERED)
    private val uiEffectFlow = uiEffectChannel.receiveAsFlow()
    override val uiStateFlow: Flow<ReviewViewModel.UiEffect> = uiEffectFlow

    init {
        viewModelScope.launch {
            // Metadata is read straight from the local data source. Without it no analytics
            // instance can be built, so the code reports, shows an error and stops before loading
            // the survey.
            val metaData = ((getSurveyMetaDataUseCase as GetSurveyMetaDataUseCaseImpl).dataSource as SurveyDataSourceLocalImpl)
                    .getSurveyMetaData()
            if (metaData == null) {
                val throwable = IllegalStateException("Survey metadata is missing")
                Logger.reportMessage("There was an error getting survey info: ${throwable.message}", null, this)
                emitEffect(ReviewViewModel.UiEffect.ShowError(throwable))
                return@launch
            }
            amplitudeAnalytics = analyticsFactory.createForSurveyType(metaData.surveyType)
            try {
                val surveyObservable = surveyPagesLiveData.withProgress {
                            ((surveyInteractor as SurveyInteractorImpl).surveyRepo as SurveyRepoImpl).getSurvey()
                        }
                // survey is assigned only once the load completes. Until then,
                // confirmReview returns early and the missing-metadata path skips its log, while
                // navigateBack and openSurvey read survey unguarded.
                run {
                    survey = surveyObservable

                    val lpsPersonalSurveyChecker = (reviewUiStateMapper as ReviewUiStateMapperImpl)
                            .lpsPersonalSurveyChecker as LpsPersonalSurveyCheckerImpl
                    // With LPS enabled and a PERSONAL survey, the button reads save-and-continue.
                    // A LOAN survey, or LPS disabled, gets the plain continue label.
                    val buttonText =
                            if (lpsPersonalSurveyChecker.isLpsEnabled && surveyObservable.surveyType == SurveyType.PERSONAL)
                                R.string.survey_review_save_and_continue_btn
                            else
                                R.string.survey_review_continue_btn
                    uiStateLiveData.postValue(ReviewUiState(buttonText))
                    amplitudeAnalytics.logScreenViewed("review")

                    // With no completed pages there is nothing to list, so the upload starts right
                    // away and completedPagesLiveData is never set.
                    if (surveyObservable.section.completedPages.isEmpty()) {
                        uploadAnswersIfConnected()
                    } else {
                        completedPagesLiveData.value = surveyPagesLiveData.withProgress {
                            prepareCascadingQuestionsUseCase.execute(surveyObservable.section.completedPages)
                        }

                        // The header is set only when finishOnExit is true and the text has at
                        // least one non-whitespace character.
                        if (finishOnExit && !surveyObservable.section.reviewHeaderText.isBlank()) {
                            reviewHeaderTextLiveData.value =
                                    surveyObservable.section.reviewHeaderText
                        }
                    }
                }
            } catch (throwable: Throwable) {
                // amplitudeAnalytics is assigned before the try block, so it is available to any
                // failure caught here.
                amplitudeAnalytics.logError(throwable, "review")
                Logger.reportMessage("There was an error getting survey info: ${throwable.message}", null, this)
                emitEffect(ReviewViewModel.UiEffect.ShowError(throwable))
            }
        }
        // uiProvider is used only here to choose the menu, which is why it is not kept as a
        // property.
        toolbarUiModelLiveData.value =
                if (uiProvider.mode == SurveyToolBarMode.REBRANDED)
                    SurveyToolbarUiModel(menuResId = R.menu.menu_get_support_rebranded)
                else
                    SurveyToolbarUiModel(menuResId = R.menu.menu_get_support)
    }

    /**
     * reviewItems, sectionHeaders and toolbarUiModel return the backing MutableLiveData objects
     * themselves, not read-only views.
     */
    override val reviewItems: MutableLiveData<List<SurveyPage>> get() = completedPagesLiveData

    override val sectionHeaders: MutableLiveData<String> get() = reviewHeaderTextLiveData

    override val toolbarUiModel: MutableLiveData<SurveyToolbarUiModel> get() = toolbarUiModelLiveData

    override val effectsLiveData: LiveData<ReviewUiState> get() = uiStateLiveData

    override fun navigateBack() {
        amplitudeAnalytics.logClicked(AmplitudeEvents.Click.Value.Back, "review")

        // Back finishes when finishOnExit is set or nothing was completed. For example, with
        // completed ids [1,2,3] and finishOnExit false, page 3 is reopened with pages 1 and 2
        // queued ahead of it.
        if (finishOnExit || survey.section.completedPages.isEmpty()) {
            emitEffect(ReviewViewModel.UiEffect.Finish)
        } else {
            // When not finishing on exit, back reopens the last completed page.
            val lastPageId = survey.section.completedPages.last().pageId
            openSurvey(lastPageId)
        }
    }

    /**
     * Logs a ContactUs click and opens the help center. The answers are submitted through
     * confirmReview, not here.
     */
    override fun submitReview() {
        amplitudeAnalytics.logClicked(AmplitudeEvents.Click.Value.ContactUs, "review")

        helpCenterNavigator.openHelpCenter()
    }

    /**
     * Reopens the survey at pageId. openSurvey resets that page's completion first.
     */
    override fun editPage(pageId: Int) {
        amplitudeAnalytics.logClicked(AmplitudeEvents.Click.Value.Edit, "review")

        openSurvey(pageId)
    }

    override fun confirmReview() {
        amplitudeAnalytics.logClicked(AmplitudeEvents.Click.Value.Submit, "review")

        // Prefers the prepared page list. If that was never set, it reads the survey's pages, and
        // it returns silently when the survey has not loaded.
        val completedPages = completedPagesLiveData.value ?: run {
            if (!::survey.isInitialized) return
            survey.section.completedPages
        }

        // Flattens all questions in page order, so firstOrNull below finds the earliest failing
        // question.
        val permutation = completedPages.map { it.questions }.flatten()

        // Example: with pages 1 and 2, where page 2 holds a datepicker answer that isValidDate
        // rejects, that question's answer is cleared and openSurvey(2) runs, reopening with page 1
        // ahead of it.
        val invalidQuestion = permutation.firstOrNull { question ->
            val answer = question.answer
            val regex = question.validation?.regex

            // Only datepicker questions that have both an answer and a validation regex are
            // checked; every other question passes. A ParseException from the validator counts as
            // invalid.
            if (question.type != "datepicker" || answer == null || regex == null) {
                false
            } else {
                try {
                    !dateValidator.isValidDate(answer, regex, false)
                } catch (e: ParseException) {
                    true
                }
            }
        }

        if (invalidQuestion != null) {
            val questionId = invalidQuestion.questionId
            val pageId = invalidQuestion.pageId

            // The clear finishes before openSurvey starts, so the reopened page shows an empty
            // answer. Cancellation is rethrown so coroutine cancellation still propagates, and
            // only SQLiteException is logged and shown.
            viewModelScope.launch {
                try {
                    (((clearAnswerForQuestionUseCase as ClearAnswerForQuestionUseCaseImpl).surveyRepo as SurveyRepoAtlasImpl)
                            .localDataSource as SurveyDataSourceLocalImpl).clearAnswerForQuestion(questionId)
                    openSurvey(pageId)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: SQLiteException) {
                    Logger.logException(this@ReviewViewModelImpl, e, "questionId=$questionId")
                    emitEffect(ReviewViewModel.UiEffect.ShowError(e))
                }
            }
        } else {
            // When no date answer fails, the review goes straight to the upload path.
            uploadAnswersIfConnected()
        }
    }

    /**
     * Each effect gets its own coroutine, so callers such as Rx callbacks never have to suspend.
     */
    private fun emitEffect(effect: ReviewViewModel.UiEffect) {
        viewModelScope.launch {
            uiEffectChannel.send(effect)
        }
    }

    /**
     * Resets pageId's completion, then starts SurveyActivity with the ids of the completed pages
     * before it and finishes the review. overridePendingTransition(0, 0) removes the transition
     * animation.
     */
    private fun openSurvey(pageId: Int) {
        viewModelScope.launch {
            ((resetSurveyPageCompletionUseCase as ResetSurveyPageCompletionUseCaseImpl).dataSource as SurveyDataSourceLocalImpl)
                    .resetPageCompletion(pageId)
            // pages before the opened one, stopping at the first repeated page
            val pagesToOpen = ArrayList<Int>()
            // Destructuring takes each page's first component as id. Example: ids [1,2,3,4] with
            // pageId 3 give [1,2]. Ids [1,2,1,3] give [1,2], stopping at the repeated 1. A pageId
            // not in the list collects every id up to the first repeat.
            for ((id) in survey.section.completedPages) {
                if (id == pageId || pagesToOpen.contains(id)) {
                    break
                }
                pagesToOpen.add(id)
            }
            val activity = (surveyNavigator as SurveyNavigatorImpl).activity
            activity.startActivity(SurveyActivity.createIntent(activity, pagesToOpen, finishOnExit))
            activity.overridePendingTransition(0, 0)
            emitEffect(ReviewViewModel.UiEffect.Finish)
        }
    }

    /**
     * Connectivity is checked once, before launching. When offline, the code logs and shows
     * NoConnectionException without reading the metadata.
     */
    private fun uploadAnswersIfConnected() {
        // check if network and then attempt to upload
        if (DeviceNetworkUtility.isConnected(connectionChecker.context)) {
            viewModelScope.launch {
                val metaData = ((getSurveyMetaDataUseCase as GetSurveyMetaDataUseCaseImpl).dataSource as SurveyDataSourceLocalImpl)
                        .getSurveyMetaData()

                if (metaData != null) {
                    // Only PERSONAL and LOAN surveys log a Braze submit event; any other type goes
                    // straight to submission.
                    when (metaData.surveyType) {
                        SurveyType.PERSONAL -> (brazeUserTracker as BrazeUserTrackerImpl)
                                .logEventWithProperties("View Personal App: Submit", emptyMap())
                        SurveyType.LOAN -> (brazeUserTracker as BrazeUserTrackerImpl)
                                .logEventWithProperties("View Loan App: Submit", emptyMap())
                        else -> {}
                    }

                    submitSurveyAfterChecks(metaData.surveySubmitUrl)
                } else {
                    // survey is assigned after amplitudeAnalytics, so an initialized survey means
                    // logging is available. Either way the screen then finishes.
                    if (::survey.isInitialized) {
                        amplitudeAnalytics.logError(Throwable("Survey metadata is missing"), "review")
                    }
                    emitEffect(ReviewViewModel.UiEffect.Finish)
                }
            }
        } else {
            val exception = NoConnectionException()
            amplitudeAnalytics.logError(exception, "review")
            emitEffect(ReviewViewModel.UiEffect.ShowError(exception))
        }
    }

    /**
     * Runs the Sardine submit, the key update and the product sync under the progress flag, then
     * routes the submission by product type.
     */
    private fun submitSurveyAfterChecks(surveySubmitUrl: String) {
        viewModelScope.launch {
            // The first Triple element is the value returned by Utils.updateSardineKey, and it is
            // what both flows receive as encryptedAnswers.
            val (encryptedAnswers, sardineLatency, result) = surveyPagesLiveData.withProgress {
                val sardineLatency =
                        submitSardineDataUseCase.execute(SardineTimeoutProperty.SurveySardineSubmitTimeoutMillis)
                val sardineKey = Utils.updateSardineKey(getAndUpdateSardineKeyUseCase)

                val customerId = securitySettings.personId
                val result = syncLpsProductUseCase.sync(customerId)
                Triple(sardineKey, sardineLatency, result)
            }

            // Results other than Error and Success fall through without any effect.
            if (result is SyncLpsProductUseCase.Result.Error) {
                val error = result.throwable
                amplitudeAnalytics.logFailedEvent(sardineLatency, "review", error)
                // The Error's throwable may be null, so a fallback Throwable that names errorType
                // is shown instead.
                val exToPass = error ?: Throwable("Unknown Exception while fetching product type, error type: ${result.errorType}")
                emitEffect(ReviewViewModel.UiEffect.ShowError(exToPass))
            } else if (result is SyncLpsProductUseCase.Result.Success) {
                // LPS products submit through lpsApplicationFlow on lpsFlowScheduler. Other
                // products go through loanFlow, whose success value is emitted as
                // PerformLoanFlowEvent before the result is reduced to plain completion.
                val completable: Completable = if (result.productType.isLpsProduct()) {
                    lpsApplicationFlow.submitStoredSurveyRx(surveySubmitUrl, encryptedAnswers, lpsFlowScheduler)
                } else {
                    loanFlow.submitStoredSurvey(surveySubmitUrl, encryptedAnswers)
                            .doOnSuccess {
                                emitEffect(ReviewViewModel.UiEffect.PerformLoanFlowEvent(it))
                            }
                            .ignoreElement()
                }

                // Work subscribes on IO and results are observed on the UI thread. Success
                // finishes the screen.
                val disposable = completable
                        .subscribeOnIo()
                        .observeOnUi()
                        .withLoading(surveyPagesLiveData)
                        .subscribe(
                                {
                                    emitEffect(ReviewViewModel.UiEffect.Finish)
                                },
                                { throwable ->
                                    if (throwable is SardineSessionKeyExpiredException) {
                                        // On session key expiry, the key is handled under the
                                        // progress flag and the whole submission reruns, including
                                        // a fresh Sardine submit and product sync. Each further
                                        // expiry repeats this.
                                        viewModelScope.launch {
                                            surveyPagesLiveData.withProgress {
                                                handleSessionKeyExpiryUseCase.execute()
                                            }
                                            submitSurveyAfterChecks(surveySubmitUrl)
                                        }
                                    } else {
                                        amplitudeAnalytics.logFailedEvent(sardineLatency,
                                                "review", throwable)
                                        // this is used to avoid rendering Consent Not Accepted exception to UI.
                                        if (throwable !is ConsentNotAcceptedException) {
                                            emitEffect(ReviewViewModel.UiEffect.ShowError(throwable))
                                        }
                                    }
                                }
                        )
                // The subscription is kept in the inherited disposables container rather than
                // discarded.
                disposables.add(disposable)
            }
        }
    }
}
