/*
 * Shows the user's survey answers as a list so they can tap a page to edit it or confirm the whole
 * review. onCreate builds the dependency graph and the view model before super.onCreate, then
 * wires the views and subscribes to the view model. Review items fill the list, section headers
 * fill the tip, the toolbar model picks the menu, the state sets the button label, and one-off
 * effects finish the screen, pass on loan flow events or show errors. List clicks, the submit
 * button, menu items and back presses all go back to the view model.
 */
package co.fentetia.atlas.survey.review.presentation

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.Button
import android.widget.ListView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.addCallback
import androidx.lifecycle.ViewModelProvider
import co.fentetia.atlas.android.core.activities.SessionTrackingActivity
import co.fentetia.atlas.android.core.dialogs.TalaProgressDialog
import co.fentetia.atlas.loans.core.presentation.LoanFlowUiEventHandlerImpl
import co.fentetia.atlas.survey.adapter.ReviewAnswersAdapter
import co.fentetia.atlas.survey.dagger.ReviewActivityComponent
import co.fentetia.atlas.survey.domain.model.SurveyPage
import co.fentetia.atlas.survey.review.presentation.config.ReviewUiConfig
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.common.mvvm.ext.launchWithLifecycle
import co.fentetia.common.mvvm.ext.observe
import co.fentetia.common.presentation.mvp.WithProgressIndicator
import co.fentetia.common.presentation.mvp.subscribeProgressLiveData
import co.fentetia.dagger.findBindings
import co.fentetia.utilities.view.DebounceClickListener
import co.fentetia.view.extension.resolveThemeResourceId
import javax.inject.Inject
import mx.com.tala.R

class ReviewActivity : SessionTrackingActivity(), WithProgressIndicator, AdapterView.OnItemClickListener, View.OnClickListener {

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    @Inject
    lateinit var loanFlowUiEventHandler: LoanFlowUiEventHandlerImpl

    @Inject
    lateinit var actionableErrorNavigator: ActionableErrorNavigator

    @Inject
    lateinit var reviewUiConfig: ReviewUiConfig

    private lateinit var viewModel: ReviewViewModel

    private var reviewList: ListView? = null
    /**
     * Last list from reviewItems, the same list given to the adapter, so a list position indexes
     * it directly; null until the first emission.
     */
    private var completedPages: List<SurveyPage?>? = null
    private var progressDialog: TalaProgressDialog? = null
    private var tipText: TextView? = null
    private var submitButton: Button? = null
    /**
     * Starts as the support menu and is replaced by each toolbar model, which then invalidates the
     * menu so it is inflated again.
     */
    private var menuResId = R.menu.menu_get_support

    /**
     * Does nothing if the dialog was never created.
     */
    override fun hideProgressIndicator() {
        progressDialog?.dismiss()
    }

    /**
     * Creates the dialog on first use and reuses that one instance afterwards, so repeated calls
     * never stack new dialogs.
     */
    override fun showProgressIndicator() = when {
        progressDialog == null -> {
            progressDialog = TalaProgressDialog(this)
            progressDialog!!.show()
        }
        else -> progressDialog!!.show()
    }

    /**
     * Only the submit button is handled; its clicks arrive through DebounceClickListener.
     */
    override fun onClick(view: View) = when (view.id) {
        R.id.submit_button -> viewModel.confirmReview()
        else -> Unit
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // A missing extra defaults to false and is passed to the component factory as isSurveyApp.
        val isRepeatLoan = intent.getBooleanExtra("is_repeat_loan", false)
        // Injection and view model creation run before super.onCreate so every lateinit field is
        // set before the rest of onCreate reads it.
        findBindings(ReviewActivityComponent.ParentBindings::class.java).reviewActivityComponentFactory().create(
            activity = this,
            isSurveyApp = isRepeatLoan,
            fragmentManager = supportFragmentManager,
            host = this,
        ).inject(this)

        // Kept in this activity's ViewModelStore, so the instance survives configuration changes
        // while the observers below are registered again on each creation.
        viewModel = ViewModelProvider(viewModelStore, factory, defaultViewModelCreationExtras)[ReviewViewModel::class.java]

        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_review)
        setSupportActionBar(findViewById(R.id.toolbar_view))

        // The progress bar is shown only when the caller sets show_survey_progress_bar.
        val progressBar = findViewById<ProgressBar>(R.id.survey_progress_bar)!!
        progressBar.visibility =
            if (intent.getBooleanExtra("show_survey_progress_bar", false)) View.VISIBLE else View.GONE

        reviewList = findViewById(R.id.review_list)
        reviewList!!.onItemClickListener = this
        submitButton = findViewById(R.id.submit_button)
        submitButton!!.setOnClickListener(DebounceClickListener(this))
        tipText = findViewById(R.id.survey_tip_text)

        // Each emission replaces the adapter and stores the pages so click positions stay aligned
        // with the rows shown.
        observe(viewModel.reviewItems) { pages ->
            completedPages = pages
            reviewList!!.adapter =
                ReviewAnswersAdapter(this, pages, reviewUiConfig.shouldStateAndCityShowInline)
        }

        observe(viewModel.sectionHeaders) { text ->
            // The theme decides whether the page tip is shown
            val tipVisibility = resolveThemeResourceId(R.attr.Common_SurveyReview_PageTipVisibility, tipText!!)
            // Any value other than View.VISIBLE leaves the tip as the layout set it and drops the
            // header text; nothing here hides it again.
            if (resources.getInteger(tipVisibility) == View.VISIBLE) {
                tipText!!.visibility = View.VISIBLE
                tipText!!.text = text
            }
        }

        // The cast exposes the page-loading live data, whose progress drives this activity's show
        // and hide methods.
        subscribeProgressLiveData((viewModel as ReviewViewModelImpl).surveyPagesLiveData)
        observe(viewModel.toolbarUiModel) { uiModel ->
            menuResId = uiModel.menuResId
            // Makes onCreateOptionsMenu run again with the new menuResId.
            invalidateOptionsMenu()
        }
        observe(viewModel.effectsLiveData) { state -> submitButton!!.setText(state.confirmButtonText) }
        // Collected within the lifecycle scope: Finish closes the screen, loan flow events go to
        // the handler and errors go to the error navigator.
        launchWithLifecycle {
            viewModel.uiStateFlow.collect { effect ->
                when (effect) {
                    ReviewViewModel.UiEffect.Finish -> finish()
                    is ReviewViewModel.UiEffect.PerformLoanFlowEvent -> loanFlowUiEventHandler.invoke(effect.event)
                    is ReviewViewModel.UiEffect.ShowError -> actionableErrorNavigator.handleExceptionOrShowOops(effect.throwable)
                }
            }
        }

        // This callback consumes system back presses, so the screen does not close by itself;
        // navigateBack decides, as for the toolbar home button.
        onBackPressedDispatcher.addCallback(this) {
            (viewModel as ReviewViewModelImpl).navigateBack()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(menuResId, menu)
        return true
    }

    /**
     * Both !! assume the pages have arrived and the clicked entry is not null.
     */
    override fun onItemClick(adapterView: AdapterView<*>?, view: View?, position: Int, id: Long) =
        viewModel.editPage(completedPages!![position]!!.pageId)

    /**
     * Home and action_faq are consumed by returning true; other items fall through to the base
     * class.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            (viewModel as ReviewViewModelImpl).navigateBack()
            true
        }
        R.id.action_faq -> {
            viewModel.submitReview()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    companion object
}
