/*
 * Routes a click to the screen's view model: kind 0 casts it to the concrete implementation and
 * navigates back, and any other kind confirms the selected amount.
 */
package co.fentetia.loan.ui.acceptance.amount

import android.view.View

class LoanTermsSelectAmountClickListener(
    private val activity: LoanTermsSelectAmountActivity,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                (activity.viewModel as LoanTermsSelectAmountViewModelImpl).navigateBack()
            }
            else -> {
                activity.viewModel.confirmAmount()
            }
        }
    }

}
