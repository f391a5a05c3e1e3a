/*
 * Collects bank-transfer recipient details on a form and sends each edit to
 * EnterBankTransferDetailsViewModel, which decides validity, which fields show and where to
 * navigate. onCreate injects dependencies, builds the view binding, wires the input listeners,
 * subscribes to the view model's LiveData, and then calls initialize with the amounts, optional
 * bank and earlier details read from the launch intent. The view model then drives the screen: it
 * prefills fields, reveals optional fields, enables Continue and reports invalid entries, which
 * become input-layout errors. Back navigation is routed through the view model, and its
 * inflateStubEvent finishes the screen with RESULT_OK.
 */
package co.fentetia.wallet.banktransfer.presentation.mvp

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.activities.StatesDelegationActivity
import co.fentetia.common.core.presentation.activities.features.VisibleActivityFeatures
import co.fentetia.common.mvvm.ext.observeEvent
import co.fentetia.common.mvvm.ext.observeFinishEvent
import co.fentetia.common.mvvm.ext.observeNonNull
import co.fentetia.common.utilities.requireExtras
import co.fentetia.common.utils.view.TextChangedWatcher
import co.fentetia.common.utils.view.clearErrorOnInput
import co.fentetia.view.extension.setVisible
import co.fentetia.util.exhaustive
import co.fentetia.utilities.view.setOnDebounceClickListener
import co.fentetia.wallet.banktransfer.domain.model.AccountNumberFormat
import co.fentetia.wallet.banktransfer.domain.model.Bank
import co.fentetia.wallet.banktransfer.domain.model.BankTransferDetails
import co.fentetia.wallet.banktransfer.presentation.mvp.EnterBankTransferDetailsViewModel.InvalidEntry
import co.fentetia.wallet.common.presentation.style.WalletStylesConfig
import co.fentetia.wallet.common.presentation.views.util.FormattingTextWatcher
import co.fentetia.walletmodule.R
import co.fentetia.walletmodule.banktransfer.presentation.formatting.AccountNumberTextFormatterFactory
import co.fentetia.walletmodule.databinding.ActivityEnterBankTransferDetailsBinding
import co.fentetia.walletmodule.di.component.BankTransferComponent
import javax.inject.Inject

class EnterBankTransferDetailsActivity : StatesDelegationActivity() {

    private lateinit var binding: ActivityEnterBankTransferDetailsBinding

    @Inject
    lateinit var stylesConfig: WalletStylesConfig

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    @Inject
    lateinit var sessionTrackingVisibleActivityFeatures: VisibleActivityFeatures

    @Inject
    lateinit var accountNumberTextFormatterFactory: AccountNumberTextFormatterFactory

    /**
     * The view model is created lazily on first access, which here is observeLiveData, so factory
     * must already be injected by then.
     */
    private val viewModel: EnterBankTransferDetailsViewModel by viewModels { factory }

    private fun setScreenTitleWithBank(bankName: String) {
        binding.titleText.text = getString(R.string.enter_bank_transfer_details_title, bankName)
    }

    private fun inflateBinding() {
        binding = ActivityEnterBankTransferDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    /**
     * Every listener forwards raw text to the view model and keeps no local state. Validity and
     * the Continue button's enabled state come back through LiveData.
     */
    private fun setupViews() {
    setSupportActionBar(binding.toolbarLayout.toolbar)

    binding.continueButton.setOnDebounceClickListener {
      viewModel.onContinueClicked()
    }

    binding.recipientNameEditText.addTextChangedListener(TextChangedWatcher { recipientName ->
      viewModel.onRecipientNameChanged(recipientName)
    })

    binding.reasonEditText.addTextChangedListener(TextChangedWatcher { reason ->
      viewModel.onReasonChanged(reason)
    })

    binding.referenceNumberEditText.addTextChangedListener(TextChangedWatcher { referenceNumber ->
      viewModel.onReferenceNumberChanged(referenceNumber)
    })

    binding.accountLocationEditText.addTextChangedListener(TextChangedWatcher { location ->
      viewModel.onAccountLocationChanged(location)
    })

    // This covers all five input layouts that handleInvalidEntries can put an error on.
    binding.accountNumberInputLayout.clearErrorOnInput()
    binding.recipientNameInputLayout.clearErrorOnInput()
    binding.reasonInputLayout.clearErrorOnInput()
    binding.referenceNumberInputLayout.clearErrorOnInput()
    binding.accountLocationInputLayout.clearErrorOnInput()
  }

    private fun showAccountLocationField(visible: Boolean) {
        binding.accountLocationLabel.setVisible(visible)
        binding.accountLocationInputLayout.setVisible(visible)
    }

    private fun showReasonField(visible: Boolean) {
        binding.reasonLabel.setVisible(visible)
        binding.reasonInputLayout.setVisible(visible)
    }

    private fun displayReferenceNumberField() {
        binding.referenceNumberLabel.setVisible(true)
        binding.referenceNumberInputLayout.setVisible(true)
    }

  private fun setResultAndFinish() {
    setResult(RESULT_OK)
    finish()
  }

    private fun setContinueButtonEnabled(enabled: Boolean) {
        binding.continueButton.isEnabled = enabled
    }

    private fun setReferenceNumber(referenceNumberValue: String) {
    binding.referenceNumberEditText.setText(referenceNumberValue)
  }

    /**
     * One emission can flag several fields at once. RECIPIENT_NAME_FORMAT and
     * RECIPIENT_NAME_LENGTH both write to the recipient name layout, so if both appear, the one
     * later in the list is the message shown.
     */
    private fun handleInvalidEntries(invalidEntries: List<InvalidEntry>) {
        invalidEntries.forEach { invalidEntry ->
            when (invalidEntry) {
                InvalidEntry.ACCOUNT_NUMBER -> showAccountNumberError()
                InvalidEntry.RECIPIENT_NAME_FORMAT -> showRecipientNameFormatError()
                InvalidEntry.RECIPIENT_NAME_LENGTH -> showRecipientNameLengthError()
                InvalidEntry.REASON -> showReasonError()
                InvalidEntry.REFERENCE_NUMBER -> showReferenceNumberError()
                InvalidEntry.ACCOUNT_LOCATION -> showAccountLocationError()
            }.exhaustive
        }
    }

    private fun showAccountLocationError() {
        binding.accountLocationInputLayout.error = getString(R.string.error_invalid_field)
    }

    private fun showAccountNumberError() {
        binding.accountNumberInputLayout.error = getString(R.string.error_invalid_account_number)
    }

    private fun showReasonError() {
        binding.reasonInputLayout.error = getString(R.string.error_invalid_field)
    }

    private fun showRecipientNameFormatError() {
        binding.recipientNameInputLayout.error = getString(R.string.error_invalid_field)
    }

    private fun showRecipientNameLengthError() {
        binding.recipientNameInputLayout.error = getString(R.string.error_recipient_name_length)
    }

    private fun showReferenceNumberError() {
    // The number passed here is a format argument of the length message.
    binding.referenceNumberInputLayout.error = getString(R.string.error_reference_number_length, 7)
  }

    private fun observeLiveData() {
        // Subscriptions are registered once per onCreate, after inflateBinding, because every
        // callback below writes to binding.
        observeFinishEvent(viewModel)

        // This event ends the screen successfully, the same way any RESULT_OK exit from this
        // activity happens.
        observeEvent(viewModel.inflateStubEvent) {
      setResultAndFinish()
    }

        observeNonNull(viewModel.transferDetails, ::prefillDetails)

        observeNonNull(viewModel.hintText, ::setScreenTitleWithBank)

        // A false value changes nothing, so an account-number hint that is already set stays in
        // place.
        observeNonNull(viewModel.detailsValid) { isSuccess -> if (isSuccess) showAccountNumberHint() }

        observeNonNull(viewModel.accountNumberFormat, ::setAccountNumberFormattingType)

        observeNonNull(viewModel.isReasonFieldVisible, ::showReasonField)

        // Each balanceLabel value makes the reference number field visible and overwrites its text
        // with that value.
        observeNonNull(viewModel.balanceLabel) {
      displayReferenceNumberField()
      setReferenceNumber(it)
    }

        observeNonNull(viewModel.isAccountLocationFieldVisible, ::showAccountLocationField)

        observeNonNull(viewModel.nextActionEnabled, ::setContinueButtonEnabled)

        observeNonNull(viewModel.invalidEntries, ::handleInvalidEntries)
    }

    /**
     * setText notifies the text watchers added in setupViews, so prefilled values reach the view
     * model through the same callbacks as typed text. Missing optional values become empty text
     * rather than null.
     */
    private fun prefillDetails(transferDetails: BankTransferDetails) {
        binding.accountNumberEditText.setText(transferDetails.accountNumber)
    binding.recipientNameEditText.setText(transferDetails.recipientName)
    binding.accountLocationEditText.setText(transferDetails.accountLocation ?: "")
    binding.reasonEditText.setText(transferDetails.reason ?: "")
    binding.referenceNumberEditText.setText(transferDetails.referenceNumber ?: "")
  }

    /**
     * The account number watcher is attached only when a format arrives. Until then, edits to that
     * field are not forwarded to the view model.
     */
    private fun setAccountNumberFormattingType(format: AccountNumberFormat) {
    val formatter = accountNumberTextFormatterFactory.create(format)

        binding.accountNumberEditText.addTextChangedListener(FormattingTextWatcher(binding.accountNumberEditText, formatter) {
            viewModel.onAccountNumberChanged(it)
        })
    }

  private fun showAccountNumberHint() {
    binding.accountNumberEditText.hint = getString(R.string.account_number_hint)
  }

  /**
   * Only successful results are passed on, and only with their request code. Cancelled or other
   * results go to the default handling.
   */
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    if (resultCode == RESULT_OK) {
      viewModel.onActivityResultOk(requestCode)
    } else {
      super.onActivityResult(requestCode, resultCode, data)
    }
  }

  /**
   * super is not called, so the view model alone decides whether back leaves the screen, which it
   * does through the finish event observed above.
   */
  override fun onBackPressed() {
    viewModel.onNavigateBack()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    // Injection runs before super.onCreate so that stylesConfig, factory and the other lateinit
    // fields are set before any later step reads them.
    injectDependencies()
    super.onCreate(savedInstanceState)
    // The theme is applied before inflateBinding creates the views, so those views pick up the
    // bank transfer style.
    setTheme(stylesConfig.bankTransferStyle)
    inflateBinding()
    setupViews()
    observeLiveData()

    // Runs only when both the transfer amount and the balance extras are present
    requireExtras(arrayOf("transfer_amount", "balance")) {
      val transferAmount = it.getSerializable("transfer_amount") as Money
      val balance = it.getSerializable("balance") as Money
      // The safe casts make these two extras optional: a missing extra or one of another type
      // gives null, which initialize accepts.
      val receivingBank = it.getSerializable("receiving_bank") as? Bank
      val bankTransferDetails = it.getSerializable("bank_transfer_details") as? BankTransferDetails

      viewModel.initialize(transferAmount, balance, receivingBank, bankTransferDetails)
    }
  }

  /**
   * The toolbar's home arrow follows the same view-model path as the system back button.
   */
  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    if (item.itemId == android.R.id.home) {
      viewModel.onNavigateBack()
      return true
    }
    return super.onOptionsItemSelected(item)
  }

  /**
   * The base activity gets its visible-activity features from the injected instance, so this must
   * not be called before injectDependencies.
   */
  override fun provideVisibleActivityFeatures(): VisibleActivityFeatures = sessionTrackingVisibleActivityFeatures

  private fun injectDependencies() {
    BankTransferComponent.create(this).inject(this)
  }

    companion object {

    /**
     * The extra keys must match the ones onCreate reads. Null bank or details are put as null
     * extras and read back as null.
     */
    fun createIntent(
      context: Context,
      transferAmount: Money,
      balance: Money,
      receivingBanks: Bank?,
      bankTransferDetails: BankTransferDetails?
    ): Intent {
      return Intent(context, EnterBankTransferDetailsActivity::class.java).apply {
        putExtra("transfer_amount", transferAmount)
        putExtra("balance", balance)
        putExtra("receiving_bank", receivingBanks)
        putExtra("bank_transfer_details", bankTransferDetails)
      }
    }
  }
}
