/*
 * Shows or hides the loan agreement layout and its divider together, so the two always match.
 */
package co.fentetia.atlas.loans.repayment.paymentamount.presentation

import co.fentetia.view.extension.setVisible

class LoanAgreementVisibilityReference(private val receiver: Any) : (Boolean) -> Unit {
  override fun invoke(visible: Boolean) {
    // The receiver is typed Any; any receiver that is not a PaymentAmountActivity throws
    // ClassCastException here.
    val container = (receiver as PaymentAmountActivity)
    container.binding.layoutLoanAgreement.setVisible(visible)
    container.binding.dividerLoanAgreement.setVisible(visible)
  }
}
