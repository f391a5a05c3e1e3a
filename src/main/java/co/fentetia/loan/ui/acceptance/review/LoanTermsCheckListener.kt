package co.fentetia.loan.ui.acceptance.review

import android.widget.CompoundButton

// Forwards a consent checkbox change to the view model; index selects which consent.
class LoanTermsCheckListener(
    private val activity: LoanTermsReviewActivity,
    private val index: Int
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(
        buttonView: CompoundButton,
        isChecked: Boolean
    ) {
        // Any index other than 0 or 1 sets privacy consent, including out-of-range values.
        when (index) {
            0 -> activity.viewModel.setLoanAgreementConsent(isChecked)
            1 -> activity.viewModel.setCreditPullConsent(isChecked)
            else -> activity.viewModel.setPrivacyConsent(isChecked)
        }
    }

}
