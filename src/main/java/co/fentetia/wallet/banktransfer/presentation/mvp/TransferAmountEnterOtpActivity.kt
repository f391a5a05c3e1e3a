/*
 * Screen that confirms a bank transfer by one-time code. In onCreate it injects dependencies,
 * applies the theme, inflates the layout, subscribes to the view model's streams, and then passes
 * the intent extras to submitTransfer. After that the view model drives the screen: each
 * TransferFundsUiModel sets visibility, texts and the image, and re-wires the buttons so clicks
 * send that model's buttonState back. A completed code goes straight to submitOtp. newIntent
 * writes the extras under the same keys that onCreate reads.
 */
package co.fentetia.wallet.banktransfer.presentation.mvp

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import co.fentetia.common.core.domain.models.Currency
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.mvvm.ext.observe
import co.fentetia.common.mvvm.ext.bindFinishEvent
import co.fentetia.common.payments.domain.model.PaymentChannelType
import co.fentetia.utilities.TimeFormatter
import co.fentetia.utilities.view.setDebounceClickListener
import co.fentetia.views.widget.EnterCodeView
import co.fentetia.wallet.WalletStrings
import co.fentetia.wallet.banktransfer.domain.model.Bank
import co.fentetia.wallet.banktransfer.domain.model.BankTransferDetails
import co.fentetia.wallet.banktransfer.presentation.mvp.TransferAmountEnterOtpViewModel.TransferError
import co.fentetia.wallet.banktransfer.presentation.mvp.TransferAmountEnterOtpViewModel.TransferFundsUiModel
import co.fentetia.wallet.common.presentation.style.WalletStylesConfig
import databinding.ActivityTransferAmountEnterOtpBinding
import co.fentetia.common.utilities.ActivityExtras.withExtras
import di.BankTransferComponent
import javax.inject.Inject
import ui.setVisible

/**
 * Acts as the code view's listener, so a fully entered code reaches onPinCodeEntered without any
 * button press.
 */
class TransferAmountEnterOtpActivity : AppCompatActivity(), EnterCodeView.OnPinCodeEnteredListener {
    private lateinit var binding: ActivityTransferAmountEnterOtpBinding

    @Inject
    lateinit var currency: Currency

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var stylesConfig: WalletStylesConfig

    @Inject
    lateinit var timeFormatter: TimeFormatter
    /**
     * The factory is read lazily on first access, so viewModelFactory must be injected before
     * anything touches viewModel; onCreate injects first.
     */
    private val viewModel by viewModels<TransferAmountEnterOtpViewModel> { viewModelFactory }

    /**
     * Only CustomError shows its own text; every other error type falls back to the generic
     * string.
     */
    private fun handleErrorEvent(error: TransferError) = when (error) {
        is TransferError.CustomError -> showToast(error.message)
        else -> showToast(getString(WalletStrings.wallet_transfer_otp_generic_error))
    }

    /**
     * True sets the transact button to VISIBLE and false to GONE. setUpUi also writes this
     * visibility, so whichever emission arrives last decides it.
     */
    private fun hideOrShowNextButton(showProgress: Boolean) {
        when (showProgress) {
            true -> binding.transactButton.visibility = View.VISIBLE
            false -> binding.transactButton.visibility = View.GONE
        }
    }

    private fun observeLiveData() {
        bindFinishEvent(viewModel)
        // The amount stream is treated as milliseconds left on the code.
        observe(viewModel.amount, ::otpExpireTimer)
        observe(viewModel.inProgress, ::hideOrShowNextButton)
        observe(viewModel.uiModel, ::setUpUi)
        observe(viewModel.error, ::handleErrorEvent)
        // The emitted value is ignored; each event shows the same prompt to enter the code.
        observe(viewModel.events) {
            showToast(getString(WalletStrings.wallet_bank_transfer_enter_otp))
        }
    }

    private fun otpExpireTimer(messageId: Long) {
        // Integer division drops the remainder before formatting, e.g. 90500 becomes 90 seconds.
        binding.otpExpireTimerText.text = getString(WalletStrings.wallet_otp_expire_timer, timeFormatter.formatDuration((messageId / 1000).toInt()))
    }

    private fun setToolbarTitle(title: String) {
        binding.appbar.toolbarTitle.text = title
        // Installing the toolbar as the action bar is what routes its home item to
        // onOptionsItemSelected.
        setSupportActionBar(binding.appbar.toolbar)
    }

    private fun setUpUi(ui: TransferFundsUiModel) {

        binding.layoutSuccessInProgress.isVisible = ui.layoutSuccessInProgressVisibility
        binding.progressIndicator.isVisible = ui.progressIndicatorVisibility
        binding.successImage.isVisible = ui.successImageVisibility
        binding.layoutEnterAmount.isVisible = ui.layoutEnterAmountVisibility
        binding.submitButton.isVisible = ui.submitButtonVisibility
        binding.transactButton.isVisible = ui.transactButtonVisibility
        binding.appbar.setVisible(ui.appbarVisibility)
        binding.closeImage.isVisible = ui.closeImageButtonVisibility
        binding.transactButton.text = getString(ui.transactButtonTextId)
        binding.submitButton.text = getString(ui.submitButtonTextId)
        binding.progressTitle.text = getString(ui.progressTitleTextId)
        binding.progressSubtitle.text = getString(ui.progressSubTitleTextId)
        binding.successImage.setImageResource(ui.imageResId)

        // Each uiModel emission replaces these listeners, so a click always carries the
        // buttonState of the latest model, not the first one.
        binding.transactButton.setOnClickListener { onTransactClicked(ui, binding, it) }
        binding.submitButton.setOnClickListener { onSubmitClicked(ui, it) }
        binding.closeImage.setDebounceClickListener { viewModel.onNavigateBack() }
    }

    private fun onTransactClicked(ui: TransferFundsUiModel, binding: ActivityTransferAmountEnterOtpBinding, view: View) {
        // The code is read from the view when the button is clicked, so it may be partial or
        // empty.
        viewModel.setButtonStateAndText(ui.buttonState, binding.enterCodeView.code)
    }

    private fun onSubmitClicked(ui: TransferFundsUiModel, view: View) {
        viewModel.setButtonState(ui.buttonState)
    }

    private fun injectDependencies() {
        BankTransferComponent
            .create(this)
            .inject(this)
    }

    private fun initBinding() {
        binding = ActivityTransferAmountEnterOtpBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    private fun initViews() {
        setToolbarTitle(getString(WalletStrings.wallet_transfer_money))
        binding.enterCodeView.setPinEnteredListener(this)
    }

    private fun showToast(msg: String) = Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()

    override fun onPinCodeEntered(otp: String?) {
        viewModel.submitOtp(otp)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come before super.onCreate and setTheme, because stylesConfig and the
        // view model factory are used right after.
        injectDependencies()
        super.onCreate(savedInstanceState)
        // The theme is set before initBinding inflates the views, so the inflated layout picks up
        // the style.
        setTheme(stylesConfig.addFundsStyle)
        initBinding()
        initViews()
        observeLiveData()
        // The account id, wallet id and payment channel type are required: a missing value throws
        // here. amount and balance may be null. A bank or details extra of the wrong type becomes
        // null through the safe cast.
        withExtras(this, arrayOf("receiving_bank", "bank_transfer_details")) { extras ->
            viewModel.submitTransfer(
                extras.getString("standardized_account_id")!!,
                extras.getString("wallet_id")!!,
                extras.getSerializable("amount") as Money?,
                extras.getSerializable("balance") as Money?,
                extras.getSerializable("receiving_bank") as? Bank,
                extras.getSerializable("bank_transfer_details") as? BankTransferDetails,
                extras.getSerializable("payment_channel_type") as PaymentChannelType
            )
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow follows the same back path as the close image, and returning true consumes
        // the event.
        if (item.itemId == android.R.id.home) {
            viewModel.onNavigateBack()
            return true
        }
        return super.onOptionsItemSelected(item)
    }


    companion object {
        fun newIntent(context: Context,
                      standardizedAccountId: String,
                      walletId: String,
                      amount: Money?,
                      balance: Money?,
                      receivingBank: Bank?,
                      bankTransferDetails: BankTransferDetails?,
                      paymentChannelType: PaymentChannelType): Intent {
            // Keys must match the ones read in onCreate. The object values are read back with
            // getSerializable, so they must be Serializable.
            val intent = Intent(context, TransferAmountEnterOtpActivity::class.java)
            intent.putExtra("standardized_account_id", standardizedAccountId)
            intent.putExtra("balance", balance)
            intent.putExtra("amount", amount)
            intent.putExtra("wallet_id", walletId)
            intent.putExtra("receiving_bank", receivingBank)
            intent.putExtra("bank_transfer_details", bankTransferDetails)
            intent.putExtra("payment_channel_type", paymentChannelType)
            return intent
        }
    }
}
