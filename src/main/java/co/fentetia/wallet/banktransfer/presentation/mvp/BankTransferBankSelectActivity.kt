/*
 * Shows a searchable list of banks for a bank transfer, passing each user action to
 * BankTransferBankSelectViewModel and rendering its LiveData back onto the screen. onCreate
 * injects dependencies, applies the theme, inflates the layout, wires listeners and then
 * subscribes to the view model. onStart passes the transfer amount and balance from the intent
 * extras, which starts the bank list load. A load failure shows an error dialog whose buttons
 * either finish or retry. The back arrow and back press go through the view model, and the
 * navigation event it emits is what actually closes the screen, with RESULT_OK when the flow
 * completes.
 */
package co.fentetia.wallet.banktransfer.presentation.mvp

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import co.fentetia.banktransfer.R
import co.fentetia.banktransfer.databinding.BankSelectBinding
import co.fentetia.banktransfer.di.component.BankTransferInjector
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.activities.StatesDelegationActivity
import co.fentetia.common.core.presentation.activities.features.SessionTrackingFeatures
import co.fentetia.common.core.presentation.dialogs.TalaProgressDialogFragment
import co.fentetia.common.mvvm.ext.observeNonNull
import co.fentetia.common.presentation.mvp.ProgressIndicator
import co.fentetia.common.presentation.mvp.bindProgressIndicator
import co.fentetia.common.utilities.addDividerDecorations
import co.fentetia.common.utilities.withExtras
import co.fentetia.common.utils.ui.KeyboardUtils
import co.fentetia.ui.text.TextWatcherAdapter
import co.fentetia.utilities.view.setDebounceClickListener
import co.fentetia.wallet.banktransfer.domain.model.Bank
import co.fentetia.wallet.banktransfer.presentation.mvp.BankTransferBankSelectViewModel.BankListState
import co.fentetia.wallet.banktransfer.presentation.views.BankListErrorDialog
import co.fentetia.wallet.banktransfer.presentation.views.BanksSelectAdapter
import co.fentetia.wallet.common.presentation.style.WalletStylesConfig
import javax.inject.Inject

internal class BankTransferBankSelectActivity :
    StatesDelegationActivity(), ProgressIndicator, BanksSelectAdapter.BankItemSelectionListener,
    BankListErrorDialog.BankListErrorDialogListener {

    companion object IntentFactory {
        /**
         * The two extra keys must match the ones read in onStart, and onStart reads both Money
         * values back with getSerializable.
         */
        fun createIntent(context: Context, transferAmount: Money, balance: Money): Intent {
            return Intent(context, BankTransferBankSelectActivity::class.java).apply {
                putExtra("transfer_amount", transferAmount)
                putExtra("balance", balance)
            }
        }
    }

    private lateinit var binding: BankSelectBinding

    @Inject
    internal lateinit var stylesConfig: WalletStylesConfig

    @Inject
    internal lateinit var factory: ViewModelProvider.Factory

    @Inject
    internal lateinit var features: SessionTrackingFeatures

    /**
     * One dialog instance is reused for every show and dismiss driven by loadingLiveData.
     */
    private val progressDialog by lazy {
        TalaProgressDialogFragment.newInstance()
    }

    /**
     * The factory is read only when viewModel is first accessed, which happens after
     * injectDependencies has run in onCreate.
     */
    private val viewModel by viewModels<BankTransferBankSelectViewModel> { factory }

    private val banksAdapter by lazy {
        BanksSelectAdapter(this)
    }

    override fun provideSessionTrackingFeatures(): SessionTrackingFeatures {
        return features
    }

    override fun showProgressIndicator() {
        progressDialog.show(supportFragmentManager, null)
    }

    override fun dismissProgressIndicator() {
        progressDialog.dismiss()
    }

    private fun injectDependencies() {
        BankTransferInjector.componentFor(this).inject(this)
    }

    /**
     * Called by the adapter. A null bank is passed through unchanged, which leaves Continue
     * disabled.
     */
    override fun onBankSelected(bank: Bank?) {
        KeyboardUtils.hideKeyboard(this)
        viewModel.selectBank(bank)
    }

    private fun observeLiveData() {
        bindProgressIndicator(viewModel.loadingLiveData, this)

        observeNonNull(this, viewModel.bankListState) { bankListState ->
            when (bankListState) {
                // The view model sets Loading from its failure callback, so this branch shows the
                // error dialog, not a spinner. Progress is shown separately through
                // loadingLiveData.
                BankListState.Loading -> showBankListError()
                is BankListState.Loaded -> showBanks(bankListState.banks)
            }
        }
        observeNonNull(this, viewModel.continueEnabled, ::setContinueButtonEnabled)
        observeNonNull(this, viewModel.navigationEvents) { navEvent ->
            when (navEvent) {
                BankTransferBankSelectViewModel.NavigationEvent.Back -> finish()
                // Finish comes either from the error dialog's positive button or from a successful
                // result from the enter details screen.
                BankTransferBankSelectViewModel.NavigationEvent.Finish -> {
                    finishWithResult()
                }
            }
        }
    }

    private fun finishWithResult() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    private fun setContinueButtonEnabled(enabled: Boolean) {
        binding.bankSelectContinueButton.isEnabled = enabled
    }

    private fun initBinding() {
        binding = BankSelectBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    private fun setupViews() {
        binding.arrowBackButton.setDebounceClickListener {
            viewModel.onNavigateBack()
        }

        binding.banksList.adapter = banksAdapter
        binding.banksList.addDividerDecorations(R.drawable.bank_list_divider, null)

        binding.searchInput.addTextChangedListener(object : TextWatcherAdapter() {
            override fun afterTextChanged(editable: Editable?) {
                super.afterTextChanged(editable)
                viewModel.onSearchTextChanged(editable.toString())
            }
        })

        binding.bankSelectContinueButton.setDebounceClickListener {
            viewModel.continueTransfer()
        }
    }

    /**
     * The error dialog's positive button ends the screen through the view model's Finish event.
     */
    override fun onPositiveClicked() {
        viewModel.onFinishRequested()
    }

    /**
     * The error dialog's negative button retries the bank list request.
     */
    override fun onNegativeClicked() {
        viewModel.loadBanks()
    }

    private fun showBankListError() {
        BankListErrorDialog.show(supportFragmentManager)
    }

    private fun showBanks(banks: List<Bank>) {
        banksAdapter.setBanks(banks)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        // Only successful results are forwarded to the view model, along with their request code.
        // Cancelled or failed results go to the default handling instead.
        if (resultCode == Activity.RESULT_OK) {
            viewModel.onRequestResult(requestCode)
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * The default back handling is replaced. The view model emits Back and records the exit, and
     * the Back observer then calls finish.
     */
    override fun onBackPressed() {
        viewModel.onNavigateBack()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that stylesConfig, factory and features are set
        // before anything below reads them.
        injectDependencies()
        super.onCreate(savedInstanceState)

        // The theme is applied before initBinding inflates the layout, so the inflated views use
        // it.
        setTheme(stylesConfig.bankTransferStyle)

        initBinding()
        setupViews()

        // Observers are attached last because their callbacks write to binding views, which exist
        // only after initBinding.
        observeLiveData()
    }

    override fun onStart() {
        super.onStart()

        // This runs on every start, so returning to the screen sets the details again and reloads
        // the bank list.
        withExtras("transfer_amount", "balance") {
            val transferAmount = it.getSerializable("transfer_amount") as Money
            val balance = it.getSerializable("balance") as Money
            viewModel.setTransferDetails(transferAmount, balance)
        }
    }
}
