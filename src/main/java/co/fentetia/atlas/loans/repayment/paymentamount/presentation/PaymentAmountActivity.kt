/*
 * Shows the screen where a borrower enters or confirms how much of a loan to repay. The companion
 * builds the launch Intent by turning a payable loan into a PaymentAmountPageModel whose status
 * styling depends on the loan's concrete type, and packs it with other extras. onCreate injects
 * dependencies, inflates the view binding, wires the click handlers and the amount field's
 * formatting watcher, and subscribes observers to the view model's streams before reading the
 * intent extras. Clicks, menu items and activity results are forwarded to PaymentAmountViewModel,
 * whose factory depends on the flow type derived from the "KEY_PAYABLE_ENTITY" extra.
 */
package co.fentetia.atlas.loans.repayment.paymentamount.presentation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.core.view.isVisible
import co.fentetia.atlas.android.core.activities.SessionTrackingActivity
import co.fentetia.atlas.android.core.dialogs.TalaProgressDialog
import co.fentetia.atlas.loans.core.loans.domain.model.LoanDisbursed
import co.fentetia.atlas.loans.core.loans.domain.model.LoanInCollection
import co.fentetia.atlas.loans.core.loans.domain.model.LoanInGracePeriod
import co.fentetia.atlas.loans.core.loans.domain.model.LoanInLatePeriod
import co.fentetia.atlas.loans.core.loans.domain.model.LoanInRepayment
import co.fentetia.atlas.loans.repayment.common.data.model.PayableEntity
import co.fentetia.atlas.loans.repayment.common.domain.model.LoanPaymentStatus
import co.fentetia.atlas.loans.repayment.common.presentation.RepaymentFlowType
import co.fentetia.atlas.loans.repayment.common.presentation.RepaymentFlowTypeProviderImpl
import co.fentetia.atlas.loans.repayment.common.presentation.model.AllowEditing
import co.fentetia.atlas.loans.repayment.common.presentation.model.ViewVisibility
import co.fentetia.atlas.loans.repayment.common.presentation.navigation.RepaymentFlowNavigationHandlerImpl
import co.fentetia.atlas.loans.repayment.databinding.ActivityPaymentAmountBinding
import co.fentetia.atlas.loans.repayment.paymentamount.presentation.model.PaymentAmountPageModel
import co.fentetia.atlas.loans.repayment.ui.config.PaymentAmountUiConfig
import co.fentetia.atlas.loans.repayment.utilities.DigitsGroupingTextWatcher
import co.fentetia.atlas.loans.repayment.utilities.DigitsGroupingWithCurrencyTextWatcher
import co.fentetia.atlas.utilities.Utility
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatter
import co.fentetia.common.mvvm.ext.launchOnLifecycle
import co.fentetia.common.mvvm.ext.observe
import co.fentetia.common.payments.domain.model.PaymentChannel
import co.fentetia.common.presentation.mvp.WithProgressIndicator
import co.fentetia.common.utilities.ExtraDataProvider
import co.fentetia.support.navigator.HelpCenterNavigator
import co.fentetia.view.extension.applyInsets
import androidx.core.content.IntentCompat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import mx.com.tala.R

class PaymentAmountActivity : SessionTrackingActivity(), WithProgressIndicator, View.OnClickListener {

    companion object {
        /**
         * Builds the Intent that onCreate expects. It throws if the loan has no current repayment
         * window detail, if the due date label is null, or if the loan is not one of the four
         * handled loan types.
         */
        fun createLoanPaymentIntent(
            context: Context,
            loan: PayableEntity.Loan,
            isWaiverPayment: Boolean,
            previouslySelectedChannel: PaymentChannel?,
            allowEditAmountField: Boolean,
            showAmountField: Boolean
        ): Intent {
            val intent = Intent(context, PaymentAmountActivity::class.java)

            val paymentAmountPageModel = with(loan.loan) {
                // Throws IllegalArgumentException with this message when the detail is null, so
                // the later safe calls and !! on it do not fail for that reason.
                requireNotNull(currentRepaymentWindowDetail) {
                    "Repayment window detail cant be null"
                }
                // The constructor fills the fields shared by every loan type; the apply block
                // below then adds status fields and, for late loans, replaces windowDueAmount.
                PaymentAmountPageModel(
                    dueDateInfo = Utility.getDueDateLabel(
                        context,
                        Date(),
                        loanDueOn
                    )!!,
                    loanBalance = loanBalance,
                    windowDueAmount = currentRepaymentWindowDetail?.outstandingDueAmount!!,
                    windowDueDate = currentRepaymentWindowDetail?.dueOn
                        .let {
                            // The pattern gives the day without a leading zero, the full month
                            // name and a four-digit year, in the device's default locale.
                            SimpleDateFormat(
                                "d MMMM yyyy",
                                Locale.getDefault()
                            ).format(it)
                        },
                    waiverOffersInfo = waiverOffersInfo,
                    principalAmount = principalAmount,
                    isForeclosureLoan = isForeclosureLoan,
                    foreclosureInfo = foreclosureInfo,
                    loanAgreementDocumentId = loanAgreementDocumentId,
                    sanctionLetterDocumentId = sanctionLetterDocumentId
                ).apply {
                    // Dispatches on the runtime type of loan.loan, the receiver of the outer with,
                    // not on the page model that apply is running on.
                    when (this@with) {
                        is LoanInRepayment, is LoanDisbursed -> {
                            // Loans being repaid normally get neutral colours and a hidden contact
                            // button, and loanPaymentStatus keeps whatever value the page model
                            // constructor gives it.
                            loanStatusColor = R.color.white
                            loanStatusTextColor = R.color.greyish_brown
                            canContact = ViewVisibility.INVISIBLE
                            loanStatusInfo =
                                context.getString(R.string.loan_card_payment_title)
                        }

                        is LoanInGracePeriod -> {
                            // Grace-period loans show the contact button and a message built from
                            // the ordinal form of the loan due date.
                            loanPaymentStatus = LoanPaymentStatus.GRACE_PERIOD
                            loanStatusColor = R.color.past_due
                            loanStatusTextColor = R.color.past_due
                            canContact = ViewVisibility.VISIBLE
                            loanStatusInfo = context.getString(
                                R.string.loan_card_grace_period_payment_info_title,
                                Utility.formatOrdinalDate(this@with.loanDueOn)
                            )
                        }

                        is LoanInLatePeriod -> {
                            loanPaymentStatus = LoanPaymentStatus.LATE
                            loanStatusColor = R.color.past_due
                            loanStatusTextColor = R.color.past_due
                            canContact = ViewVisibility.VISIBLE
                            loanStatusInfo =
                                if (currentRepaymentWindowDetail?.lateFeeWaiver?.waivedOn != null)
                                    null
                                else {
                                    context.getString(
                                        R.string.loan_card_late_period_payment_info_title,
                                        Utility.formatOrdinalDate(this@with.loanDueOn)
                                    )
                                }

                            overdueInterest = currentRepaymentWindowDetail?.getOverdueInterest()

                            // Replaces the outstanding amount set in the constructor with the
                            // amount without fees, and throws if that value is null.
                            windowDueAmount =
                                currentRepaymentWindowDetail?.getOutstandingDueAmountWithoutFee()!!

                        }

                        is LoanInCollection -> {
                            // Loans in collection reuse the LATE status and past-due colours, but
                            // the message is fixed and does not include a date.
                            loanPaymentStatus = LoanPaymentStatus.LATE
                            loanStatusColor = R.color.past_due
                            loanStatusTextColor = R.color.past_due
                            canContact = ViewVisibility.VISIBLE
                            loanStatusInfo = context.getString(R.string.array_loan_in_collections_item_2)
                        }

                        else -> {
                            // Any other payable loan type cannot be shown, so creating the Intent
                            // fails instead of opening an unstyled page.
                            throw IllegalStateException("Undefined Payable Loan")
                        }
                    }
                }
            }

            // onCreate requires "allow_editing", "KEY_ACCOUNT_MODEL", "KEY_PAYABLE_ENTITY" and
            // "IS_WAIVER_PAYMENT". "SELECTED_CHANNEL" and "IS_PRICING_TEST" are not in that
            // required list, and the previously selected channel may be null.
            intent.apply {
                putExtra("KEY_ACCOUNT_MODEL", paymentAmountPageModel)
                putExtra("KEY_PAYABLE_ENTITY", loan)
                putExtra("IS_WAIVER_PAYMENT", isWaiverPayment)
                putExtra("SELECTED_CHANNEL", previouslySelectedChannel)
                // AllowEditing takes the show flag first and the edit flag second, which is the
                // reverse of this function's parameter order.
                putExtra("allow_editing", AllowEditing(showAmountField, allowEditAmountField))
                putExtra(
                    "IS_PRICING_TEST", loan.loan.isPricingTest
                )
            }
            return intent
        }

        /**
         * With CLEAR_TOP and SINGLE_TOP, an existing instance in the task is brought forward and
         * the activities above it are closed. This Intent carries no extras.
         */
        fun createClearTaskIntent(context: Context): Intent {
            val intent = Intent(context, PaymentAmountActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            }

            return intent
        }
    }

    /**
     * Created on first use, so no dialog exists until the progress indicator is first shown or
     * hidden.
     */
    private val progressDialog: TalaProgressDialog by lazy { TalaProgressDialog(this) }

    @Inject
    lateinit var viewModelFactory: PaymentAmountViewModelFactory

    /**
     * The factory is resolved on first access, which happens at the first observe call in
     * onCreate. By then the injected fields and repaymentFlowType must be available.
     */
    val viewModel: PaymentAmountViewModel by viewModels {
        PaymentAmountViewModel.provideFactory(
            viewModelFactory,
            repaymentFlowNavigationHandler.get(repaymentFlowType).settings.amountSelectionSettings
        )
    }

    @Inject
    lateinit var helpCenterNavigator: HelpCenterNavigator

    @Inject
    lateinit var uiStateMapper: PaymentAmountUiStateMapperImpl

    @Inject
    lateinit var repaymentFlowTypeProvider: RepaymentFlowTypeProviderImpl

    @Inject
    lateinit var repaymentFlowNavigationHandler: RepaymentFlowNavigationHandlerImpl

    /**
     * Reads the payable entity back from the launch Intent and fails with a NullPointerException
     * if the extra is missing.
     */
    val repaymentFlowType: RepaymentFlowType by lazy {
        repaymentFlowTypeProvider.provide(
            IntentCompat.getSerializableExtra(
                intent,
                "KEY_PAYABLE_ENTITY",
                PayableEntity::class.java
            )!!
        )
    }
    override fun hideProgressIndicator() {
        progressDialog.dismiss()
    }

    /**
     * The isShowing check keeps repeated loading signals from calling show() on a dialog that is
     * already visible.
     */
    override fun showProgressIndicator() {
        if (!progressDialog.isShowing) {
            progressDialog.show()
        }
    }

    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityPaymentAmountBinding

    /**
     * Reading it before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var pageModel: PaymentAmountPageModel

    public override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate and before anything below touches viewModel or uiStateMapper,
        // both of which depend on injected fields.
        ExtraDataProvider.withRequiredExtras(this, "allow_editing", block = InjectDependenciesBlock(this))

        super.onCreate(savedInstanceState)
        binding = ActivityPaymentAmountBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        val amountEditTextBinding = binding.amountEditText

        setSupportActionBar(binding.toolbarView)
        view.applyInsets()

        binding.buttonContact.setOnClickListener(this)
        binding.buttonMakePayment.setOnClickListener(this)
        binding.icDownloadLoan.setOnClickListener(this)
        binding.icDownloadSanctionLetter.setOnClickListener(this)
        binding.buttonViewSanctionLetter.setOnClickListener(this)
        binding.buttonViewLoanAgreement.setOnClickListener(this)

        // The when covers both watcher types without an else branch, so a new config value will
        // not compile until it is handled here.
        val textWatcher = uiStateMapper.config.textWatcherType.let {
            when (it) {
                PaymentAmountUiConfig.TextWatcherType.DIGITS_GROUPING -> {
                    DigitsGroupingTextWatcher(amountEditTextBinding)
                }
                PaymentAmountUiConfig.TextWatcherType.DIGITS_GROUPING_WITH_CURRENCY -> {
                    DigitsGroupingWithCurrencyTextWatcher(amountEditTextBinding)
                }
            }
        }
        amountEditTextBinding.addTextChangedListener(textWatcher)
        amountEditTextBinding.setOnEditorActionListener { _, actionId, _ ->
            // The keyboard's done action submits the payment like the button does
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // Going through onClick also clears any shown error before the amount is
                // submitted.
                onClick(binding.buttonMakePayment)
                true
            } else {
                false
            }
        }

        // Streams that can emit null pass through ?.let, so their handlers run only for non-null
        // values.
        observe(viewModel.getTitle()) { it?.let(PaymentAmountPageRenderer(this)) }
        observe(viewModel.getAmountText(), ForeclosureRenderer(this))
        observe(viewModel.getDisplayState(), PaymentDisplayStateObserver(this))
        observe(viewModel.getSupportText()) { it?.let(PrepopulateRequiredPaymentAmountReference(this)) }
        observe(viewModel.getPaymentAmountPage(), PaymentAmountErrorObserver(this))
        observe(viewModel.getWaiverOffersInfo()) { it?.let(WaiverOfferRenderer(this)) }
        observe(viewModel.getPaymentChannels(), LoanAgreementVisibilityReference(this))
        observe(viewModel.getButtonEnabled(), SanctionLetterVisibilityReference(this))
        observe(viewModel.getActivityEvents(), PaymentAmountEventObserver(this))
        observe(viewModel.getLoadingState(), ToggleProgressIndicator(this))

        // Starts a coroutine tied to this activity's lifecycle, so the collection stops when the
        // lifecycle ends.
        launchOnLifecycle { CollectFlowSettingsDependentUiStateBlock(this@PaymentAmountActivity)() }

        // The intent extras are read only after every observer above is registered.
        ExtraDataProvider.withRequiredExtras(
            this,
            "KEY_ACCOUNT_MODEL",
            "KEY_PAYABLE_ENTITY",
            "IS_WAIVER_PAYMENT",
            block = IntentBundleReceiver(this)
        )

        // The callback is bound to this activity's lifecycle, so it is removed when the activity
        // is destroyed.
        onBackPressedDispatcher.addCallback(this, onBackPressed = OnBackPressedHandler(this))
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // When the config supplies no menu resource, nothing is inflated, findItem returns null
        // and the safe call skips the visibility update.
        uiStateMapper.config.toolbarUiConfig.toolbarMenu?.let { menuRes ->
            menuInflater.inflate(menuRes, menu)
        }
        val menuItem = menu.findItem(R.id.action_faq)
        // Reads the flow settings only when the menu is built. The FAQ item stays hidden if no
        // settings have arrived yet, until the menu is created again.
        menuItem?.isVisible = (viewModel.flowSettingsUiModel.value?.isFaqOptionMenuVisible ?: false)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_faq -> {
                viewModel.onSupportClicked()
                true
            }
            android.R.id.home -> {
                viewModel.onContinueClicked()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
    /**
     * Clears the field and then appends the text, so the attached text watcher reformats the new
     * value. A whole amount such as 150.0 gives 150.0 % 1 == 0.0 and is shown without decimals,
     * while 150.5 uses the FULL pattern.
     */
    fun prepopulateRequiredPaymentAmount(amount: Money) {
        binding.amountEditText.run {
            text.clear()

            val paymentAmount = if (amount.majorUnitAmount % 1 == 0.0) {
                MoneyAmountFormatter.formatMoney(amount, MoneyAmountFormatPattern.WITHOUT_DECIMALS)
            } else {
                MoneyAmountFormatter.formatMoney(amount, MoneyAmountFormatPattern.FULL)
            }

            append(paymentAmount)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        // Only request codes 1992 and 0 with RESULT_OK are handled here. The request code itself
        // is passed on and the returned intent is ignored. Everything else goes to the default
        // handling.
        if ((requestCode == 1992 ||
            requestCode == 0) &&
            resultCode == Activity.RESULT_OK
        ) {
            viewModel.onPaymentChannelSelected(requestCode)
        } else {
            super.onActivityResult(requestCode, resultCode, intent)
        }
    }

    /**
     * Dispatches on the view id, because this one listener is registered for all six buttons in
     * onCreate.
     */
    override fun onClick(v: View) {
        val id = v.id
        if (id == R.id.ic_download_loan) {
            viewModel.observeState()
        } else if (id == R.id.ic_download_sanction_letter) {
            viewModel.downloadSanctionLetter()
        } else if (id == R.id.button_view_sanction_letter) {
            viewModel.onBackClicked()
        } else if (id == R.id.button_view_loan_agreement) {
            viewModel.onDocumentClicked()
        } else if (id == R.id.button_make_payment) {
            // Clears the previous error before submitting, so a stale message does not stay on
            // screen while the new amount is checked.
            binding.errorText.visibility = View.GONE
            binding.errorText.text = null
            // Passes the raw field text, including any grouping or currency characters the text
            // watcher inserted.
            viewModel.onAmountChanged(binding.amountEditText.text.toString())
        } else if (id == R.id.button_contact) {
            viewModel.onSupportClicked()
        }
    }
}
