/*
 * Shows one provider's mobile plans and lets the user search, pick or refresh them, while actions
 * and data go through SelectMobilePlanViewModel. onCreate injects dependencies, builds the UI,
 * then reads the provider and account extras written by createIntent and hands them to the view
 * model. The plans LiveData feeds both the PlanAdapter and the SearchAdapter, and search results
 * replace what the PlanAdapter shows. Plan taps, refresh, the info menu item, back and up are
 * forwarded to the view model, and its error events open the insufficient-funds dialog.
 */
package co.fentetia.mobiletopup.presentation.mobileplan.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import injection.OnboardingPageModel
import co.fentetia.billpay.BillPayStrings
import co.fentetia.billpay.IdResources
import co.fentetia.billpay.LayoutResources
import co.fentetia.billpay.MenuResources
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.activities.StatesDelegationActivity
import co.fentetia.common.core.presentation.dialogs.TalaProgressDialogFragment
import co.fentetia.common.mvvm.ext.observe
import co.fentetia.common.mvvm.ext.observeFinishEvent
import co.fentetia.common.presentation.mvp.KycOverviewView
import co.fentetia.common.presentation.mvp.bindProgressIndicator
import co.fentetia.mobiletopup.domain.model.MobilePlan
import co.fentetia.mobiletopup.presentation.mobileplan.InsufficientFundsUiState
import co.fentetia.mobiletopup.presentation.mobileplan.view.adapter.ConfirmDetailsState
import co.fentetia.mobiletopup.presentation.mobileplan.view.adapter.PlanAdapter
import co.fentetia.mobiletopup.presentation.mobileplan.view.adapter.SearchAdapter
import keyboard.hideSoftKeyboard
import databinding.ActivitySelectMobilePlanBinding
import tracking.SessionTrackingFeatures
import javax.inject.Inject
import extras.PermissionRequester

class SelectMobilePlanActivity : StatesDelegationActivity(), KycOverviewView, ConfirmDetailsState,
    InsufficientFundsDialogFragment.Listener {

    @Inject
    lateinit var sessionTrackingVisibleActivityFeatures: SessionTrackingFeatures

    @Inject
    lateinit var factory: ViewModelProvider.Factory
    private lateinit var binding: ActivitySelectMobilePlanBinding
    private lateinit var searchAdapter: SearchAdapter
    /**
     * The factory is read only when viewModel is first accessed, so injection in onCreate must run
     * before initialize touches viewModel in observeData.
     */
    private val viewModel by viewModels<SelectMobilePlanViewModel> { factory }
    /**
     * One dialog instance is created on first use and reused by showProgressIndicator and
     * dismissProgressIndicator.
     */
    private val progressDialog by lazy {
        TalaProgressDialogFragment.newInstance()
    }
    private val adapter: PlanAdapter by lazy { PlanAdapter(this) }
    /**
     * Enabled from creation, so every system back press goes to the view model instead of the
     * default finish.
     */
    private val onBackPressedCallback: OnBackPressedCallback by lazy {
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                viewModel.onNavigateBack()
            }
        }
    }

    // Hides the keyboard as soon as the user starts dragging the plan list.
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            when (newState) {
                RecyclerView.SCROLL_STATE_DRAGGING -> hideKeyboard()
            }
        }
    }

    private fun showInsufficientFundsDialog() {
        val insufficientFundsUiState = InsufficientFundsUiState(
            title = getString(BillPayStrings.insufficient_funds_title),
            message = getString(BillPayStrings.insufficient_funds_message),
            leftActionText = getString(BillPayStrings.insufficient_funds_left_action),
            rightActionText = getString(BillPayStrings.insufficient_funds_right_action)
        )
        InsufficientFundsDialogFragment.show(
            fragmentManager = supportFragmentManager,
            uiState = insufficientFundsUiState,
            listener = this
        )
    }

    /**
     * The search adapter gets the full list so later queries filter against it, while the plan
     * adapter shows that list until a search submits a subset.
     */
    private fun displayPlanList(plans: List<MobilePlan>) {
        searchAdapter.setPlans(plans)
        adapter.submitList(plans)
    }

    private fun handleError(errorEvent: SelectMobilePlanViewModel.ErrorEvent) {
        when (errorEvent) {
            SelectMobilePlanViewModel.ErrorEvent.InsufficientFunds -> showInsufficientFundsDialog()
        }
    }

    private fun hideKeyboard() {
        val view = currentFocus
        if (view != null) {
            view.clearFocus()
            view.hideSoftKeyboard()
        }
    }

    /**
     * The observers call displayPlanList, which uses searchAdapter, so this must run after
     * setupSearchBox has set that lateinit field.
     */
    private fun observeData() {
        val viewModel = viewModel
        observeFinishEvent(viewModel)
        bindProgressIndicator(viewModel.progressState())
        observe(viewModel.plans, this::displayPlanList)
        observe(viewModel.errorEvents, this::handleError)
    }

    private fun attachScrollListener() {
        binding.plansRecyclerView.addOnScrollListener(scrollListener)
    }

    private fun setProviderName(providerName: String) {
        binding.providerTitleTextView.text = getString(BillPayStrings.select_plan_provider_title, providerName)
    }

    private fun attachAdapter() {
        binding.plansRecyclerView.adapter = adapter
    }

    /**
     * Search matches are submitted to the same PlanAdapter used for the full list, so the visible
     * list is whichever of the two was submitted last.
     */
    private fun setupSearchBox() {
        searchAdapter = SearchAdapter(
            editText = binding.searchBox.searchEditText
        )
        searchAdapter.bindListeners()
        searchAdapter.setOnListFound { plans ->
            adapter.submitList(plans)
        }
        searchAdapter.setOnImeActionClicked {
            hideKeyboard()
        }
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
    }

    private fun inflateLayout() {
        val binding = ActivitySelectMobilePlanBinding.inflate(layoutInflater)
        setContentView(binding.root)
        this.binding = binding
    }

    /**
     * The theme is set before inflateLayout so the inflated views pick up its attributes, and the
     * binding must exist before the toolbar, adapter and search box are wired.
     */
    private fun initialize() {
        setTheme(LayoutResources.mobile_topup_theme)
        onBackPressedDispatcher.addCallback(onBackPressedCallback)
        inflateLayout()
        setupToolbar()
        attachAdapter()
        setupSearchBox()
        observeData()
    }

    private fun detachScrollListener() {
        binding.plansRecyclerView.removeOnScrollListener(scrollListener)
    }

    override fun dismissProgressIndicator() {
        progressDialog.dismiss()
    }

    override fun onPlanSelected(plan: MobilePlan) {
        viewModel.selectPlan(plan)
    }

    override fun onRefresh() {
        viewModel.refreshPlans()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes first because factory and the session tracking field are lateinit and
        // are used during initialize.
        OnboardingPageModel.inject(this)
        super.onCreate(savedInstanceState)
        initialize()
        // Receives the four extra keys, a callback that reads them and initializes the view model,
        // and a second callback that asks the view model to load plans.
        PermissionRequester.requireExtras(
            this,
            arrayOf(
                EXTRA_PROVIDER_ID,
                EXTRA_PROVIDER_NAME,
                EXTRA_ACCOUNT_BALANCE,
                EXTRA_ACCOUNT_ID,
            ),
            { args ->
                val providerName = requireNotNull(args.getString(EXTRA_PROVIDER_NAME))
                setProviderName(providerName)
                val providerId = requireNotNull(args.getString(EXTRA_PROVIDER_ID))
                // Unlike the string extras this uses a cast, so a missing balance fails with a
                // cast exception rather than requireNotNull's IllegalArgumentException.
                val accountBalance = args.getSerializable(EXTRA_ACCOUNT_BALANCE) as Money
                val accountId = requireNotNull(args.getString(EXTRA_ACCOUNT_ID))
                viewModel.initializeProvider(providerId, providerName, accountBalance, accountId)
            },
            { viewModel.loadPlans() },
        )
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(MenuResources.select_mobile_plan_menu, menu)
        return true
    }

    /**
     * Only the info item is handled here, and every other item falls through to the default
     * handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == IdResources.action_info) {
            viewModel.onInfoClicked()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onInsufficientFundsActionClicked() {
        // not implemented
    }

    /**
     * The scroll listener is added on resume and removed on stop, so keyboard hiding while
     * dragging is active only while the screen is visible.
     */
    override fun onResume() {
        super.onResume()
        attachScrollListener()
    }

    override fun onStop() {
        detachScrollListener()
        super.onStop()
    }

    /**
     * Sends the toolbar up arrow down the same view model path as the system back press.
     */
    override fun onSupportNavigateUp(): Boolean {
        viewModel.onNavigateBack()
        return true
    }

    override fun provideSessionTrackingFeatures(): SessionTrackingFeatures {
        return sessionTrackingVisibleActivityFeatures
    }

    override fun showProgressIndicator() {
        // The activity name is used as the fragment tag for the progress dialog.
        progressDialog.show(supportFragmentManager, "SelectMobilePlanActivity")
    }

    companion object IntentBuilder {
        private const val EXTRA_PROVIDER_ID = "mobile_provider_id"
        private const val EXTRA_PROVIDER_NAME = "mobile_provider_name"
        private const val EXTRA_ACCOUNT_BALANCE = "account_balance"
        private const val EXTRA_ACCOUNT_ID = "account_id"

        /**
         * The extra keys here match those read in onCreate, and the balance goes through the
         * Serializable putExtra overload, which is why onCreate reads it with getSerializable.
         */
        fun createIntent(
            context: Context,
            providerId: String,
            providerName: String,
            accountBalance: Money,
            accountId: String
        ): Intent {
            return Intent(context, SelectMobilePlanActivity::class.java).apply {
                putExtra(EXTRA_PROVIDER_ID, providerId)
                putExtra(EXTRA_PROVIDER_NAME, providerName)
                putExtra(EXTRA_ACCOUNT_BALANCE, accountBalance)
                putExtra(EXTRA_ACCOUNT_ID, accountId)
            }
        }
    }
}
