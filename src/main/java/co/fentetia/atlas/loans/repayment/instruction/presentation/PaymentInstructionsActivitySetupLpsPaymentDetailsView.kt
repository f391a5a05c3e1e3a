/*
 * Switches the screen to the alternate payment details layout. It shows that view, hides the
 * card's amount group and edit-amount control, and sets the card's container padding from a
 * dimension resource.
 */
package co.fentetia.atlas.loans.repayment.instruction.presentation

import androidx.compose.ui.platform.ComposeView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import mx.com.tala.R

internal fun PaymentInstructionsActivity.setupLpsPaymentDetailsView(composeView: ComposeView) {
    binding.lpsPaymentDetailsView.isVisible = true
    binding.paymentDetailsCard.binding.amountGroup.isGone = true
    binding.paymentDetailsCard.setEditAmountVisibility(false)
    binding.paymentDetailsCard.setPaddingForContainer(composeView.resources.getDimensionPixelOffset(R.dimen.padding_two))
}
