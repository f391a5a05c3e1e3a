/*
 * Shows the funding options for one account and hands every user action to the view model.
 * onCreate injects dependencies, applies the add-funds theme, inflates the layout, and then starts
 * observing the view model. onStart passes the account id from the launch intent to the view
 * model, so the options are requested again each time the screen becomes visible. The list and the
 * error view take turns on screen, driven by the view model's state, and the progress view hides
 * the list while a load runs.
 */
package co.fentetia.wallet.addfunds.presentation.mvp

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import co.fentetia.common.core.presentation.activities.StatesDelegationActivity
import co.fentetia.common.core.presentation.activities.features.SessionTrackingFeatures
import co.fentetia.common.mvvm.ext.observeFinishEvents
import co.fentetia.common.mvvm.ext.observe
import co.fentetia.common.payments.options.presentation.PaymentChannelsAdapter
import co.fentetia.common.payments.options.presentation.model.PaymentChannelItem
import co.fentetia.common.presentation.mvp.ProgressIndicator
import co.fentetia.common.presentation.mvp.bindProgress
import co.fentetia.common.utilities.ActivityExtras
import co.fentetia.view.extension.setVisible
import co.fentetia.wallet.addfunds.presentation.mvp.FundingOptionsViewModel.ViewState
import co.fentetia.wallet.common.presentation.style.WalletStylesConfig
import co.fentetia.walletmodule.databinding.ActivityFundingOptionsBinding
import co.fentetia.walletmodule.di.addfunds.AddFundsComponent
import javax.inject.Inject

class FundingOptionsActivity : StatesDelegationActivity(), ProgressIndicator {

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var stylesConfig: WalletStylesConfig
    @Inject lateinit var sessionTrackingVisibleActivityFeatures: SessionTrackingFeatures

    private lateinit var binding: ActivityFundingOptionsBinding
    private lateinit var fundingOptionsAdapter: PaymentChannelsAdapter
    private val viewModel by viewModels<FundingOptionsViewModel> { viewModelFactory }

    override fun visibleActivityFeatures() = sessionTrackingVisibleActivityFeatures

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before anything else, so viewModelFactory and stylesConfig are set before
        // setupUi and the lazy viewModel delegate read them.
        injectDependencies()
        super.onCreate(savedInstanceState)

        setupUi()
        observeViewModel()
    }

    override fun onStart() {
        super.onStart()

        // The !! throws if the bundle holds no string under this key, so launch the screen only
        // through createIntent.
        ActivityExtras.withExtras(this, EXTRA_STANDARDIZED_ACCOUNT_ID) { bundle ->
            viewModel.onStartWithData(bundle.getString(EXTRA_STANDARDIZED_ACCOUNT_ID)!!)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Back navigation is handled by the view model.
            viewModel.onNavigateBack()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    override fun showProgressIndicator() {
        // The list is hidden here, and dismissing progress does not show it again, so after a
        // failed load the list stays hidden.
        binding.fundingOptionsContainer.visibility = View.GONE
        binding.progressView.visibility = View.VISIBLE
    }

    override fun dismissProgressIndicator() {
        binding.progressView.visibility = View.GONE
    }

    private fun injectDependencies() {
        AddFundsComponent.Factory.create(this).inject(this)
    }

    private fun setupUi() {
        // The theme is set before the layout is inflated so the inflated views use the add-funds
        // style.
        setTheme(stylesConfig.addFundsStyle)

        inflateLayout()
        setupToolbar()
        setupRecyclerView()
    }

    private fun inflateLayout() {
        binding = ActivityFundingOptionsBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbarLayout.toolbar)
    }

    private fun setupRecyclerView() {
        // Each tap on a channel row goes straight to the view model, which picks the navigation
        // for it.
        fundingOptionsAdapter =
            PaymentChannelsAdapter.createAdapterForEnabledItems(this) { paymentChannelItem ->
                viewModel.onPaymentChannelSelected(paymentChannelItem)
            }
        binding.fundingOptionsList.adapter = fundingOptionsAdapter
    }

    private fun observeViewModel() {
        observeFinishEvents(viewModel)

        bindProgress(viewModel.loadingLiveData)

        // Content submits the mapped channel list, while Error swaps the list for the error view.
        observe(viewModel.viewStateLiveData) { state ->
            when (state) {
                ViewState.Error -> showErrorView()
                is ViewState.Content -> showFundingOptions(state.list)
            }
        }
    }

    private fun showFundingOptions(list: List<PaymentChannelItem>) {
        fundingOptionsAdapter.submitList(list)

        // This step is needed because showProgressIndicator and showErrorView both leave the
        // container GONE.
        binding.fundingOptionsContainer.visibility = View.VISIBLE
        binding.errorView.setVisible(false)
    }

    private fun showErrorView() {
        binding.fundingOptionsContainer.visibility = View.GONE
        binding.errorView.setVisible(true)
    }

    companion object {
        private const val EXTRA_STANDARDIZED_ACCOUNT_ID = "standardized_account_id"

        /**
         * This is the only shown way to supply the account id that onStart reads back.
         */
        fun createIntent(context: Context, standardizedAccountId: String): Intent =
            Intent(context, FundingOptionsActivity::class.java)
                .putExtra(EXTRA_STANDARDIZED_ACCOUNT_ID, standardizedAccountId)
    }
}
