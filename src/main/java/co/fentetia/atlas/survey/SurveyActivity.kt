/*
 * Runs one page of a multi-page survey and handles page changes, validation, navigation, dialogs
 * and options menu for the survey flow, with all other decisions sent to SurveyViewModel. The view
 * model emits each page; the activity then builds a new QuestionsUiBuilderImpl for that page. Its
 * UpdateQuestionsPageCallback registers dropdown views in contractsById and streams their options.
 * The Next button validates the built page locally and reports the result back through the
 * builder. Page history and the repeat-loan flag come in through createIntent extras or saved
 * state and go out in onSaveInstanceState. Answers are saved on pause, the view model refreshes on
 * start, and location child jobs are cancelled on stop.
 */
package co.fentetia.atlas.survey

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView
import androidx.activity.addCallback
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.ViewModelProvider
import co.fentetia.atlas.android.core.presentation.activities.TalaBaseActivity
import co.fentetia.atlas.loans.core.presentation.LoanFlowUiEventHandlerImpl
import co.fentetia.atlas.survey.cascadingdropdown.presentation.SurveyDropdownMenuView
import co.fentetia.atlas.survey.cascadingdropdown.presentation.SurveyDropdownMenuViewContract
import co.fentetia.atlas.survey.dagger.SurveyActivityComponent
import co.fentetia.atlas.survey.domain.model.Question
import co.fentetia.atlas.survey.domain.model.QuestionPage
import co.fentetia.atlas.survey.location.info.LocationProviderImpl
import co.fentetia.atlas.survey.presentation.PersonalDetailsConfirmationDialog
import co.fentetia.atlas.survey.presentation.SurveyViewModel
import co.fentetia.atlas.survey.review.presentation.ReviewActivity
import co.fentetia.atlas.survey.review.presentation.ReviewNavigatorImpl
import co.fentetia.atlas.survey.uibuilder.QuestionsUiBuilderFactoryImpl
import co.fentetia.atlas.survey.uibuilder.QuestionsUiBuilderImpl
import co.fentetia.atlas.survey.uibuilder.validation.BankAccountNumberValidator
import co.fentetia.atlas.survey.uibuilder.validation.CityPickerValidator
import co.fentetia.atlas.survey.uibuilder.validation.CommonQuestionValidator
import co.fentetia.atlas.survey.uibuilder.validation.DatePickerValidator
import co.fentetia.atlas.survey.uibuilder.validation.DropdownCityPickerValidator
import co.fentetia.atlas.survey.uibuilder.validation.QuestionValidationResult
import co.fentetia.atlas.survey.uibuilder.validation.QuestionValidator
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.common.mvvm.ext.launchWithLifecycle
import co.fentetia.common.mvvm.ext.observeEvent
import co.fentetia.common.mvvm.ext.observeFinishEvent
import co.fentetia.common.mvvm.ext.observeNonNull
import co.fentetia.common.rebrand.RebrandUtils
import co.fentetia.common.utilities.extensions.string.StringUtils
import co.fentetia.common.utilities.logger.ExceptionLogger
import co.fentetia.dagger.findBindings
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.utilities.view.DebounceClickListener
import co.fentetia.view.extension.setTextOrHide
import co.fentetia.view.extension.setVisible
import javax.inject.Inject
import kotlinx.coroutines.Job
import mx.com.tala.R

class SurveyActivity : TalaBaseActivity() {

    /**
     * Read in onCreate from saved state or intent extras, forwarded to ReviewActivity and written
     * back in onSaveInstanceState; only when true is the page header text shown as the survey tip.
     */
    @JvmField
    var isRepeatLoan = false

    lateinit var surveyToolbar: Toolbar

    lateinit var screenTitle: TextView

    lateinit var pageHeader: TextView

    lateinit var scrollView: ScrollView

    lateinit var progressIndicator: ProgressBar

    lateinit var surveyTipTextView: TextView

    lateinit var errorAlertView: TextView

    lateinit var confirmationDialogView: ComposeView

    /**
     * Dropdown views of the current page keyed by questionServerId parsed as Int; filled by
     * provideView while a page is built, cleared before each rebuild, and read by
     * onAllViewsCreated to route option lists.
     */
    @JvmField
    val contractsById = mutableMapOf<Int, SurveyDropdownMenuViewContract>()

    /**
     * Collection of dropdown options for the current page; cancelled before the next page is built
     * so old dropdowns stop receiving items.
     */
    @JvmField
    var loadJob: Job? = null

    /**
     * Null until the first page with questions is built, so back, next, pause and validation-error
     * handling before then pass null or do nothing.
     */
    @JvmField
    var questionsUiBuilder: QuestionsUiBuilderImpl? = null

    /**
     * Replaced from toolbarUiModel; invalidateOptionsMenu then makes onCreateOptionsMenu inflate
     * the new resource.
     */
    @JvmField
    var menuResId = R.menu.menu_get_support

    lateinit var viewModel: SurveyViewModel

    @Inject
    lateinit var uiBuilderFactory: QuestionsUiBuilderFactoryImpl

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    @Inject
    lateinit var actionableErrorNavigator: ActionableErrorNavigator

    @Inject
    lateinit var reviewNavigator: ReviewNavigatorImpl

    @Inject
    lateinit var locationProvider: LocationProviderImpl

    @Inject
    lateinit var loanFlowUiEventHandler: LoanFlowUiEventHandlerImpl

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection has to come first because factory below is lateinit and reading it earlier
        // would throw.
        val survey = findBindings(SurveyActivityComponent.ParentBindings::class.java).surveyActivityComponentFactory()
            .create(this, supportFragmentManager, this)
        survey.inject(this)

        viewModel = ViewModelProvider(this, factory)[SurveyViewModel::class]
        super.onCreate(savedInstanceState)
        // Saved state wins over the launching intent, so after recreation the saved page history
        // is used; keys match onSaveInstanceState and createIntent.
        val extras = (savedInstanceState ?: intent.extras)
        var list: ArrayList<Int>? = arrayListOf()
        if (extras != null) {
            list = extras.getIntegerArrayList("previous_page_ids")
            isRepeatLoan = extras.getBoolean("is_repeat_loan", false)
        }

        viewModel.updateAnswers(list?.toList() ?: emptyList())
        setContentView(R.layout.activity_survey)
        // The on-screen back button is hidden but wired to the same event as system back and
        // toolbar home.
        requireViewById<Button>(R.id.back_btn).apply {
            setOnClickListener {
                viewModel.handleEvent(SurveyViewModel.Event.OnBackPressed(questionsUiBuilder?.getQuestions()))
            }
            visibility = View.GONE
        }
        surveyToolbar = requireViewById(R.id.survey_toolbar)
        setSupportActionBar(surveyToolbar)
        surveyToolbar.setNavigationIcon(R.drawable.ic_back_arrow_white)
        screenTitle = requireViewById(R.id.screen_title)
        pageHeader = requireViewById(R.id.page_header)
        scrollView = requireViewById(R.id.scroll_view)
        progressIndicator = requireViewById(R.id.survey_progress_bar)
        surveyTipTextView = requireViewById(R.id.survey_tip_text)
        errorAlertView = requireViewById(R.id.error_alert_view)
        confirmationDialogView = requireViewById(R.id.personal_details_confirmation_overlay)
        confirmationDialogView.apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnDetachedFromWindow,
            )
        }

        requireViewById<Button>(R.id.next_btn).setOnClickListener(
            DebounceClickListener {
                // The view model is told first, then the current page is validated here and the
                // outcome reported via onValidationFinished; with no built page only the event is
                // sent.
                viewModel.handleEvent(SurveyViewModel.Event.OnNextClicked)
                questionsUiBuilder?.let { uiBuilder ->
                    uiBuilder.viewModel = viewModel
                    val builderActivity = uiBuilder.activity
                    // Keyboard is hidden from the focused view before validation may move focus to
                    // an invalid question.
                    val currentFocus = builderActivity.currentFocus
                    if (currentFocus != null) {
                        (builderActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                            .hideSoftInputFromWindow(currentFocus.windowToken, 0)
                    }
                    // Validate visible, editable questions and focus the first invalid one
                    var focusRequested = false
                    var isValid = true
                    for (question in uiBuilder.getQuestions()) {
                        val validation = question.validation
                        // Views are found by questionId plus a per-type offset; e.g. questionId 5
                        // gives 605 for date pickers, 1005 for city pickers and 205 otherwise,
                        // while error labels use +900 further down.
                        val view = when (question.type) {
                            "datepicker", "monthyearpicker" -> uiBuilder.findQuestionView(question.questionId + 600)
                            "citypicker" -> uiBuilder.findQuestionView(question.questionId + 1000)
                            else -> uiBuilder.findQuestionView(question.questionId + 200)
                        }
                        // A question whose view is missing counts as hidden and is not validated.
                        val isShown = view?.isShown ?: false
                        if (validation != null && !question.isReadOnly) {
                            val answer = question.answer
                            // Only visible questions are checked, and optional ones only when they
                            // already have an answer; required == 1 forces a check even with a
                            // null answer.
                            if (isShown && (validation.required == 1 || answer != null)) {
                                // City pickers use the dropdown validator when the builder config
                                // asks for the dropdown variant; every type not listed falls back
                                // to CommonQuestionValidator.
                                val validator: QuestionValidator<*> = when (question.type) {
                                    "citypicker" ->
                                        if (uiBuilder.surveyQuestionsConfig.shouldUseDropdownCityPicker) {
                                            DropdownCityPickerValidator()
                                        } else {
                                            CityPickerValidator(question.validation)
                                        }
                                    "monthyearpicker", "datepicker" ->
                                        DatePickerValidator(this@SurveyActivity, question.validation)
                                    "bankaccountnumber" -> BankAccountNumberValidator()
                                    else -> CommonQuestionValidator(question.validation)
                                }
                                if (validator.validate(uiBuilder.inputFor(question), answer) ==
                                    QuestionValidationResult.INVALID
                                ) {
                                    // Only the first invalid question receives focus, but every
                                    // invalid one has its invalidAttempts raised and clears
                                    // isValid.
                                    if (!focusRequested) {
                                        view?.apply {
                                            clearFocus()
                                            isFocusableInTouchMode = true
                                            requestFocus()
                                        }
                                        focusRequested = true
                                    }
                                    question.invalidAttempts = question.invalidAttempts + 1
                                    isValid = false
                                }
                            }
                        }
                        // Checked per question while isValid is still true, so once an earlier
                        // question has failed no log is written for an empty nid answer.
                        if (isValid && "nid" == question.questionServerId && StringUtils.isEmpty(question.answer)) {
                            ExceptionLogger.log(uiBuilder, "Without National ID passed the validation")
                        }
                    }
                    for (serverId in uiBuilder.mandatoryQuestionIds) {
                        val question = uiBuilder.findQuestionByServerId(serverId)
                        if (question != null) {
                            val validation = question.validation
                            if (validation != null && validation.isRequired && StringUtils.isEmpty(question.answer)) {
                                uiBuilder.onValidationFinished(false)
                                // Leaves only the let block, so onValidationFinished is called
                                // exactly once per click.
                                return@let
                            }
                        }
                    }
                    uiBuilder.onValidationFinished(isValid)
                }
            },
        )

        RebrandUtils.applyToolbarStyle(this, surveyToolbar)
        viewModel.toolbarUiModel.observe(
            this,
        ) {
            menuResId = it.menuResId
            invalidateOptionsMenu()
        }

        // A page with null questions goes to onEmptyPage and leaves the previous views and builder
        // in place; the title and header code below still runs.
        observeNonNull(viewModel.questionPage) { page ->
            if (page.questions == null) {
                viewModel.onEmptyPage()
            } else {
                // Old collection and view model work stop and the dropdown map is emptied before
                // building, because building refills contractsById through provideView.
                loadJob?.cancel()
                viewModel.onStop()
                contractsById.clear()
                val rootLayout = requireViewById<LinearLayout>(R.id.questions_root_layout)
                // The builder is stored in questionsUiBuilder before build() runs, so callbacks
                // such as onItemClicked already reach the new builder.
                QuestionsUiBuilderImpl(
                    uiBuilderFactory.activity,
                    rootLayout,
                    page.questions.orEmpty(),
                    uiBuilderFactory.defaultAnswersProvider.getDefaultAnswers(),
                    uiBuilderFactory.surveyQuestionsConfig,
                    UpdateQuestionsPageCallback(page),
                ).also { questionsUiBuilder = it }.build()
                // Posted so the scroll happens after the new views are laid out.
                scrollView.post { scrollView.fullScroll(View.FOCUS_DOWN) }
                viewModel.onQuestionsDisplayed(page.questions ?: emptyList())
            }
            // A page without its own title falls back to the default only when it has questions;
            // otherwise the previous title stays.
            if (!TextUtils.isEmpty(page.pageTitle)) {
                title = page.pageTitle
                screenTitle.text = page.pageTitle
            } else {
                if (!page.questions.isNullOrEmpty()) {
                    title = getString(R.string.survey_screen_title)
                    screenTitle.setText(R.string.survey_screen_title)
                }
            }
            pageHeader.setTextOrHide(page.pageHeader)
            // For first loans the tip view is left as the layout defines it.
            if (isRepeatLoan) {
                surveyTipTextView.setTextOrHide(page.pageHeaderText)
            }
        }
        observeFinishEvent(viewModel)

        observeNonNull(viewModel.isLoading) {
            if (it) showProgressIndicator() else hideProgressIndicator()
        }

        observeNonNull(viewModel.errorAlertVisible) {
            errorAlertView.setVisible(it)
        }

        // Server validation errors are matched by questionServerId; errors for questions not on
        // the current page are skipped, and only the first message of each is shown in the +900
        // label.
        observeNonNull(viewModel.validationErrors) { validationErrors ->
            questionsUiBuilder?.let { uiBuilder ->
                val questionByServerId = uiBuilder.getQuestions().associateBy { it.questionServerId }
                for (error in validationErrors) {
                    val question = questionByServerId[error.questionServerId]
                    if (question != null) {
                        val errorView =
                            uiBuilder.rootView.findViewWithTag<AppCompatTextView>(question.questionId + 900)
                        errorView.text = error.errors[0]
                        errorView.visibility = View.VISIBLE
                    }
                }
            }
        }

        observeNonNull(viewModel.progress) {
            progressIndicator.progress = it
        }

        // Location loading and viewModel.isLoading drive the same indicator, so whichever emits
        // last decides its visibility.
        locationProvider.loading.observe(this) {
            if (it) showProgressIndicator() else hideProgressIndicator()
        }

        launchWithLifecycle {
            viewModel
                .uiEffects
                .collect { handleUiEffect(it) }
        }

        // System back goes through the same view model event as the toolbar home item and the
        // hidden back button.
        onBackPressedDispatcher.addCallback(this) {
            viewModel.handleEvent(SurveyViewModel.Event.OnBackPressed(questionsUiBuilder?.getQuestions()))
        }
    }

    private fun handleUiEffect(it: SurveyViewModel.UiEffect) {
        when (it) {
            is SurveyViewModel.ShowConfirmationEvent -> {
                // Review replaces this screen: ReviewActivity gets the progress-bar and
                // repeat-loan flags, this activity finishes, and the transition animation is
                // turned off.
                if (it == SurveyViewModel.ShowConfirmationEvent.LaunchReview) {
                    reviewNavigator.activity.run {
                        val intent = Intent(this, ReviewActivity::class.java)
                        intent.putExtra("show_survey_progress_bar", true)
                        intent.putExtra("is_repeat_loan", isRepeatLoan)
                        startActivity(intent)
                    }
                    finish()
                    overridePendingTransition(0, 0)
                } else if (it == SurveyViewModel.ShowConfirmationEvent.SubmitSurvey) {
                    viewModel.handleEvent(SurveyViewModel.Event.OnSubmitClicked(questionsUiBuilder?.getQuestions()))
                }
            }
            is SurveyViewModel.UiEffect.PerformLoanFlowEvent -> {
                loanFlowUiEventHandler.invoke(it.event)
            }
            is SurveyViewModel.UiEffect.ShowError -> {
                actionableErrorNavigator.handleExceptionOrShowOops(it.throwable)
            }
            is SurveyViewModel.UiEffect.ShowPersonalDetailsConfirmation -> {
                // The overlay is shown by setting Compose content and hidden again by setting
                // empty content.
                confirmationDialogView.setContent {
                    PersonalDetailsConfirmation(it)
                }
            }
        }
    }

    @Composable
    private fun PersonalDetailsConfirmation(it: SurveyViewModel.UiEffect.ShowPersonalDetailsConfirmation) {
        TalaTheme {
            PersonalDetailsConfirmationDialog(
                it.uiModel.items,
                {
                    // Confirming hides the overlay and then passes the questions carried by the
                    // effect to the view model; dismissing only hides it.
                    confirmationDialogView.setContent { }
                    viewModel.onPersonalDetailsConfirmed(it.questions)
                },
                {
                    confirmationDialogView.setContent { }
                },
            )
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflates whichever menu menuResId currently holds; it starts as the support menu.
        menuInflater.inflate(menuResId, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when {
            item.itemId == android.R.id.home -> {
                viewModel.handleEvent(SurveyViewModel.Event.OnBackPressed(questionsUiBuilder?.getQuestions()))
                true
            }

            item.itemId == R.id.action_faq -> {
                viewModel.onFaqClicked()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }

    /**
     * Answers of the current page are saved on every pause, before onScreenPaused is signalled.
     */
    override fun onPause() {
        super.onPause()
        questionsUiBuilder?.let {
            viewModel.saveAnswers(it.getQuestions())
        }
        viewModel.onScreenPaused()
    }

    /**
     * Only the page history and the repeat flag are saved. They must be written before super so
     * they land in the saved state.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        val previousPageIds = viewModel.previousPageIds
        // Copied into an ArrayList because the bundle API stores only ArrayList, and read back
        // under the same key in onCreate.
        outState.putIntegerArrayList("previous_page_ids", ArrayList(previousPageIds))
        outState.putBoolean("is_repeat_loan", isRepeatLoan)
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including returns from other screens, not only the first launch.
        viewModel.refresh()
    }

    override fun onStop() {
        super.onStop()
        // Cancel the location provider's running child jobs
        locationProvider.job.children.forEach { it.cancel() }
    }

    /**
     * Bound to one page; its pageId selects which option stream feeds the dropdowns.
     */
    private inner class UpdateQuestionsPageCallback(private val page: QuestionPage) : QuestionsUiBuilderImpl.PageCallback {
        override fun provideView(question: Question): SurveyDropdownMenuView {
            val view = SurveyDropdownMenuView(this@SurveyActivity, question)
            viewModel.loadOptions(question)
            // questionServerId must parse as Int; toInt throws NumberFormatException otherwise. A
            // second question with the same id replaces the first entry.
            contractsById[question.questionServerId.toInt()] = view
            // The lambda's question parameter shadows the one passed to provideView, so the
            // clicked question is what is forwarded.
            view.onItemClicked = { question, item ->
                viewModel.onItemClicked(question, item)
                questionsUiBuilder?.onAnswerChanged(question)
            }
            return view
        }

        override fun onAllViewsCreated() {
            val pageId = page.pageId
            val dropdowns = contractsById
            // With no dropdowns on the page, onStart and option collection are skipped and loadJob
            // keeps the previous, cancelled job.
            if (dropdowns.isEmpty()) return
            viewModel.onStart()
            loadJob = launchWithLifecycle {
                // Each emission maps question ids to item lists; ids are parsed with toInt to
                // match contractsById keys, and ids without a dropdown on this page are ignored.
                viewModel.getQuestionItemsMapFlow(pageId).collect { itemsById ->
                    itemsById.keys.forEach { id ->
                        dropdowns[id.toInt()]?.setOptions(itemsById[id] ?: emptyList())
                    }
                }
            }
        }
    }

    companion object {
        /**
         * The page-id extra is left out when the list is null or empty, which onCreate reads back
         * as an empty history.
         */
        fun createIntent(
            context: Context,
            previousPageIds: List<Int>?,
            isRepeatLoan: Boolean,
        ): Intent = Intent(context, SurveyActivity::class.java).apply {
            putExtra("is_repeat_loan", isRepeatLoan)
            if (!previousPageIds.isNullOrEmpty()) {
                putIntegerArrayListExtra("previous_page_ids", ArrayList(previousPageIds))
            }
        }
    }
}
