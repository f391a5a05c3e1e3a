/*
 * Shows the terms of a selected repayment schedule and forwards every user action to the injected
 * presenter, which calls back into this activity through the LocLoanTermsReviewView methods. On
 * creation it injects dependencies, inflates the AmountDepositedUiState binding and wires
 * listeners. It then reads the selected schedule, the available schedules and optional KYC info
 * from the intent and passes them to presenter.initialize. The presenter fills the text views
 * through showLoanTermsDetails and toggles the savings section through setContentVisible. The
 * binding is the state that every callback writes to, so it must exist before the presenter is
 * initialized.
 */
package co.fentetia.loan.ui.acceptance.loc.reviewexperiment

import databinding.ActivityLocLoanTermsReviewExperimentBinding as AmountDepositedUiState
import di.DiHolder
import tracking.SessionTrackingFeatures
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import co.fentetia.common.core.presentation.activities.StatesDelegationActivity
import co.fentetia.common.core.presentation.dialogs.TalaProgressDialogFragment
import co.fentetia.loan.domain.acceptance.models.KycInfo
import co.fentetia.loan.ui.acceptance.loc.models.LocLoanTermsReviewExperimentUiModel
import co.fentetia.loan.ui.acceptance.loc.models.LocLoanTermsReviewUiDataModel
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class LocLoanTermsReviewExperimentActivity : StatesDelegationActivity(), LocLoanTermsReviewView {
    /**
     * Receives every click and back press along with the intent data, and its callbacks drive this
     * activity's view methods.
     */
    @Inject
    lateinit var presenter: LpsAwaitingReapplyCardUiModel

    /**
     * Set in initBinding during onCreate; because the field is lateinit, any view method that runs
     * before then throws.
     */
    private lateinit var binding: AmountDepositedUiState

    @Inject
    lateinit var sessionTrackingFeatures: SessionTrackingFeatures

    /**
     * Created on first use and kept, so show and dismiss always act on the same dialog instance
     * across repeated progress cycles.
     */
    private val progressDialog: TalaProgressDialogFragment by lazy { TalaProgressDialogFragment.newInstance() }

    private fun injectDependencies() {
        DiHolder.getComponent(this).inject(this)
    }

    private fun initBinding() {
        binding = AmountDepositedUiState.inflate(layoutInflater).also { setContentView(it.root) }
    }

    /**
     * Each listener only forwards to the presenter. The strike-through flag is ORed into the
     * existing flags so the view's other paint flags stay set.
     */
    private fun setUpListeners() {
        binding.toolbar.setNavigationOnClickListener { presenter.onNavigateBack() }
        binding.acceptButton.setOnClickListener { presenter.acceptLoanClicked() }
        binding.termsAndConditionsText.setLinkClickListener { presenter.openTermsAndConditions() }
        binding.changeDueDateButton.setOnClickListener { presenter.openDateChange() }
        // The original amount is shown struck through
        binding.originalTotalAmountText.paintFlags =
            binding.originalTotalAmountText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }

    /**
     * Toggles only the savings rows and the struck-through original total. GONE removes them from
     * layout, so the remaining rows close up. The presenter passes true only when the selected
     * schedule differs from the first available one.
     */
    override fun setContentVisible(show: Boolean) {
        val visibility = if (show) View.VISIBLE else View.GONE
        binding.originalTotalAmountText.visibility = visibility
        binding.savingsTitle.visibility = visibility
        binding.savingsDivider.visibility = visibility
        binding.ifYouHoldDivider.visibility = visibility
        binding.ifYouHoldText.visibility = visibility
        binding.ifYouHoldAmountText.visibility = visibility
        binding.interestSavingsAmountText.visibility = visibility
        binding.interestSavingsDescriptionText.visibility = visibility
        binding.interestSavingsDivider.visibility = visibility
        binding.exciseDutySavingsAmountText.visibility = visibility
        binding.exciseDutySavingsDescriptionText.visibility = visibility
        binding.exciseDutySavingsDivider.visibility = visibility
    }

    override fun showProgressIndicator() {
        progressDialog.show(supportFragmentManager, null)
    }

    override fun dismissProgressIndicator() {
        progressDialog.dismiss()
    }

    override fun showLoanTermsDetails(
        selectedDueDateShort: String,
        interestSavingsAmount: String,
        exciseDutySavingsAmount: String,
        totalSavingsAmount: String,
        totalAmount: String,
        totalOutstandingAmount: String,
        maxAmountOfDays: String,
        locLoanTermsReviewUiModel: LocLoanTermsReviewExperimentUiModel
    ) {
        binding.selectedDueDateText.text = selectedDueDateShort
        binding.totalOutstandingAmountText.text = totalOutstandingAmount
        binding.originalTotalAmountText.text = totalAmount
        // The same totalAmount feeds both the struck-through original total and the amount beside
        // the if-you-hold text.
        binding.ifYouHoldAmountText.text = totalAmount
        binding.interestSavingsAmountText.text = interestSavingsAmount
        binding.exciseDutySavingsAmountText.text = exciseDutySavingsAmount
        binding.termsAndConditionsText.text = getString(locLoanTermsReviewUiModel.termsAndConditionsText)
        // The string resources come from the UI model as format templates; each placeholder is
        // filled with maxAmountOfDays or the short due date.
        binding.ifYouHoldText.text =
            String.format(getString(locLoanTermsReviewUiModel.ifYouHoldYouLoanText), maxAmountOfDays)
        binding.interestSavingsDescriptionText.text =
            String.format(getString(locLoanTermsReviewUiModel.whenYouPayOnText), selectedDueDateShort)
        binding.exciseDutySavingsDescriptionText.text =
            String.format(getString(locLoanTermsReviewUiModel.whenYouPayOnText), selectedDueDateShort)
        binding.totalSavingsAmountText.text = totalSavingsAmount
        binding.totalOutstandingSummaryAmountText.text = totalOutstandingAmount
        binding.totalOutstandingSummaryText.text =
            String.format(getString(locLoanTermsReviewUiModel.totalOutstandingText), selectedDueDateShort)
    }

    /**
     * Hands the injected tracking features to the base activity.
     */
    override fun getActivityFeatures(): SessionTrackingFeatures = sessionTrackingFeatures

    /**
     * Does not call super, so closing is left to the presenter, which logs a back exit and then
     * calls finish on the view.
     */
    override fun onBackPressed() {
        presenter.onNavigateBack()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so any base-class use of the injected lateinit
        // fields finds them set; reading one earlier would throw.
        injectDependencies()
        super.onCreate(savedInstanceState)
        // Binding and listeners must be ready before initialize below, because the presenter
        // immediately calls showLoanTermsDetails and setContentVisible, which write to the
        // binding.
        initBinding()
        setUpListeners()
        intent?.let {
            // Both schedule extras are cast to non-null types, so a missing one throws; the KYC
            // extra is cast to a nullable type and may be absent.
            val loanTermsReviewUiModel = it.getSerializableExtra(
                "Loc Loan Terms Review Ui Data Model"
            ) as LocLoanTermsReviewUiDataModel
            // Arrives as an array and is converted to a list; the presenter treats its first
            // element as the baseline schedule.
            val loanTermsReviewUiModelList = it.getSerializableExtra(
                "Loc Loan Terms Review Available Schedules"
            ) as Array<LocLoanTermsReviewUiDataModel>
            val kycInfo = it.getSerializableExtra(
                "KYC info"
            ) as KycInfo?

            presenter.initialize(loanTermsReviewUiModel, loanTermsReviewUiModelList.toList(), kycInfo)
        }
    }

    companion object
}
