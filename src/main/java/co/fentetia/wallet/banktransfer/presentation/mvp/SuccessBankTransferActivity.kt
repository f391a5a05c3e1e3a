/*
 * Shows the details of a completed bank transfer. The caller builds the intent with newIntent.
 * onCreate reads the extras back and passes them to SuccessBankTransferViewModel.initialize, and
 * each uiState value then drives what handleUiState writes into the transfer details views. Back,
 * toolbar home and the go-back-home button are all handed to the view model. The activity finishes
 * with RESULT_OK only when it observes navigateBackEvent.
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
import co.fentetia.common.core.presentation.activities.StatesDelegationActivity
import co.fentetia.common.core.presentation.activities.features.SessionTrackingFeatures
import co.fentetia.common.mvvm.ext.observe
import co.fentetia.common.mvvm.ext.observeEvent
import co.fentetia.common.utilities.withRequiredExtras
import co.fentetia.utilities.view.setDebounceClickListener
import co.fentetia.walletfeature.databinding.SuccessBankTransferBinding
import co.fentetia.walletfeature.di.component.SuccessBankTransferComponent
import co.fentetia.wallet.banktransfer.domain.model.BankTransferInfo
import co.fentetia.wallet.common.presentation.style.WalletStylesConfig
import javax.inject.Inject

class SuccessBankTransferActivity : StatesDelegationActivity() {

    private lateinit var binding: SuccessBankTransferBinding

    @Inject
    lateinit var stylesConfig: WalletStylesConfig

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    @Inject
    lateinit var sessionTrackingVisibleActivityFeatures: SessionTrackingFeatures

    /**
     * Created lazily on first access, which happens in observeLiveData after injectDependencies
     * has set factory. Touching it any earlier would read an unset lateinit.
     */
    private val viewModel by viewModels<SuccessBankTransferViewModel> { factory }

    companion object IntentFactory {

        fun newIntent(
            context: Context,
            bankTransferInfo: BankTransferInfo,
            generatedBankReference: String?,
            transactionDate: String?
        ): Intent {
            // The three key strings must match the ones read in onCreate. The reference and the
            // date may be null, and getString on the reading side then returns null.
            val intent = Intent(context, SuccessBankTransferActivity::class.java)
            // onCreate reads this back with getSerializable and casts it to BankTransferInfo.
            intent.putExtra("bank_transfer_info", bankTransferInfo)
            intent.putExtra("bank_generated_reference_number", generatedBankReference)
            intent.putExtra("extra_transaction_date", transactionDate)
            return intent
        }
    }

    private fun finishWithResult() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * Each show method makes its group visible as well as setting its text. The set methods below
     * only change text.
     */
    private fun showBankName(bankName: String) {
        binding.transferDetails.bankNameGroup.visibility = View.VISIBLE
        binding.transferDetails.bankNameText.text = bankName
    }

    private fun showAccountName(accountName: String) {
        binding.transferDetails.accountNameGroup.visibility = View.VISIBLE
        binding.transferDetails.accountNameText.text = accountName
    }

    private fun setAmountText(amount: String) {
        binding.transferDetails.amountText.text = amount
    }

    private fun showDateText(date: String) {
        binding.transferDetails.dateGroup.visibility = View.VISIBLE
        binding.transferDetails.dateText.text = date
    }

    private fun setStatusText(status: String) {
        binding.transferDetails.statusText.text = status
    }

    private fun setTitleText(title: String) {
        binding.transferDetails.titleText.text = title
    }

    private fun showNoteText(note: String) {
        binding.transferDetails.noteGroup.visibility = View.VISIBLE
        binding.transferDetails.noteText.text = note
    }

    private fun showExtraText(extra: String) {
        binding.transferDetails.extraGroup.visibility = View.VISIBLE
        binding.transferDetails.extraText.text = extra
    }

    private fun injectDependencies() {
        SuccessBankTransferComponent.create(this).inject(this)
    }

    private fun handleUiState(successBankTransferUiModel: SuccessBankTransferViewModel.SuccessBankTransferUiModel) {
        // Title, amount and status are always written. Bank name, date, note, account name and
        // extra are shown only when non-null. Nothing here hides a group, so a group made visible
        // by one state stays visible.
        setTitleText(successBankTransferUiModel.title)
        successBankTransferUiModel.bankName?.let { bankName ->
            showBankName(bankName)
        }
        setAmountText(successBankTransferUiModel.amount)
        setStatusText(successBankTransferUiModel.status)
        successBankTransferUiModel.date?.let { date ->
            showDateText(date)
        }
        successBankTransferUiModel.note?.let { note ->
            showNoteText(note)
        }
        successBankTransferUiModel.accountName?.let { accountName ->
            showAccountName(accountName)
        }
        successBankTransferUiModel.extra?.let { extra ->
            showExtraText(extra)
        }
    }

    private fun observeLiveData() {
        // This observer is the only path to finishWithResult in this activity. Back and button
        // presses end the screen only if the view model emits this event.
        observeEvent(viewModel.navigateBackEvent) {
            finishWithResult()
        }
        observe(viewModel.uiState, ::handleUiState)
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbarLayout.toolbar)
    }

    private fun setupCallbacks() {
        binding.goBackHomeButton.setDebounceClickListener {
            // Unlike the failure screen, the click goes to the view model instead of finishing
            // directly.
            viewModel.onGoBackHomeClicked()
        }
    }

    private fun inflateBinding() {
        binding = SuccessBankTransferBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    private fun setupViews() {
        setupToolbar()
        setupCallbacks()
    }

    override fun getSessionTrackingFeatures(): SessionTrackingFeatures {
        return sessionTrackingVisibleActivityFeatures
    }

    override fun onBackPressed() {
        // super is not called, so the default finish on back is skipped. Closing depends on
        // navigateBackEvent.
        viewModel.onNavigateBack()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injected before super.onCreate so factory, stylesConfig and the tracking features are
        // set before base class code or the lazy view model can use them.
        injectDependencies()
        super.onCreate(savedInstanceState)
        // Applied before inflation, since views inflated earlier would keep the previous theme.
        setTheme(stylesConfig.bankTransferStyle)
        inflateBinding()
        setupViews()
        observeLiveData()
        // Runs only when the required extras are present
        withRequiredExtras("bank_transfer_info") { extras ->
            val bankTransferInfo = extras.getSerializable("bank_transfer_info") as BankTransferInfo
            // A missing optional extra gives null here, and initialize receives it as is.
            val generatedBankReference = extras.getString("bank_generated_reference_number")
            val transactionDateExtra = extras.getString("extra_transaction_date")
            viewModel.initialize(bankTransferInfo, generatedBankReference, transactionDateExtra)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up button takes the same route as the back key, through the view model.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
