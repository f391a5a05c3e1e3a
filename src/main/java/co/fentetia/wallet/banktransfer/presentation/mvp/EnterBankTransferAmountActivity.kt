/*
 * Screen where the user enters a bank transfer amount against a known balance. onCreate injects
 * dependencies, applies the bank transfer theme, builds the views and attaches observers, then
 * passes the balance and an optional preset amount from the launching intent to the view model.
 * User input goes one way into the view model, and rendering comes back through LiveData
 * observers. The balance line and the error line share one spot, so each render method toggles
 * which of the two is visible.
 */
package co.fentetia.wallet.banktransfer.presentation.mvp

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import co.fentetia.banktransfer.di.component.BankTransferInjector
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.activities.StatesDelegationActivity
import co.fentetia.common.core.presentation.activities.features.SessionTrackingFeatures
import co.fentetia.common.mvvm.ext.observe
import co.fentetia.common.mvvm.ext.observeEvent
import co.fentetia.common.mvvm.ext.observeFinish
import co.fentetia.common.utilities.withExtras
import co.fentetia.utilities.view.setDebounceClickListener
import co.fentetia.wallet.banktransfer.presentation.mvp.EnterBankTransferAmountViewModel.AmountError.InvalidAmount
import co.fentetia.wallet.banktransfer.presentation.mvp.EnterBankTransferAmountViewModel.AmountError.MessageError
import co.fentetia.wallet.banktransfer.presentation.mvp.EnterBankTransferAmountViewModel.AmountError.ResourceError
import co.fentetia.wallet.banktransfer.presentation.mvp.EnterBankTransferAmountViewModel.AmountError.UnknownError
import co.fentetia.wallet.common.presentation.style.WalletStylesConfig
import co.fentetia.walletmodule.R
import co.fentetia.walletmodule.databinding.EnterBankTransferAmountBinding
import javax.inject.Inject

class EnterBankTransferAmountActivity : StatesDelegationActivity() {

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    @Inject
    lateinit var stylesConfig: WalletStylesConfig

    /**
     * Created lazily on first access, so factory must already be injected by then; onCreate
     * injects before anything reads viewModel.
     */
    private val viewModel: EnterBankTransferAmountViewModel by viewModels { factory }
    private lateinit var binding: EnterBankTransferAmountBinding

    @Inject
    lateinit var sessionTrackingVisibleActivityFeatures: SessionTrackingFeatures

    override fun provideSessionTrackingFeatures(): SessionTrackingFeatures = sessionTrackingVisibleActivityFeatures

    /**
     * Only RESULT_OK reaches the view model, keyed by requestCode; cancelled or other results go
     * to the superclass and the view model never sees them.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            viewModel.onActivityResultOk(requestCode)
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * super is not called, so a back press never closes the screen by itself; the view model
     * decides what happens, and the Up button takes the same path.
     */
    override fun onBackPressed() {
        viewModel.onNavigateBack()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run first: stylesConfig and factory are lateinit and would throw if read before
        // injection.
        injectDependencies()

        super.onCreate(savedInstanceState)

        // Set before inflateBinding so that the inflated views pick up the bank transfer style.
        setTheme(stylesConfig.bankTransferStyle)

        inflateBinding()
        setupViews()
        observeViewModel()

        // balance is cast to non-null Money and would throw if that extra were absent, while
        // amount may be null, since createIntent stores null when no preset amount is given.
        withExtras("extra_balance") { extras ->
            val balance = extras.getSerializable("extra_balance") as Money
            val amount = extras.getSerializable("extra_amount") as Money?
            viewModel.initialize(balance, amount)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Respond to the action bar's Up/Home button
            android.R.id.home -> {
                viewModel.onNavigateBack()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun injectDependencies() {
        BankTransferInjector.componentFor(this).inject(this)
    }

    /**
     * Wires each view model stream to one render method; the balance and error streams both write
     * the shared balance/error area, so whichever arrives last decides what is visible.
     */
    private fun observeViewModel() {
        with(viewModel) {
            observeFinish(viewModel = this)
            observe(this@EnterBankTransferAmountActivity, viewModel.getBalance(), ::showBalance)
            observe(this@EnterBankTransferAmountActivity, viewModel.getHintSymbol(), ::showHintSymbol)
            observeEvent(this@EnterBankTransferAmountActivity, viewModel.getInflateStubEvent()) {
                inflateStub()
            }
            observe(this@EnterBankTransferAmountActivity, viewModel.getTransferAmount(), ::setTransferAmount)
            observe(this@EnterBankTransferAmountActivity, viewModel.getNextActionEnabled(), ::setNextActionEnabled)
            observeEvent(
                this@EnterBankTransferAmountActivity,
                viewModel.getFinishEvent()
            ) {
                setResultAndFinish()
            }
            // MessageError and ResourceError put their message into different string resources,
            // UnknownError shows a fixed text, and InvalidAmount hides the error line and shows
            // the balance line again.
            observe(this@EnterBankTransferAmountActivity, viewModel.getError(), { error ->
                when (error) {
                    is MessageError -> showDetailsErrorMessage(error.message)
                    InvalidAmount -> showErrorView()
                    is ResourceError -> showWarningMessage(error.message)
                    UnknownError -> showGenericErrorMessage()
                }
            })
        }
    }

    private fun setTransferAmount(amount: Money) {
        binding.amountInput.setAmount(amount)
    }

    private fun inflateStub() {
        binding.viewStub.inflate()
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbarLayout.toolbar)
    }

    private fun setupViews() {
        setupToolbar()
        // Every edit and every Continue tap sends the current input, which may be null, so
        // onAmountChanged and onContinueClicked must both accept a missing amount.
        binding.amountInput.setAmountChangeListener { viewModel.onAmountChanged(binding.amountInput.getMoneyAmountOrNull()) }
        binding.continueButton.setDebounceClickListener {
            viewModel.onContinueClicked(binding.amountInput.getMoneyAmountOrNull())
        }
    }

    private fun inflateBinding() {
        binding = EnterBankTransferAmountBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    private fun showErrorView() {
        binding.errorText.visibility = View.INVISIBLE
        binding.balanceText.visibility = View.VISIBLE
    }

    private fun showGenericErrorMessage() {
        binding.balanceText.visibility = View.INVISIBLE
        binding.errorText.text = getString(R.string.entry_unknown_error)
        binding.errorText.visibility = View.VISIBLE
    }

    private fun showWarningMessage(message: String) {
        binding.balanceText.visibility = View.INVISIBLE
        binding.errorText.text = getString(R.string.error_warning, message)
        binding.errorText.visibility = View.VISIBLE
    }

    private fun showHintSymbol(amountHint: String) {
        binding.amountInput.setHint(amountHint)
    }

    private fun showDetailsErrorMessage(message: String?) {
        binding.balanceText.visibility = View.INVISIBLE
        binding.errorText.text = getString(R.string.error_format, message)
        binding.errorText.visibility = View.VISIBLE
    }

    private fun showBalance(label: String) {
        binding.errorText.visibility = View.INVISIBLE
        binding.balanceText.text = getString(R.string.current_balance, label)
        binding.balanceText.visibility = View.VISIBLE
    }

    private fun setNextActionEnabled(enabled: Boolean) {
        binding.continueButton.isEnabled = enabled
    }

    /**
     * The result carries no data Intent, so the caller learns only that this step finished with
     * RESULT_OK.
     */
    private fun setResultAndFinish() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    companion object {
        /**
         * The extra keys must match those read in onCreate; amount defaults to null, which
         * onCreate reads back as no preset amount.
         */
        fun createIntent(
            context: Context,
            balance: Money,
            amount: Money? = null
        ): Intent {
            return Intent(context, EnterBankTransferAmountActivity::class.java).also {
                it.putExtra("extra_balance", balance)
                it.putExtra("extra_amount", amount)
            }
        }
    }
}
