/*
 * Shows a bank transfer for review before it is confirmed: it renders the amount, recipient,
 * account and optional fields that a view model supplies, and forwards the user's taps back to
 * that view model. onCreate injects dependencies, applies the theme, inflates the layout and wires
 * the click listeners. It then subscribes to the loading, review data, error and navigation
 * streams, and passes the balance and transfer info from the launching intent to the view model.
 * Error states open one of three dialogs whose positive button reports back through
 * onPositiveClicked, and navigation events either finish plainly or finish with RESULT_OK.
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
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.activities.StatesDelegationActivity
import co.fentetia.common.core.presentation.activities.features.SessionTrackingFeatures
import co.fentetia.common.core.presentation.dialogs.TalaProgressDialogFragment
import co.fentetia.common.core.presentation.utils.moneyformatter.formatMoney
import co.fentetia.common.mvvm.ext.observe
import co.fentetia.common.presentation.mvp.ProgressIndicator
import co.fentetia.common.presentation.mvp.bindProgressIndicator
import co.fentetia.common.utilities.getExtras
import co.fentetia.utilities.view.setOnDebounceClickListener
import co.fentetia.wallet.R
import co.fentetia.wallet.banktransfer.domain.model.BankTransferInfo
import co.fentetia.wallet.banktransfer.presentation.views.BankTransferCustomErrorDialog
import co.fentetia.wallet.banktransfer.presentation.views.BankTransferGenericErrorDialog
import co.fentetia.wallet.banktransfer.presentation.views.BankTransferTooManyOtpAttemptsErrorDialog
import co.fentetia.wallet.banktransfer.presentation.views.BaseBankTransferErrorDialog
import co.fentetia.wallet.common.presentation.style.WalletStylesConfig
import co.fentetia.wallet.databinding.ActivityBankTransferDetailsReviewBinding
import co.fentetia.wallet.databinding.ViewReceivingBankBinding
import co.fentetia.banktransfer.di.component.BankTransferInjector
import javax.inject.Inject

internal class BankTransferDetailsReviewActivity : StatesDelegationActivity(), ProgressIndicator, BaseBankTransferErrorDialog.ErrorDialogListener {

    companion object IntentFactory {

        /**
         * The two extra keys must match the ones onCreate reads back with getSerializable, so both
         * values travel as Serializable extras.
         */
        fun createIntent(
            context: Context,
            balance: Money,
            bankTransferInfo: BankTransferInfo
        ): Intent {
            return Intent(context, BankTransferDetailsReviewActivity::class.java)
                .putExtra("balance", balance)
                .putExtra("bank_transfer_info", bankTransferInfo)
        }
    }

    @Inject
    lateinit var stylesConfig: WalletStylesConfig

    private lateinit var binding: ActivityBankTransferDetailsReviewBinding

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    @Inject
    lateinit var features: SessionTrackingFeatures

    /**
     * Lazy, so one dialog instance serves both showProgressIndicator and dismissProgressIndicator.
     */
    private val progressDialog: TalaProgressDialogFragment by lazy { TalaProgressDialogFragment.newInstance() }

    /**
     * The injected factory builds this view model, so injection has to run before viewModel is
     * first touched; in onCreate observeLiveData is the first to touch it.
     */
    private val viewModel by viewModels<BankTransferDetailsReviewViewModel> { factory }

    /**
     * Setting RESULT_OK lets the caller tell a completed transfer apart from a plain finish, which
     * leaves the default cancelled result.
     */
    private fun setResultAndFinish() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    private fun handleErrorEvent(state: BankTransferDetailsReviewViewModel.ErrorState) {
        when (state) {
            is BankTransferDetailsReviewViewModel.ErrorState.ErrorMessage -> showCustomErrorDialog(state.message)
            BankTransferDetailsReviewViewModel.ErrorState.GenericError -> showGenericErrorDialog()
            BankTransferDetailsReviewViewModel.ErrorState.TooManyAttempts -> showTooManyOtpAttemptsDialog()
        }
    }

    /**
     * Amount, holder and account number are always written, while the nullable fields are applied
     * only when present and otherwise keep whatever the layout shows. Reason and account location
     * share one row, so when both are present the row ends up with row one's label and the
     * location.
     */
    private fun handleUiState(reviewData: BankTransferDetailsReviewViewModel.ReviewData) {
        setAmount(reviewData.amount)
        reviewData.bankName?.let { showReceivingBank(it) }
        setAccountHolder(reviewData.recipientName)
        setAccountNumber(reviewData.accountNumber)
        reviewData.reason?.let { setRowTwo(it) }
        reviewData.accountLocation?.let { setRowOne(it) }
        reviewData.referenceNumber?.let { showNote(it) }
    }

    private fun observeLiveData() {
        bindProgressIndicator(viewModel.loading, this)
        observe(
            this,
            viewModel.reviewData,
            this::handleUiState
        )
        observe(
            this,
            viewModel.errorEvents,
            this::handleErrorEvent
        )
        // NavigateBack closes without a result and DismissEvent closes with RESULT_OK.
        observe(
            this,
            viewModel.navigationEvents
        ) { navEvent ->
            when (navEvent) {
                BankTransferDetailsReviewViewModel.NavigationEvent.NavigateBack -> finish()
                BankTransferDetailsReviewViewModel.NavigationEvent.DismissEvent -> setResultAndFinish()
            }
        }
    }

    private fun injectDependencies() {
        BankTransferInjector.componentFor(this).inject(this)
    }

    private fun setAccountNumber(accountNumber: String) {
        binding.viewTransferDetails.accountNumberValue.text = accountNumber
    }

    private fun setAccountHolder(accountHolder: String) {
        binding.viewTransferDetails.accountHolderValue.text = accountHolder
    }

    private fun setAmount(amount: Money) {
        binding.transferDetailsReviewAmount.text = formatMoney(amount)
    }

    private fun inflateBinding() {
        binding = ActivityBankTransferDetailsReviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    private fun setupViews() {
        setSupportActionBar(binding.toolbarLayout.toolbar)
        binding.buttonEditAmountCard.setOnDebounceClickListener { viewModel.onAmountClicked() }
        binding.viewTransferDetails.buttonEditTransferCard.setOnDebounceClickListener { viewModel.onEditDetails() }
        binding.transferDetailsReviewConfirmTransfer.setOnDebounceClickListener { viewModel.onConfirm() }
    }

    /**
     * This writes the same rowLabel and rowValue views as setRowTwo, so whichever runs last
     * decides what the row shows.
     */
    private fun setRowOne(value: String) {
        binding.viewTransferDetails.run {
            rowLabel.text = getString(R.string.bank_transfer_review_row_one_label)
            rowValue.text = value
        }
    }

    private fun setRowTwo(value: String) {
        binding.viewTransferDetails.run {
            rowLabel.text = getString(R.string.bank_transfer_review_row_two_label)
            rowValue.text = value
        }
    }

    // The receiving bank card is only inflated when a receiving bank is present
    private fun showReceivingBank(bankName: String) {
        // The stub is inflated here and the resulting view is bound so that the bank name and its
        // edit button can be set.
        ViewReceivingBankBinding.bind(binding.receivingBankStub.inflate()).run {
            receivingBankName.text = bankName
            buttonEditReceivingBankCard.setOnDebounceClickListener { viewModel.onChangeBankSelection() }
        }
    }

    /**
     * The note label and value become visible only once a reference number arrives.
     */
    private fun showNote(note: String) {
        binding.viewTransferDetails.run {
            noteLabel.visibility = View.VISIBLE
            noteLabel.text = getString(R.string.bank_transfer_review_note_label)
            noteValue.visibility = View.VISIBLE
            noteValue.text = note
        }
    }

    private fun showCustomErrorDialog(message: String) {
        BankTransferCustomErrorDialog.showWithMessage(supportFragmentManager, message)
    }

    private fun showGenericErrorDialog() {
        BankTransferGenericErrorDialog.show(supportFragmentManager)
    }

    private fun showTooManyOtpAttemptsDialog() {
        BankTransferTooManyOtpAttemptsErrorDialog.show(supportFragmentManager)
    }

    override fun provideSessionTrackingFeatures() = features

    override fun dismissProgressIndicator() {
        progressDialog.dismiss()
    }

    /**
     * Only successful results reach the view model, together with the request code that tells it
     * which launched screen answered. mfaAuthId is null when data is missing or lacks the
     * "otp_multifactor_auth_id" extra.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            val mfaAuthId = data?.extras?.getString("otp_multifactor_auth_id")
            viewModel.onConfirmationResult(requestCode, mfaAuthId)
        }
    }

    /**
     * super is not called, so pressing back never closes the screen directly; the view model
     * decides, and a NavigateBack event then finishes the activity.
     */
    override fun onBackPressed() {
        viewModel.onNavigateBack()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that stylesConfig and the factory are ready for
        // the lines that follow.
        injectDependencies()
        super.onCreate(savedInstanceState)
        // The theme is set before inflateBinding calls setContentView, so the layout inflates with
        // the bank transfer style.
        setTheme(stylesConfig.bankTransferStyle)
        inflateBinding()
        setupViews()
        observeLiveData()

        // The review data is driven entirely by these two extras; setTransferInfo is the view
        // model's starting point, and the observers attached above receive what it produces.
        getExtras("balance", "bank_transfer_info") { extras ->
            val amount = extras.getSerializable("balance") as Money
            val bankTransferInfo = extras.getSerializable("bank_transfer_info") as BankTransferInfo
            viewModel.setTransferInfo(amount, bankTransferInfo)
        }
    }

    /**
     * The toolbar's up arrow takes the same route as the back button, and any other item falls
     * through to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                viewModel.onNavigateBack()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The dialog is shown with no tag on the activity's own fragment manager.
     */
    override fun showProgressIndicator() {
        progressDialog.show(supportFragmentManager, null)
    }

    /**
     * All three error dialogs report their positive button here, and the view model decides what
     * follows.
     */
    override fun onPositiveClicked() {
        viewModel.onErrorDismissed()
    }
}
