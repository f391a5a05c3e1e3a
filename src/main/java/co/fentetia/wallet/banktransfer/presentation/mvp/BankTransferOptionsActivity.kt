/*
 * Shows the bank-transfer channel list for an account. onCreate injects dependencies, applies the
 * theme, builds the views and starts observing the view model. Each onStart asks the main activity
 * for the account arguments and hands them to the view model. The view model answers through
 * viewState, which switches between the options list and the error view, and through progress and
 * finish events. Channel taps and the toolbar home button are sent back to it.
 */
package co.fentetia.wallet.banktransfer.presentation.mvp

import android.os.Bundle
import android.view.MenuItem

import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider

import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.activities.StatesDelegationActivity
import co.fentetia.common.mvvm.ext.observe
import co.fentetia.common.mvvm.ext.observeFinishEvent
import co.fentetia.common.payments.options.presentation.PaymentOptionsAdapter
import co.fentetia.common.payments.options.presentation.model.PaymentChannelItemCashOut
import co.fentetia.common.presentation.mvp.MvpView
import co.fentetia.common.presentation.mvp.observeProgress
import co.fentetia.wallet.WalletStrings
import co.fentetia.wallet.common.presentation.style.WalletStylesConfig
import databinding.ActivityBankTransferOptionsBinding
import di.WalletComponent
import errorview.ErrorViewHelper
import navigation.requestArgumentsFromMainActivity
import sessiontracking.SessionTrackingFeatures

import javax.inject.Inject

class BankTransferOptionsActivity : StatesDelegationActivity(), MvpView {

    @Inject
    lateinit var sessionTrackingVisibleActivityFeatures: SessionTrackingFeatures

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var stylesConfig: WalletStylesConfig

    /**
     * Created lazily through the injected factory, so it must not be read before
     * injectDependencies has run.
     */
    private val viewModel: BankTransferOptionsViewModel by viewModels { viewModelFactory }

    private lateinit var binding: ActivityBankTransferOptionsBinding

    private lateinit var fundingOptionsAdapter: PaymentOptionsAdapter

    override fun provideSessionTrackingFeatures(): SessionTrackingFeatures =
        sessionTrackingVisibleActivityFeatures

    /**
     * Hides the list while loading. dismissProgressIndicator does not show the list again; only
     * showFundingOptions does that.
     */
    override fun showProgressIndicator() {
        binding.fundingOptionsContainer.isVisible = false
        binding.progressIndicator.isVisible = true
    }

    override fun dismissProgressIndicator() {
        binding.progressIndicator.isVisible = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first so the lateinit fields, and the factory behind viewModel, are set
        // before initViews and observeViewModel use them.
        injectDependencies()
        super.onCreate(savedInstanceState)
        initViews()
        observeViewModel()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, not just the first, so coming back to the activity requests the
        // arguments again and re-initialises the view model.
        requestAccountIdAndInitialize()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar up arrow is passed to the view model instead of finishing here, so back
        // handling stays in one place.
        if (item.itemId == android.R.id.home) {
            viewModel.onNavigateBack()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun injectDependencies() {
        WalletComponent.from(this).inject(this)
    }

    private fun initViews() {
        // The theme is set before inflation so the inflated views pick up the add-funds style.
        setTheme(stylesConfig.addFundsStyle)
        inflateLayout()
        setupRecyclerView()
        setupToolbar()
    }

    private fun inflateLayout() {
        binding = ActivityBankTransferOptionsBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    private fun setupRecyclerView() {
        fundingOptionsAdapter = PaymentOptionsAdapter.create { item ->
            viewModel.onChannelSelected(item)
        }
        binding.fundingOptionsList.adapter = fundingOptionsAdapter
    }

    private fun setupToolbar() {
        binding.toolbarContainer.toolbarTitle.text = getString(WalletStrings.bankTransferOptionsTitle)
        setSupportActionBar(binding.toolbarContainer.toolbar)
    }

    private fun observeViewModel() {
        observeFinishEvent(viewModel)
        observeProgress(viewModel.progressState)
        // Only two states are handled: ChannelsLoaded shows the list and hides the error view, and
        // Error does the reverse.
        observe(viewModel.viewState) { state ->
            when (state) {
                is BankTransferOptionsViewModel.ViewState.ChannelsLoaded -> {
                    showFundingOptions(state.options)
                }

                BankTransferOptionsViewModel.ViewState.Error -> {
                    showFundingError()
                }
            }
        }
    }

    private fun requestAccountIdAndInitialize() {
        // Only the account id key is passed to the request; the other two keys are just read from
        // the returned bundle.
        val accountIdKey = "standardized_account_id"
        val walletIdKey = "wallet_id"
        val walletBalanceIdKey = "wallet_balance_id"

        requestArgumentsFromMainActivity(accountIdKey) { bundle ->
            with(bundle) {
                // The account id is forced non-null, so a bundle without it throws. The recipient
                // name and amount may be null, and a stored value that is not Money becomes null
                // through the safe cast.
                viewModel.onStartWithData(
                    standardizedAccountId = getString(accountIdKey)!!,
                    recipientName = getString(walletIdKey),
                    amount = getSerializable(walletBalanceIdKey) as? Money
                )
            }
        }
    }

    private fun showFundingError() {
        binding.fundingOptionsContainer.isVisible = false
        ErrorViewHelper.setVisible(binding.errorView, true)
    }

    private fun showFundingOptions(options: List<PaymentChannelItemCashOut>) {
        // The container is shown after the list is submitted, and the error view is hidden in case
        // an earlier load failed.
        fundingOptionsAdapter.submitList(options)
        binding.fundingOptionsContainer.isVisible = true
        ErrorViewHelper.setVisible(binding.errorView, false)
    }

    companion object
}
