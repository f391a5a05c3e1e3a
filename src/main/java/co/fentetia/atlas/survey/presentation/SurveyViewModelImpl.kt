/*
 * Drives a paged survey screen, holding the page on screen, the ids of pages shown so far,
 * progress and loading flags as LiveData, and one-shot UI effects sent through a buffered channel.
 * Screen events save the current page's answers to the local survey source, sometimes after a
 * server validation call, and then post that source's first incomplete page as the next page.
 * updateAnswers has to run first, because it restores the page history and loads the survey
 * metadata that creates amplitudeAnalytics, which the logging code depends on. Submitting stores
 * the last page as completed and then submits the stored survey through the LPS or loan flow.
 * launchReview copies name, email, birth date, gender and city answers into preferences and, when
 * the analytics config allows it, into the Braze user profile.
 */
package co.fentetia.atlas.survey.presentation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.fentetia.analytics.amplitude.models.AmplitudeEvents
import co.fentetia.analytics.braze.BrazeUserTracker
import co.fentetia.atlas.android.core.analytics.SurveyCrashRcaAnalytics
import co.fentetia.atlas.android.core.preferences.SecuritySettingsImpl
import co.fentetia.atlas.braze.BrazeUserTrackerImpl
import co.fentetia.atlas.loans.core.loanflow.LoanFlow
import co.fentetia.atlas.lps.core.LpsApplicationFlow
import co.fentetia.atlas.lps.core.submitStoredSurveyPartiallyRx
import co.fentetia.atlas.lps.core.submitStoredSurveyRx
import co.fentetia.atlas.lps.core.domain.usecase.SyncLpsProductUseCase
import co.fentetia.atlas.sardine.domain.usecase.GetAndUpdateSardineKeyUseCase
import co.fentetia.atlas.sardine.domain.usecase.HandleSessionKeyExpiryUseCase
import co.fentetia.atlas.sardine.domain.usecase.SubmitSardineDataUseCase
import co.fentetia.atlas.sardine.domain.usecase.UpdateSardineSdkFlowUseCase
import co.fentetia.atlas.survey.SurveyDataExtractor
import co.fentetia.atlas.survey.SurveyDataExtractorFactory
import co.fentetia.atlas.survey.SurveyDataExtractorFactoryImpl
import co.fentetia.atlas.survey.SurveyUiProvider
import co.fentetia.atlas.survey.analytics.SurveyAmplitudeAnalyticsV2
import co.fentetia.atlas.survey.analytics.SurveyAmplitudeAnalyticsV2Factory
import co.fentetia.atlas.survey.data.SurveyDataSourceLocal
import co.fentetia.atlas.survey.data.model.SurveyMetaData
import co.fentetia.atlas.survey.domain.model.Question
import co.fentetia.atlas.survey.domain.model.QuestionPage
import co.fentetia.atlas.survey.domain.model.SurveyType
import co.fentetia.atlas.survey.domain.model.SurveyValidationError
import co.fentetia.atlas.survey.domain.model.SurveyValidationResult
import co.fentetia.atlas.survey.SurveyToolbarUiModel
import co.fentetia.atlas.survey.presentation.config.SurveyToolBarMode
import co.fentetia.atlas.sardine.domain.SardineFlow
import app.session.Utils
import co.fentetia.atlas.survey.domain.usecase.LogSurveySectionIfNeededUseCase
import co.fentetia.atlas.survey.domain.usecase.LogSurveySectionIfNeededUseCaseImpl
import co.fentetia.atlas.survey.presentation.config.PersonalDetailsConfirmationUiConfig
import co.fentetia.atlas.survey.talakyc.data.local.SurveyAnalyticsLocalPreferencesImpl
import co.fentetia.common.mvvm.SingleLiveEvent
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.preferences.SecuritySettings
import co.fentetia.support.navigator.HelpCenterNavigator
import co.fentetia.utilities.DateUtils
import com.braze.enums.Gender
import com.braze.enums.Month
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import mx.com.tala.R
import java.util.Calendar
import kotlinx.collections.immutable.toImmutableList

/**
 * Every CascadingDropdownDelegate member is forwarded to the injected delegate. submitScope is the
 * dispatcher passed to the LPS submit calls.
 */
class SurveyViewModelImpl(
    private val helpCenterNavigator: HelpCenterNavigator,
    private val surveyDataSourceLocal: SurveyDataSourceLocal,
    private val brazeUserTracker: BrazeUserTracker,
    private val amplitudeAnalyticsFactory: SurveyAmplitudeAnalyticsV2Factory,
    private val surveyUiProvider: SurveyUiProvider,
    private val updateSardineSdkFlowUseCase: UpdateSardineSdkFlowUseCase,
    private val submitSardineDataUseCase: SubmitSardineDataUseCase,
    private val getAndUpdateSardineKeyUseCase: GetAndUpdateSardineKeyUseCase,
    private val handleSessionKeyExpiryUseCase: HandleSessionKeyExpiryUseCase,
    private val lpsApplicationFlow: LpsApplicationFlow,
    private val loanFlow: LoanFlow,
    private val securitySettings: SecuritySettings,
    private val logSurveySectionIfNeededUseCase: LogSurveySectionIfNeededUseCase,
    private val syncLpsProductUseCase: SyncLpsProductUseCase,
    private val surveyDataExtractorFactory: SurveyDataExtractorFactory,
    private val cascadingDropdownDelegate: CascadingDropdownDelegate,
    private val surveyCrashRcaAnalytics: SurveyCrashRcaAnalytics,
    private val submitScope: CoroutineDispatcher,
    private val personalDetailsConfirmationUiConfig: PersonalDetailsConfirmationUiConfig,
    private val personalDetailsConfirmationMapper: PersonalDetailsConfirmationMapper
) : SurveyViewModel(), CascadingDropdownDelegate by cascadingDropdownDelegate {

    /**
     * Rebuilt in onQuestionsDisplayed from the questions on screen. launchReview reads it, so
     * launchReview needs at least one displayed page before it runs, or the lateinit access
     * throws.
     */
    private lateinit var surveyDataExtractor: SurveyDataExtractor

    /**
     * Assigned in updateAnswers only when stored metadata exists. Each use is reached only while
     * surveyMetaData is non-null, and updateAnswers sets that field in the same step.
     */
    lateinit var amplitudeAnalytics: SurveyAmplitudeAnalyticsV2

    /**
     * Posted when back is pressed with at most one page in history, or when a loan submit finds no
     * stored metadata.
     */
    private val exitEvent = SingleLiveEvent<Unit>()

    override val finishEvent: SingleLiveEvent<Unit>
        get() = exitEvent

    private val loadingState = MutableLiveData<Boolean>()

    override val isLoading: MutableLiveData<Boolean>
        get() = loadingState

    private val currentPage = MutableLiveData<QuestionPage>()

    override val questionPage: MutableLiveData<QuestionPage>
        get() = currentPage

    /**
     * Posted true after a successful submit and exposed through getFinishState.
     */
    private val confirmationState = MutableLiveData<Boolean>()

    /**
     * Shows the error alert after a failed server validation. It mirrors
     * serverValidationInProgress, which startServerSideValidation sets false when it starts and
     * true when it fails.
     */
    override val errorAlertVisible: MutableLiveData<Boolean>
        get() = serverValidationInProgress

    /**
     * True while answers are being saved or submitted. updateAnswers passes it to observeState.
     */
    private val isSubmitting = MutableLiveData<Boolean>()

    fun getFinishState(): MutableLiveData<Boolean> = confirmationState

    private val effects = SingleLiveEvent<SurveyViewModel.UiEffect>()

    fun getEffects(): SingleLiveEvent<SurveyViewModel.UiEffect> = effects

    private val serverValidationInProgress = MutableLiveData<Boolean>()

    private val completionPercent = MutableLiveData<Int>()

    override val progress: MutableLiveData<Int>
        get() = completionPercent

    override val toolbarUiModel = MutableLiveData<SurveyToolbarUiModel>()

    override val validationErrors = MutableLiveData<List<SurveyValidationError>>()

    /**
     * Buffered, so emitEffect's send does not wait for a collector. receiveAsFlow hands each
     * effect to only one collector.
     */
    private val effectChannel = Channel<SurveyViewModel.UiEffect>(Channel.BUFFERED)

    private val effectFlow = effectChannel.receiveAsFlow()

    override val uiEffects: Flow<SurveyViewModel.UiEffect>
        get() = effectFlow

    override fun handleEvent(event: SurveyViewModel.Event) {
        when (event) {
            is SurveyViewModel.Event.OnBackPressed -> {
                val currentAnswers = event.currentAnswers
                logClickEvent(value = AmplitudeEvents.Click.Value.Back)
                // Once a page is displayed, pageHistory ends with that page's id, so more than one
                // entry means an earlier page exists.
                val pageSize = pageHistory.size
                if (pageSize > 1) {
                    // Saves the current answers as unfinished first, then resets the earlier page
                    // and pops both ids. For example, history [3, 5, 7] resets page 5 and leaves
                    // [3]. Page 5 can then come back from getFirstIncompletePage, and
                    // onQuestionsDisplayed pushes its id again.
                    viewModelScope.launch {
                        saveAnswersOfPage(currentAnswers, completed = false)
                        resetTargetPageCompletionStatus()
                        currentPage.postValue(surveyDataSourceLocal.getFirstIncompletePage())
                    }
                } else {
                    // With one id or none in history, back leaves the survey.
                    exitEvent.postValue(Unit)
                }
            }

            // Here Next only logs a click. Saving and moving on are done in onAnswersValidated.
            SurveyViewModel.Event.OnNextClicked -> {
                logClickEvent(AmplitudeEvents.Click.Value.Next)
            }

            is SurveyViewModel.Event.OnSubmitClicked -> {
                val currentAnswers = event.currentAnswers
                logClickEvent(AmplitudeEvents.Click.Value.Submit)

                // Submitting with no page loaded throws IllegalArgumentException before anything
                // is saved.
                val page: QuestionPage = requireNotNull(currentPage.value) {
                    "Current page should not be null while submitting survey"
                }
                val allowPartialSubmission = page.allowPartialSubmission
                this@SurveyViewModelImpl.isSubmitting.postValue(true)
                // The last page is stored as completed before submitting, because the submit calls
                // send the stored survey.
                viewModelScope.launch {
                    saveAnswersOfPage(currentAnswers, completed = true)
                    // The result of Utils.updateSardineKey is passed as surveyJson, and isLpsFlow
                    // is true, so the LPS branch of doSubmitSurvey runs. A failure, including a
                    // thrown exception, is swallowed by runCatching, so no confirmation is posted.
                    runCatching { doSubmitSurvey(Utils.updateSardineKey(getAndUpdateSardineKeyUseCase), true).await() }
                        .onSuccess { confirmationState.postValue(true) }
                    // Cleared after success and failure alike.
                    isSubmitting.postValue(false)
                }
            }
        }
    }

    // region Survey UI Effects
    fun emitEffect(effect: SurveyViewModel.UiEffect) {
        // Launched so callers that cannot suspend can still send into the channel.
        viewModelScope.launch {
            effectChannel.send(effect)
        }
    }

    /**
     * Runs after the user confirms the details shown by onAnswersValidated. It then takes the
     * normal save path, including server validation when the page needs it.
     */
    override fun onPersonalDetailsConfirmed(questions: List<Question>?) {
        val page = requireNotNull(currentPage.value) {
            "Current page should not be null in onPersonalDetailsConfirmed"
        }
        saveAnswers(page, questions)
    }

    override fun onQuestionsDisplayed(questions: List<Question>) {
        // The factory has to be a SurveyDataExtractorFactoryImpl for this cast. The extractor only
        // holds the questions of the most recently displayed page.
        surveyDataExtractor = SurveyDataExtractor(
            (surveyDataExtractorFactory as SurveyDataExtractorFactoryImpl).context,
            questions
        )
        val page = currentPage.value
        val pageId = page?.pageId

        // An id is pushed only when it differs from the last one, so showing the same page again,
        // for example after refresh, does not count it twice.
        if (pageId != null) {
            // Make sure we have a different page that we're currently viewing
            if (pageHistory.isEmpty() || pageHistory.last() != pageId) pageHistory.add(pageId)
        }

        // A local copy lets the mutable property be smart-cast after the null check.
        val surveyMetaData = surveyMetaData
        // Set a strict condition to make sure we have a current page and survey metadata
        if (page == null || surveyMetaData == null) {
            Logger.logException(
                sender = this@SurveyViewModelImpl,
                exception = IllegalStateException(
                    "Current page or survey metadata should not be null when logging current page shown"
                ),
                extra = "Current page is null: " +
                    "${page == null}, Survey metadata is null: ${surveyMetaData == null}"
            )
        } else {
            // A null page type skips all section and screen logging.
            val pageType = getCurrentPageType()
            pageType?.let {
                val logSurveySectionUseCase = logSurveySectionIfNeededUseCase as LogSurveySectionIfNeededUseCaseImpl
                val surveyId = surveyMetaData.surveyId
                val surveyType = surveyMetaData.surveyType
                // Only PERSONAL and LOAN surveys have a start event. Other types skip the section
                // block.
                val sectionEvent = when (surveyType) {
                    SurveyType.PERSONAL -> "View Personal App: Start"
                    SurveyType.LOAN -> "View Loan App: Start"
                    else -> null
                }
                // The start event is tied to the survey's first page.
                if (sectionEvent != null && page.isPageOne()) {
                    val sectionName = surveyType.name
                    val localPreferences =
                        logSurveySectionUseCase.surveyAnalyticsLocalPreferences as SurveyAnalyticsLocalPreferencesImpl
                    // Logged sections are kept per survey, so a different survey starts from scratch
                    if (localPreferences.sharedPreferences.getInt("survey_id", -1) != surveyId) {
                        // commit writes the clear synchronously before the new id is applied
                        // through a separate editor.
                        localPreferences.sharedPreferences.edit().clear().commit()
                        localPreferences.sharedPreferences.edit().putInt("survey_id", surveyId).apply()
                    }
                    localPreferences.sharedPreferences.getBoolean(sectionName, false)
                    // Records this survey type's section under its name, against the current
                    // survey id.
                    localPreferences.sharedPreferences.edit().putBoolean(sectionName, true).apply()
                    logSurveySectionUseCase.brazeUserTracker.logCustomEvent(sectionEvent, emptyMap())
                }

                // Each page type maps to its own Braze view event. PERSONAL_INFORMATION and
                // UNKNOWN send none.
                when (it) {
                    QuestionPage.PageType.CONTACT_INFORMATION ->
                        brazeUserTracker.logCustomEvent("View Address Section, Personal App", emptyMap())
                    QuestionPage.PageType.MORE_INFORMATION ->
                        brazeUserTracker.logCustomEvent("View Current Device, Personal App", emptyMap())
                    QuestionPage.PageType.EMPLOYMENT_INFORMATION ->
                        brazeUserTracker.logCustomEvent("View Education and Employment History", emptyMap())
                    QuestionPage.PageType.LOAN_PURPOSE ->
                        brazeUserTracker.logCustomEvent("View Loan Purpose Section", emptyMap())
                    QuestionPage.PageType.INCOME_INFORMATION ->
                        brazeUserTracker.logCustomEvent("View Additional Income Sources", emptyMap())
                    QuestionPage.PageType.ACQUISITION ->
                        brazeUserTracker.logCustomEvent("View Spending Screens", emptyMap())
                    QuestionPage.PageType.PERSONAL_INFORMATION,
                    QuestionPage.PageType.UNKNOWN -> Unit
                }

                // Uses the lowercased type name, so LOAN_PURPOSE becomes "loan_purpose".
                amplitudeAnalytics.logScreenViewed(section = it.name.lowercase())
            }
        }

        // Progress is based on pages in history. For example, 3 pages with totalPages 5 and a
        // confirmation page gives 3*100.0/6 = 50. Without metadata the total equals the count,
        // which gives 100. With no metadata and an empty history, 0/0 is NaN and toInt makes it 0.
        val pageCount = pageHistory.count()
        val totalPages = surveyMetaData?.totalPages ?: pageCount
        val confirmationPage = if (surveyMetaData?.showConfirmation == true) 1 else 0
        val percentage = (pageCount * 100.0 / (totalPages + confirmationPage)).toInt()
        completionPercent.postValue(percentage)
    }
    // endregion

    // region Survey UI Events

    fun launchReview() {
        // Labels are matched ignoring case, and the first match wins.
        val findQuestion: (String) -> Question? = { label ->
            surveyDataExtractor.questions.filterIsInstance<Question>().firstOrNull { it.questionLabel.equals(label, ignoreCase = true) }
        }
        val getFieldAnswer: (String) -> String? = { type ->
            findQuestion(type)?.answer
        }
        val firstName = getFieldAnswer(FIRST_NAME_KEY)
        val secondName = getFieldAnswer(SECOND_NAME_KEY)
        // With no first name the full name is null, whatever the second name is. A missing second
        // name fills the template with "" and trim removes the leftover space.
        val fullName = firstName?.let { name ->
            surveyDataExtractor.context
                .getString(R.string.survey_extractor_template_names_surnames, name, secondName ?: "")
                .trim()
        }

        val fatherLastName = getFieldAnswer(FATHER_LAST_NAME_KEY)
        val motherLastName = getFieldAnswer(MOTHER_LAST_NAME_KEY)
        val fullLastName = fatherLastName?.let { name ->
            surveyDataExtractor.context
                .getString(R.string.survey_extractor_template_names_surnames, name, motherLastName ?: "")
                .trim()
        }

        val email = getFieldAnswer(EMAIL_KEY)

        // securitySettings has to be a SecuritySettingsImpl. Writing a null value through
        // putString removes that key.
        val securitySettingsImpl = securitySettings as SecuritySettingsImpl
        securitySettingsImpl.preferences.edit().putString("first_name", fullName).apply()
        securitySettingsImpl.preferences.edit().putString("last_name", fullLastName).apply()
        securitySettingsImpl.preferences.edit().putString("email", email).apply()

        // Parsed with the date pattern from resources.
        val dob = findQuestion(DATE_OF_BIRTH_KEY)?.let { question ->
            val dateFormat = surveyDataExtractor.context.getString(R.string.survey_dob_date_format)
            DateUtils.parseCalendarWithPattern(question.answer, dateFormat)
        }

        // Matched against shortNameGender ignoring case. An answer that matches nothing leaves
        // gender null, and it is not sent.
        val gender = getFieldAnswer(GENDER_KEY)?.let { answer ->
            BrazeUserTracker.Gender.values().firstOrNull { it.shortNameGender.equals(answer, ignoreCase = true) }
        }

        val city = getFieldAnswer(CITY_KEY)

        val brazeUserTrackerImpl = brazeUserTracker as BrazeUserTrackerImpl
        // Personal data reaches Braze only when the analytics config allows it. Otherwise only the
        // preferences above are written.
        val shouldIdentifyUser = brazeUserTrackerImpl.analyticsConfig.canSendPiiInfoToBraze

        if (shouldIdentifyUser) {
            // User attributes are set before the individual fields.
            brazeUserTrackerImpl.setUserAttributes()

            // A null current user skips that field; the same holds for each field below.
            fullName?.let { name ->
                brazeUserTrackerImpl.getCurrentUser()?.setFirstName(name)
            }

            fullLastName?.let { name ->
                brazeUserTrackerImpl.getCurrentUser()?.setLastName(name)
            }

            gender?.let { gender ->
                brazeUserTrackerImpl.getCurrentUser()?.setGender(
                    when (gender) {
                        BrazeUserTracker.Gender.MALE -> Gender.MALE
                        BrazeUserTracker.Gender.FEMALE -> Gender.FEMALE
                    }
                )
            }

            dob?.let { dob ->
                if (shouldIdentifyUser) {
                    val year = dob.get(Calendar.YEAR)
                    // If Month.getMonth returns null, no birth date is set.
                    val month = Month.getMonth(dob.get(Calendar.MONTH))
                    val day = dob.get(Calendar.DAY_OF_MONTH)
                    if (month != null) {
                        brazeUserTrackerImpl.getCurrentUser()?.setDateOfBirth(year, month, day)
                    }
                }
            }

            email?.let { email ->
                brazeUserTrackerImpl.getCurrentUser()?.setEmail(email)
            }

            city?.let { city ->
                brazeUserTrackerImpl.getCurrentUser()?.setHomeCity(city)
            }
        }
    }

    /**
     * Called for a page with no questions. It jumps to review when confirmation is enabled, and
     * otherwise to submit; a null flag counts as no confirmation.
     */
    override fun onEmptyPage() {
        val hasConfirmationPage = surveyMetaData?.showConfirmation
        surveyCrashRcaAnalytics.logNoQuestionsFoundGoingToReview(showConfirmation = hasConfirmationPage)

        if (hasConfirmationPage == true) {
            emitEffect(SurveyViewModel.ShowConfirmationEvent.LaunchReview)
        } else {
            emitEffect(SurveyViewModel.ShowConfirmationEvent.SubmitSurvey)
        }
    }
    // endregion

    override fun onScreenPaused() {
        // Stores the page's answers without marking it completed. Nothing is stored if no page is
        // loaded.
        viewModelScope.launch {
            val page = currentPage.value ?: return@launch
            surveyDataSourceLocal.insertAnswers(page)
        }
    }

    /**
     * Returns the live history list itself, so changes made through it change pageHistory.
     */
    override val previousPageIds: ArrayList<Int>
        get() = pageHistory

    /**
     * Restores the history handed in, replacing the current one, then loads metadata, the toolbar
     * menu and the SURVEY flow. observeState is registered again on each call.
     */
    override fun updateAnswers(previousPageIds: List<Int>) {
        observeState(viewModelScope, this.isSubmitting, OnStartErrorLambda(this))

        pageHistory.clear()
        pageHistory.addAll(previousPageIds)
        viewModelScope.launch {
            val metaData = surveyDataSourceLocal.getSurveyMetaData()
            surveyMetaData = metaData
            if (metaData != null) {
                amplitudeAnalytics = amplitudeAnalyticsFactory.createForSurveyType(metaData.surveyType)
            }
            // Set with value directly, because viewModelScope runs on the main thread.
            toolbarUiModel.value = when (surveyUiProvider.mode) {
                SurveyToolBarMode.REBRANDED -> SurveyToolbarUiModel(R.menu.menu_get_support_rebranded)
                else -> SurveyToolbarUiModel(R.menu.menu_get_support)
            }
            updateSardineSdkFlowUseCase.execute(SardineFlow.SURVEY)
        }
    }

    /**
     * Only replaces the questions on the in-memory page. Nothing is stored until a later insert.
     */
    override fun saveAnswers(questions: List<Question>) {
        val page = currentPage.value ?: return
        page.questions = questions
    }

    override fun refresh() {
        viewModelScope.launch {
            // The loading flag is raised before the fetch and lowered after the next incomplete
            // page is posted.
            loadingState.postValue(true)
            currentPage.postValue(surveyDataSourceLocal.getFirstIncompletePage())
            loadingState.postValue(false)
        }
    }

    override fun onFaqClicked() {
        // The click is logged only when metadata exists. The help center opens either way.
        surveyMetaData?.run {
            amplitudeAnalytics.logClicked(AmplitudeEvents.Click.Value.ContactUs, surveyType.name)
        }
        helpCenterNavigator.openHelpCenter(null)
    }

    private companion object {
        private const val SUBMIT_URL_NOT_NULL_MESSAGE = "Survey submit url cannot be null"
        private const val ANSWERS_NOT_NULL_MESSAGE = "Answers cannot be null"

        /**
         * Question labels that launchReview looks up ignoring case. DATE_OF_BIRTH_KEY also marks
         * the date item in onAnswersValidated.
         */
        const val FIRST_NAME_KEY = "PRIMARY_GIVEN_NAME"
        const val SECOND_NAME_KEY = "SECONDARY_GIVEN_NAME"
        const val FATHER_LAST_NAME_KEY = "PATERNAL_SURNAME"
        const val MOTHER_LAST_NAME_KEY = "MATERNAL_SURNAME"
        const val EMAIL_KEY = "EMAIL"
        const val GENDER_KEY = "GENDER"
        const val DATE_OF_BIRTH_KEY = "DATE_OF_BIRTH"
        const val CITY_KEY = "CITY"
    }

    /**
     * Null until updateAnswers loads it. While it is null, page types are null and progress uses
     * the history count as the total.
     */
    var surveyMetaData: SurveyMetaData? = null

    /**
     * Page ids in display order; the last one is the page on screen.
     */
    private val pageHistory = arrayListOf<Int>()

    /**
     * Submits the stored survey, through the LPS flow when [isLpsFlow] is set and through the loan flow otherwise.
     */
    private suspend fun doSubmitSurvey(surveyJson: String?, isLpsFlow: Boolean): Completable {
        // A submit with no current page throws before either flow is chosen.
        val page = requireNotNull(currentPage.value) {
            "Current page cannot be null while submitting survey"
        }
        if (!isLpsFlow) {
            if (page.allowPartialSubmission) {
                // A partial loan submit skips the metadata lookup.
                return loanFlow.submitStoredSurveyPartially(surveyJson)
            }
            val metaData = surveyDataSourceLocal.getSurveyMetaData()
            if (metaData == null) {
                // Missing metadata ends the loan submit as an empty success and closes the screen.
                exitEvent.postValue(Unit)
                return Completable.complete()
            }
            return loanFlow.submitStoredSurvey(metaData.surveySubmitUrl, surveyJson)
                .doOnSuccess {
                    confirmationState.postValue(true)
                    SubmitSurveyLoanFlowLambda(this).invoke(it)
                }
                .ignoreElement()
        }
        if (page.allowPartialSubmission) {
            return lpsApplicationFlow.submitStoredSurveyPartiallyRx(surveyJson, submitScope)
        }
        // A missing submit URL throws IllegalStateException from this suspend call, which the
        // submit handler's runCatching catches.
        val surveySubmitUrl = surveyDataSourceLocal.getSurveyMetaData()?.surveySubmitUrl
            ?: throw IllegalStateException(SUBMIT_URL_NOT_NULL_MESSAGE)
        return lpsApplicationFlow.submitStoredSurveyRx(surveySubmitUrl, surveyJson, submitScope)
    }

    /**
     * Marks the previous page as not completed and drops the last two pages from the history.
     */
    private suspend fun resetTargetPageCompletionStatus() {
        // Needs at least two ids, which the back handler checks. The last index is removed first
        // so that index size-2 stays valid. For example, [3, 5, 7] resets page 5, becomes [3, 5],
        // then [3].
        val size = pageHistory.size
        surveyDataSourceLocal.resetPageCompletion(pageHistory[size - 2])
        pageHistory.removeAt(size - 1)
        pageHistory.removeAt(size - 2)
    }

    /**
     * Pages that need server validation go through loanFlow first. Others are saved at once.
     */
    fun saveAnswers(page: QuestionPage, questions: List<Question>?) {
        if (page.serverValidationRequired) {
            startServerSideValidation(page, questions)
        } else {
            saveAnswers(questions, page.allowPartialSubmission)
        }
    }

    private fun startServerSideValidation(page: QuestionPage, questions: List<Question>?) {
        val allowPartialSubmission = page.allowPartialSubmission
        isSubmitting.postValue(true)
        // The partial URL is used when the page allows partial submission, and the full URL
        // otherwise.
        val url = if (allowPartialSubmission) {
            surveyMetaData?.partialSurveySubmitUrl
        } else {
            surveyMetaData?.surveySubmitUrl
        }
        // A missing URL or null questions throws here, before any request is made.
        requireNotNull(url) {
            SUBMIT_URL_NOT_NULL_MESSAGE
        }
        requireNotNull(questions) {
            ANSWERS_NOT_NULL_MESSAGE
        }
        // Hides any earlier error alert when the new validation starts.
        serverValidationInProgress.postValue(false)
        // The request runs on the io scheduler and its results arrive on the main thread. Success
        // saves the answers as usual.
        val observer = loanFlow
            .validateLoanSurvey(url, questions)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    saveAnswers(questions, allowPartialSubmission)
                },
                {
                    // A SurveyValidationResult error carries field errors, and a null list posts
                    // an empty one. Any other error shows only the alert. Both cases clear
                    // isSubmitting.
                    if (it is SurveyValidationResult) validationErrors.postValue(it.result.orEmpty())
                    isSubmitting.postValue(false)
                    serverValidationInProgress.postValue(true)
                }
            )
        // The subscription is kept in disposables.
        disposables.add(observer)
    }

    fun saveAnswers(questions: List<Question>?, validationPassed: Boolean) {
        viewModelScope.launch {
            // Null questions are stored as an empty list. The page is marked completed, so the
            // next incomplete page is posted afterwards.
            saveAnswersOfPage(questions.orEmpty(), completed = true)
            isSubmitting.postValue(false)
            currentPage.postValue(surveyDataSourceLocal.getFirstIncompletePage())
        }
    }

    /**
     * Keeps the answers on the page on screen in the stored survey; a completed page is marked so,
     * and the next incomplete page follows it.
     */
    private suspend fun saveAnswersOfPage(questions: List<Question>?, completed: Boolean) {
        // Questions are set on the in-memory page first so that the stored copy includes them.
        // Nothing happens with no current page.
        val page = currentPage.value ?: return
        page.questions = questions
        if (completed) surveyDataSourceLocal.insertAnswersAndMarkPageCompleted(page) else surveyDataSourceLocal.insertAnswers(page)
    }

    /**
     * The page's answers passed the screen's checks: the personal details that the config names
     * are shown for confirmation first, else the answers are saved and the next page follows.
     */
    override fun onAnswersValidated(questions: List<Question>) {
        val page = currentPage.value ?: return
        // Confirmation is shown only when the config names labels and the page holds every one of
        // them.
        val labels = personalDetailsConfirmationUiConfig.questionLabels
        if (labels.isNotEmpty() && page.containsAllQuestionLabels(labels)) {
            // Only the configured questions become confirmation items, and the date of birth is
            // flagged for date display. The full question list travels with the effect so
            // onPersonalDetailsConfirmed can save it.
            val items = questions.filter { it.questionLabel in labels }
                .map { personalDetailsConfirmationMapper.toConfirmationItem(it, it.questionLabel == DATE_OF_BIRTH_KEY) }
            emitEffect(SurveyViewModel.UiEffect.ShowPersonalDetailsConfirmation(PersonalDetailsConfirmationUiModel(items.toImmutableList()), questions))
        } else {
            saveAnswers(page, questions)
        }
    }

    /**
     * Null when there is no metadata or no current page.
     */
    fun getCurrentPageType(): QuestionPage.PageType? = surveyMetaData?.let {
        val currentPage = currentPage.value
        currentPage?.getPageNumType(it)
    }

    /**
     * Sends a click event for the current screen.
     */
    fun logClickEvent(value: AmplitudeEvents.Click.Value) {
        // No click is logged while the page type is null.
        getCurrentPageType()?.let { pageType ->
            amplitudeAnalytics.logClicked(value, pageType.name.lowercase())
        }
    }
}
