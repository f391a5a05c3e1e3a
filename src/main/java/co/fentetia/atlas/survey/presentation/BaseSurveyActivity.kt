/*
 * Runs one page of a survey inside an activity. On start it loads the survey metadata and the
 * stored current page, then either renders that page's questions through a UiBuilder or goes to
 * confirmation when the page has no questions. Moving on may run server-side validation, then
 * saves answers locally, may send a partial submission, and hands off to onSurveyFinished.
 * Subclasses supply the layout, injection, submit requests and confirmation dialog. All Rx work is
 * collected in one CompositeDisposable, and submissions and location loading share one progress
 * dialog.
 */
package co.fentetia.atlas.survey.presentation

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import co.fentetia.atlas.survey.data.DefaultAnswersProvider
import co.fentetia.atlas.survey.data.SurveyDataSource
import co.fentetia.atlas.survey.data.model.SurveyMetaData
import co.fentetia.atlas.survey.domain.model.BasePage
import co.fentetia.atlas.survey.domain.model.Question
import co.fentetia.atlas.survey.domain.model.SurveyValidationResult
import co.fentetia.atlas.survey.location.info.LocationProvider
import co.fentetia.atlas.survey.review.presentation.ReviewNavigator
import co.fentetia.common.core.i18n.model.LocaleConfig
import androidx.appcompat.app.AppCompatActivity
import co.fentetia.atlas.android.core.dialogs.TalaProgressDialog
import co.fentetia.common.presentation.mvp.ProgressIndicator
import co.fentetia.common.rebrand.style.StylesConfig
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import co.fentetia.atlas.survey.SurveyDropdownConfigProvider
import uibuilder.UiBuilder
import uibuilder.UiBuilderFactory
import co.fentetia.atlas.survey.citiesinfo.CitiesJsonProvider
import co.fentetia.atlas.survey.config.SurveyQuestionsConfig

abstract class BaseSurveyActivity : AppCompatActivity(), UiBuilder.Listener, ProgressIndicator {
    @Inject
    lateinit var presenter: SurveyPresenter

    @Inject
    lateinit var stylesConfig: StylesConfig

    @Inject
    lateinit var surveyDropdownConfig: SurveyDropdownConfigProvider

    @Inject
    lateinit var locationProvider: LocationProvider

    @Inject
    lateinit var surveyQuestionsConfig: SurveyQuestionsConfig

    /**
     * Passed to the review screen when the backend asks for confirmation; subclasses read and
     * change it through isSubmitting() and setSubmittingValue.
     */
    private var isSubmitting = false
    private var progressDialog: TalaProgressDialog? = null
    /**
     * Assigned only when a question page is rendered; syncQuestionsToPage checks isInitialized,
     * while bindUiBuilder and server validation assume it is already set.
     */
    lateinit var uiBuilder: UiBuilder
    lateinit var currentPage: BasePage
    /**
     * Filled once in onStart and then reused; without it calculateProgress falls back to the
     * completed count and server validation throws.
     */
    protected var surveyMetaData: SurveyMetaData? = null

    @Inject
    lateinit var surveyDataSourceLocal: SurveyDataSource

    @Inject
    lateinit var uiBuilderFactory: UiBuilderFactory

    @Inject
    lateinit var localeConfig: LocaleConfig

    @Inject
    lateinit var reviewNavigator: ReviewNavigator

    @Inject
    lateinit var citiesJsonProvider: CitiesJsonProvider

    @Inject
    lateinit var defaultAnswersProvider: DefaultAnswersProvider

    protected abstract val layoutResId: Int
    protected abstract val rootLayout: LinearLayout
    protected abstract fun injectDependencies()
    private val disposables = CompositeDisposable()

    protected abstract fun setupViews()
    abstract fun onQuestionsRendered()
    abstract fun onSubmitted()
    protected abstract fun onSurveyFinished()
    abstract fun onSubmitFinished()

    /**
     * A SurveyValidationResult carrying field errors shows them on the form, and one with a null
     * result counts as passed and finishes the flow; any other throwable goes to the subclass's
     * submit error handling.
     */
    private fun handleValidationError(
        error: Throwable,
        allowPartialSubmission: Boolean
    ) {
        if (error is SurveyValidationResult) {
            error.result?.let { validationErrors ->
                uiBuilder.showValidationErrors(validationErrors)
            } ?: run {
                finishSurveyFlow(allowPartialSubmission)
            }
        } else {
            handleSubmitError(error)
        }
    }

    protected abstract fun handleSubmitError(throwable: Throwable)

    private fun startServerSideValidation(allowPartialSubmission: Boolean) {
        // Partial submissions use their own endpoint; a missing URL, including missing metadata,
        // throws before the button is disabled or any request starts.
        val surveySubmitUrl =
            (if (allowPartialSubmission) surveyMetaData?.partialSurveySubmitUrl else surveyMetaData?.surveySubmitUrl)
                ?: throw IllegalArgumentException("Survey submit url cannot be null")

        submitButton?.isEnabled = false
        // Questions come from the rendered form, so a question page must have been rendered before
        // validation runs.
        val questions = uiBuilder.getQuestions()!!
        // The request runs on the io scheduler and its result is handled on the main thread; the
        // progress dialog appears when the chain is subscribed.
        disposables.add(
            createSubmitRequest(surveySubmitUrl, questions)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { showProgressIndicator() }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { finishValidation(allowPartialSubmission) },
                    {
                        // On failure the dialog closes and the submit button is enabled again for
                        // another try; on success it stays disabled while the flow finishes.
                        dismissProgressIndicator()
                        handleValidationError(it, allowPartialSubmission)
                        submitButton?.isEnabled = true
                    }
                )
        )
    }

    protected open val submitButton: TextView? = null

    protected open val contentView: View? = null

    private fun finishValidation(allowPartialSubmission: Boolean) {
        dismissProgressIndicator()
        finishSurveyFlow(allowPartialSubmission)
    }

    private fun finishAfterSubmit(finishActivity: Boolean) {
        dismissProgressIndicator()
        if (finishActivity) {
            finish()
        }
    }

    protected abstract fun createSubmitRequest(surveySubmitUrl: String, questionList: List<Question>): Completable

    protected abstract fun createSubmitCompletable(): Completable

    private fun onSubmitDone() = Unit

    /**
     * finishActivity false keeps the activity open, which is how finishSurveyFlow sends a partial
     * submission.
     */
    protected fun submitSurvey(finishActivity: Boolean = true) {
        disposables.add(
            createSubmitCompletable()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { showProgressIndicator() }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete { finishAfterSubmit(finishActivity) }
                .subscribe(
                    { onSubmitDone() },
                    { e -> handleSubmitError(e) }
                )
        )
        // Called as soon as the request is queued, before it completes.
        onSubmitted()
    }

    protected open fun allowsNavigateBack(): Boolean = false
    protected open fun allowsSkipConfirmation(): Boolean = false

    /**
     * With backend confirmation it opens the review screen with the back, skip and submitting
     * flags and closes this activity with no transition animation; otherwise it shows the
     * subclass's dialog, whose positive action submits, or submits at once when no dialog is
     * returned.
     */
    protected open fun showConfirmation() {
        // Check if backend confirmation is needed
        if (surveyMetaData != null && surveyMetaData?.showConfirmation == true) {
            reviewNavigator.navigateToReview(allowsNavigateBack(), allowsSkipConfirmation(), isSubmitting)
            finish()
            overridePendingTransition(0, 0)
        } else {
            // Check if local confirmation is needed
            createConfirmationDialog { submitSurvey() }?.show() ?: run {
                submitSurvey()
            }
        }
    }

    abstract fun createConfirmationDialog(positiveButtonAction: () -> Unit): AlertDialog?

    private fun renderQuestions() {
        // Builds a new form from the current page's questions, default answers and the dropdown,
        // location and question configs, replacing any earlier builder.
        uiBuilder = uiBuilderFactory.create(
            this,
            rootLayout,
            currentPage.questions,
            localeConfig,
            citiesJsonProvider,
            defaultAnswersProvider.getDefaultAnswers(),
            surveyDropdownConfig,
            surveyDataSourceLocal,
            locationProvider,
            surveyQuestionsConfig
        )

        uiBuilder.build()
    }

    private fun loadSurveyMetaData() {
        // Loaded only once per activity instance.
        if (surveyMetaData == null) {
            surveyMetaData = surveyDataSourceLocal.getSurveyMetaData()
        }
    }

    private fun saveCurrentPage() {
        syncQuestionsToPage()
        presenter.savePage(currentPage)
    }

    protected fun syncQuestionsToPage() {
        // Before any question page is rendered, the page keeps its stored questions.
        if (::uiBuilder.isInitialized) {
            currentPage.questions = uiBuilder.getQuestions()
        }
    }

    private fun saveAnswersLocal() {
        syncQuestionsToPage()
        surveyDataSourceLocal.saveAnswers(currentPage)
    }

    /**
     * When the builder disables submit, the button is turned off and the subclass is notified.
     */
    override fun disableSubmit() {
        submitButton?.isEnabled = false

        onSubmitFinished()
    }

    override fun onAnswerChanged() {}

    protected fun renderCurrentPage() {
        // Pages that are not question pages skip building the form but still trigger
        // onQuestionsRendered.
        if (currentPage is BasePage.QuestionPage) {
            renderQuestions()
        }
        onQuestionsRendered()
    }

    protected fun bindUiBuilder() {
        uiBuilder.bind(this)
    }

    protected fun restoreSurvey() {
        currentPage = surveyDataSourceLocal.getCurrentPage()
        showCurrentPage()
    }

    protected fun performNextAction(allowPartialSubmission: Boolean = false) {
        if (currentPage.serverValidationRequired) {
            startServerSideValidation(allowPartialSubmission)
        } else {
            finishSurveyFlow(allowPartialSubmission)
        }
    }

    protected open fun showCurrentPage() {
        // A page whose questions are null marks the end of the survey and leads to confirmation.
        if (currentPage.questions == null) {
            showConfirmation()
        } else {
            renderCurrentPage()
        }
    }

    /**
     * Answers are saved locally first, then a partial submission is sent without closing the
     * activity, then the subclass is told the flow is done.
     */
    private fun finishSurveyFlow(allowPartialSubmission: Boolean) {
        saveAnswersLocal()
        if (allowPartialSubmission) submitSurvey(false)
        onSurveyFinished()
    }

    /**
     * Percentage of pages done, with confirmation counted as one more page: 3 completed of 5 with
     * confirmation gives 300 / 6 = 50. Without metadata the total equals the completed count, so
     * the result is 100, and 0 completed gives 0 / 0 = NaN, which toInt turns into 0.
     */
    protected fun calculateProgress(completedPages: Int): Int {
        val totalPages = surveyMetaData?.totalPages ?: completedPages
        val showConfirmation = surveyMetaData?.showConfirmation == true

        return ((completedPages * 100).toDouble() / (totalPages + if (showConfirmation) 1 else 0)).toInt()
    }

    protected fun isSubmitting() = isSubmitting
    protected fun setSubmittingValue(value: Boolean) {
        isSubmitting = value
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so the injected fields exist for the theme, the
        // layout and setupViews.
        injectDependencies()
        super.onCreate(savedInstanceState)
        // The theme is set before setContentView so the inflated views use it.
        setTheme(stylesConfig.themeResId)
        val view = contentView
        if (view != null) {
            setContentView(view)
        } else {
            setContentView(layoutResId)
        }
        setupViews()
        // Location loading shows and dismisses the same single dialog that submissions use.
        locationProvider.getLoadingState().observe(this) { isLoading ->
            if (isLoading) {
                showProgressIndicator()
            } else {
                dismissProgressIndicator()
            }
        }
    }

    override fun onDestroy() {
        // Disposing stops pending validation and submit callbacks from running against a destroyed
        // activity.
        disposables.dispose()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        // Copies the form's answers into the current page and hands it to the presenter each time
        // the activity pauses.
        saveCurrentPage()
    }

    override fun onStart() {
        super.onStart()
        loadSurveyMetaData()
        // Each start reloads the stored current page and renders it again, so returning to the
        // activity shows the saved state.
        restoreSurvey()
    }

    override fun onStop() {
        super.onStop()
        // Location updates stop whenever the activity is no longer visible.
        locationProvider.stopLocationUpdates()
    }

    override fun showProgressIndicator() {
        // Dismissing first keeps at most one progress dialog open.
        dismissProgressIndicator()
        progressDialog = TalaProgressDialog(this).also { it.show() }
    }

    override fun dismissProgressIndicator() {
        progressDialog?.dismiss()
        progressDialog = null
    }
}
