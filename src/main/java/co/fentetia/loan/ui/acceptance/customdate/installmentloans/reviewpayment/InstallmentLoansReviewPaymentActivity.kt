/*
 * Shows the repayment schedule and percentage for a chosen loan term, acting as the passive view
 * of InstallmentLoansReviewPaymentPresenter. onCreate injects dependencies and builds the layout
 * and list. It then unpacks the term, the optional KYC info and the loan terms params from the
 * intent and passes them to presenter.initialize. The presenter answers through showSchedules and
 * showPercentage, while the continue button, the toolbar arrow and the system back action are all
 * forwarded to it. Callers create the launch intent with IntentBuilder.build, whose keys match the
 * ones read in onCreate.
 */
package co.fentetia.loan.ui.acceptance.customdate.installmentloans.reviewpayment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import co.fentetia.common.core.presentation.activities.StatesDelegationActivity
import co.fentetia.loan.domain.acceptance.models.KycInfo
import co.fentetia.loan.domain.acceptance.models.LoanTerm
import co.fentetia.loan.domain.acceptance.params.LoanTermsParams
import co.fentetia.loan.ui.acceptance.customdate.models.ScheduleUi
import co.fentetia.utilities.view.setDebounceClickListener
import databinding.InstallmentLoansReviewPaymentBinding
import di.InstallmentLoansReviewPaymentComponentBuilder
import extras.withRequiredExtras
import javax.inject.Inject
import res.StringResources
import co.fentetia.common.core.presentation.activities.features.SessionTrackingFeatures

class InstallmentLoansReviewPaymentActivity :
    StatesDelegationActivity(),
    InstallmentLoansReviewPaymentView {

    @Inject
    lateinit var sessionTrackingFeatures: SessionTrackingFeatures

    private lateinit var binding: InstallmentLoansReviewPaymentBinding

    lateinit var adapter: InstallmentLoansScheduleAdapter

    //region lifecycle functions
    override fun getActivityFeatures(): SessionTrackingFeatures = sessionTrackingFeatures

    /**
     * super is not called, so the presenter alone decides what back does, just as it does for the
     * toolbar arrow.
     */
    override fun onBackPressed() {
        presenter.onNavigateBack()
    }

    @Inject
    lateinit var presenter: InstallmentLoansReviewPaymentPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so the lateinit presenter and sessionTrackingFeatures are
        // already set if anything, such as getActivityFeatures, reads them; reading either before
        // injection would throw UninitializedPropertyAccessException.
        injectDependencies()
        super.onCreate(savedInstanceState)

        inflateBinding()

        setupToolbar()

        initViews()

        withRequiredExtras(EXTRA_TERM) {
            val selectedLoanTerm = it.getSerializable(EXTRA_TERM) as LoanTerm
            @Suppress("DEPRECATION")
            val kycInfo = it.getSerializable(EXTRA_KYC_INFO) as KycInfo?
            @Suppress("DEPRECATION")
            val params = it.getSerializable(LOAN_TERMS_PARAMS) as LoanTermsParams

            // Called only after initViews, so the adapter and binding already exist if the
            // presenter responds right away through showSchedules or showPercentage.
            presenter.initialize(selectedLoanTerm, kycInfo, params)
        }
    }

    private fun initViews() {
        adapter = InstallmentLoansScheduleAdapter(this)

        binding.schedulesRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.schedulesRecyclerView.adapter = adapter

        binding.continueButton.setDebounceClickListener {
            presenter.onContinueClicked()
        }
    }

    private fun injectDependencies() {
        InstallmentLoansReviewPaymentComponentBuilder.create(this).inject(this)
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationOnClickListener { presenter.onNavigateBack() }
    }

    private fun inflateBinding() {
        binding = InstallmentLoansReviewPaymentBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun showSchedules(schedules: List<ScheduleUi>) {
        adapter.updateSchedules(schedules)
    }

    override fun showPercentage(percentNumber: Double) {
        // The number is passed as a format argument to the string resource, so how it is rounded
        // and decorated comes from that resource's format.
        binding.percentageText.text = getString(StringResources.percentageFormat, percentNumber)
    }

    companion object IntentBuilder {
        private const val EXTRA_TERM = "extra term"
        private const val EXTRA_KYC_INFO = "kyc_info"
        private const val LOAN_TERMS_PARAMS = "loan terms params"

        /**
         * Each value is stored as a Serializable extra under the keys onCreate reads; a null
         * kycInfo is allowed and comes back as null through the nullable cast.
         */
        fun build(
            context: Context,
            selectedTerm: LoanTerm,
            kycInfo: KycInfo?,
            loanTermsParams: LoanTermsParams
        ): Intent {
            val intent = Intent(context, InstallmentLoansReviewPaymentActivity::class.java)
            intent.putExtra(EXTRA_TERM, selectedTerm)
            intent.putExtra(EXTRA_KYC_INFO, kycInfo)
            intent.putExtra(LOAN_TERMS_PARAMS, loanTermsParams)
            return intent
        }
    }

}
