/*
 * Runs the screen where the user types a bank transfer amount, confirms it in a dialog and passes
 * it to the view model. onCreate injects dependencies, applies the theme, inflates the layout,
 * wires the views, subscribes to the view model and only then reads the intent extras to
 * initialize the view model. Each edit of the amount field goes to the view model as raw text, and
 * the view model pushes an initial or total amount back for display. Continue parses the field
 * into Money and opens the confirmation dialog, whose confirm callback parses the field again and
 * submits the amount. createIntent writes the same extras that onCreate reads.
 */
package co.fentetia.wallet.banktransfer.presentation.mvp

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import co.fentetia.common.core.domain.models.Currency
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.utils.moneyformatter.formatMoney
import co.fentetia.common.mvvm.ext.bindFinishEvent
import co.fentetia.common.mvvm.ext.observe
import co.fentetia.common.payments.domain.model.PaymentChannelType
import co.fentetia.wallet.WalletStrings
import co.fentetia.wallet.banktransfer.domain.model.Bank
import co.fentetia.wallet.banktransfer.domain.model.BankTransferDetails
import co.fentetia.wallet.common.presentation.style.WalletStylesConfig
import javax.inject.Inject
import di.BankTransferComponent
import databinding.EnterTransferAmountKeBinding
import androidx.lifecycle.ViewModelProvider
import co.fentetia.common.utilities.ExtraDataProvider.requireExtras
import textwatcher.SimpleTextWatcher

/**
 * Implementing ConfirmListener lets ConfirmEnterTransferAmountDialog call onConfirmClicked on this
 * activity when the user confirms.
 */
class EnterTransferAmountKeActivity : AppCompatActivity(), ConfirmEnterTransferAmountDialog.ConfirmListener {
    @Inject
    lateinit var currency: Currency

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel by viewModels<EnterTransferAmountKeViewModel> { viewModelFactory }

    @Inject
    lateinit var stylesConfig: WalletStylesConfig

    private lateinit var binding: EnterTransferAmountKeBinding

    private lateinit var phoneNumberChangesWatcher: SimpleTextWatcher

    /**
     * Set only inside the requireExtras block in onCreate, and read by onContinueClicked, so that
     * block must have run before Continue is pressed.
     */
    private lateinit var standardizedAccountId: String

    private var bank: Bank? = null

    private var bankTransferDetails: BankTransferDetails? = null

    /**
     * Like standardizedAccountId, this is assigned only from the intent extras and read when the
     * confirmation dialog is shown.
     */
    lateinit var paymentChannelType: PaymentChannelType

    private fun getMoneyFromInput(): Money? {
        val amount = binding.amountInput.text.toString()
        return if (amount.isEmpty()) {
            null
        } else {
            amount.toDoubleOrNull()?.let { Money.fromMajorUnit(it, currency) }
        }
    }

    private fun onContinueClicked(it: View) {
        val moneyAmount = getMoneyFromInput()

        // Null covers both an empty field and unparsable text, so both cases get the same "amount
        // required" toast and no dialog.
        if (moneyAmount == null) {
            Toast.makeText(this, WalletStrings.wallet_amount_required, Toast.LENGTH_SHORT).show()
            return
        }

        // The dialog gets the amount as a formatted string, not as Money, and the bank name may be
        // null when no bank extra was passed.
        ConfirmEnterTransferAmountDialog.show(
            supportFragmentManager,
            standardizedAccountId,
            formatMoney(moneyAmount),
            bank?.name,
            paymentChannelType,
        )
    }

    private fun observeLiveData() {
        bindFinishEvent(viewModel)
        // Both observers write to the same amountInfo view, so whichever LiveData emits last
        // decides the text shown.
        observe(viewModel.totalAmount) {
            showTotalAmount(it)
        }
        observe(viewModel.initialAmount) {
            showInitialAmount(it)
        }
    }

    private fun setScreenTitle(screenTitle: String) {
        binding.toolbarLayout.toolbarTitle.text = screenTitle

        setSupportActionBar(binding.toolbarLayout.toolbar)
    }

    private fun init() {
        binding.continueButton.setOnClickListener {
            onContinueClicked(it)
        }
    }

    private fun injectDependencies() {
        BankTransferComponent.create(this).inject(this)
    }

    private fun setupPhoneNumberWatcher() {
        // Forwards the full text of amountInput after every edit, so the view model sees each
        // partial value as it is typed.
        phoneNumberChangesWatcher = object : SimpleTextWatcher() {
            override fun afterTextChanged(editable: Editable?) {
                viewModel.onAmountChanged(editable.toString())
            }
        }

        binding.amountInput.addTextChangedListener(phoneNumberChangesWatcher)
    }

    private fun inflateBinding() {
        binding = EnterTransferAmountKeBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    private fun setupViews() {
        setSupportActionBar(binding.toolbarLayout.toolbar)
        setupPhoneNumberWatcher()
        init()
        setScreenTitle(getString(WalletStrings.wallet_transfer_money))
    }

    private fun showInitialAmount(money: Money) {
        binding.amountInfo.text = getString(WalletStrings.wallet_initial_amount, formatMoney(money))
    }

    private fun showTotalAmount(money: Money) {
        binding.amountInfo.text = getString(WalletStrings.wallet_total_amount, formatMoney(money))
    }

    override fun onConfirmClicked() {
        // The field is parsed again at confirm time, so if it no longer parses, the confirmation
        // is silently dropped.
        val amount = getMoneyFromInput() ?: return
        viewModel.onTransferConfirmed(amount)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come before the lazy viewModel is first used, because viewModelFactory
        // and stylesConfig are lateinit; the theme is set before inflateBinding so the views take
        // the style.
        injectDependencies()
        super.onCreate(savedInstanceState)
        setTheme(stylesConfig.addFundsStyle)
        inflateBinding()
        setupViews()
        observeLiveData()

        // Runs the block with the intent extras once the required keys are present
        val requiredExtras = arrayOf(EXTRA_RECEIVING_BANK, EXTRA_STANDARDIZED_ACCOUNT_ID, EXTRA_PAYMENT_CHANNEL_TYPE)
        // Only three keys are checked, yet EXTRA_WALLET_ID is also read with !!, so callers must
        // always supply it, as createIntent does.
        requireExtras(this, requiredExtras) { extras ->
            standardizedAccountId = extras.getString(EXTRA_STANDARDIZED_ACCOUNT_ID)!!
            val walletId = extras.getString(EXTRA_WALLET_ID)!!
            // Balance, bank and transfer details may be absent and become null, while the payment
            // channel type uses a hard cast and must be present.
            val balance = extras.getSerializable(EXTRA_BALANCE) as Money?
            bank = extras.getSerializable(EXTRA_RECEIVING_BANK) as? Bank
            bankTransferDetails = extras.getSerializable(EXTRA_BANK_TRANSFER_DETAILS) as? BankTransferDetails
            paymentChannelType = extras.getSerializable(EXTRA_PAYMENT_CHANNEL_TYPE) as PaymentChannelType
            viewModel.initialize(standardizedAccountId, walletId, balance, bank, bankTransferDetails, paymentChannelType)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar up arrow is handed to the view model instead of finishing the activity
            // here.
            android.R.id.home -> {
                viewModel.onNavigateBack()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * These keys are the contract between createIntent and the extras read in onCreate.
     */
    companion object {
        private const val EXTRA_BALANCE = "balance"
        private const val EXTRA_STANDARDIZED_ACCOUNT_ID = "standardized_account_id"
        private const val EXTRA_WALLET_ID = "wallet_id"
        private const val EXTRA_RECEIVING_BANK = "receiving_bank"
        private const val EXTRA_BANK_TRANSFER_DETAILS = "bank_transfer_details"
        private const val EXTRA_PAYMENT_CHANNEL_TYPE = "payment_channel_type"

        /**
         * Each object is stored with putExtra and read back with getSerializable, so Money, Bank,
         * BankTransferDetails and PaymentChannelType must be Serializable; a null balance, bank or
         * details is stored as a null extra.
         */
        fun createIntent(context: Context, standardizedAccountId: String, walletId: String, wrappedBalance: Money?, bank: Bank?, bankTransferDetails: BankTransferDetails?, paymentChannelType: PaymentChannelType): Intent {
            val intent = Intent(context, EnterTransferAmountKeActivity::class.java)
            intent.putExtra(EXTRA_BALANCE, wrappedBalance)
            intent.putExtra(EXTRA_STANDARDIZED_ACCOUNT_ID, standardizedAccountId)
            intent.putExtra(EXTRA_WALLET_ID, walletId)
            intent.putExtra(EXTRA_RECEIVING_BANK, bank)
            intent.putExtra(EXTRA_BANK_TRANSFER_DETAILS, bankTransferDetails)
            intent.putExtra(EXTRA_PAYMENT_CHANNEL_TYPE, paymentChannelType)

            return intent
        }
    }
}
