/*
 * Shows or hides the sanction letter layout and its divider together, so the two always match.
 */
package co.fentetia.atlas.loans.repayment.paymentamount.presentation

import co.fentetia.view.extension.setVisible

class SanctionLetterVisibilityReference(private val receiver: Any) : (Boolean) -> Unit {
  override fun invoke(visible: Boolean) {
    // The receiver is typed Any; any receiver that is not a PaymentAmountActivity throws
    // ClassCastException here.
    val container = (receiver as PaymentAmountActivity)
    container.binding.layoutSanctionLetter.setVisible(visible)
    container.binding.dividerSanctionLetter.setVisible(visible)
  }
}
