/*
 * Shows the review of a chosen installment loan term and relays every user action to the
 * presenter. The selected term, an optional KYC record and the loan terms params arrive as
 * serializable intent extras built by newIntent. In onCreate the order is fixed: inject, run the
 * base setup, inflate the layout, wire the widgets and toolbar, then read the extras and call
 * presenter.initialize. The presenter then calls back through the view interface to fill the
 * summary, toggle the confirm button and show or hide the shared progress dialog.
 */
package co.fentetia.loan.ui.acceptance.customdate.installmentloans.loanreview

import injection.InjectorProvider
import databinding.InstallmentLoansLoanReviewBinding
import extras.read
import formatting.MoneyFormatter
import co.fentetia.utils.ui.formatPercent
import co.fentetia.common.core.presentation.activities.features.SessionTrackingFeatures
import mx.com.tala.R
import android.content.Context
import android.content.Intent
import android.os.Bundle
import co.fentetia.common.core.presentation.activities.StatesDelegationActivity
import co.fentetia.common.core.presentation.dialogs.TalaProgressDialogFragment
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern.WITHOUT_DECIMALS
import co.fentetia.loan.domain.acceptance.models.KycInfo
import co.fentetia.loan.domain.acceptance.models.LoanTerm
import co.fentetia.loan.domain.acceptance.params.LoanTermsParams
import co.fentetia.loan.ui.acceptance.customdate.models.LoanReviewUiData
import co.fentetia.utilities.view.setDebounceClickListener
import javax.inject.Inject

class InstallmentLoansLoanReviewActivity : StatesDelegationActivity(), InstallmentLoansLoanReviewView {

    companion object {
        /**
         * The extra keys here must match the strings read in onCreate exactly; kycInfo may be null
         * and is stored as a null extra.
         */
        fun newIntent(
            context: Context,
            selectedTerm: LoanTerm,
            kycInfo: KycInfo?,
            loanTermsParams: LoanTermsParams,
        ) = Intent(context, InstallmentLoansLoanReviewActivity::class.java).apply{
            putExtra("extra term", selectedTerm)
            putExtra("kyc_info", kycInfo)
            putExtra(" loan terms params", loanTermsParams)
        }
    }

    @Inject
    lateinit var presenter: InstallmentLoansLoanReviewContract
    @Inject
    lateinit var sessionTrackingFeatures: SessionTrackingFeatures

    private lateinit var binding: InstallmentLoansLoanReviewBinding

    /**
     * One lazily created dialog instance is reused, so each show pairs with a dismiss on the same
     * object.
     */
    private val progressDialog: TalaProgressDialogFragment by lazy { TalaProgressDialogFragment.newInstance() }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so presenter and sessionTrackingFeatures are set
        // before getActivityFeatures can be called; touching either lateinit earlier would throw.
        injectDependencies()
        super.onCreate(savedInstanceState)
        setupBinding()
        setupToolbar()
        // Runs after setupBinding because it reads the lateinit binding.
        initViews()
        // Only the term and params keys are passed to read, while kyc_info is cast as nullable, so
        // a missing KYC extra reaches the presenter as null.
        read(arrayOf("extra term", " loan terms params")) {
            val loanTerm = it.getSerializable("extra term") as LoanTerm
            val kycInfo = it.getSerializable("kyc_info") as KycInfo?
            val loanTermsParams = it.getSerializable(" loan terms params") as LoanTermsParams
            presenter.initialize(loanTerm, kycInfo, loanTermsParams)
        }
    }

    private fun initViews() {
        // Every link type is forwarded; the presenter opens a screen only for "terms".
        binding.termsMarkupText.setLinkClickListener(presenter::onSpanLinkClicked)
        // The confirm button's state is not set here; the presenter receives the checked value and
        // calls setConfirmButtonEnabled with it.
        binding.termsCheckBox.setOnCheckedChangeListener { _, checked -> presenter.onTermsCheckedChanged(checked) }
        binding.confirmButton.setDebounceClickListener{ presenter.onConfirmClicked() }
    }

    private fun injectDependencies() {
        InjectorProvider.provide(this).inject(this)
    }

    private fun setupBinding() {
        binding = InstallmentLoansLoanReviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationOnClickListener { presenter.onNavigateBack() }
    }

    override fun setConfirmButtonEnabled(isEnabled: Boolean) {
        binding.confirmButton.isEnabled = isEnabled
    }

    override fun dismissProgressIndicator() {
        progressDialog.dismiss()
    }

    override fun getActivityFeatures() = sessionTrackingFeatures

    /**
     * super is not called, so the presenter decides how to leave; it tracks the exit and then
     * finishes the activity.
     */
    override fun onBackPressed() {
        presenter.onNavigateBack()
    }

    override fun showLoanReview(loanReviewUiData: LoanReviewUiData) {
        with(binding) {
            dueDateText.text = loanReviewUiData.dueDate
            // termPeriod is passed twice: once to pick the plural form and once as the format
            // argument, so 1 and 3 can use different wordings with the number filled in.
            termPeriodText.text = this@InstallmentLoansLoanReviewActivity.resources.getQuantityString(R.plurals.loan_review_term_period, loanReviewUiData.termPeriod, loanReviewUiData.termPeriod)
            loanAmountText.text = MoneyFormatter.format(loanReviewUiData.loanAmount, WITHOUT_DECIMALS)
            // The format string receives the fee amount without decimals and the fee percent
            // formatted by formatPercent.
            serviceFeeText.text = getString(R.string.loan_review_service_fee,
                    MoneyFormatter.format(loanReviewUiData.serviceFeeAmount, WITHOUT_DECIMALS),
                    loanReviewUiData.serviceFeePercent.formatPercent())
            totalAmountText.text = MoneyFormatter.format(loanReviewUiData.totalAmount, WITHOUT_DECIMALS)
            numberOfPaymentsText.text = this@InstallmentLoansLoanReviewActivity.resources.getQuantityString(R.plurals.loan_review_payments, loanReviewUiData.numberOfPayments, loanReviewUiData.numberOfPayments)
            amountPerPaymentText.text = MoneyFormatter.format(loanReviewUiData.amountPerPayment, WITHOUT_DECIMALS)
        }
    }

    override fun showProgressIndicator() {
        // Shown with a null tag, so the dialog cannot be found by tag later, only through the
        // progressDialog reference.
        progressDialog.show(supportFragmentManager, null)
    }
}
