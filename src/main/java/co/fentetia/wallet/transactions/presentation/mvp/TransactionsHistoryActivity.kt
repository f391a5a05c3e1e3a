/*
 * Transaction history screen. It injects its dependencies, applies the wallet theme, and inflates
 * and wires the toolbar, pull-to-refresh and list, and only then observes the view model. Each
 * start and each swipe asks the view model to reload. Every ViewState leaves exactly one of the
 * list, empty and error views visible, and the loading flag drives the swipe spinner. The home
 * button hands back navigation to the view model, whose navigation event is observed through
 * observeNavigationEventAcknowledgement.
 */
package co.fentetia.wallet.transactions.presentation.mvp

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.annotation.IdRes
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.ViewModelProvider
import co.fentetia.common.core.presentation.activities.StatesDelegationActivity
import co.fentetia.common.core.presentation.activities.features.SessionTrackingFeatures
import co.fentetia.common.mvvm.ext.observeNavigationEventAcknowledgement
import co.fentetia.common.mvvm.ext.observeNotNull
import co.fentetia.kotlinutils.toUnit
import co.fentetia.utilities.DisplayFormat
import co.fentetia.walletfeature.R
import co.fentetia.walletfeature.databinding.ActivityTransactionsHistoryBinding
import co.fentetia.walletfeature.di.components.TransactionsHistoryComponent
import co.fentetia.walletfeature.transactions.presentation.list.TransactionsAdapter
import co.fentetia.walletfeature.transactions.presentation.list.TransactionsItemDecoration
import co.fentetia.wallet.common.presentation.style.WalletStylesConfig
import co.fentetia.wallet.transactions.domain.model.Transaction
import co.fentetia.wallet.transactions.presentation.mvp.TransactionsHistoryViewModel.ViewState
import javax.inject.Inject

class TransactionsHistoryActivity : StatesDelegationActivity() {

    /**
     * Gets the date formatter in setupRecyclerView and each new list in showTransactions.
     */
    private val adapter = TransactionsAdapter()

    @Inject
    lateinit var factory: ViewModelProvider.Factory
    lateinit var viewModel: TransactionsHistoryViewModel

    @Inject
    lateinit var dateFormatter: DisplayFormat

    private lateinit var binding: ActivityTransactionsHistoryBinding

    @Inject
    lateinit var stylesConfig: WalletStylesConfig

    @Inject
    lateinit var sessionTrackingVisibleActivityFeatures: SessionTrackingFeatures

    companion object Launcher {
        fun createIntent(context: Context): Intent = Intent(context, TransactionsHistoryActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so that viewModel and the injected fields exist before
        // anything later in the lifecycle reads them.
        injectDependencies()
        super.onCreate(savedInstanceState)
        // Set before initViews inflates the layout, so the inflated views pick up this style.
        setTheme(stylesConfig.transactionHistoryStyle)
        initViews()
        // Must follow initViews, because the observers touch binding, which is lateinit and throws
        // if read before inflation.
        observeViewModel()
    }

    override fun provideVisibleActivityFeatures(): SessionTrackingFeatures = sessionTrackingVisibleActivityFeatures

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar up arrow; returning true consumes the click.
            android.R.id.home -> {
                viewModel.onNavigateBack()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onStart() {
        super.onStart()
        // Reloads on every start, so coming back to the screen refetches the list as well as on
        // first launch.
        viewModel.onContentRefreshRequested()
    }

    private fun observeViewModel() {
        observeNavigationEventAcknowledgement(viewModel)
        // The when is an expression through toUnit, so it must cover every ViewState case, and a
        // new case fails to compile until it is handled here.
        observeNotNull(viewModel.viewState) { viewState ->
            when (viewState) {
                is ViewState.ShowTransactions -> showTransactions(viewState.transactions)
                ViewState.Empty -> showEmptyState()
                ViewState.Error -> showErrorState()
            }.toUnit()
        }
        observeNotNull(viewModel.loading) {
            if (it) showLoading() else hideLoading()
        }
    }

    @VisibleForTesting
    fun showTransactions(transactions: List<Transaction>) {
        adapter.setTransactions(transactions)
        showOnlyView(binding.transactionsRecyclerView.id)
    }

    @VisibleForTesting
    fun showErrorState() {
        showOnlyView(binding.errorView.root.id)
    }

    @VisibleForTesting
    fun showEmptyState() {
        showOnlyView(binding.emptyTransactions.root.id)
    }

    @VisibleForTesting
    fun showLoading() {
        binding.swipeRefreshLayout.isRefreshing = true
    }

    @VisibleForTesting
    fun hideLoading() {
        binding.swipeRefreshLayout.isRefreshing = false
    }

    /**
     * A getter rather than a stored list, so binding is read only when called, after inflation,
     * and not while the activity is being constructed.
     */
    private val stateViews: List<View>
        get() = listOf(
            binding.transactionsRecyclerView,
            binding.emptyTransactions.root,
            binding.errorView.root
        )

    private fun showOnlyView(@IdRes viewId: Int) {
        stateViews.forEach {
            // For example, showOnlyView with the error view's id sets the list and empty views to
            // GONE and the error view to VISIBLE. This relies on the three ids being distinct.
            it.visibility = if (it.id == viewId) View.VISIBLE else View.GONE
        }
    }

    private fun injectDependencies() {
        TransactionsHistoryComponent.create(this).inject(this)
        // ViewModelProvider keeps one instance per activity across configuration changes, and the
        // injected factory must be able to build the abstract TransactionsHistoryViewModel type.
        viewModel = ViewModelProvider(this, factory).get(TransactionsHistoryViewModel::class.java)
    }

    private fun initViews() {
        // Inflation comes first because the other setup steps read binding.
        inflateBinding()
        setupToolbar()
        setupSwipeRefresh()
        setupRecyclerView()
    }

    private fun setupSwipeRefresh() {
        binding.swipeRefreshLayout.setOnRefreshListener { viewModel.onContentRefreshRequested() }
        binding.swipeRefreshLayout.setColorSchemeResources(
            R.color.primary,
            R.color.primary_variant
        )
    }

    private fun inflateBinding() {
        binding = ActivityTransactionsHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbarLayout.toolbar)
    }

    private fun setupRecyclerView() {
        adapter.setDisplayFormat(dateFormatter)
        binding.transactionsRecyclerView.adapter = adapter
        binding.transactionsRecyclerView.addItemDecoration(TransactionsItemDecoration(adapter))
    }
}
