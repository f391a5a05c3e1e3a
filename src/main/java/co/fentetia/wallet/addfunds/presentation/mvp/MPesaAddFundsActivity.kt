/*
 * Runs an add-funds screen for a wallet over an M-Pesa payment channel, passing user input and
 * button taps to MPesaAddFundsViewModel and redrawing from the LiveData it exposes. onCreate
 * injects dependencies before super.onCreate, applies the injected theme, inflates the views, then
 * wires the text watcher and observers before reading the intent extras into setWalletInfo. Each
 * uiState emission resets visibility, texts and click listeners, so the buttons act on the latest
 * model's button state. A non-null amountText opens ConfirmAddFundsMPesaDialog, and its onConfirm
 * callback starts the load with the current input text.
 */
package co.fentetia.wallet.addfunds.presentation.mvp

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.MenuItem
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import co.fentetia.common.core.domain.models.Currency
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.utils.moneyformatter.format
import co.fentetia.common.mvvm.ext.observe
import co.fentetia.common.mvvm.ext.withFinishEvent
import co.fentetia.common.payments.domain.model.PaymentChannelType
import co.fentetia.utilities.view.setDebounceClickListener
import co.fentetia.wallet.R
import co.fentetia.wallet.common.presentation.style.WalletStylesConfig
import databinding.ActivityMpesaAddFundsBinding
import di.WalletComponent
import extras.withRequiredExtras
import textwatcher.SimpleTextWatcher
import ui.setVisible
import javax.inject.Inject

class MPesaAddFundsActivity : AppCompatActivity(), ConfirmAddFundsMPesaDialog.ConfirmListener {

    companion object {

        /**
         * The extra keys must match those read back in onCreate; only "fund_wallet_option" and
         * "standardized_account_id" are checked there as required.
         */
        fun createIntent(
            context: Context,
            standardizedAccountId: String,
            paymentChannelType: PaymentChannelType,
            userWalletId: String,
            walletBalance : Money
        ): Intent {
            return Intent(context, MPesaAddFundsActivity::class.java)
                .apply {
                    putExtra("fund_wallet_option", paymentChannelType)
                    putExtra("standardized_account_id", standardizedAccountId)
                    putExtra("wallet_id", userWalletId)
                    putExtra("wallet_balance_id", walletBalance)
                }
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var stylesConfig: WalletStylesConfig

    @Inject
    lateinit var currency: Currency

    private val viewModel: MPesaAddFundsViewModel by viewModels { viewModelFactory }

    /**
     * Assigned only inside the extras block in onCreate; showConfirmDialog reads it, so it must be
     * set before amountText emits a non-null value.
     */
    lateinit var standardizedAccountId: String

    private lateinit var binding: ActivityMpesaAddFundsBinding

    private lateinit var phoneNumberChangesWatcher: SimpleTextWatcher

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first so viewModelFactory, stylesConfig and currency are set before
        // anything can reach the lazily built viewModel.
        injectDependencies()
        super.onCreate(savedInstanceState)

        // The theme is set before inflateBinding so the inflated views are created with the
        // wallet's add-funds style.
        setTheme(stylesConfig.addFundsStyle)

        inflateBinding()
        initViews()
        observeLiveData()

        withRequiredExtras(
            arrayOf(
                "fund_wallet_option",
                "standardized_account_id"
            )
        ) {
            // The two unchecked extras are read with a cast and with !!, so an intent missing
            // either "wallet_balance_id" or "wallet_id" throws here.
            val paymentChannelType = it.getSerializable("fund_wallet_option") as PaymentChannelType
            val walletBalance = it.getSerializable("wallet_balance_id") as Money
            standardizedAccountId = it.getString("standardized_account_id")!!
            val walletId = it.getString("wallet_id")!!

            viewModel.setWalletInfo(
                standardizedAccountId,
                paymentChannelType,
                walletBalance,
                walletId
            )
        }
    }

    private fun observeLiveData() {
        withFinishEvent(viewModel)
        // Both this observer and the walletBalanceLiveData one write amountLabel, so whichever
        // emits last decides the label; null values leave it unchanged.
        observe(viewModel.transactionAmount) { it?.let(::showTotalAmount) }
        // Unlike the other observers, null is not skipped here; it is passed on and turned into an
        // error toast.
        observe(viewModel.amountText) { showConfirmDialog(it) }
        observe(viewModel.uiState) { it?.let(::setUpUi) }
        observe(viewModel.walletBalanceLiveData) { it?.let(::showInitialAmount) }
    }

    private fun showTitle(titleName: String) {
        binding.appbar.toolbarTitle.text = titleName
        binding.appbar.toolbar.let {
            setSupportActionBar(it)
        }
    }

    private fun setUpPhoneNumberWatcher() {
        this.phoneNumberChangesWatcher = object : SimpleTextWatcher() {
            // Every edit sends the whole current text, not just the change, to updateAmount.
            override fun afterTextChanged(s: Editable?) {
                viewModel.updateAmount(s.toString())
            }
        }
        binding.phoneNumberInput.addTextChangedListener(phoneNumberChangesWatcher)
    }

    private fun setUpUi(uiModel: MPesaAddFundsViewModel.MPseaAddFundsUiModel) {
        binding.layoutSuccessInProgress.isVisible = uiModel.layoutSuccessInProgressVisibility
        binding.progressIndicator.isVisible = uiModel.progressIndicatorVisibility
        binding.successImage.isVisible = uiModel.successImageVisibility
        binding.layoutEnterAmount.isVisible = uiModel.layoutEnterAmountVisibility
        binding.submitButton.isVisible = uiModel.submitButtonVisibility
        binding.transactButton.isVisible = uiModel.transactButtonVisibility
        binding.appbar.setVisible(uiModel.appbarVisibility)
        binding.closeImage.isVisible = uiModel.closeImageButtonVisibility
        binding.transactButton.text = getString(uiModel.transactButtonTextId)
        binding.submitButton.text = getString(uiModel.submitButtonTextId)
        binding.progressTitle.text = getString(uiModel.progressTitleTextId)
        binding.progressSubtitle.text = getString(uiModel.progressSubTitleTextId)
        binding.successImage.setImageResource(uiModel.imageResId)

        // These listeners are replaced on each uiState emission and capture that uiModel, so a tap
        // always uses the buttonState of the most recent model. The transact button also sends the
        // input text, while the submit button sends only the state.
        binding.transactButton.setOnClickListener {
            val buttonState = uiModel.buttonState
            viewModel.onButtonStateChanged(buttonState, binding.phoneNumberInput.text.toString())
        }
        binding.submitButton.setOnClickListener {
            val buttonState = uiModel.buttonState
            viewModel.onButtonClicked(buttonState)
        }
        // The close image and the toolbar home item both go through onNavigateBack, so back
        // navigation is decided by the view model.
        binding.closeImage.setDebounceClickListener {
            viewModel.onNavigateBack()
        }
    }

    private fun inflateBinding() {
        binding = ActivityMpesaAddFundsBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    private fun initViews() {
        binding.appbar.toolbar.let {
            setSupportActionBar(it)
        }
        setUpPhoneNumberWatcher()
        // The title is a fixed string resource and does not change with uiState.
        getString(R.string.wallet_add_funds_load_wallet).let {
            showTitle(it)
        }
    }

    private fun injectDependencies() {
        WalletComponent.create(this).inject(this)
    }

    private fun showConfirmDialog(event: String?) {
        if (event == null) {
            Toast.makeText(this, R.string.wallet_add_funds_error, Toast.LENGTH_SHORT).show()
        } else {
            // The event string and the account id are handed to the dialog, which reports back
            // through onConfirm.
            ConfirmAddFundsMPesaDialog.show(supportFragmentManager, event, standardizedAccountId)
        }
    }

    private fun showInitialAmount(money: Money) {
        // The initial balance and the running total share amountLabel but use different string
        // resources to wrap the formatted amount.
        binding.amountLabel.text = getString(R.string.wallet_add_funds_initial_amount, format(money))
    }

    private fun showTotalAmount(money: Money) {
        binding.amountLabel.text = getString(R.string.wallet_add_funds_total_amount, format(money))
    }

    override fun onConfirm() {
        // The input is read when the user confirms, so any edit made while the dialog was open is
        // included.
        viewModel.onLoadWalletClicked(binding.phoneNumberInput.text.toString())
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Handling home here and returning true keeps the default up navigation from running
            // alongside onNavigateBack.
            android.R.id.home -> {
                viewModel.onNavigateBack()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
