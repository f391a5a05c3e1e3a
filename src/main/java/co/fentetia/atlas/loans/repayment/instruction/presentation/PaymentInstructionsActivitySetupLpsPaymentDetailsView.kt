package co.fentetia.atlas.loans.repayment.instruction.presentation

import androidx.compose.ui.platform.ComposeView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import mx.com.tala.R

/**
 * Shows the LPS details view and hides the floating card and amount editing. composeView is used
 * only for its resources.
 */
private fun PaymentInstructionsActivity.setupLpsPaymentDetailsView(composeView: ComposeView) {
    binding.lpsPaymentDetailsView.isVisible = true
    binding.formGroupView.binding.floatingCardView.isGone = true
    binding.formGroupView.setEditAmountVisibility(false)
    binding.formGroupView.setPaddingForContainer(composeView.resources.getDimensionPixelOffset(R.dimen.padding_two))
}
